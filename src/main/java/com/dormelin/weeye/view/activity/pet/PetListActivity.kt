/*
 * Shows the user's pets in a vertical list and keeps it in step with the server. The list starts
 * from the serialized pet list passed in the launching intent. It is replaced wholesale whenever
 * an activity started through the single result launcher returns, whether that was the detail
 * screen for a tapped pet or the add flow. One mutable list feeds the adapter, the click handler's
 * lookup by position and the empty-state text, so each refresh clears and refills it in place and
 * then redraws.
 */
package com.dormelin.weeye.view.activity.pet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PetInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.JsonUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetListBinding
import com.dormelin.weeye.view.activity.pet.add.PetAddTypeActivity
import com.dormelin.weeye.view.adapter.PetInfoAdapter
import org.json.JSONException

class PetListActivity : BaseActivity() {

    private lateinit var binding: ActivityPetListBinding
    /**
     * This same object is passed to the adapter and indexed by position in the click handler;
     * getPetInfoList clears and refills it rather than reassigning it.
     */
    private val petInfos = mutableListOf<PetInfo>()
    private var adapter: PetInfoAdapter? = null

    /**
     * Registered in a field initializer because the result API requires registration before the
     * activity is started. The result code and data are ignored, so any return, including a
     * cancel, triggers a reload from the server.
     */
    private val launcherActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        getPetInfoList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData runs before initView so that the first showEmptyText call already sees the pets
        // passed in; binding must be inflated before both.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val extras = intent.extras
        if (extras != null) {
            // The extra is cast unchecked to a mutable list; a missing key gives null and the list
            // simply stays empty.
            val petInfo = extras.getSerializable("petInfo") as MutableList<PetInfo>?
            if (petInfo != null) {
                // Only the last entry is checked: if its id is null it is dropped before copying,
                // and an empty list is left untouched.
                if (petInfo.isNotEmpty() && petInfo.last().id == null) {
                    petInfo.removeLast()
                }
                petInfos.addAll(petInfo)
            }
        }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_pet_list)
        showEmptyText()
        adapter = PetInfoAdapter(petInfos, R.layout.item_pet_horizontal)
        adapter!!.setOnItemClickListener { position ->
            val intent = Intent(this, PetInfoActivity::class.java)
            val bundle = Bundle()
            // The whole PetInfo at the tapped position is serialized under the same "petInfo" key
            // the detail screen is given.
            bundle.putSerializable("petInfo", petInfos[position])
            intent.putExtras(bundle)
            launcherActivity.launch(intent)
        }
        binding.apply {
            rvPet.adapter = adapter
            rvPet.layoutManager = LinearLayoutManager(this@PetListActivity)
            tvAddPet.setOnClickListener(View.OnClickListener {
                // A rapid second tap is ignored, so the add flow is not launched twice.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return@OnClickListener
                }
                val intent = Intent(this@PetListActivity, PetAddTypeActivity::class.java)
                launcherActivity.launch(intent)
            })
        }
    }

    private fun getPetInfoList() {
        // No request is made once the activity is finishing.
        if (isFinishing) return
        showLoading()
        FenrofenUser.getInstance().getPetInfoList(object : IStringResultCallback {
            override fun onSuccess(result: String) {
                dismissLoading()
                try {
                    val jsonObject = BaseJSONObject(result)
                    val pets = jsonObject.optBaseJSONObject("result")
                        .optBaseJSONArray("pets")
                    val petInfoList = JsonUtil.getPetInfos(pets)
                    // The list is cleared only after parsing succeeds, so a JSONException keeps
                    // the previous pets on screen; showEmptyText still runs afterward.
                    petInfos.clear()
                    petInfos.addAll(petInfoList)
                    adapter?.notifyDataSetChanged()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                showEmptyText()
            }

            // On error the list and the empty text are left as they were; only the message is
            // shown.
            override fun onError(errorCode: Int, errorMsg: String) {
                dismissLoading()
                ToastUtils.getInstance().showToast(errorMsg)
            }
        })
    }

    private fun showEmptyText() {
        // Null text is set when there are pets, so the empty label shows nothing.
        binding.tvEmpty.text = if (petInfos.isEmpty()) getString(R.string.com_no_pet) else null
    }

}
