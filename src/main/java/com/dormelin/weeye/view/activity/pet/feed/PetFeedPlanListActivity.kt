/*
 * Shows one week of a pet feeder's feeding plan: a horizontal strip of days, plus the selected
 * day's feed entries sorted by time, with totals. The cached device params from the `FenrofenUser`
 * singleton are parsed into per-day lists. The selected day index `repeat` drives every label,
 * adapter and intent. Editing, and closing or opening more than one day, go to other activities
 * through a result launcher whose return re-reads the cache. Closing or opening only today changes
 * that day's `enable`, sends the whole week through `setNewFeedPlan`, and refreshes on success.
 */
package com.dormelin.weeye.view.activity.pet.feed

import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.dormelin.weeye.databinding.ActivityPetFeedPlanListBinding
import com.dormelin.weeye.view.adapter.PetFeedPlanInfoAdapter
import com.dormelin.weeye.view.adapter.PetFeedPlanWeekAdapter
import java.io.Serializable
import java.util.Calendar
import java.util.Locale

class PetFeedPlanListActivity : BaseActivity() {
    private lateinit var binding: ActivityPetFeedPlanListBinding
    private var deviceParams: DeviceParams? = null
    /**
     * Some code reads a day by position (`get(repeat)`) and the day click handler finds it by its
     * `repeat` field, so the two agree only while element i has `repeat == i`.
     */
    private var list: List<PetNewFeedPlanList>? = null
    private var cameraInfo: CameraInfo? = null
    /**
     * Both string arrays are indexed directly by `repeat`, so each needs an entry for every day
     * index the adapter can report.
     */
    private val weekPlan by lazy {
        resources.getStringArray(R.array.WeekPlan)
    }
    private val weekText by lazy {
        resources.getStringArray(R.array.WeekText)
    }
    // 0 = Sunday ... 6 = Saturday
    private var repeat = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) -1
    private var petFeedPlanWeekAdapter: PetFeedPlanWeekAdapter? = null
    private var petFeedPlanInfoAdapter: PetFeedPlanInfoAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetFeedPlanListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // `initData` must come first, because `initView` does nothing unless `deviceParams` is
        // already set.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        cameraInfo = FenrofenUser.getInstance().cameraInfo
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_feeding_plan)
        // If no params are cached, no adapter or click listener is wired and the screen stays as
        // inflated.
        deviceParams?.let {
            list = JsonUtil.getPetNewFeedPlanList(it.newFeedPlan)
            petFeedPlanWeekAdapter = PetFeedPlanWeekAdapter(list)
            petFeedPlanWeekAdapter?.setOnItemClickListener {
                repeat = it
                petFeedPlanWeekAdapter?.setPosition(repeat)
                val dataList = list?.find {
                    it.repeat == repeat
                }?.list
                // Sums the `count` fields. For example, entries with counts 2 and 3 give tvTimes 5
                // and tvCount 2.
                var count = 0
                dataList?.forEach {
                    count += it.count
                }
                binding.tvPlan.text = weekPlan[repeat]
                binding.tvCount.text = (dataList?.size?: 0).toString()
                binding.tvTimes.text = count.toString()
                petFeedPlanInfoAdapter?.setListData(sortList(list?.get(repeat)?.list))
                // A missing day defaults to enabled (1), so the edit and close buttons show.
                val enable = list?.get(repeat)?.enable?: 1
                updateButton(enable)
            }
            binding.rvWeek.adapter = petFeedPlanWeekAdapter
            binding.rvWeek.layoutManager =
                LinearLayoutManager(this).also { it.orientation = LinearLayoutManager.HORIZONTAL }
            // Starts with day 0's entries, even though `repeat` starts at today. The `updateData`
            // call at the end of this block replaces them with the selected day's entries.
            petFeedPlanInfoAdapter = PetFeedPlanInfoAdapter(sortList(list?.get(0)?.list))
            binding.rvPlan.adapter = petFeedPlanInfoAdapter
            binding.rvPlan.layoutManager = LinearLayoutManager(this)
            binding.tvEdit.setOnClickListener {
                val intent = Intent(this, PetFeedPlanInfoActivity::class.java)
                intent.putExtras(Bundle().also {bundle ->
                    bundle.putInt("petRepeat", repeat)
                    // Passes the selected day's plan object to the editor, cast to `Serializable?`
                    // for the bundle.
                    bundle.putSerializable("petNewFeedPlanList", list?.get(repeat) as Serializable?)
                })
                launcherActivity.launch(intent)
            }
            binding.tvClose.setOnClickListener {
                if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
                DialogUtils.showPetNewFeedTipDialog(this,
                    getString(R.string.privacy_policy_kind_tips),
                    String.format(Locale.CHINA, getString(R.string.com_new_feed_plan_close_tip), weekText[repeat]),
                    String.format(Locale.CHINA, getString(R.string.com_new_feed_plan_only_day_close), weekText[repeat]),
                    { d, _ ->
                        list?.get(repeat)?.enable = 0
                        // `enable` is changed on the in-memory day before `save` sends the whole
                        // week list.
                        d.dismiss()
                        save(list)
                    },
                    getString(R.string.com_close_more),
                    { d, _ ->
                        val intent = Intent(this, PetFeedPlanCloseOpenActivity::class.java)
                        // `petType` 0 marks the close flow, and the open button passes 1.
                        // `petRepeat` carries the selected day.
                        intent.putExtras(Bundle().also { bundle ->
                            bundle.putInt("petType", 0)
                            bundle.putInt("petRepeat", repeat)
                        })
                        launcherActivity.launch(intent)
                        d.dismiss()
                    }, true)
            }
            binding.tvOpen.setOnClickListener {
                if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
                DialogUtils.showPetNewFeedTipDialog(this,
                    getString(R.string.privacy_policy_kind_tips),
                    String.format(Locale.CHINA, getString(R.string.com_new_feed_plan_open_tip), weekText[repeat]),
                    String.format(Locale.CHINA, getString(R.string.com_new_feed_plan_only_day_open), weekText[repeat]),
                    { d, _ ->
                        list?.get(repeat)?.enable = 1
                        d.dismiss()
                        save(list)
                    },
                    getString(R.string.com_open_more),
                    { d, _ ->
                        val intent = Intent(this, PetFeedPlanCloseOpenActivity::class.java)
                        intent.putExtras(Bundle().also { bundle ->
                            bundle.putInt("petType", 1)
                            bundle.putInt("petRepeat", repeat)
                        })
                        launcherActivity.launch(intent)
                        d.dismiss()
                    }, true
                )
            }
            updateData()
        }
    }

    /**
     * Only the master account sees controls. A disabled day (0) shows only Open, and any other
     * value shows Edit and Close. A non-master user or a null `cameraInfo` hides the whole `vEdit`
     * group.
     */
    fun updateButton(enable: Int) {
        cameraInfo?.let { cameraInfo ->
            if (cameraInfo.isMaster) {
                if (enable == 0) {
                    binding.tvOpen.visibility = View.VISIBLE
                    binding.tvEdit.visibility = View.GONE
                    binding.tvClose.visibility = View.GONE
                } else {
                    binding.tvOpen.visibility = View.GONE
                    binding.tvEdit.visibility = View.VISIBLE
                    binding.tvClose.visibility = View.VISIBLE
                }
            } else {
                binding.vEdit.visibility = View.GONE
            }
        }?: run {
            binding.vEdit.visibility = View.GONE
        }
    }

    /**
     * Registered as a property initializer so that registration happens during construction,
     * before the activity starts, as the Activity Result API requires. Every return, including a
     * cancel, triggers a refresh.
     */
    private val launcherActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        updateData()
    }

    /**
     * Re-reads the singleton because the launched activities or `save` may have changed the cached
     * params.
     */
    private fun updateData() {
        cameraInfo = FenrofenUser.getInstance().cameraInfo
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
        deviceParams?.let {
            // The week adapter is told the selected position before it receives the new list.
            petFeedPlanWeekAdapter?.setPosition(repeat)
            list = JsonUtil.getPetNewFeedPlanList(it.newFeedPlan)
            updateCount()
            petFeedPlanWeekAdapter?.setListData(list)
            petFeedPlanInfoAdapter?.setListData(sortList(list?.get(repeat)?.list))
            val enable = list?.get(repeat)?.enable?: 1
            updateButton(enable)
        }
    }

    /**
     * Recomputes the plan label, entry count and total feed count for `repeat`.
     */
    private fun updateCount() {
        val dataList = list?.get(repeat)?.list?.toList()
        var count = 0
        dataList?.forEach {
            count += it.count
        }
        binding.tvPlan.text = weekPlan[repeat]
        binding.tvCount.text = (list?.get(repeat)?.list?.size?: 0).toString()
        binding.tvTimes.text = count.toString()
        val fow = cameraInfo?.fow?: 0
        if (fow > 0) {
            // The weight is `fow` times the total count. For example, `fow` 10 with count 5
            // formats 50. It is shown only when `fow > 0`, and nothing here hides it again.
            binding.tvWeight.text = String.format(Locale.CHINA, binding.tvWeight.context.getString(R.string.com_feed_food_weight), fow * count)
            binding.tvWeight.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing once the activity is finishing. The loading indicator stays up until one of the
     * two callbacks runs.
     */
    fun save(list: List<PetNewFeedPlanList>?) {
        if (isFinishing) return
        showLoading()
        FenrofenUser.getInstance().setNewFeedPlan(JsonUtil.getPetNewFeedPlanList(list), object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                dismissLoading()
                updateData()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                dismissLoading()
                // On failure the screen is not refreshed, and only the error message is toasted.
                CommonUtils.showToast(errorMsg)
            }
        })
    }

    /**
     * Returns a new list sorted ascending by minutes since midnight, or null for null input.
     * `compareValues` orders a null time before any other time.
     */
    fun sortList(list: List<PetNewFeedPlanInfo>?): MutableList<PetNewFeedPlanInfo>? {
        list?.let {
            return it.sortedWith { o1, o2 ->
                compareValues(toMinutes(o1.time), toMinutes(o2.time))
            }.toMutableList()
        }
        return null
    }

    // "HH:mm" -> minutes since midnight
    fun toMinutes(time: String?): Int? {
        // For example, "08:30" becomes 8*60+30 = 510. A string without a colon, or with
        // non-numeric parts, throws instead of returning null.
        return time?.let {
            val timeSplit = time.split(":")
            timeSplit[0].toInt() * 60 + timeSplit[1].toInt()
        }
    }
}
