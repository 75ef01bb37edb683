/*
 * Lets the user pick which of seven days of a pet feeding plan to close or open, then writes the
 * updated plan to the device. initData reads the mode and a preselected day from the intent extras
 * and takes the camera info and cached device params from the user singleton. initView must run
 * after it, because it builds the day checklist from that cached plan. The adapter holds a
 * seven-entry Boolean selection that item clicks and the select-all toggle replace as a whole. The
 * confirm button maps that selection onto each plan entry's enable flag, and save sends the list
 * back and closes the screen on success.
 */
package com.dormelin.weeye.view.activity.pet.feed

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.PetNewFeedPlanList
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.utils.JsonUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetFeedPlanCloseOpenBinding
import com.dormelin.weeye.view.adapter.PetFeedPlanDayAdapter

class PetFeedPlanCloseOpenActivity : BaseActivity() {

    private lateinit var binding: ActivityPetFeedPlanCloseOpenBinding

    private var cameraInfo: CameraInfo? = null
    private var deviceParams: DeviceParams? = null
    /**
     * Mode flag: 0 is close mode and any other value is open mode; it picks the texts and the
     * enable values written on confirm.
     */
    private var type = 0
    private var list: List<PetNewFeedPlanList>? = null
    private var petFeedPlanDayAdapter: PetFeedPlanDayAdapter? = null
    /**
     * Index of the day shown as selected whatever its current state; it stays 0 when the extra is
     * missing, so the first day is then preselected.
     */
    private var repeat = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetFeedPlanCloseOpenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        if(bundle != null){
            type = bundle.getInt("petType",0)
            repeat = bundle.getInt("petRepeat",0)
        }
        cameraInfo = FenrofenUser.getInstance().cameraInfo
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
    }

    override fun initView() {
        super.initView()
        title?.text = getString(if (type == 0) R.string.com_close_select_plan else R.string.com_open_plan)
        binding.tvTip.text = getString(if (type == 0) R.string.com_select_close_day else R.string.com_select_open_day)
        binding.tvOk.text = getString(if (type == 0) R.string.com_close_plan else R.string.com_open_plan)
        // Without cached device params the texts are set but no adapter or listeners are attached,
        // so the list stays empty and the buttons do nothing.
        val deviceParams=deviceParams?:return
        list= JsonUtil.getPetNewFeedPlanList(deviceParams.newFeedPlan)
        val planDayList= mutableListOf<Boolean>()
        (0..6).forEach {
            // A day starts selected if it is the repeat day or its enable already equals type; for
            // example, in close mode a day with enable 0 shows as selected. This assumes the
            // parsed plan has at least seven entries.
            planDayList.add(if(it==repeat){
                true
            }else{
                list?.get(it)?.enable==type
            })
        }
        petFeedPlanDayAdapter=PetFeedPlanDayAdapter(planDayList,list)
        petFeedPlanDayAdapter?.setOnItemClickListener { position ->
            if(petFeedPlanDayAdapter!=null){
                val listData= mutableListOf<Boolean>()
                (0..6).forEach {
                    // Builds a fresh list with only the clicked position inverted and hands it to
                    // setListData instead of changing the adapter's list in place.
                    listData.add(if(it==position)!petFeedPlanDayAdapter?.listData!![it] else petFeedPlanDayAdapter?.listData!![it])
                }
                petFeedPlanDayAdapter?.setListData(listData)
            }
            updateSelectAll()
        }
        binding.rvDay.adapter=petFeedPlanDayAdapter
        binding.rvDay.layoutManager= LinearLayoutManager(this)
        binding.tvOk.setOnClickListener {
            // Selected days get the state of the current mode (closed for type 0), the others the opposite
            (0..6).forEach {
                // Writes the flags into the parsed entries in place, so save serializes these same
                // objects.
                list?.get(it)?.enable=if(petFeedPlanDayAdapter?.listData?.get(it)==true){
                    if(type==0) 0 else 1
                }else{
                    if(type==0) 1 else 0
                }
            }
            save(list)
        }
        binding.tvSelect.setOnClickListener {
            // Acts as a toggle: when every day is selected it clears all seven, otherwise it
            // selects all seven.
            if(isSelectAll()){
                if(petFeedPlanDayAdapter!=null){
                    val listData= mutableListOf<Boolean>()
                    (0..6).forEach {
                        listData.add(false)
                    }
                    petFeedPlanDayAdapter?.setListData(listData)
                }
            }else{
                if(petFeedPlanDayAdapter!=null){
                    val listData= mutableListOf<Boolean>()
                    (0..6).forEach {
                        listData.add(true)
                    }
                    petFeedPlanDayAdapter?.setListData(listData)
                }
            }
            updateSelectAll()
        }
        updateSelectAll()
    }

    fun save(list: List<PetNewFeedPlanList>?) {
        // Skips the request on a closing screen, so no loading dialog is shown there.
        if (isFinishing) {
            return
        }
        showLoading()
        FenrofenUser.getInstance()
            .setNewFeedPlan(JsonUtil.getPetNewFeedPlanList(list), object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    dismissLoading()
                    // Closing only on success keeps the screen and the user's selection after a
                    // failure, where the error message is shown as a toast instead.
                    finish()
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    dismissLoading()
                    CommonUtils.showToast(errorMsg)
                }

            })
    }

    /**
     * Returns false at the first unselected day; it returns true when the adapter or its list is
     * null and also for an empty list.
     */
    private fun isSelectAll(): Boolean {
        if(petFeedPlanDayAdapter!=null){
            petFeedPlanDayAdapter?.listData?.let {
                it.forEach {
                    if(!it){
                        return false
                    }
                }
            }
        }
        return true
    }
    /**
     * Shows the selected or unselected icon left of the select-all label and is called after every
     * selection change so the icon follows isSelectAll.
     */
    private fun updateSelectAll(){
        binding.tvSelect.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(
                resources,
                if(isSelectAll()) com.fenrofen.family.R.drawable.ic_pet_selected2 else com.fenrofen.family.R.drawable.ic_pet_unselected2,
                null
            ), null, null, null
        )
    }
}
