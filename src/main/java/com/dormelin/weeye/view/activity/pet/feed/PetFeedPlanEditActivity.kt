/*
 * Screen for adding one entry to a pet feeding schedule, or for editing or deleting one. It is
 * opened with the whole plan list and, when editing, the entry being changed. initData copies the
 * entry's time, serving count and notify flag into fields and collects the other entries' times in
 * minutes. initView wires a time picker that rejects times too close to those entries, a servings
 * list dialog and a notify switch. Save or delete changes the list in place and returns the whole
 * list as the activity result through save.
 */
package com.dormelin.weeye.view.activity.pet.feed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter
import com.fenrofen.base.view.dialog.BottomDialogView
import com.fenrofen.base.view.dialog.SelectTimeDialogView
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.PetNewFeedPlanInfo
import com.fenrofen.sdk.bean.PetNewFeedPlanList
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetFeedPlanEditBinding
import java.util.Locale
import kotlin.math.abs

class PetFeedPlanEditActivity : BaseActivity() {
    lateinit var binding: ActivityPetFeedPlanEditBinding
    private var itemSelectAdapter: ItemSelectSecondAdapter? = null
    private var listDialogView: BottomDialogView? = null
    /**
     * Notify flag stored as 1 for on and 0 for off, matching the entry's msg_enable.
     */
    private var msg_enable = 0
    private var petNewFeedPlanList: PetNewFeedPlanList? = null
    private var repeat = 0
    var time: String? = null

    /**
     * 0是添加，1是编辑
     *
     * flag mode
     */
    private var type = 0
    /**
     * Servings for the entry; the picker offers values 1 to 5.
     */
    private var count = 1

    /**
     * 单条数据
     *
     * one timetable
     */
    private var petNewFeedPlanInfo = PetNewFeedPlanInfo()
    /**
     * Camera read from the logged-in user; its pip value decides whether the sound row is shown.
     */
    private var cameraInfo: CameraInfo? = null
    /**
     * Current selection passed to the servings adapter; it is reassigned whenever the user picks a
     * row.
     */
    private var settingItemInfo = SettingItemInfo().also {
        it.value = 1
    }
    /**
     * Lazy, so the getString calls run on first use rather than at construction. Each item's value
     * equals the number formatted into its name.
     */
    private val settingItemInfoList: List<SettingItemInfo> by lazy {
        mutableListOf(
            SettingItemInfo().also {
                it.name = String.format(Locale.CHINA, getString(R.string.com_serving), 1)
                it.value = 1
            },
            SettingItemInfo().also {
                it.name = String.format(Locale.CHINA, getString(R.string.com_servings), 2)
                it.value = 2
            },
            SettingItemInfo().also {
                it.name = String.format(Locale.CHINA, getString(R.string.com_servings), 3)
                it.value = 3
            },
            SettingItemInfo().also {
                it.name = String.format(Locale.CHINA, getString(R.string.com_servings), 4)
                it.value = 4
            },
            SettingItemInfo().also {
                it.name = String.format(Locale.CHINA, getString(R.string.com_servings), 5)
                it.value = 5
            }
        )
    }
    /**
     * Minutes after midnight of every other entry in the plan, used by isInTimes to keep entries
     * apart.
     */
    private val times: MutableList<Int> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetFeedPlanEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        // Passing a petNewFeedPlanInfo extra switches the screen to edit mode (type 1); without it
        // the screen adds a new entry.
        intent.extras?.run {
            repeat = this.getInt("petRepeat");
            getSerializable("petNewFeedPlanList")?.let {
                petNewFeedPlanList = it as PetNewFeedPlanList
            }
            getSerializable("petNewFeedPlanInfo")?.let {
                petNewFeedPlanInfo = it as PetNewFeedPlanInfo
                time = petNewFeedPlanInfo.time
                count = petNewFeedPlanInfo.count
                msg_enable = petNewFeedPlanInfo.msg_enable
                type = 1
            }
        }
        // Leaves out the entry whose time equals the one being edited, so it cannot clash with
        // itself. Entries with a null time are skipped because toMinutes returns null for them.
        petNewFeedPlanList?.list?.forEach {
            val timeInt = toMinutes(it.time) ?: return@forEach
            if (timeInt == toMinutes(petNewFeedPlanInfo.time)) {
                return@forEach
            }
            times.add(timeInt)
        }
        cameraInfo = FenrofenUser.getInstance().cameraInfo
    }

    override fun initView() {
        super.initView()
        title?.text =
            getString(if (type == 0) R.string.com_add_one_eat else R.string.com_edit_plan)
        // The top-right icon is a delete button and is shown only in edit mode.
        ivSubmit?.run {
            visibility = if (type == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
            setImageResource(R.drawable.ic_pet_plan_delete)
            setOnClickListener click@{
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return@click
                }
                // Entries are matched by value on time, count and msg_enable, not by reference,
                // because the edited entry arrived as a separate deserialized object. If nothing
                // matches, the list is returned unchanged.
                val index =
                    petNewFeedPlanList?.list?.indexOfFirst { it.time == petNewFeedPlanInfo.time && it.count == petNewFeedPlanInfo.count && it.msg_enable == petNewFeedPlanInfo.msg_enable }
                if (index != null && index >= 0) {
                    petNewFeedPlanList?.list?.removeAt(index)
                }
                save(petNewFeedPlanList)
            }
        }
        binding.run {
            tvTime.run {
                if (!time.isNullOrEmpty()) {
                    text = time
                    setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark, null))
                }
            }
            vTime.setOnClickListener {
                DialogUtils.showSelectTimeDialog(
                    this@PetFeedPlanEditActivity,
                    0,
                    false,
                    1,
                    TimeUtil.dateToLong(time ?: "00:00", "HH:mm"),
                    object : SelectTimeDialogView.OnDateTimeClickListener {
                        override fun onDateTimeClick(dateTime: String?) {
                            dateTime?.let {
                                // A time within 5 minutes of another entry is rejected with a
                                // toast and is not stored.
                                if (isInTimes(it)) {
                                    CommonUtils.showToast(R.string.com_feed_between_time_tip)
                                    return
                                }
                                this@PetFeedPlanEditActivity.time = it
                                tvTime.text = this@PetFeedPlanEditActivity.time
                                tvTime.setTextColor(
                                    ResourcesCompat.getColor(
                                        tvTime.resources,
                                        R.color.font_new_dark,
                                        null
                                    )
                                )
                                // In add mode this is what enables saving, so a new entry always
                                // has a time.
                                tvSave.isEnabled = true
                            }
                        }
                    })
            }
            // In add mode these values come from the new, empty entry.
            count = petNewFeedPlanInfo.count
            settingItemInfo.value = count
            tvCount.text = count.toString()
            settingItemInfo.name =
                String.format(Locale.CHINA, getString(R.string.com_serving), 1)
            // Keeps the adapter's selection on the current count, so the dialog highlights it when
            // it opens.
            settingItemInfo.value = count
            vCount.setOnClickListener {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return@setOnClickListener
                }
                showlistDialog()
            }
            msg_enable = petNewFeedPlanInfo.msg_enable
            // The sound switch is hidden unless the camera's pip is greater than 0. msg_enable is
            // still saved either way.
            vSound.visibility = if ((cameraInfo?.pip ?: 0) > 0) View.VISIBLE else View.GONE
            sbSound.run {
                setMainColor(msg_enable == 1, R.color.btm_txt_checked)
                setSwitch(this, msg_enable == 1)
                setOnCheckedChangeListener { _, isChecked ->
                    msg_enable = if (isChecked) 1 else 0
                }
            }
            tvSave.run {
                // In add mode Save starts disabled until a time is picked. In edit mode it is
                // enabled at once.
                isEnabled = type != 0
                setOnClickListener {
                    if (NoDoubleClickUtil.isDoubleClick()) {
                        return@setOnClickListener
                    }
                    if (type == 0) {
                        petNewFeedPlanInfo.time = time
                        petNewFeedPlanInfo.count = count
                        petNewFeedPlanInfo.msg_enable = msg_enable
                        petNewFeedPlanList?.list?.add(petNewFeedPlanInfo)
                    } else {
                        // The index must be found before the fields are overwritten; searching
                        // afterwards would look for the new values and miss the original entry.
                        val index =
                            petNewFeedPlanList?.list?.indexOfFirst { it.time == petNewFeedPlanInfo.time && it.count == petNewFeedPlanInfo.count && it.msg_enable == petNewFeedPlanInfo.msg_enable }
                        petNewFeedPlanInfo.time = time
                        petNewFeedPlanInfo.count = count
                        petNewFeedPlanInfo.msg_enable = msg_enable
                        if (index != null && index >= 0) {
                            petNewFeedPlanList?.list?.set(index, petNewFeedPlanInfo)
                        }
                    }

                    save(petNewFeedPlanList)
                }
            }
        }
    }

    /**
     * Returns the whole list, which may be null, under the same key it arrived with. The result is
     * RESULT_OK, and the activity then finishes. The caller is expected to replace its copy with
     * this list.
     */
    fun save(petNewFeedPlanList: PetNewFeedPlanList?) {
        Intent().run {
            val bundle = Bundle()
            bundle.putSerializable("petNewFeedPlanList", petNewFeedPlanList)
            putExtras(bundle)
            setResult(RESULT_OK, this)
            this@PetFeedPlanEditActivity.finish()
        }
    }

    /**
     * The dialog and adapter are built once. Later calls only refresh the highlighted item to the
     * current settingItemInfo.
     */
    private fun showlistDialog() {
        if (listDialogView == null) {
            val contentView = LayoutInflater.from(this)
                .inflate(R.layout.bottom_dialog_list, null, false)
            listDialogView = BottomDialogView(this, contentView, true)
            itemSelectAdapter = ItemSelectSecondAdapter(this, settingItemInfo)
            itemSelectAdapter?.run {
                setSelectColor(R.drawable.bg_btn_pet_orange_33_radius10, R.color.btm_txt_checked)
                setNewData(settingItemInfoList)
                // Picking a row updates count and the shown text and closes the dialog. Nothing is
                // saved until Save is tapped.
                setOnItemClickListener { adapter, _, position ->
                    settingItemInfo = adapter.getItem(position) as SettingItemInfo
                    setItem(settingItemInfo)
                    count = settingItemInfo.value
                    binding.tvCount.text = "$count"
                    listDialogView?.dismiss()
                }
            }
            contentView.findViewById<RecyclerView>(R.id.rv_list).run {
                adapter = itemSelectAdapter
                layoutManager = LinearLayoutManager(this@PetFeedPlanEditActivity)
            }
        } else {
            itemSelectAdapter?.run {
                setItem(settingItemInfo)
                notifyDataSetChanged()
            }
        }
        listDialogView?.show()
    }

    /**
     * Expects "HH:mm". For example, "08:30" gives 8*60+30 = 510.
     */
    fun toMinutes(time: String?): Int? {
        if (time == null) return null
        val pair = time.split(":")
        return pair[0].toInt() * 60 + pair[1].toInt()
    }

    /**
     * Two times clash when they are within 5 minutes of each other, including across midnight,
     * since 1435 is 1440 minus 5. For example, 08:00 (480) against 08:05 (485) gives a difference
     * of 5 and clashes, while 08:06 does not. 23:58 (1438) against 00:01 (1) gives 1437, which is
     * at least 1435, so they clash.
     */
    fun isInTimes(time: String): Boolean {
        val toInt = toMinutes(time) ?: return false
        times.forEach {
            val t = abs(toInt - it)
            if (t <= 5 || t >= 1435) {
                return true
            }
        }
        return false
    }
}
