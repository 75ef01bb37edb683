/*
 * Lets the user create a new scene, or edit one passed in through the intent, using the condition
 * and task lists held by TuyaDeviceHelper as the shared working copy. onCreate first seeds those
 * lists from any incoming SceneBean, then initView wires the name dialog, the buttons and the
 * condition and task lists, and fetches the available cover colors and pictures. The style popup
 * stores the chosen positions as indices into sceneAppearance's lists. Save turns those indices
 * and the shared lists into a createScene call when no scene was passed in, or a modifyScene call
 * otherwise. finishEdit clears the shared lists and opens the main screen; every successful save
 * or delete and every discard ends there.
 */
package com.dormelin.weeye.tuya.scene.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.dormelin.weeye.R
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.dormelin.weeye.tuya.scene.adapter.SceneConditionAdapter
import com.dormelin.weeye.tuya.scene.adapter.SceneStyleColorAdapter
import com.dormelin.weeye.tuya.scene.adapter.SceneStylePicAdapter
import com.dormelin.weeye.tuya.scene.adapter.SceneTaskAdapter
import com.dormelin.weeye.tuya.scene.adapter.StylePagerAdapter
import com.dormelin.weeye.tuya.view.ArentiMainActivity
import com.dormelin.weeye.util.CommonUtils
import com.dormelin.weeye.util.PopUpWindowUtils
import com.dormelin.weeye.util.PreferenceUtils
import com.fenrofen.base.util.ToastUtils
import com.dormelin.weeye.util.TuyaDeviceHelper
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.fenrofen.base.view.widget.CustomRenameDialog
import com.fenrofen.base.view.SwipeLayout
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneAppearance
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.IResultCallback

import java.io.Serializable

/**
 * 场景编辑
 */
class SceneEditActivity:BaseNoActionBarActivity() {
    /**
     * Non-null only when an existing scene was passed in; it decides between create and modify on
     * save, and its presence is what shows the delete button.
     */
    var sceneBean: SceneBean? = null//传入数据、修改场景
    /**
     * Set only by refreshCondition: true when the shared condition list is non-empty. It gates
     * whether more conditions can be added.
     */
    private var isAutoCondition = false
    private var sceneConditionAdapter: SceneConditionAdapter? = null
    private var scenTaskAdapter: SceneTaskAdapter? = null
    var customEditDialog: CustomRenameDialog? = null
    var sceneAppearance: SceneAppearance? = null
    /**
     * Index into sceneAppearance.coverColors. It starts at 0, so a new scene defaults to the first
     * color. For an edited scene whose color is not in the list, indexOf sets it to -1.
     */
    private var styleColorPostion: Int? = 0 //当前场景的颜色
    /**
     * Index into sceneAppearance.coverPics. Null means no background has been chosen, and save
     * then sends an empty string.
     */
    var stylePicPostion: Int? = null//当前场景的背景图片
    private var styleWindow: PopupWindow? = null

    /**
     * The order matters: initSecneBean fills the shared task and condition lists before initView
     * builds adapters over those same lists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scene_edit)
        setStatusBarColor(R.color.bg_color_main)
        initSecneBean()
        initView()
    }

    override fun initView() {
        super.initView()
        initSceneName()
        initClick()
        initSceneCondition()
        initSceneTask()
        initSceneStyle()
    }

    /**
     * Conditions and tasks are added on other screens, directly into the shared lists, so the
     * adapters, the manual/auto label and the task placeholder are refreshed on return.
     */
    override fun onResume() {
        super.onResume()
        sceneConditionAdapter?.notifyDataSetChanged()
        scenTaskAdapter?.notifyDataSetChanged()
        refreshCondition()
        refreshTask()
    }

    private fun initSecneBean() {
        // A missing extra yields null, which puts the screen in create mode.
        sceneBean = intent.getSerializableExtra(ACTION_DATA) as SceneBean?
        if (sceneBean!=null){
            // Copies the scene's actions and conditions into the shared helper lists, which the
            // adapters and the save path read.
            sceneBean?.actions?.forEach {
                TuyaDeviceHelper.getSceneTasks().add(it)
            }
            sceneBean?.conditions?.forEach {
                TuyaDeviceHelper.getSceneConditions().add(it)
            }
            findViewById<TextView>(R.id.scene_name).text = sceneBean?.name
            // The swatch background is cast to GradientDrawable so only its fill color changes
            // while its shape is kept.
            val drawable: GradientDrawable = findViewById<ImageView>(R.id.scene_color).background as GradientDrawable
            // displayColor is stored without the leading '#', so the '#' is prefixed before
            // parsing; for example "ff8800" becomes "#ff8800".
            if (!sceneBean?.displayColor.isNullOrEmpty()) {
                drawable.setColor(Color.parseColor("#${sceneBean?.displayColor}"))
            }
            findViewById<ImageView>(R.id.scene_color).background = drawable
            Glide.with(this).load(sceneBean?.background).into(findViewById(R.id.scene_bg))
            // The delete button is shown only in edit mode.
            findViewById<RelativeLayout>(R.id.delete).visibility = View.VISIBLE
        }
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.add_condition).setOnClickListener {
            // A condition can be added only while the scene is already automatic, meaning it holds
            // at least one condition; otherwise a toast explains why.
            if (!isAutoCondition) {
                showToast(R.string.com_cannot_add_condition)
            } else {
                SceneTimingSettingActivity.start(this, true)
            }
        }

        findViewById<TextView>(R.id.save).setOnClickListener {
            // A scene needs at least one task, so save stops here when the task list is empty.
            if (TuyaDeviceHelper.getSceneTasks().size == 0) {
                showToast(R.string.alert_scene_add_task)
                return@setOnClickListener
            }
            // A null sceneBean means create; otherwise the existing scene is modified by its id.
            if (sceneBean == null) {
                saveScene()
            }else {
                modifyScene()
            }
        }
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            CommonUtils.showDlg(
                this, getString(R.string.alert_tips),
                getString(R.string.alert_discard_changes),
                getString(R.string.com_discard),
                DialogInterface.OnClickListener { d, which ->
                    d.dismiss()
                    // Discarding goes through finishEdit, so the shared lists are cleared before
                    // leaving.
                    finishEdit()
                },
                getString(R.string.com_cancel),
                DialogInterface.OnClickListener { d, which ->
                    d.dismiss()
                }, true
            )
        }
        // The delete button is visible only in edit mode, which is why sceneBean is dereferenced
        // with !! inside the dialog.
        findViewById<RelativeLayout>(R.id.delete).setOnClickListener {
            CommonUtils.vibrateStart(this,50)
            CommonUtils.showDlg(
                this, getString(R.string.alert_tips),
                getString(R.string.alert_scene_delete_des),
                getString(R.string.com_ok),
                DialogInterface.OnClickListener { d, which ->
                    TuyaHomeSdk.newSceneInstance(sceneBean!!.id).deleteScene(object :
                            IResultCallback {
                        // On failure the server message is shown and only the dialog closes; the
                        // editor stays open.
                        override fun onError(code: String?, error: String?) {
                            ToastUtils.getInstance().showToast(error)
                            d.dismiss()
                        }

                        // On success the shared cache is cleared, the main screen is opened, and
                        // an RxBus event asks the home scene list to refresh.
                        override fun onSuccess() {
                            ToastUtils.getInstance().showToast(R.string.toast_delete_success)
                            d.dismiss()
                            finishEdit()
                            RxBus.getInstance().post(RxEvent.RefreshHomeScene(true))
                        }
                    })
                },
                getString(R.string.com_cancel),
                DialogInterface.OnClickListener { d, which ->
                    d.dismiss()
                }, true
                )
        }
        // The popup opens only once the appearance lists have loaded; that check is made inside
        // showSceneStyleWindow.
        findViewById<RelativeLayout>(R.id.layout_style).setOnClickListener {
            showSceneStyleWindow()
        }
    }

    /**
     * 样式选择
     */
    private fun initSceneStyle(){
        getSceneStyle()
    }

    /**
     * 获取场景样式
     */
    private fun getSceneStyle() {
        // This call is asynchronous. Until onSuccess sets sceneAppearance, the style popup does
        // nothing and both saveScene and modifyScene return without sending.
        TuyaHomeSdk.getSceneManagerInstance().getSceneAppearances(object :
            ITuyaResultCallback<SceneAppearance> {
            override fun onSuccess(result: SceneAppearance) {
                sceneAppearance = result
                if (sceneBean != null){
                    // Maps the edited scene's stored color and background to positions in the
                    // fetched lists. Example: coverColors ["ff0000","00ff00"] with displayColor
                    // "00ff00" gives 1; a value not in the list gives -1.
                    styleColorPostion = result.coverColors.indexOf(sceneBean!!.displayColor)
                    stylePicPostion = result.coverPics.indexOf(sceneBean!!.background)
                }
                if (result.coverColors.size>0){
                    val drawable: GradientDrawable = findViewById<ImageView>(R.id.scene_color).background as GradientDrawable
                    // For a new scene the index is still 0, so the swatch is painted with the
                    // first cover color. An index of -1 leaves the current fill unchanged.
                    if (styleColorPostion!! >=0){
                        drawable.setColor(Color.parseColor("#${result.coverColors[styleColorPostion!!]}"))
                    }
                    findViewById<ImageView>(R.id.scene_color).background = drawable
                }
            }
            // A failed fetch only shows the message; sceneAppearance stays null.
            override fun onError(errorCode: String?, errorMessage: String?) {
                showToast(errorMessage)
            }
        })
    }

    /**显示背景风格选择**/
    private fun showSceneStyleWindow() {
        // Without loaded appearances, the tap does nothing.
        if (sceneAppearance != null) {
            var contentView = LayoutInflater.from(this)
                .inflate(
                    R.layout.item_popwindow_scene_check_style,
                    findViewById<LinearLayout>(R.id.parent_layout), false
                )
            // The inflated content is shown as a bottom popup over parent_layout, and the window
            // is kept in styleWindow.
            styleWindow = PopUpWindowUtils.showBottomPopupWindow(
                contentView,
                this,
                findViewById<LinearLayout>(R.id.parent_layout)
            )
            //颜色选择
            var colorRecycler = LayoutInflater.from(this)
                .inflate(R.layout.item_scene_check_style_recyclerview, null, false) as RecyclerView
            // Colors are laid out four per row.
            colorRecycler.layoutManager = GridLayoutManager(this, 4)
            var sceneAdapter: SceneStyleColorAdapter? =
                SceneStyleColorAdapter(sceneAppearance!!.coverColors, this) {
                    // Picking a color stores its index and repaints the swatch at once. The index
                    // is sent only on save.
                    styleColorPostion = it
                    val drawable: GradientDrawable = findViewById<ImageView>(R.id.scene_color).background as GradientDrawable
                    drawable.setColor(Color.parseColor("#${sceneAppearance!!.coverColors[it]}"))
                    findViewById<ImageView>(R.id.scene_color).background = drawable
                }
            // Preselects the current color in the grid; the value passed may be -1 when an edited
            // scene's color was not found in the list.
            if (styleColorPostion != null) {
                sceneAdapter!!.currentSelectPosition = styleColorPostion!!
            }
            colorRecycler.adapter = sceneAdapter
            //选色
            contentView.findViewById<RelativeLayout>(R.id.layout_select_color).setOnClickListener {
                // The tab headers switch ViewPager pages: page 0 is colors and page 1 is
                // backgrounds, matching the order of viewList.
                contentView.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(0, true)
            }
            contentView.findViewById<RelativeLayout>(R.id.layout_select_bg).setOnClickListener {
                contentView.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, true)
            }
            //背景选择
            var bgPicRecycler = LayoutInflater.from(this)
                .inflate(R.layout.item_scene_check_style_recyclerview, null, false) as RecyclerView
            // Background pictures are laid out three per row.
            bgPicRecycler.layoutManager = GridLayoutManager(this, 3)
            var sceneStylePicAdapter: SceneStylePicAdapter? =
                SceneStylePicAdapter(sceneAppearance!!.coverPics, this) {
                    // Picking a picture stores its index and previews it in scene_bg.
                    stylePicPostion = it
                    Glide.with(this).load(sceneAppearance!!.coverPics[it])
                        .into(findViewById<ImageView>(R.id.scene_bg))
                }
            // Preselects a picture only when a background index exists.
            if (stylePicPostion != null) {
                sceneStylePicAdapter?.currentSelectPosition = stylePicPostion!!
            }
            bgPicRecycler.adapter = sceneStylePicAdapter

            // The order of this list defines the page indices used by the tab clicks and by
            // onPageSelected.
            var viewList: List<RecyclerView> = listOf(colorRecycler, bgPicRecycler)
            contentView.findViewById<ViewPager>(R.id.viewPager).adapter = StylePagerAdapter(viewList)
            contentView.findViewById<ViewPager>(R.id.viewPager)
                .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Swaps the two tab icons so that only the selected page's icon shows as
                    // active.
                    override fun onPageSelected(position: Int) {
                        if (position == 0){
                            contentView.findViewById<ImageView>(R.id.icon_style_color).setImageResource(R.mipmap.icon_scene_style_select_color)
                            contentView.findViewById<ImageView>(R.id.icon_style_pic).setImageResource(R.mipmap.icon_scene_style_select_bg_unable)
                        }else {
                            contentView.findViewById<ImageView>(R.id.icon_style_color).setImageResource(R.mipmap.icon_scene_style_select_color_unable)
                            contentView.findViewById<ImageView>(R.id.icon_style_pic).setImageResource(R.mipmap.icon_scene_style_select_bg)
                        }
                    }
                })
        }
    }

    /**
     * 添加条件
     */
    private fun initSceneCondition() {
        // Sets the manual/auto label from the list that initSecneBean already filled.
        refreshCondition()
        findViewById<RecyclerView>(R.id.condition_rv).layoutManager = LinearLayoutManager(this)
        // The adapter works on the helper's list itself, so removing an item from that list and
        // notifying is enough to update the screen.
        sceneConditionAdapter = SceneConditionAdapter(TuyaDeviceHelper.getSceneConditions(), this)
        findViewById<RecyclerView>(R.id.condition_rv).adapter = sceneConditionAdapter
        var leftSwipeSceneCondition = SwipeLayout.OnSwipeItemTouchListener()
        findViewById<RecyclerView>(R.id.condition_rv).addOnItemTouchListener(leftSwipeSceneCondition)
        leftSwipeSceneCondition.setOnMenuClickListener(object :
            SwipeLayout.OnSwipeItemTouchListener.OnMenuClickListener{
            override fun onMenuClick(view: View) {
                // The swipe menu view carries its SceneCondition in its tag, and that object is
                // removed from the shared list.
                var tag = view.tag as SceneCondition
                TuyaDeviceHelper.getSceneConditions().remove(tag)
                sceneConditionAdapter!!.notifyDataSetChanged()
            }
        })
    }

    /**
     * 添加任务
     */
    private fun initSceneTask() {
        // The empty-state text acts as a second add button by forwarding its click to add_task.
        findViewById<TextView>(R.id.bg_add_task).setOnClickListener {
            findViewById<ImageView>(R.id.add_task).callOnClick()
        }
        // The picker screen adds to the shared task list, and onResume refreshes the list when the
        // user comes back.
        findViewById<ImageView>(R.id.add_task).setOnClickListener {
            // 进入任务选择界面
            startActivity(Intent(this, SceneSelectDeviceActivity::class.java))
        }
        refreshTask()
        findViewById<RecyclerView>(R.id.task_rv).layoutManager = LinearLayoutManager(this)
        // As with conditions, the adapter is backed directly by the helper's task list.
        scenTaskAdapter = SceneTaskAdapter(TuyaDeviceHelper.getSceneTasks(), this)
        findViewById<RecyclerView>(R.id.task_rv).adapter = scenTaskAdapter
        var leftSwipeTash = SwipeLayout.OnSwipeItemTouchListener()
        findViewById<RecyclerView>(R.id.task_rv).addOnItemTouchListener(leftSwipeTash)
        leftSwipeTash.setOnMenuClickListener(object :
            SwipeLayout.OnSwipeItemTouchListener.OnMenuClickListener{
            override fun onMenuClick(view: View) {
                // Removes the swiped task and re-evaluates the placeholder, which reappears when
                // the last task is gone.
                var tag = view.tag as SceneTask
                TuyaDeviceHelper.getSceneTasks().remove(tag)
                scenTaskAdapter!!.notifyDataSetChanged()
                refreshTask()
            }
        })
    }

    /**
     * An empty condition list means a manual, tap-to-run scene with a disabled add-condition icon;
     * any condition makes the scene automatic.
     */
    private fun refreshCondition() {
        if (TuyaDeviceHelper.getSceneConditions().size == 0) {
            // 手动
            findViewById<TextView>(R.id.tv_action_type).setText(R.string.scene_add_tap_run)
            findViewById<ImageView>(R.id.add_condition).setImageResource(R.mipmap.ic_arenti_add_task_disable)
            isAutoCondition = false
        } else {
            // 自动
            findViewById<TextView>(R.id.tv_action_type).text = getString(R.string.scene_main_auto_execute)
            findViewById<ImageView>(R.id.add_condition).setImageResource(R.drawable.btn_arenti_add_task)
            isAutoCondition = true
        }
    }

    /**
     * The add-task placeholder is visible only while there are no tasks.
     */
    private fun refreshTask() {
        if (TuyaDeviceHelper.getSceneTasks().size == 0) {
            findViewById<TextView>(R.id.bg_add_task).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.bg_add_task).visibility = View.GONE
        }
    }

    /**
     * 创建场景
     */
    private fun saveScene() {
        // Blocks creating an automatic scene with an empty condition list.
        if (isAutoCondition && TuyaDeviceHelper.getSceneConditions().size == 0) {
            showToast(R.string.alert_scene_add_conditionss)
            return
        }
        // Without loaded appearances, nothing is sent and no message is shown.
        if (sceneAppearance != null){
            showLoading()
            // Sends the home id, the displayed name, and the picture and color looked up by their
            // stored indices (empty strings when an index is null), together with the shared
            // condition and task lists.
            TuyaHomeSdk.getSceneManagerInstance()
                    .createScene(
                            PreferenceUtils.getInstance().tuyaHomeId,
                            findViewById<TextView>(R.id.scene_name).text.toString(),
                            true,
                            if(stylePicPostion == null) "" else sceneAppearance!!.coverPics[stylePicPostion!!],
                            if(styleColorPostion == null) "" else sceneAppearance!!.coverColors[styleColorPostion!!],
                            "", TuyaDeviceHelper.getSceneConditions(), TuyaDeviceHelper.getSceneTasks(), null, 2,
                            object : ITuyaResultCallback<SceneBean> {
                                override fun onError(errorCode: String?, errorMessage: String?) {
                                    dismissLoading()
                                    // The IS_BLANK error code is matched case-sensitively and
                                    // shown as a localized message; any other error shows the
                                    // server's text.
                                    if (errorCode.equals("IS_BLANK", false)) {
                                        showToast(resources.getString(R.string.toast_null_content))
                                    } else {
                                        showToast(errorMessage)
                                    }
                                }
                                // On success the shared cache is cleared and the main screen is
                                // opened through finishEdit.
                                override fun onSuccess(result: SceneBean) {
                                    dismissLoading()
                                    showToast(R.string.toast_set_success)
                                    finishEdit()
                                }
                            })
        }
    }

    /**
     * 修改场景
     */
    private fun modifyScene(){
        if (sceneAppearance != null){
            showLoading()
            // The id is captured before the bean is changed in place below.
            var sceneId = sceneBean!!.id
            sceneBean!!.name = findViewById<TextView>(R.id.scene_name).text.toString()
            sceneBean!!.conditions = TuyaDeviceHelper.getSceneConditions()
            sceneBean!!.actions = TuyaDeviceHelper.getSceneTasks()
            // getOrElse keeps the scene's current value when the index falls outside the list, for
            // example -1 from indexOf. A null index clears the value to an empty string.
            sceneBean!!.background = if(stylePicPostion == null) "" else sceneAppearance!!.coverPics.getOrElse(stylePicPostion!!) { sceneBean!!.background }
            sceneBean!!.displayColor = if(styleColorPostion == null) "" else sceneAppearance!!.coverColors.getOrElse(styleColorPostion!!) { sceneBean!!.displayColor }
            // The same bean object, now carrying the edited fields, is what gets sent.
            TuyaHomeSdk.newSceneInstance(sceneId).modifyScene(sceneBean, object : ITuyaResultCallback<SceneBean> {
                override fun onSuccess(sceneBean: SceneBean) {
                    dismissLoading()
                    showToast(R.string.toast_set_success)
                    finishEdit()
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    dismissLoading()
                    showToast(errorMessage)
                }
            })
        }
    }

    /**
     * The system back behavior runs first, then finishEdit clears the shared lists and opens the
     * main screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishEdit()
    }

    /**
     * Clears the shared condition and task lists so the next editor starts empty, then starts
     * ArentiMainActivity. It does not itself call finish.
     */
    fun finishEdit(){
        TuyaDeviceHelper.clearSceneCache()
        startActivity(Intent(this,ArentiMainActivity::class.java))
    }

    /**
     * 初始化场景的名称
     */
    private fun initSceneName() {
        findViewById<RelativeLayout>(R.id.layout_scene_name).setOnClickListener {
            // The dialog is created once and reused; later taps show the same instance instead of
            // building a new one from scene_name.
            if (customEditDialog == null){
                customEditDialog = CommonUtils.showRenameDlg(
                    this, getString(R.string.device_scene_name),
                    findViewById<TextView>(R.id.scene_name).text.toString(),
                    getString(R.string.com_ok),
                    DialogInterface.OnClickListener { d, which ->
                        var mName = customEditDialog?.message
                        // The entered text goes into scene_name, which both save paths read as the
                        // scene name.
                        findViewById<TextView>(R.id.scene_name).text = mName
                        d.dismiss()
                    },
                    getString(R.string.com_cancel),
                    DialogInterface.OnClickListener { d, which ->
                        d.dismiss()
                    }, false)
            }else {
                customEditDialog?.show()
            }
        }
    }

    companion object {
        /**
         * Intent key under which the SceneBean is passed in.
         */
        private const val ACTION_DATA = "ACTION_DATA"
        /**
         * Opens the editor in edit mode for the given scene; launching the activity without this
         * extra opens it in create mode.
         */
        fun start(context: Context, sceneBean: SceneBean) {
            val intent = Intent(context, SceneEditActivity::class.java).apply {
                putExtra(ACTION_DATA, sceneBean as Serializable)
            }
            context.startActivity(intent)
        }
    }
}
