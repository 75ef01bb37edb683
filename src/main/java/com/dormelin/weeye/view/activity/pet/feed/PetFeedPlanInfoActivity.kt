/*
 * Shows and edits one weekday's feeding plan for the current camera. The day index and that day's
 * plan come from intent extras, and the device's cached parameters and camera info come from
 * FenrofenUser. initData must run before initView, because initView reads repeat and deviceParams.
 * Tapping a row opens the edit screen; its result replaces petNewFeedPlanList, refreshes the
 * totals and list, and toggles the save button. Saving either hands the plan to the set-day screen
 * or writes it into this day's stored entry and sends every day to the device.
 */
package com.dormelin.weeye.view.activity.pet.feed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.PetNewFeedPlanInfo
import com.fenrofen.sdk.bean.PetNewFeedPlanList
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.utils.JsonUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetFeedPlanInfoBinding
import com.dormelin.weeye.view.adapter.PetFeedPlanInfoAdapter
import java.util.Locale

class PetFeedPlanInfoActivity : BaseActivity() {
    private val max = 10
    private var deviceParams: DeviceParams? = null
    /**
     * Index of the day; it indexes weekPlan, weekText and list, so it must be valid for all three.
     */
    private var repeat = 0
    /**
     * Plans for every day, decoded from the device parameters; saving sends this whole list.
     */
    private var list: MutableList<PetNewFeedPlanList>? = null
    private val weekPlan: Array<String> by lazy {
        resources.getStringArray(R.array.WeekPlan)
    }
    private val weekText: Array<String> by lazy {
        resources.getStringArray(R.array.WeekText)
    }
    private val launcherActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode != Activity.RESULT_CANCELED) {
            val intent = result.data
            if (intent != null) {
                val bundle = intent.extras
                if (bundle != null) {
                    val `object` = bundle.getSerializable("petNewFeedPlanList")
                    if (`object` != null) {
                        // Throws ClassCastException if the extra holds another type.
                        petNewFeedPlanList = `object` as PetNewFeedPlanList
                        updateCount()
                        val data = sortList(petNewFeedPlanList?.list)
                        // sortList returns a fresh copy, so the blank "add" item has to be
                        // appended again.
                        data?.add(PetNewFeedPlanInfo())
                        petFeedPlanInfoAdapter?.setListData(data)
                    }
                }
            }
        }
        // Save is only offered when the plan differs from the stored one
        binding.tvSave.visibility =
            if (list?.get(repeat) == petNewFeedPlanList) View.GONE else View.VISIBLE
    }
    private var petNewFeedPlanList: PetNewFeedPlanList? = null
    private var petFeedPlanInfoAdapter: PetFeedPlanInfoAdapter? = null
    private var cameraInfo: CameraInfo? = null
    private lateinit var binding: ActivityPetFeedPlanInfoBinding
    private val launcherActivity2 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode != Activity.RESULT_CANCELED) {
            // Any non-cancelled result from the set-day screen closes this screen too.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetFeedPlanInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val extras = intent.extras
        if (extras != null) {
            // getInt returns 0 when the key is missing, so the first day is shown.
            repeat = extras.getInt("petRepeat")
            val `object` = extras.getSerializable("petNewFeedPlanList")
            if (`object` != null) {
                petNewFeedPlanList = `object` as PetNewFeedPlanList?
            }
        }
        cameraInfo = FenrofenUser.getInstance().cameraInfo
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
    }

    override fun initView() {
        super.initView()
        title?.text = weekPlan[repeat]
        if (deviceParams == null) {
            // Without cached parameters the list, totals and save handler are never set up.
            return
        }
        list = JsonUtil.getPetNewFeedPlanList(deviceParams!!.newFeedPlan)
        updateCount()
        // Sorting copies the items, so the blank item below never reaches petNewFeedPlanList.list.
        val data = sortList(petNewFeedPlanList?.list)
        // Trailing empty item is the entry for adding a new plan
        data?.add(PetNewFeedPlanInfo())
        petFeedPlanInfoAdapter = PetFeedPlanInfoAdapter(data, max)
        petFeedPlanInfoAdapter?.setOnItemClickListener { position: Int ->
            val intent = Intent(this, PetFeedPlanEditActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("petRepeat", repeat)
            bundle.putSerializable("petNewFeedPlanList", petNewFeedPlanList)
            // Sorted again here so that position matches the order the adapter shows, as long as
            // the plan has not changed since.
            val data = sortList(petNewFeedPlanList?.list)
            // The last position is the blank "add" item, so no existing item is passed and the
            // editor starts empty.
            if (position != petFeedPlanInfoAdapter!!.itemCount - 1) {
                bundle.putSerializable("petNewFeedPlanInfo", data?.get(position))
            }
            intent.putExtras(bundle)
            launcherActivity.launch(intent)
        }
        binding.rvPlan.adapter = petFeedPlanInfoAdapter
        binding.rvPlan.layoutManager = LinearLayoutManager(this)
        binding.tvSave.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            // The first button opens the set-day screen with the edited plan; the second saves to
            // this day only.
            DialogUtils.showPetNewFeedTipDialog(
                this@PetFeedPlanInfoActivity,
                getString(R.string.privacy_policy_kind_tips),
                String.format(
                    Locale.CHINA,
                    getString(R.string.com_new_feed_plan_save_tip),
                    weekText[repeat]
                ),
                getString(R.string.com_new_feed_plan_other_day),
                { _: DialogInterface?, _ ->
                    val intent = Intent(
                        this@PetFeedPlanInfoActivity,
                        PetFeedPlanSetDayActivity::class.java
                    )
                    val bundle = Bundle()
                    bundle.putInt("petRepeat", repeat)
                    bundle.putSerializable("petNewFeedPlanList", petNewFeedPlanList)
                    intent.putExtras(bundle)
                    launcherActivity2.launch(intent)
                }, String.format(
                    Locale.CHINA,
                    getString(R.string.com_new_feed_plan_only_day),
                    weekText[repeat]
                ),
                { dialog: DialogInterface?, _ ->
                    list?.get(repeat)?.run {
                        petNewFeedPlanList?.let {
                            enable = it.enable
                            repeat = this.repeat
                            list = it.list
                        }
                    }
                    dialog?.dismiss()
                    save(list)
                }, true
            )
        }
    }

    private fun updateCount() {
        // Sums the count field of every item, e.g. items with counts 2 and 3 give 5.
        var sum = 0
        if (petNewFeedPlanList?.list != null)
            for (petNewFeedPlanInfo in petNewFeedPlanList!!.list) {
                sum += petNewFeedPlanInfo.count
            }
        // tvCount shows how many plan items there are, and tvTimes shows the summed counts.
        binding.tvCount.text = (petNewFeedPlanList?.list?.size ?: 0).toString()
        binding.tvTimes.text = sum.toString()
        // The weight is fow times the summed counts, e.g. fow 5 and sum 5 give 25. The row is only
        // made visible here and never hidden again.
        val fow = cameraInfo?.fow ?: 0
        if (fow > 0) {
            binding.tvWeight.text =
                String.format(Locale.CHINA, getString(R.string.com_feed_food_weight), fow * sum)
            binding.tvWeight.visibility = View.VISIBLE
        }
    }

    fun save(list: List<PetNewFeedPlanList?>?) {
        // Skips sending when the activity is already closing.
        if (isFinishing) {
            return
        }
        showLoading()
        FenrofenUser.getInstance().setNewFeedPlan(
            JsonUtil.getPetNewFeedPlanList(list),
            object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    dismissLoading()
                    // Sets a process-wide flag keyed by the camera's serial number; if snNum is
                    // null, the key ends in "null".
                    System.setProperty(
                        "petNewFeedPlanChange" + cameraInfo?.snNum,
                        "true"
                    )
                    finish()
                }

                override fun onFailed(errorCode: Int, errorMsg: String) {
                    // The screen stays open on failure, so the user can press save again.
                    dismissLoading()
                    CommonUtils.showToast(errorMsg)
                }
            }
        )
    }

    /**
     * Converts "HH:mm" to minutes since midnight, e.g. "07:30" gives 450. Throws on non-numeric
     * parts, or when there is no colon.
     */
    fun toMinutes(time: String?): Int? {
        if (time != null) {
            time.split(":").run {
                return get(0).toInt() * 60 + get(1).toInt()
            }
        }
        return null
    }

    fun sortList(
        list: List<PetNewFeedPlanInfo>?
    ): MutableList<PetNewFeedPlanInfo>? {
        // compareValues places items with a null time before all others; sortedWith is stable, so
        // equal times keep their input order.
        val data = list?.sortedWith { o1: PetNewFeedPlanInfo, o2: PetNewFeedPlanInfo ->
            compareValues(
                toMinutes(o1.time), toMinutes(o2.time)
            )
        }
        // Returns a new mutable list, or null when the input is null.
        return data?.toMutableList()
    }
}
