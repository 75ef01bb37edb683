/*
 * Edits a scene's conditions, tasks, name, style and valid-time window, then creates or modifies
 * it through ISceneDataModelImpl. The condition and task lists are SceneHelper's shared lists, not
 * fields of this class: initSceneBean appends the edited bean's entries to them, both adapters
 * render them directly, and onResume redraws them after other screens return. The visibility of
 * the immediate-execution row acts as the tap-to-run mode flag. It blocks new conditions, hides
 * the valid-time row and the match-type selector, and decides which refresh events saveSuccess
 * posts. Saving, deleting and discarding all end in finishEdit, which clears SceneHelper's cache
 * and routes to the main activity.
 */
package com.fenrofen.scene.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.SwipeLayout
import com.fenrofen.base.view.widget.CustomRenameDialog
import com.fenrofen.scene.R
import com.fenrofen.scene.adapter.SceneConditionAdapter
import com.dormelin.weeye.tuya.scene.adapter.SceneStyleColorAdapter
import com.dormelin.weeye.tuya.scene.adapter.SceneStylePicAdapter
import com.fenrofen.scene.adapter.SceneTaskAdapter
import com.dormelin.weeye.tuya.scene.adapter.StylePagerAdapter
import com.fenrofen.scene.callback.ISceneEmptyResultCallback
import com.fenrofen.scene.callback.ISceneResultCallback
import com.fenrofen.scene.databinding.ActivitySceneEditBinding
import com.fenrofen.scene.databinding.ItemPopwindowSceneCheckStyleBinding
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.PopUpWindowUtils
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.scene.util.StringUtils
import com.fenrofen.sdk.scene.bean.PreCondition
import com.fenrofen.sdk.scene.bean.SceneAppearance
import com.fenrofen.sdk.scene.bean.SceneBean
import com.fenrofen.sdk.scene.bean.SceneCondition
import com.fenrofen.sdk.scene.bean.SceneTask
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * 场景编辑界面
 */
class SceneEditActivity : BaseNoActionBarActivity() {

    /**
     * Inflated in onCreate before initSceneBean runs, because every init step writes into its
     * views.
     */
    private lateinit var binding: ActivitySceneEditBinding

    /**
     * Adapter over SceneHelper.sceneConditions itself, so removing from that list and calling
     * notifyDataSetChanged is enough to redraw it.
     */
    private var sceneConditionAdapter: SceneConditionAdapter? = null

    private var sceneTaskAdapter: SceneTaskAdapter? = null

    /**
     * Subscription to SceneValidTimeEvent made in initSceneValidTime; disposed in onDestroy so the
     * callback stops touching this activity's views.
     */
    private var validTimeDisposable: Disposable? = null

    /**
     * Set by initSceneBean to whether SceneHelper already holds conditions; initSceneCondition
     * shows the immediate-execution row only when this is false.
     */
    var isAutoCondition: Boolean = false

    /**
     * The single valid-time pre-condition; saveScene sends it as a one-element list, or an empty
     * list when null, and modifyScene replaces the bean's list only when it is non-null.
     */
    private var preCondition: PreCondition? = null

    /**
     * Loaded once by getSceneStyle; until it arrives the style window does not open and neither
     * saveScene nor modifyScene sends anything.
     */
    private var sceneAppearance: SceneAppearance? = null

    /**
     * Index into sceneAppearance.coverPics; null until chosen or matched, and -1 when the bean's
     * background is not in the list.
     */
    private var stylePicPosition: Int? = null

    /**
     * Index into sceneAppearance.coverColors; starting at 0 makes a new scene use the first color,
     * and getSceneStyle sets -1 when the bean's displayColor is not found.
     */
    private var styleColorPosition: Int? = 0

    /**
     * Null for a new scene; the save button calls saveScene when null and modifyScene otherwise,
     * and the delete button is shown only when it is set.
     */
    private var sceneBean: SceneBean? = null

    /**
     * Built on the first tap of the name row and reused on later taps.
     */
    private var customEditDialog: CustomRenameDialog? = null

    /**
     * Bottom popup hosting the color and picture pages, replaced each time showSceneStyleWindow
     * runs.
     */
    private var styleWindow: PopupWindow? = null

    //2表示and，其他表示or
    private var matchType: Int = 2

    companion object {
        private const val ACTION_DATA = "ACTION_DATA"

        /**
         * Puts the bean both into SceneHelper.sceneBean and into the intent extra; initSceneBean
         * reads the extra, not SceneHelper.
         */
        fun start(context: Context, sceneBean: SceneBean) {
            val intent = Intent(context, SceneEditActivity::class.java)
            SceneHelper.sceneBean = sceneBean
            intent.putExtra(ACTION_DATA, sceneBean)
            context.startActivity(intent)
        }
    }

    /**
     * The binding must be set as content before initSceneBean, which writes the name, color and
     * image views, and initSceneBean must precede initView because sceneBean and isAutoCondition
     * steer the init steps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySceneEditBinding.inflate(layoutInflater)
        setToolbarLayout(binding.actionbar)
        setContentView(binding.root)
        initSceneBean()
        initView()
    }

    /**
     * initSceneName runs first, so a new scene's generated name is built from whatever SceneHelper
     * lists hold at creation time.
     */
    override fun initView() {
        super.initView()
        initSceneName()
        initSceneCondition()
        initSceneTask()
        initSceneStyle()
        initSceneValidTime()
        initClick()
    }

    /**
     * Also runs right after onCreate; it redraws both lists and their empty placeholders so tasks
     * or conditions added on other screens appear on return.
     */
    override fun onResume() {
        super.onResume()
        sceneConditionAdapter?.notifyDataSetChanged()
        sceneTaskAdapter?.notifyDataSetChanged()
        refreshCondition()
        refreshTask()
    }

    /**
     * Title falls back to the create-scene string when no bean was passed. The bean's actions and
     * conditions are appended to SceneHelper's lists rather than replacing them. A non-empty
     * displayColor is prefixed with "#", so "FF8800" is parsed as "#FF8800". The delete button
     * becomes visible only for an existing scene.
     */
    private fun initSceneBean() {
        val data = intent.getSerializableExtra(ACTION_DATA) as SceneBean?
        sceneBean = data
        binding.actionbar.tvTitle.text = data?.name ?: getString(R.string.scene_add_create_scene)
        if (data != null) {
            data.actions?.let {
                it.forEach { action ->
                    SceneHelper.sceneTasks!!.add(action)
                }
            }
            data.conditions?.let {
                it.forEach { condition ->
                    SceneHelper.sceneConditions!!.add(condition)
                }
            }
            binding.sceneName.text = data.name
            // Recolors the view's own GradientDrawable, so the layout background of sceneColor has
            // to be one for this cast to succeed.
            var drawable = binding.sceneColor.background as GradientDrawable
            if (!data.displayColor.isNullOrEmpty()) {
                drawable.setColor(Color.parseColor("#" + data.displayColor))
            }
            binding.sceneColor.background = drawable
            Glide.with(this).load(data.background).into(binding.sceneBg)
            binding.delete.visibility = View.VISIBLE
        }
        // Computed from SceneHelper's list rather than the bean, so it also reflects conditions
        // already held there when no bean was passed.
        isAutoCondition = !SceneHelper.sceneConditions!!.isEmpty()
    }

    private fun initClick() {
        // The empty-state placeholders forward to the add buttons so both share one handler.
        binding.bgAddCondition.setOnClickListener {
            binding.addCondition.callOnClick()
        }
        binding.addCondition.setOnClickListener {
            // In tap-to-run mode no other condition may be added.
            if (binding.layoutImmediateExecution.visibility == View.VISIBLE) {
                showToast(R.string.com_cannot_add_condition)
            } else {
                // The tap option is offered only when there are no conditions and no task uses the
                // appPushTrigger executor.
                val isShowTap = SceneHelper.sceneConditions!!.size <= 0 &&
                        SceneHelper.sceneTasks!!.none { action -> action.actionExecutor == "appPushTrigger" }
                // Option 0 is tap-to-run, option 1 opens timer setup and option 2 opens device
                // selection; each branch sets SceneHelper's tapExecution, deviceStatus and
                // fromEditAdd before leaving this screen.
                showAddSceneConditionPopWindow(isShowTap, { option ->
                    if (option == 0) {
                        // The same two rules are checked again here, each with its own toast.
                        if (SceneHelper.sceneConditions!!.size > 0) {
                            showToast(getString(R.string.scene_tap_condition_add_other_condition_toast))
                        } else {
                            if (SceneHelper.sceneTasks!!.none { action -> action.actionExecutor == "appPushTrigger" }) {
                                SceneHelper.tapExecution = true
                                SceneHelper.deviceStatus = false
                                SceneHelper.fromEditAdd = true
                                // Showing this row switches the screen to tap mode:
                                // refreshCondition greys out the add button and hides the type
                                // selector, and refreshInvalidTime hides the valid-time row.
                                binding.layoutImmediateExecution.visibility = View.VISIBLE
                                refreshCondition()
                                refreshInvalidTime()
                            } else {
                                showToast(getString(R.string.scene_action_not_support_this_condition))
                            }
                        }
                    } else if (option == 1) {
                        // In "and" mode a second timer condition is refused, so "and" scenes carry
                        // at most one timer added through here.
                        if (matchType == 2 && SceneHelper.sceneConditions!!.any { condition -> condition.entityId == "timer" }) {
                            showToast(R.string.scene_not_support_add_the_condition)
                            return@showAddSceneConditionPopWindow
                        } else {
                            SceneHelper.tapExecution = false
                            SceneHelper.deviceStatus = false
                            SceneHelper.fromEditAdd = true
                            // Leaving tap mode before opening the next screen lets
                            // refreshCondition treat the scene as condition-driven on return.
                            binding.layoutImmediateExecution.visibility = View.GONE
                            startActivity(
                                Intent(
                                    this@SceneEditActivity,
                                    SceneTimingSettingActivity::class.java
                                )
                            )
                        }
                    } else if (option == 2) {
                        SceneHelper.tapExecution = false
                        SceneHelper.deviceStatus = true
                        SceneHelper.fromEditAdd = true
                        binding.layoutImmediateExecution.visibility = View.GONE
                        startActivity(
                            Intent(
                                this@SceneEditActivity,
                                SceneSelectDeviceActivity::class.java
                            )
                        )
                    }
                })
            }
        }
        binding.bgAddTask.setOnClickListener {
            binding.addTask.callOnClick()
        }
        binding.addTask.setOnClickListener {
            // The push-message option is offered only outside tap mode. Options are 0 for device,
            // 1 for smart scene, 2 for push message and 3 for delay.
            showAddSceneTaskPopWindow(binding.layoutImmediateExecution.visibility == View.GONE, { option ->
                if (option == 0) {
                    SceneHelper.deviceStatus = false
                    startActivity(Intent(this@SceneEditActivity, SceneSelectDeviceActivity::class.java))
                } else if (option == 1) {
                    startActivity(Intent(this@SceneEditActivity, SceneSelectSmartActivity::class.java))
                } else if (option == 2) {
                    // Checked again so that a push task is never added in tap mode.
                    if (binding.layoutImmediateExecution.visibility == View.VISIBLE) {
                        showToast(getString(R.string.scene_tap_condition_add_push_toast))
                    } else {
                        // The push task is appended inline without another screen; refreshTask
                        // then hides the empty placeholder.
                        SceneHelper.sceneTasks!!.add(ISceneDataModelImpl.createPushMessage())
                        refreshTask()
                        sceneTaskAdapter?.notifyDataSetChanged()
                    }
                } else if (option == 3) {
                    startActivity(Intent(this@SceneEditActivity, SceneTimeDelayActivity::class.java))
                }
            })
        }
        binding.save.setOnClickListener {
            // Checks run in this order, and the first failing one shows its toast. The name must
            // be non-empty. Conditions are required unless in tap mode. At least one task is
            // required. A lone delay is refused, the last task may not be a delay, and no two
            // delays may be adjacent. Example: [device, delay] fails the last-one check, and
            // [delay, delay, device] fails the neighbour check.
            if (TextUtils.isEmpty(binding.sceneName.text.toString())) {
                showToast(resources.getString(R.string.toast_null_content))
            } else if (binding.layoutImmediateExecution.visibility == View.GONE && SceneHelper.sceneConditions!!.size == 0) {
                showToast(R.string.alert_scene_add_conditionss)
            } else if (SceneHelper.sceneTasks!!.size == 0) {
                showToast(R.string.alert_scene_add_task)
            } else if (SceneHelper.sceneTasks!!.filter { task -> task.actionExecutor == "delay" }.size == 1
                && SceneHelper.sceneTasks!!.size == 1
            ) {
                showToast(R.string.scene_action_delay_only)
            } else if (SceneHelper.sceneTasks!!.lastOrNull { task -> task.actionExecutor == "delay" }
                    ?.let { task -> SceneHelper.sceneTasks!!.indexOf(task) == SceneHelper.sceneTasks!!.size - 1 } == true) {
                showToast(R.string.scene_action_delay_lastone)
            } else if ((0 until SceneHelper.sceneTasks!!.size).any { i ->
                    SceneHelper.sceneTasks!![i].actionExecutor == "delay"
                            && SceneHelper.sceneTasks!![i + 1].actionExecutor == "delay"
                }) {
                showToast(R.string.scene_action_delay_neighbour)
            } else {
                // A null bean means the scene is created; otherwise the existing bean is updated.
                if (sceneBean == null) {
                    saveScene()
                } else {
                    modifyScene()
                }
            }
        }

        binding.cancel.setOnClickListener {
            // Discard leaves without saving, through the same finishEdit path used after a
            // successful save.
            CommonUtils.showDlg(
                this,
                getString(R.string.alert_tips),
                getString(R.string.alert_discard_changes),
                getString(R.string.com_discard),
                { di, _ ->
                    di.dismiss()
                    finishEdit()
                },
                getString(R.string.com_cancel),
                { di, _ -> di.dismiss() }, true
            )
        }
        binding.delete.setOnClickListener {
            // Deletes by the bean's id and its isTuyaScene flag. On success the editor closes
            // through finishEdit; on error the dialog closes, the message is shown and editing
            // continues.
            CommonUtils.showDlg(
                this,
                getString(R.string.alert_tips),
                getString(R.string.alert_scene_delete_des),
                getString(R.string.com_ok),
                { di, _ ->
                    ISceneDataModelImpl.deleteScene(
                        sceneBean!!.id, object : ISceneEmptyResultCallback {
                            override fun onSuccess() {
                                di.dismiss()
                                finishEdit()
                            }

                            override fun onError(errorCode: String, errorMsg: String) {
                                di.dismiss()
                                showToast(errorMsg)
                            }
                        }, sceneBean!!.isTuyaScene
                    )
                },
                getString(R.string.com_cancel),
                { di, _ -> di.dismiss() }, true
            )
        }
        binding.layoutStyle.setOnClickListener {
            showSceneStyleWindow()
        }
    }

    private fun initSceneName() {
        refreshName()
        // The OK button copies the dialog's message into the name label; nothing is saved until
        // the save button is pressed.
        binding.layoutSceneName.setOnClickListener {
            if (customEditDialog == null) {
                // Prefilled with the label text at the first tap only; later taps call show() on
                // the same instance.
                customEditDialog = CommonUtils.showRenameDlg(
                    this, getString(R.string.device_scene_name),
                    binding.sceneName.text.toString(), getString(R.string.com_ok),
                    { di, _ ->
                        binding.sceneName.text = customEditDialog?.message
                        di.dismiss()
                    }
                    , getString(R.string.com_cancel), { di, _ -> di.dismiss() }, false
                )
            } else {
                customEditDialog?.show()
            }
        }
    }

    /**
     * Anchors the match-type popup on parentLayout and passes the chosen id back through callback.
     */
    private fun showSceneConditionTypePopWindow(
        callback: (Int) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        PopUpWindowUtils.showSceneConditionTypeWindow(
            this@SceneEditActivity,
            binding.parentLayout,
            callback,
            dismissCallback
        )
    }

    private fun showAddSceneConditionPopWindow(
        isShowTap: Boolean,
        callback: (Int) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        // Passes matchType == 2 to the popup, together with whether the tap option is offered.
        PopUpWindowUtils.showAddSceneConditionWindow(
            this@SceneEditActivity,
            binding.parentLayout, isShowTap, matchType == 2, callback, dismissCallback
        )
    }

    private fun initSceneCondition() {
        // A scene with no conditions starts in tap-to-run mode.
        if (isAutoCondition) {
            binding.layoutImmediateExecution.visibility = View.GONE
        } else {
            binding.layoutImmediateExecution.visibility = View.VISIBLE
        }
        refreshCondition()
        binding.tvDeleteImmediateExecution.setOnClickListener {
            // Closes the swipe menu, then hides the row, which returns the screen to condition
            // mode and shows the valid-time row again.
            binding.layoutImmediateExecution.smoothCloseSlide()
            binding.layoutImmediateExecution.visibility = View.GONE
            refreshCondition()
            refreshInvalidTime()
        }
        binding.conditionRv.layoutManager = LinearLayoutManager(this)
        sceneConditionAdapter = SceneConditionAdapter(SceneHelper.sceneConditions!!, this)
        binding.conditionRv.adapter = sceneConditionAdapter
        val listener = SwipeLayout.OnSwipeItemTouchListener()
        binding.conditionRv.addOnItemTouchListener(listener)
        listener.setOnMenuClickListener {
            // The swiped row's view tag holds its SceneCondition, which is removed from the shared
            // list by equality.
            SceneHelper.sceneConditions!!.remove(it.tag as SceneCondition)
            sceneConditionAdapter!!.notifyDataSetChanged()
            // With no conditions left the row is hidden, so the screen stays in condition mode
            // showing the add placeholder.
            if (SceneHelper.sceneConditions!!.size == 0) {
                binding.layoutImmediateExecution.visibility = View.GONE
            }
            refreshCondition()
        }
        binding.layoutSceneConditionType.setOnClickListener {
            showSceneConditionTypePopWindow({ id ->
                if (id == 2 && SceneHelper.sceneConditions!!.count { condition -> condition.entityId == "timer" } > 1) {
                    showToast(R.string.scene_condition_type_unsupported)
                    return@showSceneConditionTypePopWindow
                } else {
                    matchType = id
                    // Also written into the bean, because refreshCondition copies the bean's
                    // matchType back into this field and would otherwise undo the choice.
                    sceneBean?.matchType = id
                    binding.tvSceneConditionType.text = if (matchType == 2)
                        getString(R.string.scene_condition_type_and)
                    else
                        getString(R.string.scene_condition_type_or)
                }
            })
        }
    }

    private fun showAddSceneTaskPopWindow(
        isShowMessage: Boolean,
        callback: (Int) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        PopUpWindowUtils.showAddSceneTaskWindow(
            this@SceneEditActivity,
            binding.parentLayout, isShowMessage, callback, dismissCallback
        )
    }

    private fun initSceneTask() {
        refreshTask()
        binding.taskRv.layoutManager = LinearLayoutManager(this)
        // Adapter over SceneHelper.sceneTasks itself; drag order and swipe deletions act on that
        // list.
        sceneTaskAdapter = SceneTaskAdapter(SceneHelper.sceneTasks!!, this)
        binding.taskRv.adapter = sceneTaskAdapter
        val itemTouchHelperCallback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Only vertical dragging is enabled; swipe directions are 0, so onSwiped is never
                // triggered and deletion goes through the swipe menu instead.
                return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                    0
                )
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Reordering is delegated to the adapter with the two positions; returning true
                // tells ItemTouchHelper the move was accepted.
                sceneTaskAdapter!!.onMove(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int
            ) {
            }

        }
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.taskRv)
        val listener = SwipeLayout.OnSwipeItemTouchListener()
        binding.taskRv.addOnItemTouchListener(listener)
        listener.setOnMenuClickListener {
            // Removes the tagged SceneTask from the shared list, then redraws the list and the
            // empty placeholder.
            SceneHelper.sceneTasks!!.remove(it.tag as SceneTask)
            sceneTaskAdapter!!.notifyDataSetChanged()
            refreshTask()
        }
    }

    private fun refreshName() {
        // Only a new scene gets a generated name built from the current conditions and tasks; an
        // existing scene keeps the name set in initSceneBean.
        if (sceneBean == null) {
            binding.sceneName.text = StringUtils.createSceneName(
                this,
                SceneHelper.sceneConditions,
                SceneHelper.sceneTasks
            )
        }
    }

    /**
     * 刷新条件
     */
    private fun refreshCondition() {
        // In tap mode the add icon switches to its disabled image and the selector is made
        // INVISIBLE, which hides it but keeps its space. Otherwise the placeholder shows only
        // while the list is empty.
        if (binding.layoutImmediateExecution.visibility == View.VISIBLE) {
            binding.addCondition.setImageResource(R.mipmap.ic_arenti_add_task_disable)
            binding.bgAddCondition.visibility = View.GONE
            binding.layoutSceneConditionType.visibility = View.INVISIBLE
        } else {
            binding.addCondition.setImageResource(R.drawable.btn_arenti_add_task)
            if (SceneHelper.sceneConditions!!.size == 0) {
                binding.bgAddCondition.visibility = View.VISIBLE
            } else {
                binding.bgAddCondition.visibility = View.GONE
            }
            binding.layoutSceneConditionType.visibility = View.VISIBLE
        }
        // For an existing scene, the bean's matchType overrides the field and the label on every
        // refresh; a new scene keeps the field's value.
        sceneBean?.apply {
            println("xxxscene matchType:" + this.matchType)
            this@SceneEditActivity.matchType = this.matchType
            binding.tvSceneConditionType.text = if (matchType == 2)
                getString(R.string.scene_condition_type_and)
            else
                getString(R.string.scene_condition_type_or)
        }
    }

    /**
     * 刷新任务
     */
    private fun refreshTask() {
        // The task placeholder shows only when there are no tasks.
        if (SceneHelper.sceneTasks!!.size == 0) {
            binding.bgAddTask.visibility = View.VISIBLE
        } else {
            binding.bgAddTask.visibility = View.GONE
        }
    }

    private fun refreshInvalidTime() {
        // Valid time applies only to condition-driven scenes, so the row is hidden in tap mode.
        if (binding.layoutImmediateExecution.visibility == View.VISIBLE) {
            binding.layoutValidTime.visibility = View.GONE
        } else {
            binding.layoutValidTime.visibility = View.VISIBLE
        }
    }

    private fun initSceneStyle() {
        getSceneStyle()
    }

    /**
     * For an existing scene, indexOf locates the bean's color and picture in the loaded lists and
     * gives -1 when absent. A new scene keeps color index 0, so the first color is painted.
     * Painting is skipped when the list is empty or the index is negative.
     */
    private fun getSceneStyle() {
        ISceneDataModelImpl.getSceneAppearances(object : ISceneResultCallback<SceneAppearance> {
            override fun onSuccess(result: SceneAppearance) {
                sceneAppearance = result
                println("xxxsceneAppearance colors:" + result.coverColors)
                sceneBean?.let {
                    styleColorPosition = result.coverColors.indexOf(it.displayColor)
                    stylePicPosition = result.coverPics.indexOf(it.background)
                }
                if (result.coverColors.size > 0) {
                    var drawable = binding.sceneColor.background as GradientDrawable
                    if (styleColorPosition!! >= 0) {
                        drawable.setColor(Color.parseColor("#" + result.coverColors[styleColorPosition!!]))
                    }
                    binding.sceneColor.background = drawable
                }
            }

            override fun onError(errorCode: String, errorMsg: String) {
                showToast(errorMsg)
            }

        })
    }

    private fun showSceneStyleWindow() {
        // Does nothing until getSceneStyle has loaded sceneAppearance. It builds two grid pages,
        // four columns of colors and three of pictures, inside a ViewPager whose tabs switch
        // between them.
        sceneAppearance?.let {
            val layoutInflater = LayoutInflater.from(this)
            var popBinding = ItemPopwindowSceneCheckStyleBinding.inflate(
                layoutInflater, binding.parentLayout, false
            )
            styleWindow = PopUpWindowUtils.showBottomPopupWindow(
                popBinding.root,
                this@SceneEditActivity,
                binding.parentLayout
            )
            //new颜色popwindow
            var colorView = LayoutInflater.from(this)
                .inflate(R.layout.item_scene_check_style_recyclerview, null, false) as RecyclerView
            colorView.layoutManager = GridLayoutManager(this, 4)
            // Choosing a color stores its index and repaints the preview at once; the scene itself
            // changes only when saved.
            var adapter = SceneStyleColorAdapter(
                it.coverColors, this@SceneEditActivity
            ) { position ->
                styleColorPosition = position
                var drawable = binding.sceneColor.background as GradientDrawable
                drawable.setColor(Color.parseColor("#" + sceneAppearance!!.coverColors[position]))
                binding.sceneColor.background = drawable
            }
            // Preselects the current index, which can still be -1 from getSceneStyle.
            if (styleColorPosition != null) {
                adapter.currentSelectPosition = styleColorPosition!!
            }
            colorView.adapter = adapter
            popBinding.layoutSelectColor.setOnClickListener {
                popBinding.viewPager.setCurrentItem(0, true)
            }

            popBinding.layoutSelectBg.setOnClickListener {
                popBinding.viewPager.setCurrentItem(1, true)
            }

            var picView = LayoutInflater.from(this)
                .inflate(R.layout.item_scene_check_style_recyclerview, null, false) as RecyclerView
            picView.layoutManager = GridLayoutManager(this, 3)
            // Choosing a picture stores its index and loads it into the background preview.
            var adapter1 = SceneStylePicAdapter(
                it.coverPics, this@SceneEditActivity
            ) { position ->
                stylePicPosition = position
                Glide.with(this@SceneEditActivity).load(sceneAppearance!!.coverPics[position]).into(
                    binding.sceneBg
                )
            }
            if (stylePicPosition != null) {
                adapter1.currentSelectPosition = stylePicPosition!!
            }
            picView.adapter = adapter1
            popBinding.viewPager.adapter = StylePagerAdapter(
                listOf(
                    colorView,
                    picView
                )
            )
            popBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Keeps the two tab headers' selected state in step with the visible page.
                override fun onPageSelected(position: Int) {
                    popBinding.layoutSelectColor.isSelected = position == 0
                    popBinding.layoutSelectBg.isSelected = position == 1
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    private fun initSceneValidTime() {
        refreshInvalidTime()
        // An existing scene shows its first pre-condition; any others in its list are not read
        // here.
        sceneBean?.let {
            if (!it.preConditions.isNullOrEmpty() && it.preConditions.size > 0) {
                preCondition = it.preConditions[0]
                refreshSceneValidTime(preCondition!!)
            }
        }
        // Delivers results posted by the valid-time screen on the main thread, since the handler
        // updates views; the newest condition replaces the stored one.
        validTimeDisposable = RxBus.getInstance().toObservable(RxEvent.SceneValidTimeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { event: RxEvent.SceneValidTimeEvent ->
                var condition = event.preCondition
                println("xxxscene edit:" + condition.expr.timeInterval)
                refreshSceneValidTime(condition)
                preCondition = condition
            }
        binding.layoutValidTime.setOnClickListener {
            // Opens the valid-time screen with the current pre-condition, which is null when none
            // is set yet.
            SceneValidTimeActivity.start(this@SceneEditActivity, preCondition)
        }
    }

    private fun refreshSceneValidTime(preCondition: PreCondition) {
        // Values other than the four handled intervals leave the label unchanged.
        if (preCondition.expr.timeInterval != null) {
            when (preCondition.expr.timeInterval) {
                "allDay" -> {
                    binding.sceneValidTime.text = getString(R.string.scene_all_day)
                }
                "night" -> {
                    binding.sceneValidTime.text = getString(R.string.scene_night)
                }
                "daytime" -> {
                    binding.sceneValidTime.text = getString(R.string.scene_day)
                }
                "custom" -> {
                    println(
                        "xxxscene edit:" + preCondition.expr.start.split(":")[0].toInt() + " " +
                                preCondition.expr.start.split(":")[1].toInt() + " " +
                                preCondition.expr.end.split(":")[0].toInt() + " " +
                                preCondition.expr.end.split(":")[1].toInt()
                    )
                    // Start and end are "HH:mm" strings turned into minutes of the day. If start
                    // is later than end, the window runs into the next day. Example: 22:00 to
                    // 06:00 gives 1320 > 360, which is next day, while 08:00 to 18:00 and equal
                    // times both count as today.
                    val isNextDay = preCondition.expr.start.split(":")[0].toInt() * 60 + preCondition.expr.start.split(":")[1].toInt() >
                            preCondition.expr.end.split(":")[0].toInt() * 60 + preCondition.expr.end.split(":")[1].toInt()
                    val dayStr = if (isNextDay)
                        getString(R.string.scene_next_day)
                    else
                        getString(R.string.scene_today)
                    binding.sceneValidTime.text = preCondition.expr.start + "—" +
                            preCondition.expr.end + " " + dayStr
                }
            }
        }
    }

    private fun saveScene() {
        // Holds zero or one pre-condition, depending on whether a valid time was set.
        var preConditions = mutableListOf<PreCondition>()
        preCondition?.let {
            preConditions.add(preCondition!!)
        }
        sceneAppearance?.let {
            showLoading()
            // A picture or color is sent by looking up its stored index, and an empty string is
            // sent when the index is null.
            ISceneDataModelImpl.createScene(binding.sceneName.text.toString(), true
                , if (stylePicPosition != null) sceneAppearance!!.coverPics[stylePicPosition!!] else ""
                , if (styleColorPosition != null) sceneAppearance!!.coverColors[styleColorPosition!!] else ""
                , "", SceneHelper.sceneConditions!!, SceneHelper.sceneTasks!!, preConditions, matchType,
                object :
                    ISceneResultCallback<SceneBean> {
                    override fun onSuccess(result: SceneBean) {
                        saveSuccess()
                    }

                    override fun onError(errorCode: String, errorMsg: String) {
                        dismissLoading()
                        // The IS_BLANK error code is mapped to the empty-content toast; other
                        // errors show the server message.
                        if (errorCode == "IS_BLANK")
                            showToast(resources.getString(R.string.toast_null_content))
                        else
                            showToast(errorMsg)
                    }
                })
        }
    }

    private fun modifyScene() {
        // Replaces the bean's pre-conditions only when one was set in this screen; otherwise the
        // bean keeps its own.
        preCondition?.let {
            var preConditions = mutableListOf<PreCondition>()
            preConditions.add(it)
            sceneBean!!.preConditions = preConditions
        }
        sceneAppearance?.let {
            showLoading()
            sceneBean!!.apply {
                // Copies the edited state into the existing bean. The condition and task fields
                // receive the SceneHelper lists themselves, and a null or -1 style index becomes
                // an empty string.
                name = binding.sceneName.text.toString()
                conditions = SceneHelper.sceneConditions
                actions = SceneHelper.sceneTasks
                background = if (stylePicPosition == null || stylePicPosition == -1) "" else
                    sceneAppearance!!.coverPics[stylePicPosition!!]
                displayColor =
                    if (styleColorPosition == null || styleColorPosition == -1) "" else sceneAppearance!!.coverColors[styleColorPosition!!]
                matchType = this@SceneEditActivity.matchType
            }
            ISceneDataModelImpl.modifyScene(sceneBean!!, object : ISceneResultCallback<SceneBean> {
                override fun onSuccess(result: SceneBean) {
                    saveSuccess()
                }

                override fun onError(errorCode: String, errorMsg: String) {
                    dismissLoading()
                    showToast(errorMsg)
                }

            })
        }
    }

    /**
     * The mode is read before finishEdit. Tap-to-run scenes post RefreshScene(true, 0) plus
     * RefreshHomeScene, and others post RefreshScene(true, 1).
     */
    fun saveSuccess() {
        dismissLoading()
        showToast(R.string.toast_set_success)
        if(binding.layoutImmediateExecution.visibility == View.VISIBLE){
            RxBus.getInstance().post(RxEvent.RefreshScene(true, 0))
            RxBus.getInstance().post(RxEvent.RefreshHomeScene(true))
        }else{
            RxBus.getInstance().post(RxEvent.RefreshScene(true, 1))
        }
        finishEdit()
    }

    fun finishEdit() {
        // Clears SceneHelper's shared lists and flags before routing away, so the next editor does
        // not append to leftovers; this method itself never calls finish().
        SceneHelper.clearSceneCache()
        ARouterUtil.goActivity("/app/main/activity")
    }


    /**
     * Back never closes the screen directly: super is not called, and leaving goes only through
     * the discard dialog and finishEdit.
     */
    override fun onBackPressed() {
        CommonUtils.showDlg(
            this,
            getString(R.string.alert_tips),
            getString(R.string.alert_discard_changes),
            getString(R.string.com_discard),
            { di, _ ->
                di.dismiss()
                finishEdit()
            },
            getString(R.string.com_cancel),
            { di, _ -> di.dismiss() }, true
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        validTimeDisposable?.dispose()
    }
}
