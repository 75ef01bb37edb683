/*
 * Lets the user copy one day's feed plan onto other weekdays and send the whole weekly plan to the
 * device. initData takes the chosen day index and the source plan from the intent extras, and the
 * camera info and cached device params from the user singleton. initView needs those values, so it
 * runs second: it parses the stored weekly plan, shows the chosen day's totals and builds a
 * seven-entry Boolean selection list for the adapter. OK rewrites each selected day from the
 * source plan and passes the list to save, which finishes with RESULT_OK on success.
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
import com.dormelin.weeye.databinding.ActivityPetFeedPlanSetDayBinding
import com.dormelin.weeye.view.adapter.PetFeedPlanDayAdapter

class PetFeedPlanSetDayActivity : BaseActivity() {
    private lateinit var binding: ActivityPetFeedPlanSetDayBinding

    private val weekPlan by lazy { resources.getStringArray(R.array.WeekPlan) }

    private var petFeedPlanDayAdapter: PetFeedPlanDayAdapter? = null
    /**
     * Weekday index from the extras, 0 if the key is missing; it indexes both the parsed list and
     * weekPlan.
     */
    private var repeat: Int = 0
    private var petNewFeedPlanList: PetNewFeedPlanList? = null


    private var list: List<PetNewFeedPlanList>? = null

    private var deviceParams: DeviceParams? = null
    private var cameraInfo: CameraInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetFeedPlanSetDayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        intent.extras?.apply {
            repeat = getInt("petRepeat")
            getSerializable("petNewFeedPlanList")?.let {
                petNewFeedPlanList = it as PetNewFeedPlanList
            }
        }

        cameraInfo = FenrofenUser.getInstance().cameraInfo
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams

    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_new_feed_plan_other_day)
        // Without cached params only the title is set, and no list, adapter or click handler is
        // installed.
        deviceParams ?: return

        list = JsonUtil.getPetNewFeedPlanList(deviceParams?.newFeedPlan)

        var count = 0

        // Sums the item counts of the chosen day; feeds with counts 2, 1 and 3 show tvCount 3
        // (items) and tvTimes 6 (total count).
        list?.get(repeat)?.list?.forEach {
            count += it.count
        }

        binding.tvPlanTitle.text = weekPlan[repeat]

        var size = list?.get(repeat)?.list?.size ?: 0
        binding.tvCount.text = "$size"
        binding.tvTimes.text = "$count"

        // Only the source day starts checked; with repeat 2 this gives [false, false, true, false,
        // false, false, false].
        val listData = ArrayList<Boolean>()
        for (i in 0 until 7) {
            listData.add(i == repeat)
        }
        petFeedPlanDayAdapter = PetFeedPlanDayAdapter(listData, list).apply {
            setOnItemClickListener { position ->
                petFeedPlanDayAdapter?.run {
                    // Copies the current flags with only the tapped position flipped, then hands
                    // the new list to the adapter.
                    val newList = ArrayList<Boolean>()
                    for (i in 0 until 7) {
                        if (i == position) {
                            newList.add(!this.listData[i])
                        } else {
                            newList.add(this.listData[i])
                        }
                    }
                    setListData(newList)
                }
                updateSelectAll()
            }
        }
        binding.rvDay.apply {
            adapter = petFeedPlanDayAdapter
            layoutManager = LinearLayoutManager(this@PetFeedPlanSetDayActivity)
        }





        binding.tvOk.setOnClickListener {

            // Selected days are overwritten in place inside the parsed list; unchecked days keep
            // their stored values, and the whole list is saved either way.
            for (i in 0 until 7) {
                if (petFeedPlanDayAdapter?.listData?.get(i) == true) {
                    list?.get(i)?.apply {

                        // When no source plan came in the extras, nothing is changed and the list
                        // is saved as parsed.
                        petNewFeedPlanList?.let { source ->
                            this.enable = source.enable
                            this.repeat = i
                            this.list = source.list
                        }
                    }
                }
            }

            save(list)
        }

        binding.tvSelect.setOnClickListener {
            // Toggles between all checked and all cleared, then refreshes the button icon.
            val selectAll = isSelectAll()
            if (selectAll) {
                //清空
                petFeedPlanDayAdapter?.run {
                    val newList = ArrayList<Boolean>()
                    for (i in 0 until 7) {
                        newList.add(false)
                    }
                    setListData(newList)
                }
            } else {
                //全选
                petFeedPlanDayAdapter?.run {
                    val newList = ArrayList<Boolean>()
                    for (i in 0 until 7) {
                        newList.add(true)
                    }
                    setListData(newList)
                }
            }
            updateSelectAll()

        }
        updateSelectAll()
    }


    /**
     * Does nothing once the activity is finishing; the loading dialog is dismissed on both success
     * and failure.
     */
    fun save(list: List<PetNewFeedPlanList>?) {
        if (isFinishing) return
        showLoading()
        FenrofenUser.getInstance()
            .setNewFeedPlan(
                JsonUtil.getPetNewFeedPlanList(list),
                object : ISetDeviceParamsCallback {
                    override fun onSuccess() {
                        dismissLoading()
                        // The key ends with the camera serial, or with "null" if no camera info
                        // was cached.
                        System.setProperty(
                            "petNewFeedPlanChange${cameraInfo?.snNum}",
                            "true"
                        )
                        setResult(RESULT_OK)
                        finish()
                    }

                    override fun onFailed(errorCode: Int, errorMsg: String?) {
                        dismissLoading()
                        // On failure the screen stays open, so the user can retry with the same
                        // selection.
                        CommonUtils.showToast(errorMsg)
                    }
                })
    }


    /**
     * Because forEach is inline, return false leaves the whole function on the first unchecked
     * day. A missing adapter or list counts as all selected.
     */
    private fun isSelectAll(): Boolean {

        petFeedPlanDayAdapter?.run {
            listData?.forEach {

                if (!it) return false
            }

        }
        return true
    }

    /**
     * Sets the left drawable of the select button to the selected or unselected icon, based on
     * isSelectAll.
     */
    private fun updateSelectAll() {
        val selectAll = isSelectAll()
        binding.tvSelect.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    this@PetFeedPlanSetDayActivity.resources,
                    if (selectAll) com.fenrofen.family.R.drawable.ic_pet_selected2 else com.fenrofen.family.R.drawable.ic_pet_unselected2,
                    null
                ), null, null, null
            )
        }
    }

}
