/*
 * Shows the user's baby and pet profiles in two horizontal lists and offers an entry point for
 * adding either kind. Both lists are fetched again from FenrofenUser each time the screen resumes.
 * Each fetch parses a JSON reply into the matching backing list, refreshes its adapter and then
 * calls showEmptyView to switch between the list sections and an empty state. The toolbar add icon
 * and the empty-state button both go through showlistDialog. It checks the cached device list for
 * master devices to either open one add flow directly or show a bottom sheet choosing between baby
 * and pet.
 */
package com.dormelin.weeye.view.activity.baby

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference
import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter
import com.fenrofen.base.view.dialog.BottomDialogView
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.BabyInfo
import com.fenrofen.sdk.bean.PetInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.JsonUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityBabyListBinding
import com.dormelin.weeye.view.activity.baby.add.BabyAddGenderActivity
import com.dormelin.weeye.view.activity.pet.PetInfoActivity
import com.dormelin.weeye.view.activity.pet.add.PetAddTypeActivity
import com.dormelin.weeye.view.adapter.BabyInfoAdapter
import com.dormelin.weeye.view.adapter.BabyPetInfoAdapter
import org.json.JSONException

class BabyListActivity : BaseActivity() {

    private lateinit var binding: ActivityBabyListBinding

    /**
     * These lists are the same instances handed to the adapters, so the fetch callbacks clear and
     * refill them in place rather than reassigning them.
     */
    private val babyInfos = mutableListOf<BabyInfo>()
    private val petInfos = mutableListOf<PetInfo>()
    private var babyAdapter: BabyInfoAdapter? = null
    private var petAdapter: BabyPetInfoAdapter? = null
    /**
     * Built on the first showlistDialog call that reaches the sheet, then reused; the entries it
     * lists are fixed at that point and not recomputed from the device cache later.
     */
    private var listDialogView: BottomDialogView? = null
    private var itemSelectAdapter: ItemSelectSecondAdapter? = null
    private lateinit var settingItemInfoList: MutableList<SettingItemInfo>
    /**
     * Current bottom-sheet selection; lateinit, assigned in showlistDialog before any read.
     */
    private lateinit var settingItemInfo: SettingItemInfo
    /**
     * Lazy so getString runs only once the activity is in use; the values 1 and 2 tag the entries,
     * while the click handler routes by list position, not by these values.
     */
    private val babySettingItemInfo: SettingItemInfo by lazy {
        SettingItemInfo().also {
            it.name = getString(R.string.com_my_baby3)
            it.value = 1
        }
    }
    private val petSettingItemInfo: SettingItemInfo by lazy {
        SettingItemInfo().also {
            it.name = getString(R.string.com_my_pet)
            it.value = 2
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBabyListBinding.inflate(layoutInflater);
        setContentView(binding.root)

        // Both calls only run base setup; list data is loaded in onResume instead.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()

        title?.text = getString(R.string.com_my_baby)

        // Nullable toolbar view, hence the safe call here and in showEmptyView.
        ivSmallSubmit?.apply {
            setImageResource(R.drawable.ic_baby_add)
            setOnClickListener {
                // Drops rapid repeat taps so one tap opens at most one dialog or activity.
                if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener

                showlistDialog()
            }
        }

        babyAdapter = BabyInfoAdapter(babyInfos).apply {
            // The position indexes babyInfos directly, which holds because the adapter was built
            // on that same list.
            setOnItemClickListener { position ->
                val i = Intent(this@BabyListActivity, BabyInfoActivity::class.java)
                val bundle = Bundle().apply {
                    // putSerializable requires BabyInfo to be Serializable; the object travels
                    // under the key "babyInfo".
                    putSerializable("babyInfo", babyInfos[position])
                }
                i.putExtras(bundle)
                startActivity(i)
            }
        }
        binding.rvBaby.apply {
            adapter = babyAdapter
            layoutManager = LinearLayoutManager(this@BabyListActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }

        petAdapter = BabyPetInfoAdapter(petInfos).apply {
            setOnItemClickListener { position ->
                val i = Intent(this@BabyListActivity, PetInfoActivity::class.java)
                val bundle = Bundle().apply {
                    // Same pattern as the baby list, under the key "petInfo".
                    putSerializable("petInfo", petInfos[position])
                }
                i.putExtras(bundle)
                startActivity(i)
            }
        }
        binding.rvPet.apply {
            adapter = petAdapter
            layoutManager = LinearLayoutManager(this@BabyListActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }

        binding.tvAddBaby.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            showlistDialog()
        }
    }

    /**
     * Refetching on every resume makes the lists reflect profiles added or edited in the screens
     * this activity starts.
     */
    override fun onResume() {
        super.onResume()

        getBabyInfoList()

        getPetInfoList()
    }

    private fun getBabyInfoList() {
        // No request or loading indicator once the activity is closing.
        if (isFinishing) return;

        showLoading()
        FenrofenUser.getInstance().getBabyInfoList(object : IStringResultCallback {
            override fun onSuccess(result: String) {
                dismissLoading()
                try {
                    val jsonObject: BaseJSONObject = BaseJSONObject(result)
                    // Expected reply shape is {"result":{"babies":[...]}}; a JSONException from
                    // these steps skips the list update but not showEmptyView below.
                    val r = jsonObject.optBaseJSONObject("result")
                    val list = r.optBaseJSONArray("babies")
                    val babyInfos = JsonUtil.getBabyInfos(list)
                    this@BabyListActivity.babyInfos.clear()
                    // Clear then addAll swaps the contents in one step before notifyDataSetChanged
                    // redraws the whole list.
                    this@BabyListActivity.babyInfos.addAll(babyInfos!!)
                    babyAdapter?.notifyDataSetChanged()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Called after both success paths, so the final layout is decided by whichever of
                // the two fetches finishes last, using both lists as they stand then.
                showEmptyView()
            }

            // On error the lists and section visibility stay as they were; only the message is
            // shown.
            override fun onError(errorCode: Int, errorMsg: String) {
                dismissLoading()
                ToastUtils.getInstance().showToast(errorMsg)
            }
        })
    }

    private fun getPetInfoList() {
        if (isFinishing) return

        showLoading()
        FenrofenUser.getInstance().getPetInfoList(object : IStringResultCallback {
            override fun onSuccess(result: String) {
                dismissLoading()
                try {
                    val jsonObject = BaseJSONObject(result)
                    val r = jsonObject.optBaseJSONObject("result")
                    // Same shape as the baby reply, with the array under "pets".
                    val list = r.optBaseJSONArray("pets")
                    val petInfos = JsonUtil.getPetInfos(list)
                    this@BabyListActivity.petInfos.clear()
                    this@BabyListActivity.petInfos.addAll(petInfos!!)
                    petAdapter?.notifyDataSetChanged()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                showEmptyView()
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                dismissLoading()
                ToastUtils.getInstance().showToast(errorMsg)
            }
        })
    }

    private fun showEmptyView() {
        // Example: 0 babies and 2 pets take the else branch, which shows the add icon and the pet
        // section and hides the baby section; only 0 and 0 shows the empty text and add button.
        if (babyInfos.isEmpty() && petInfos.isEmpty()) {
            ivSmallSubmit?.visibility = View.GONE
            binding.tvMyBaby.visibility = View.GONE
            binding.rvBaby.visibility = View.GONE
            binding.tvMyPet.visibility = View.GONE
            binding.rvPet.visibility = View.GONE
            binding.tvEmptyBaby.visibility = View.VISIBLE
            binding.tvAddBaby.visibility = View.VISIBLE
        } else {
            ivSmallSubmit?.visibility = View.VISIBLE
            binding.tvEmptyBaby.visibility = View.GONE
            binding.tvAddBaby.visibility = View.GONE
            if (babyInfos.isNotEmpty()) {
                binding.tvMyBaby.visibility = View.VISIBLE
                binding.rvBaby.visibility = View.VISIBLE
            } else {
                binding.tvMyBaby.visibility = View.GONE
                binding.rvBaby.visibility = View.GONE
            }
            if (petInfos.isNotEmpty()) {
                binding.tvMyPet.visibility = View.VISIBLE
                binding.rvPet.visibility = View.VISIBLE
            } else {
                binding.tvMyPet.visibility = View.GONE
                binding.rvPet.visibility = View.GONE
            }
        }
    }

    private fun showlistDialog() {
        // With only one kind of device, go straight to its add flow
        if (hasBabyDevice() && !hasPetDevice()) {
            startActivity(Intent(this, BabyAddGenderActivity::class.java))
            return
        }
        if (!hasBabyDevice() && hasPetDevice()) {
            startActivity(Intent(this, PetAddTypeActivity::class.java))
            return
        }
        // Reached only when both device kinds are present or neither is; with neither, the list
        // stays empty and the return below leaves listDialogView null, so the next call starts
        // over.
        if (listDialogView == null) {
            settingItemInfoList = ArrayList()

            if (hasBabyDevice()) {
                settingItemInfoList.add(babySettingItemInfo)
            }
            if (hasPetDevice()) {
                settingItemInfoList.add(petSettingItemInfo)
            }
            if (settingItemInfoList.isEmpty()) return
            // The first entry starts as the highlighted choice.
            settingItemInfo = settingItemInfoList[0]

            val rootView =
                LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false)
            listDialogView = BottomDialogView(this, rootView, true)

            itemSelectAdapter = ItemSelectSecondAdapter(this, settingItemInfo).apply {
                setSelectColor(R.drawable.bg_btn_main_color_33_radius10, R.color.color_main)
                setNewData(settingItemInfoList)
                // Only a cache with both kinds builds the sheet, so the list is always [baby, pet]
                // and positions 0 and 1 map to the two add flows.
                setOnItemClickListener { adapter, view, position ->
                    settingItemInfo = adapter?.getItem(position)!!
                    // Stores the tap so reopening the sheet highlights the last choice.
                    itemSelectAdapter!!.setItem(settingItemInfo)
                    when (position) {
                        0 -> {
                            startActivity(
                                Intent(
                                    this@BabyListActivity,
                                    BabyAddGenderActivity::class.java
                                )
                            )
                        }

                        1 -> {
                            startActivity(
                                Intent(
                                    this@BabyListActivity,
                                    PetAddTypeActivity::class.java
                                )
                            )
                        }

                        else -> {}
                    }
                    // The sheet closes after any tap, including one that starts no activity.
                    listDialogView?.dismiss()
                }
            }
            rootView.findViewById<RecyclerView>(R.id.rv_list).apply {
                adapter = itemSelectAdapter!!
                layoutManager = LinearLayoutManager(this@BabyListActivity)
            }
        } else {
            // Reopening reapplies the stored selection and redraws before show().
            itemSelectAdapter?.also {
                it.setItem(settingItemInfo)
                it.notifyDataSetChanged()
            }
        }
        listDialogView?.show()
    }

    /**
     * True as soon as one cached device is a master with pet above 0; a null or empty cache gives
     * false.
     */
    private fun hasPetDevice(): Boolean {
        if ((Preference.getPreference().cacheDeviceList != null) && (!Preference.getPreference().cacheDeviceList.isEmpty())) {
            for (deviceInfo in Preference.getPreference().cacheDeviceList) {
                if ((deviceInfo.isMaster) && (deviceInfo.pet > 0)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Same scan as hasPetDevice, but matching master devices whose devTypeID equals 3.
     */
    private fun hasBabyDevice(): Boolean {
        if ((Preference.getPreference().cacheDeviceList != null) && (!Preference.getPreference().cacheDeviceList.isEmpty())) {
            for (deviceInfo in Preference.getPreference().cacheDeviceList) {
                if ((deviceInfo.isMaster) && (deviceInfo.devTypeID == 3)) {
                    return true
                }
            }
        }
        return false
    }
}
