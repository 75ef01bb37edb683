/*
 * Shows a live camera preview and lets the user draw, drag, add and delete detection-area polygons
 * over it, then saves them as a JSON string of percentage coordinates through
 * SingleVideoPlayPresenter. initData reads the intent extras and cached DeviceParams, settles the
 * point count and the area limit, and parses the stored area string into polygonList, or into
 * polygonListStart and polygonListEnd for two-lens devices. initView builds the video surfaces,
 * the DragPolygonView overlays and a row of area buttons; editing stays hidden until the
 * playSuccess callback arrives. pageIndex decides which lens page the derived properties flowView,
 * areaViews, dragPolygonView and currentIndexValue point at, and on each page an area button's
 * position is also its polygon's index in the view. On save, polygonRoiString reads the polygons
 * back out of the views, and savePolygonRoi picks the presenter setter from polygonType, the point
 * count and the detection type.
 */
package com.dormelin.weeye.view.activity.setting

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Constant
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CloudPwdHelper
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.GsonUtil
import com.fenrofen.base.util.NetUtil
import com.fenrofen.base.view.FlowLayout
import com.fenrofen.base.view.dialog.BeSureDialog
import com.fenrofen.base.view.widget.DragPolygonView
import com.fenrofen.base.view.widget.DragPolygonView.OnChangeListener
import com.fenrofen.base.view.widget.DragPolygonView.OnPolygonClickListener
import com.fenrofen.base.view.widget.DragPolygonView.Polygon
import com.fenrofen.base.view.widget.SmartHorizontalScrollView
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.PirAirBean
import com.fenrofen.sdk.bean.VideoTimeRecord
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.ppsplayer.PPSGLSurfaceView
import com.dormelin.ppsplayer.PairPPSGLSurfaceView
import com.dormelin.weeye.R
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter
import com.dormelin.weeye.view.activity.ai.Ai3ItemAdapter
import com.dormelin.weeye.view.activity.cloud.AiUtils
import com.dormelin.weeye.view.fragment.BasePlayToolFragment
import com.dormelin.weeye.widget.media.IjkVideoView
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException

/**
 * Acts as the presenter's view and as the listener for both polygon overlays, so touching a
 * polygon highlights the area button at the same index.
 */
class PolygonRoiActivity : BaseActivity(), SingleVideoPlayContract.View, OnChangeListener, OnPolygonClickListener {
    /**
     * 0 selects the first lens page (polygonView, flArea, areaViewList, currentIndex) and 1 the
     * second (the Spare members). Only frameSelect assigns it.
     */
    private var pageIndex = 0
    /**
     * Areas loaded at start-up whose v_id is neither 3 nor 4, including every area of a
     * single-lens device, where v_id is never written. After they are handed to the views, edits
     * live in DragPolygonView.polygons and these lists are not read again.
     */
    var polygonList: MutableList<Polygon> = java.util.ArrayList()
    /**
     * Set in initTools to the list that fills the first area row.
     */
    var polygonListCurrent: MutableList<Polygon> = java.util.ArrayList()
    /**
     * Loaded areas with v_id 3, which belong to the first lens page.
     */
    var polygonListStart: MutableList<Polygon> = java.util.ArrayList()
    /**
     * Loaded areas with v_id 4, which belong to the second lens page.
     */
    var polygonListEnd: MutableList<Polygon> = java.util.ArrayList()
    /**
     * Corners given to each new polygon. It is 8 by default and drops to 4 when bit 128 of the
     * detection flag is set; addPolygon builds shapes only for 4 and 8.
     */
    private var polygonPointNumber = 8
    /**
     * Largest number of areas on one page. The add button stays in the row only while there are
     * fewer area buttons than this, so at the limit the row holds only area buttons. It is forced
     * to 1 in 4-point mode, for polygonType 2, or when the presenter's cameraInfo.dad is positive.
     */
    private var maxAreaViewSize = 6
    private var frameLayout: LinearLayout? = null
    private var pairSurfaceLayout: ConstraintLayout? = null
    private var pairSurfaceViewStart: PairPPSGLSurfaceView? = null
    private var videoSurfaceView: PPSGLSurfaceView? = null
    lateinit var videoPresenter: SingleVideoPlayPresenter
    private var iv_question: ImageView? = null
    private var iv_x: ImageView? = null
    private var ll_detection: LinearLayout? = null
    private var frameLeft: TextView? = null
    private var frameRight: TextView? = null
    private var polygonView: DragPolygonView? = null
    private var btnBack: ImageView? = null
    private var btnSave: TextView? = null
    private var btnDelete: TextView? = null
    private var btnRefresh: ImageView? = null
    private var videoView: LinearLayout? = null
    private var tvSleep: TextView? = null
    private var flArea: FlowLayout? = null
    private var flAreaSpare: FlowLayout? = null
    var areaViewList: MutableList<View> = java.util.ArrayList()
    var areaViewListSpare: MutableList<View> = java.util.ArrayList()
    var currentIndex = -1
    var currentIndexSpare = -1
    private var hsScrollView: SmartHorizontalScrollView? = null
    private var hsScrollViewSpare: SmartHorizontalScrollView? = null
    private var tv_type: TextView? = null
    private var rc_type: RecyclerView? = null
    private var v_type: View? = null
    private var pairSurfaceViewEnd: PairPPSGLSurfaceView? = null
    private var polygonViewSpare: DragPolygonView? = null
    var deviceParams: DeviceParams? = null
    private var intelligentDetectionType = 1 // 表示智慧检测 0 前端智慧检测 1 后端智慧检测
    /**
     * Type 2 also limits the page to a single area, sets the overlay's line and fill colours, and
     * writes "type" 1 into every saved area.
     */
    private var polygonType = 1 // 区域框类型，2 时读写 polygonStf
    var cameraInfo: CameraInfo? = null
    /**
     * Set when bit 4 of cameraInfo.idt2 is set. It turns on the per-area ai_type lists, the "type"
     * 3 value and the ai_type field in the saved JSON.
     */
    private var isSupportSmartDetection = false
    private val pictureItemList: MutableList<SettingAiItemBean> = java.util.ArrayList()
    private val soundItemList: MutableList<SettingAiItemBean> = java.util.ArrayList()
    /**
     * After initLocalAi, this holds every AI item with all of them checked. It serves as the
     * template that each polygon's own list is copied from.
     */
    private val upgradeItemList: MutableList<SettingAiItemBean> = java.util.ArrayList()
    private val smartList: MutableList<MutableList<SettingAiItemBean>> = java.util.ArrayList()
    /**
     * Created on the first setRcData call, which only happens after the type button is tapped.
     */
    private lateinit var pictureItemAdapter: Ai3ItemAdapter
    /**
     * True after playSuccess and false after playFailed or connectFailed. The back and save
     * buttons offer saving only while it is true.
     */
    var playSuccess = false
    private var mNegativeOnClickListener = DialogInterface.OnClickListener { dialog, which ->
        dialog.dismiss()
        finish()
    }
    private var mPositiveOnClickListener = DialogInterface.OnClickListener { dialog, which ->
        dialog.dismiss()
        savePolygonRoi()
    }

    /**
     * Returns the same presenter as getPresenter1.
     */
    override fun getPresenter(): SingleVideoPlayPresenter {
        return getPresenter1()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter must exist before initData, which calls it and reads its cameraInfo.
        // initData must also finish before initView, which needs the ratio, the point count and
        // the parsed polygon lists.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_polygon_roi)
        videoPresenter = SingleVideoPlayPresenter(this)
        initData(this, intent.extras)
        initView()
    }

    override fun initData(context: Context?, bundle: Bundle?) {
        // The presenter reads its own copy of the bundle first; getPresenter1().cameraInfo, used
        // later for dad, bde and the stream id, comes from it.
        videoPresenter.initDataWithNoPlayback(context, bundle)
        if (bundle != null) {
            // A missing key means back-end detection (1), so the idt flag and smartPolygonRoi are
            // used.
            intelligentDetectionType = bundle.getInt("intelligentDetectionType", 1)
            val serializable = bundle.getSerializable("cameraInfo")
            cameraInfo = serializable as CameraInfo
            polygonType = bundle.getInt("polygonType", 1)
        }
        // When no cached parameters exist, nothing is parsed and the page starts with no areas.
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
        val aid: Int?
        aid = if (intelligentDetectionType == 0) {
            cameraInfo?.aid
        } else {
            cameraInfo?.idt
        }
        if (aid != null) {
            if (aid != -1) {
                // For example, aid 129 gives 129 and 128 = 128, so new areas become 4-corner boxes
                // and only one is allowed. A value of -1 or null keeps 8 corners and six areas.
                if (128 == (aid and 128)) {
                    polygonPointNumber = 4
                    maxAreaViewSize = 1
                }
            }
        }
        // For example, idt2 6 gives 6 and 4 = 4. initLocalAi has to fill upgradeItemList before
        // the polygon list is parsed, because setViewAiType copies from it.
        if (4 == cameraInfo!!.idt2 and 4) {
            isSupportSmartDetection = true
            initLocalAi()
        }
        // Runs before parsing because initPolygonList scales the stored percentages with ratio.
        calculateRatio()
        if (deviceParams != null) {
            // The source string is chosen with the same rules savePolygonRoi uses to write it
            // back, so each mode reads and saves the same device field.
            if (polygonType == 2) {
                initPolygonList(deviceParams!!.polygonStf)
            } else if (polygonPointNumber == 4) {
                if (intelligentDetectionType == 0) {
                    initPolygonList(deviceParams!!.smartFrontPolygonRoi)
                } else {
                    initPolygonList(deviceParams!!.smartPolygonRoi)
                }
            } else {
                initPolygonList(deviceParams!!.polygonRoi)
            }
        }
        // This comes after parsing, so it limits the add button but not which stored string was
        // read.
        if (polygonType == 2 || getPresenter1().cameraInfo.dad > 0) {
            maxAreaViewSize = 1
        }
    }

    /**
     * A non-empty msc marks a two-lens device. That device gets two pages, paired surfaces, and a
     * v_id on every area.
     */
    private fun isMultiCamera(): Boolean {
        return !TextUtils.isEmpty(cameraInfo?.msc)
    }

    /**
     * A non-empty air string means lens count and names come from FenrofenDeviceUtil.getAirInfo.
     */
    private fun hasAir(): Boolean {
        return !TextUtils.isEmpty(cameraInfo?.air)
    }

    /**
     * Each of these four properties resolves against pageIndex on every access, so code using them
     * always acts on the page currently shown.
     */
    private val flowView: FlowLayout?
        private get() = if (pageIndex == 0) flArea else flAreaSpare
    private val areaViews: MutableList<View>
        private get() = if (pageIndex == 0) areaViewList else areaViewListSpare
    private val dragPolygonView: DragPolygonView?
        private get() = if (pageIndex == 0) polygonView else polygonViewSpare
    private var currentIndexValue: Int
        private get() = if (pageIndex == 0) currentIndex else currentIndexSpare
        /**
         * Any pageIndex other than 0 or 1 drops the write.
         */
        private set(index) {
            if (pageIndex == 0) {
                currentIndex = index
            } else if (pageIndex == 1) {
                currentIndexSpare = index
            }
        }
    /**
     * Width-to-height factor for the video and overlay views, which are Constant.width * ratio
     * wide. For example, Constant.width 1080 gives (1080 * 1.7777778).toInt() = 1920.
     * calculateRatio replaces the default only for streams that isNewPixel accepts.
     */
    var ratio = 1.7777778f
    /**
     * Expects a JSON array of objects, each with a flat "points" array [x0, y0, x1, y1, ...] in
     * percent, plus an optional v_id and ai_type. x is scaled by Constant.width * ratio and y by
     * Constant.width. With 1920 by 1080, the pair [25, 50] becomes (480, 540).
     */
    private fun initPolygonList(polygonRoi: String) {
        Logger.i("tag", "--->initPolygonList: " + polygonRoi)
        // A JSONException ends parsing at the bad entry; areas added before it stay in the lists.
        try {
            val jsonArray = BaseJSONArray(polygonRoi)
            val width = (Constant.width * ratio).toInt() //当前宽度
            val height: Int = Constant.width //当前高度
            Logger.i("tag", "--->initPolygonList2: width=$width height=$height")
            for (i in 0 until jsonArray.length()) {
                val pointsArray = jsonArray.getJSONObject(i).getJSONArray("points")
                // optInt gives 0 when v_id is absent, so such entries fall through to polygonList.
                val v_id = jsonArray.getJSONObject(i).optInt("v_id")
                // 获取 ai_type 数组并进行空值安全检查
                val ai_type = jsonArray.getJSONObject(i).optJSONArray("ai_type")  // 可能为空
                val start = ArrayList<PointF>()
                val end = ArrayList<PointF>()
                val points = ArrayList<PointF>()
                // An odd count drops the trailing value. For example, 5 numbers give 2 points.
                val pointsSize = pointsArray.length() / 2
                for (j in 0 until pointsSize) {
                    if (v_id == 3) {
                        start.add(
                            PointF(
                                width * pointsArray.getString(j * 2).toFloat() / 100f,
                                height * pointsArray.getString(j * 2 + 1).toFloat() / 100f
                            )
                        )
                    } else if (v_id == 4) {
                        end.add(
                            PointF(
                                width * pointsArray.getString(j * 2).toFloat() / 100f,
                                height * pointsArray.getString(j * 2 + 1).toFloat() / 100f
                            )
                        )
                    } else {
                        points.add(
                            PointF(
                                width * pointsArray.getString(j * 2).toFloat() / 100f,
                                height * pointsArray.getString(j * 2 + 1).toFloat() / 100f
                            )
                        )
                    }
                    Logger.i(
                        "tag",
                        "--->initPolygonList3: " + PointF(
                            width * pointsArray.getString(j).toFloat() / 100f,
                            height * pointsArray.getString(j + 1).toFloat() / 100f
                        )
                    )
                }
                // Each entry goes to exactly one list by v_id and becomes a Polygon carrying that
                // v_id, so saving can write it back under the same lens.
                if (v_id == 3) {
                    polygonListStart.add(Polygon(start).apply {
                        setvId(v_id)
                        // 添加空值检查
                        if (isSupportSmartDetection && ai_type != null) {
                            setViewAiType(this@PolygonRoiActivity, ai_type, this)
                        }
                    })
                } else if (v_id == 4) {
                    polygonListEnd.add(Polygon(end).apply {
                        setvId(v_id)
                        // 添加空值检查
                        if (isSupportSmartDetection && ai_type != null) {
                            setViewAiType(this@PolygonRoiActivity, ai_type, this)
                        }
                    })
                } else {
                    polygonList.add(Polygon(points).apply {
                        setvId(v_id)
                        // 添加空值检查
                        if (isSupportSmartDetection && ai_type != null) {
                            setViewAiType(this@PolygonRoiActivity, ai_type, this)
                        }
                    })
                }
                Logger.i("tag", "--->initPolygonList: v_id = $v_id")
                Logger.i("tag", "--->initPolygonList4: " + Polygon(points))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Lets setRcData build the adapter and its click handler only once; later calls just swap the
     * data.
     */
    var isFirst = true

    /***
     * 根据ai_type设置多边形各ai类型的选中状态
     */
    private fun setViewAiType(
        activity: PolygonRoiActivity,
        ai_type: JSONArray,
        polygon: Polygon
    ) {
        // Each polygon gets fresh copies of the template items, so changing one polygon's checks
        // leaves the template and the other polygons alone. An item is checked when its aiType is
        // in ai_type. For example, ai_type [1,3] against aiTypes 1, 2, 3 gives true, false, true.
        val itemList: MutableList<SettingAiItemBean> = java.util.ArrayList()
        val list1 = upgradeItemList.map { it.copy() }.toMutableList()
        if (list1.size > 0) {
            val size = list1.size
            for (i in 0 until size) {
                val item = list1[i]
                item.check = supportDaiOne(ai_type.toString(), item.aiType)
                itemList.add(item)
            }
        }
        polygon.ai_type = itemList
    }

    /**
     * 获取区域的Json字符串，区间比例为[0,100]
     */
    private val polygonRoiString: String
        /**
         * Rebuilt from the views on every read, so it always reflects the current drag state. On
         * two-lens devices both pages go into one array, and v_id tells them apart.
         */
        private get() {
        val jsonArray: BaseJSONArray =  BaseJSONArray()
        getPolygonRoiFromView(polygonView!!, jsonArray)
        if (isMultiCamera()) {
            getPolygonRoiFromView(polygonViewSpare!!, jsonArray)
        }
        Logger.i("tag", "getPolygonRoiString: $jsonArray")
        return jsonArray.toString()
    }

    /**
     * Appends one object per polygon in the view's order to the given array and returns that same
     * array.
     */
    private fun getPolygonRoiFromView(
        polygonView: DragPolygonView,
        jsonArray: BaseJSONArray
    ): BaseJSONArray {
        for (i in 0 until polygonView.polygons.size) {
            val polygon = polygonView.polygons.get(i) as Polygon
            val pointsObject =  BaseJSONObject()
            // v_id is written only for two-lens devices. Single-lens output therefore has no v_id
            // and loads back into polygonList.
            if (isMultiCamera()) {
                pointsObject.put("v_id", polygon.getvId())
            }
            // "type" is 1 for polygonType 2. Otherwise it is 2 when the presenter's cameraInfo.bde
            // is positive, 3 with smart detection, and 1 in every other case.
            if (polygonType == 2) {
                pointsObject.put("type", 1)
            } else if (getPresenter1().cameraInfo.bde > 0) {
                pointsObject.put("type", 2)
            } else {
                if (isSupportSmartDetection) {
                    pointsObject.put("type", 3)
                } else {
                    pointsObject.put("type", 1)
                }
            }
            // The fallback sizes match the ones initPolygonList scaled by, so areas that were not
            // touched save with the same percentages they loaded with.
            val viewWidth = if (polygonView.width > 0) polygonView.width else (Constant.width * ratio).toInt()
            val viewHeight = if (polygonView.height > 0) polygonView.height else Constant.width
            // Values go in x, y order so that initPolygonList can read them back in pairs.
            val pointsArray = JSONArray()
            for (j in polygon.points.indices) {
                Logger.i(
                    "tag", "getPolygonRoiString:(" + polygon.points[j].x + "," + polygon.points[j] + ") width=" + polygonView.width + ",height=" + polygonView.height
                )
                // This converts back to whole percentages of the view size, rounding half up. For
                // example, x = 480 in a 1920-wide view gives 25, and 961 gives 50.05, which rounds
                // to 50. It divides by the view's width and height, or by the loading frame size
                // when the view has not been laid out.
                pointsArray.put(
                    BigDecimal(java.lang.String.valueOf(polygon.points[j].x / viewWidth * 100))
                        .setScale(
                            0,
                            RoundingMode.HALF_UP
                        )
                )
                pointsArray.put(
                    BigDecimal(java.lang.String.valueOf(polygon.points[j].y / viewHeight * 100)).setScale(
                        0,
                        RoundingMode.HALF_UP
                    )
                )
            }
            pointsObject.put("points", pointsArray)
            //传递选择到的
            if (isSupportSmartDetection) {
                //获取当前多边形控件保存的ai_type
                var list = upgradeItemList
                // 添加空值检查
                if (polygon.ai_type != null && polygon.ai_type.size > 0) {
                    // A polygon with no list of its own saves the types checked in the shared
                    // template.
                    list = polygon.ai_type
                }
                //判断选中的ai_type
                val ai_type = JSONArray()
                for (k in list.indices) {
                    val item = list[k]
                    // Only checked types are written. For example, items 1, 2, 3 with checks true,
                    // false, true give "ai_type": [1,3].
                    if (item.check) ai_type.put(item.aiType)
                }
                pointsObject.put("ai_type", ai_type)
            }
            jsonArray.put(pointsObject)
        }
        return jsonArray
    }

    override fun initView() {
        // Surfaces, overlays and buttons are built first, and the editing controls are then hidden
        // until the preview plays.
        initVideoView()
        initPolygonView()
        initTools()
        hideView()
        // Without a network connection it shows a toast and returns before any preview starts or
        // the area rows are linked to their polygon views.
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error)
            return
        }
        if (isMultiCamera()) {
            // Two-lens devices preview on both paired surfaces, in start-then-end order.
            getPresenter1().onResumePreview(multiVideoView)
        } else getPresenter1().onResumePreview()
        hsScrollView!!.setPolygonView(polygonView)
        flArea!!.setPolygonView(polygonView)
        hsScrollViewSpare!!.setPolygonView(polygonViewSpare)
        flAreaSpare!!.setPolygonView(polygonViewSpare)
    }

    private fun hideView() {
        // Runs after initTools, so it overrides the VISIBLE that frameSelect gave polygonView. The
        // controls come back in showView.
        polygonView!!.visibility = View.GONE
        btnSave!!.visibility = View.GONE
        tv_type!!.visibility = View.GONE
        btnDelete!!.visibility = View.GONE
        flArea!!.visibility = View.GONE
    }

    private fun showView() {
        // Shows the controls for the current page only. The detection-type button appears only
        // when cameraInfo.idt2 is positive.
        dragPolygonView!!.visibility = View.VISIBLE
        btnSave!!.visibility = View.VISIBLE
        if (cameraInfo != null) {
            if (cameraInfo!!.idt2 > 0) {
                tv_type!!.visibility = View.VISIBLE
            }
        }
        setDeleteView()
        flowView!!.visibility = View.VISIBLE
    }

    private fun setDeleteView() {
        // 判断当前删除按钮是否要出现
        if (areaViews.size > 0 && areaViews[0] is TextView) {
            btnDelete!!.visibility = View.VISIBLE
        } else {
            btnDelete!!.visibility = View.GONE
        }
    }

    private fun calculateRatio() {
        // Reads the stream id from the "videoType_Preference" preferences and asks for its pixel
        // size. For example, pixels [2560, 1920] give ratio 2560 / 1920 = 1.3333334.
        val streamId = CommonUtils.getCurrentStreamId(
            getSharedPreferences(
                "videoType_Preference",
                MODE_PRIVATE
            ), getPresenter1().cameraInfo
        )
        val pixels = CommonUtils.getPixel(getPresenter1().cameraInfo, streamId, 0)
        if (CommonUtils.isNewPixel(getPresenter1().cameraInfo, streamId, 0)) {
            ratio = pixels[0] / 1f / pixels[1]
        }
    }

    private fun initVideoView() {
        // Goes full screen and immersive through both the legacy system UI flags and
        // WindowInsetsControllerCompat. Bars reappear only briefly on a swipe.
        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = uiOptions
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val lp = window.attributes
        lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.attributes = lp
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        val windowInsetsController =
            ViewCompat.getWindowInsetsController(window.decorView)
        windowInsetsController?.run {
            hide(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        videoView = findViewById(R.id.ll_video_view)
        pairSurfaceViewStart = findViewById(R.id.surface_view_start)
        pairSurfaceViewEnd = findViewById(R.id.surface_view_end)
        // The single-lens surface is created in code, while the paired surfaces come from the
        // layout.
        videoSurfaceView = PPSGLSurfaceView(this, Constant.width, Constant.height)
        videoView!!.addView(videoSurfaceView)
        if (isMultiCamera()) {
            val layoutParams = pairSurfaceViewStart!!.layoutParams
            layoutParams.width = (Constant.width * ratio).toInt()
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            pairSurfaceViewStart!!.layoutParams = layoutParams
            val layoutParams1 = pairSurfaceViewEnd!!.layoutParams
            layoutParams1.width = (Constant.width * ratio).toInt()
            layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT
            pairSurfaceViewEnd!!.layoutParams = layoutParams1
        } else {
            // Read after addView because LinearLayout supplies default layout params when the
            // child is added.
            val layoutParams = videoSurfaceView!!.layoutParams
            layoutParams.width = (Constant.width * ratio).toInt()
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            videoSurfaceView!!.layoutParams = layoutParams
        }
    }

    private fun initPolygonView() {
        // The overlay takes the same width as the video surface, so polygon coordinates line up
        // with the picture under them.
        polygonView = findViewById(R.id.dpv)
        // polygonType 2 takes priority over the dad colours when both apply.
        if (polygonType == 2) {
            polygonView!!.setLineColors(intArrayOf(-17920))
            polygonView!!.setFillColors(intArrayOf(0x66FFBA00))
        } else if (getPresenter1().cameraInfo.dad > 0) {
            polygonView!!.setLineColors(intArrayOf(-43177))
            polygonView!!.setFillColors(intArrayOf(0x66FF5757))
        }
        polygonViewSpare = findViewById(R.id.dpv_spare)
        val layoutParams = polygonView!!.layoutParams
        layoutParams.width = (Constant.width * ratio).toInt()
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        polygonView!!.layoutParams = layoutParams
        polygonView!!.setOnPolygonClickListener(this)
        polygonView!!.setOnChangeListener(this)
        Logger.i("tag", "--->initPolygonView polygonPointNumber: $polygonPointNumber")
        // In 4-point mode setDragInside(true) is set on the overlay, and on the second overlay for
        // two-lens devices.
        if (polygonPointNumber == 4) {
            polygonView!!.setDragInside(true)
        }
        // The second overlay is sized and wired only for two-lens devices; otherwise it keeps its
        // layout defaults.
        if (isMultiCamera()) {
            val layoutParams1 = polygonViewSpare!!.layoutParams
            layoutParams1.width = (Constant.width * ratio).toInt()
            layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT
            polygonViewSpare!!.layoutParams = layoutParams1
            polygonViewSpare!!.setOnPolygonClickListener(this)
            polygonViewSpare!!.setOnChangeListener(this)
            if (polygonPointNumber == 4) {
                polygonViewSpare!!.setDragInside(true)
            }
        }
    }

    private fun initTools() {
        btnRefresh = findViewById(R.id.btn_refresh)
        btnBack = findViewById(R.id.layout_back)
        iv_question = findViewById(R.id.iv_question)
        iv_x = findViewById(R.id.iv_x)
        tvSleep = findViewById(R.id.text_sleep)
        btnSave = findViewById(R.id.tv_save)
        tv_type = findViewById(R.id.tv_type)
        v_type = findViewById(R.id.v_type)
        rc_type = findViewById(R.id.rc_type)
        btnDelete = findViewById(R.id.tv_delete)
        hsScrollView = findViewById(R.id.hs_area)
        hsScrollViewSpare = findViewById(R.id.hs_area_spare)
        flArea = findViewById(R.id.fl_area)
        flAreaSpare = findViewById(R.id.fl_area_spare)
        frameLayout = findViewById(R.id.ll_frame_layout)
        ll_detection = findViewById(R.id.ll_detection)
        frameLeft = findViewById(R.id.tv_frame_left)
        frameRight = findViewById(R.id.tv_frame_right)
        pairSurfaceLayout = findViewById(R.id.pair_surface_layout)
        rc_type!!.layoutManager = LinearLayoutManager(this)
        // Two-lens devices show paired surfaces. With air info of more than one lens, the tabs are
        // shown; with a single entry, the tabs are hidden and that entry's v_id picks the page (3
        // → 0, 4 → 1). Any other v_id leaves page 0 without calling frameSelect.
        if (isMultiCamera()) {
            pairSurfaceLayout!!.visibility = View.VISIBLE
            if (hasAir()) {
                val airInfo = FenrofenDeviceUtil.getAirInfo(cameraInfo)
                if (airInfo.num > 1) {
                    frameSelect(pageIndex)
                    frameLayout!!.visibility = View.VISIBLE
                } else {
                    frameLayout!!.visibility = View.GONE
                    val item = airInfo.arn[0]
                    if (item != null) {
                        when (item.v_id) {
                            3 -> frameSelect(0)
                            4 -> frameSelect(1)
                        }
                    }
                }
            } else {
                frameSelect(pageIndex)
                frameLayout!!.visibility = View.VISIBLE
            }
            videoView!!.visibility = View.GONE
        } else {
            pairSurfaceLayout!!.visibility = View.GONE
            frameLayout!!.visibility = View.GONE
            videoView!!.visibility = View.VISIBLE
        }
        // Back asks whether to save only while the preview is playing; otherwise it closes at
        // once.
        btnBack!!.setOnClickListener {
            if (hasModify() && playSuccess) {
                showSaveDialog()
            } else {
                finish()
            }
        }
        // Save does nothing until the preview plays. On success, finish comes from
        // savePolygonRoiSuccess.
        btnSave!!.setOnClickListener {
            if (hasModify() && playSuccess) {
                savePolygonRoi()
            }
        }

        iv_question!!.setOnClickListener {
            val beSureDialog = BeSureDialog(
                this@PolygonRoiActivity,
                getString(R.string.alert_tips),
                getString(R.string.com_area_ai_detect_tip),
                getString(R.string.com_i_see),
                object : View.OnClickListener {
                    override fun onClick(v: View?) {}
                }
            )
            beSureDialog.show()
        }

        // Opens the detection-type panel for the selected polygon. A polygon without its own list
        // receives a fresh all-checked copy of the template here, so later clicks in the panel
        // edit that polygon's list.
        tv_type!!.setOnClickListener {
            if (hasModify() && playSuccess) {
                if (dragPolygonView!!.polygons == null || dragPolygonView!!.polygons.size == 0) {
                    return@setOnClickListener
                }
                ll_detection!!.visibility = View.VISIBLE
                val selectedPosition = dragPolygonView!!.polygonSelectedPosition
                Logger.i("ai-----", "1-----$selectedPosition")
                var ai_type =
                    upgradeItemList.map { it.copy() }.toMutableList()
                if (dragPolygonView!!.polygons[selectedPosition] != null) {
                    if ((dragPolygonView!!.polygons[selectedPosition] as Polygon).ai_type != null && (dragPolygonView!!.polygons[selectedPosition] as Polygon).ai_type.size > 0 && selectedPosition < dragPolygonView!!.polygons.size) {
                        ai_type = (dragPolygonView!!.polygons[selectedPosition] as Polygon).ai_type
                        Logger.i("ai-----", "4-----" + GsonUtil.toJson(ai_type))
                    } else {
                        // 添加空值检查
                        (dragPolygonView!!.polygons[selectedPosition] as Polygon).ai_type = ai_type
                    }
                }
                Logger.i("ai-----", "3-----" + ai_type.size)
                setRcData(ai_type)
            }
        }
        // Tapping the dimmed background or the close icon only hides the panel; item clicks have
        // already stored their changes on the polygon.
        v_type!!.setOnClickListener { ll_detection!!.visibility = View.GONE }

        iv_x!!.setOnClickListener { ll_detection!!.visibility = View.GONE }
        // 当前页对应的区域列表
        polygonListCurrent = if (isMultiCamera()) {
            // The first-page area row always holds the first lens's areas, whichever page is shown.
            polygonListStart
        } else {
            polygonList
        }
        //--------------------区域控件初始化--------------------

        //多边形显示
        val jsonNum2 = polygonListCurrent.size
        // Adds one area button per loaded polygon. Each click handler captures its own copy of the
        // index, because i keeps changing.
        var i = 0
        while (i < jsonNum2) {
            val jsonNum = i
            areaViewList.add(
                (LayoutInflater.from(this).inflate(
                    R.layout.item_polygon_area,
                    flArea,
                    false
                ) as TextView)
                    .apply {
                        tag = 0
                        setOnClickListener { selectPolygon(jsonNum) }
                    }
            )
            i++
        }

        // Must follow the buttons, because selectPolygonDefault styles them and selects the last
        // loaded polygon.
        addPolygon(polygonListCurrent, 0)
        //未达到区域上限时显示添加按钮
        if (areaViewList.size < maxAreaViewSize) {
            areaViewList.add(
                (LayoutInflater.from(this).inflate(
                    R.layout.item_polygon_area_add,
                    flArea,
                    false
                ) as ImageView)
                    .apply {
                        setOnClickListener { dealAdd() }
                    }
            )
        }
        //添加动态添加区域的数据
        flArea!!.setNeedFeed(false)
        flArea!!.setItemList(areaViewList)
        flArea!!.setExpand(true)
        if (isMultiCamera()) {
            // The second page is built the same way. It reuses i as the captured index and tags
            // its buttons with page 1.
            i = 0
            for (k in polygonListEnd.indices) {
                val jsonNum = i
                areaViewListSpare.add(
                    (LayoutInflater.from(this).inflate(
                        R.layout.item_polygon_area,
                        flAreaSpare,
                        false
                    ) as TextView)
                        .apply {
                            tag = 1
                            setOnClickListener { selectPolygon(jsonNum) }
                        }
                )
                i++
            }
            addPolygon(polygonListEnd, 1)
            if (areaViewListSpare.size < maxAreaViewSize) {
                areaViewListSpare.add(
                    (LayoutInflater.from(this).inflate(
                        R.layout.item_polygon_area_add,
                        flAreaSpare,
                        false
                    ) as ImageView)
                        .apply {
                            setOnClickListener { dealAdd() }
                        }
                )
            }
            flAreaSpare!!.setNeedFeed(false)
            flAreaSpare!!.setItemList(areaViewListSpare)
            flAreaSpare!!.setExpand(true)
        }
        btnDelete!!.setOnClickListener { v: View? -> dealDelete() }
        // Tab titles come from the lens names in the air info. Without air info they read as
        // frames 1 and 2.
        if (hasAir()) {
            val airInfo = FenrofenDeviceUtil.getAirInfo(cameraInfo)
            if (airInfo.num > 1) {
                frameLeft!!.text =
                    getFrameTitleId((airInfo.arn[0] as PirAirBean.ArnItem).name)
                frameRight!!.text =
                    getFrameTitleId((airInfo.arn[1] as PirAirBean.ArnItem).name)
                frameLeft!!.setOnClickListener { v: View? -> frameSelect(0) }
                frameRight!!.setOnClickListener { v: View? -> frameSelect(1) }
            }
        } else {
            frameLeft!!.text =
                String.format(Locale.getDefault(), getString(R.string.com_frame), 1)
            frameLeft!!.setOnClickListener { v: View? -> frameSelect(0) }
            frameRight!!.text =
                String.format(Locale.getDefault(), getString(R.string.com_frame), 2)
            frameRight!!.setOnClickListener { v: View? -> frameSelect(1) }
        }
    }

    /**
     * Only called for two-lens devices, where both paired surfaces and overlays exist. It shows
     * the chosen page's surface, overlay and area row, hides the others, and then refreshes the
     * delete button for that page.
     */
    private fun frameSelect(index: Int) {
        pageIndex = index
        when (pageIndex) {
            0 -> {
                frameLeft!!.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.shape_corner8_left_main, null)
                frameRight!!.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.shape_corner8_right_gray, null)
                pairSurfaceViewStart!!.visibility = View.VISIBLE
                pairSurfaceViewEnd!!.visibility = View.GONE
                polygonView!!.visibility = View.VISIBLE
                polygonViewSpare!!.visibility = View.INVISIBLE
                hsScrollView!!.visibility = View.VISIBLE
                hsScrollViewSpare!!.visibility = View.GONE
            }
            1 -> {
                frameLeft!!.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.shape_corner8_left_gray, null)
                frameRight!!.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.shape_corner8_right_main, null)
                pairSurfaceViewStart!!.visibility = View.GONE
                pairSurfaceViewEnd!!.visibility = View.VISIBLE
                polygonView!!.visibility = View.GONE
                polygonViewSpare!!.visibility = View.VISIBLE
                hsScrollView!!.visibility = View.GONE
                hsScrollViewSpare!!.visibility = View.VISIBLE
            }
        }
        setDeleteView()
    }

    /**
     * Adds a centred polygon on the current page along with a button for it. When the row is full
     * (max - 1 areas plus the add button), the add button is replaced. For example, with max 6,
     * five areas and the add button become six areas. Otherwise the button goes in before the add
     * button: two areas plus add (size 3) become size 4, and the new area sits at 4 - 2 = 2.
     */
    private fun dealAdd() {
        val textView = LayoutInflater.from(this)
            .inflate(R.layout.item_polygon_area, flowView, false) as TextView
        if (areaViews.size == maxAreaViewSize) {
            areaViews.removeAt(areaViews.size - 1)
            textView.setOnClickListener { v: View? -> selectPolygon(areaViews.size - 1) }
            areaViews.add(textView)
            // The polygon is added before it is selected, so the view already holds a polygon at
            // the new button's index.
            addPolygon()
            selectPolygon(areaViews.size - 1)
        } else {
            areaViews.add(areaViews.size - 1, textView)
            addPolygon()
            selectPolygon(areaViews.size - 2)
            val i = areaViews.size
            textView.setOnClickListener { v: View? -> selectPolygon(i - 2) }
        }
        btnDelete!!.visibility = View.VISIBLE
        // The flow row is cleared and refilled so that it shows the updated list.
        flowView!!.removeAllViews()
        flowView!!.setItemList(areaViews)
    }

    /**
     * Confirming runs deletePolygonRoiSuccess right here, which changes only the local views. The
     * device sees the change only when the user saves.
     */
    private fun dealDelete() {
        DialogUtils.showConfirmDialog9_1(this, getString(R.string.alert_tips), getString(R.string.device_delete_current_area), "", getString(R.string.com_delete), { dialog, _ ->
            dialog!!.dismiss()
            deletePolygonRoiSuccess()
        },
            null
        )
    }

    /**
     * The presenter reports a save; finish returns the camera and parameters to the caller.
     */
    override fun savePolygonRoiSuccess() {
        finish()
    }

    override fun savePolygonRoiFailed() {
        showToast(getString(R.string.save_fail))
    }

    /**
     * Removes the selected area button and its polygon. If the row was full with no add button,
     * the add button comes back. Listeners are then rebound so each remaining button selects its
     * new index, and the last entry, the add button, keeps dealAdd.
     */
    override fun deletePolygonRoiSuccess() {
        var isRefresh = false
        // A full row ending in a TextView has no add button, so the delete has to restore one.
        if (areaViews.size == maxAreaViewSize && areaViews[areaViews.size - 1] is TextView) {
            isRefresh = true
        }
        areaViews.removeAt(currentIndexValue)
        removePolygon(currentIndexValue)
        //最后一个重新刷新
        if (isRefresh) {
            areaViews.add(
                (LayoutInflater.from(this).inflate(
                    R.layout.item_polygon_area_add,
                    flowView,
                    false
                ) as ImageView)
                    .apply {
                        setOnClickListener { dealAdd() }
                    }
            )
        }
        var i = 0
        while (i < areaViews.size) {
            if (i != areaViews.size - 1) {
                val h = i
                areaViews[i].setOnClickListener { v: View? -> selectPolygon(h) }
            }
            i++
        }
        // When the old index now points at the add button, the previous area is selected. For
        // example, 3 areas plus add, delete index 2 → size 3, index 2 is the add button, and 1 is
        // selected.
        if (isRefresh) {
            if (areaViews.size > 1 && currentIndexValue == areaViews.size - 1) {
                selectPolygon(areaViews.size - 2)
            } else {
                selectPolygon(currentIndexValue)
            }
        } else {
            if (areaViews.size > 1) {
                if (currentIndexValue == areaViews.size - 1) {
                    selectPolygon(areaViews.size - 2)
                } else {
                    selectPolygon(currentIndexValue)
                }
            }
        }
        flowView!!.removeAllViews()
        flowView!!.setItemList(areaViews)
        setDeleteView()
    }

    override fun deletePolygonRoiFailed() {
        showToast(getString(R.string.toast_fail))
    }

    /**
     * Highlights the chosen area button and restyles the others. Labels are renumbered from
     * position (i + 1), so they close up after a delete. The index is then stored for the current
     * page and passed to the overlay.
     */
    private fun selectPolygon(index: Int) {
        println("selectPolygon from area:$index")
        for (i in areaViews.indices) {
            if (areaViews[i] is TextView) {
                if (i == index) {
                    (areaViews[i] as TextView).setTextColor(
                        ContextCompat.getColor(
                            this, R.color.white
                        )
                    )
                    areaViews[i].background = AppCompatResources
                        .getDrawable(this, R.drawable.shape_polygon_area_selected)
                } else {
                    (areaViews[i] as TextView).setTextColor(
                        ContextCompat.getColor(
                            this, R.color.white
                        )
                    )
                    areaViews[i].background = AppCompatResources
                        .getDrawable(this, R.drawable.btn_polygon_save)
                }
                (areaViews[i] as TextView).text = (getString(R.string.device_setting_detection_area_desc) + (i + 1))
            }
        }
        currentIndexValue = index
        dragPolygonView!!.setPolygonSelected(index)
    }

    /**
     * Works like selectPolygon but takes an explicit row, overlay and page. At start-up the second
     * page is filled while pageIndex may still be 0.
     */
    private fun selectPolygonDefault(
        areaViews: List<View>,
        polygonView: DragPolygonView?,
        index: Int,
        pageIndex: Int
    ) {
        for (i in areaViews.indices) {
            if (areaViews[i] is TextView) {
                if (i == index) {
                    (areaViews[i] as TextView).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        )
                    )
                    areaViews[i].background = AppCompatResources
                        .getDrawable(this, R.drawable.shape_polygon_area_selected)
                } else {
                    (areaViews[i] as TextView).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        )
                    )
                    areaViews[i].background = AppCompatResources
                        .getDrawable(this, R.drawable.btn_polygon_save)
                }
                (areaViews[i] as TextView).text = (getString(R.string.device_setting_detection_area_desc) + (i + 1))
            }
        }
        if (pageIndex == 0) {
            currentIndex = index
        } else if (pageIndex == 1) {
            currentIndexSpare = index
        }
        polygonView!!.setPolygonSelected(index)
    }

    /**
     * Passes loaded polygons to the page's overlay and selects the last one. An empty list does
     * nothing, so that page's index stays -1.
     */
    private fun addPolygon(polygonList: List<Polygon>, pageIndex: Int) {
        if (polygonList.size > 0) {
            if (pageIndex == 0) {
                polygonView!!.addPolygon(polygonList)
                selectPolygonDefault(areaViewList, polygonView, polygonList.size - 1, pageIndex)
            } else if (pageIndex == 1) {
                polygonViewSpare!!.addPolygon(polygonList)
                selectPolygonDefault(
                    areaViewListSpare,
                    polygonViewSpare,
                    polygonList.size - 1,
                    pageIndex
                )
            }
        }
    }

    private fun addPolygon() {
        // Builds a box around the overlay's centre, 20% of its width and height across. On 1920 by
        // 1080 the centre is (960, 540) with deltas 192 and 108, giving corners (768, 432) to
        // (1152, 648). The overlay must already be laid out, or every point collapses to (0, 0).
        val centerX = dragPolygonView!!.width / 2.toFloat()
        val centerY = dragPolygonView!!.height / 2.toFloat()
        val deltaX = dragPolygonView!!.width * 0.1f
        val deltaY = dragPolygonView!!.height * 0.1f
        val points = ArrayList<PointF>()
        val pointF_1 = PointF(centerX - deltaX, centerY - deltaY)
        val pointF_2 = PointF(centerX, centerY - deltaY)
        val pointF_3 = PointF(centerX + deltaX, centerY - deltaY)
        val pointF_4 = PointF(centerX + deltaX, centerY)
        val pointF_5 = PointF(centerX + deltaX, centerY + deltaY)
        val pointF_6 = PointF(centerX, centerY + deltaY)
        val pointF_7 = PointF(centerX - deltaX, centerY + deltaY)
        val pointF_8 = PointF(centerX - deltaX, centerY)
        when (polygonPointNumber) {
            // Four corners run clockwise from top-left. Eight points add the edge midpoints
            // between them.
            4 -> {
                points.add(pointF_1)
                points.add(pointF_3)
                points.add(pointF_5)
                points.add(pointF_7)
            }
            8 -> {
                points.add(pointF_1)
                points.add(pointF_2)
                points.add(pointF_3)
                points.add(pointF_4)
                points.add(pointF_5)
                points.add(pointF_6)
                points.add(pointF_7)
                points.add(pointF_8)
            }
        }
        // v_id 0 is used for single-lens devices, and 3 or 4 by page on two-lens devices. This
        // matches how initPolygonList sorts loaded areas.
        var v_id = 0
        if (isMultiCamera()) {
            v_id = if (pageIndex == 0) 3 else 4
        }
        // All template types are checked again before the list goes to the overlay with the new
        // polygon.
        if (isSupportSmartDetection) {
            for (i in upgradeItemList.indices) {
                val item = upgradeItemList[i]
                item.check = true
                upgradeItemList[i] = item
            }
            dragPolygonView!!.addPolygon(points, v_id, upgradeItemList)
        } else {
            dragPolygonView!!.addPolygon(points, v_id)
        }
    }

    private fun removePolygon(index: Int) {
        dragPolygonView!!.removePolygon(index)
    }

    private fun showSaveDialog() {
        // Save writes the areas and waits for savePolygonRoiSuccess to close. Cancel closes
        // without saving.
        DialogUtils.showConfirmDialog5_1(
            this, "", getString(R.string.alert_save_changes), "", getString(R.string.com_save), getString(R.string.com_cancel),
            object : DialogUtils.OnClickListener {
                override fun onClick(dialog: DialogInterface, vararg strings: String) {
                    dialog.dismiss()
                    savePolygonRoi()
                }
            },
            { dialog, _ ->
                dialog!!.dismiss()
                finish()
            })
        // Reading polygonRoiString here builds the JSON a second time just for the log.
        Logger.i("tag", "--->savePolygonRoi: $polygonRoiString")
    }

    private fun savePolygonRoi() {
        // polygonType 2 writes polygonStf and stops. Otherwise 4-point areas go to the front or
        // back smart field by detection type, and all others to polygonRoi. This mirrors the read
        // in initData.
        if (polygonType == 2) {
            getPresenter1().setPolygonStf(polygonRoiString, false)
            return
        }
        if (polygonPointNumber == 4) {
            if (intelligentDetectionType == 0) {
                getPresenter1().setSmartFrontPolygonRoi(polygonRoiString, false)
            } else {
                getPresenter1().setSmartPolygonRoi(polygonRoiString, false)
            }
        } else {
            getPresenter1().setPolygonRoi(polygonRoiString, false)
        }
    }

    private fun getFrameTitleId(name: Int): String {
        // Lens name codes 1 to 4 map to labels. Any other code uses the fixed-lens label.
        return when (name) {
            1 -> getString(R.string.device_fixed_lens)
            2 -> getString(R.string.device_moving_camera)
            3 -> getString(R.string.com_camera_wide_angle_lens)
            4 -> getString(R.string.com_camera_close_up)
            else -> getString(R.string.device_fixed_lens)
        }
    }

    private val multiVideoView: Array<PairPPSGLSurfaceView>
        /**
         * The order (start, end) matches page 0 and page 1.
         */
        private get() = arrayOf(pairSurfaceViewStart!!, pairSurfaceViewEnd!!)

    override fun videoViewStatus(nStatus: Int) {
        // On status 2 the preview starts on the stream chosen in preferences. A single surface is
        // brought in front of its siblings first.
        if (nStatus == 2) {
            val streamId = CommonUtils.getCurrentStreamId(
                getSharedPreferences(
                    "videoType_Preference",
                    MODE_PRIVATE
                ), getPresenter1().cameraInfo
            )
            if (isMultiCamera()) {
                getPresenter1().startPreview3(multiVideoView, streamId)
            } else {
                videoSurfaceView!!.bringToFront()
                getPresenter1().startPreview3(videoSurfaceView, streamId)
            }
        }
    }

    override fun onRefreshClick() {
        // Retries through the play mode at position 0 after checking the network. The spinner is
        // cleared by the play callbacks.
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error)
            return
        }
        val playMode = getPresenter1().getCurPlayMode(0)
        if (playMode != null) {
            Logger.i("tag", "polygon roi-点击刷新")
            showLoading(false)
            playMode.onRefreshClick()
        }
    }

    override fun playSuccess(playMode: Int) {
        // Unlocks editing: hides the refresh button, shows the controls for the current page and
        // mutes audio through setVoiceView.
        Logger.i("tag", "polygon roi-预览成功")
        dismissLoading()
        playSuccess = true
        btnRefresh!!.visibility = View.GONE
        showView()
        setVoiceView(0, true)
    }

    override fun playFailed(playMode: Int) {
        Logger.i("tag", "polygon roi-预览失败")
        dismissLoading()
        // With playSuccess false, back closes without asking and save is ignored.
        playSuccess = false
        btnRefresh!!.visibility = View.VISIBLE
    }

    override fun connectFailed(errorCode: Int) {
        Logger.i("tag", "polygon roi-打洞失败")
        dismissLoading()
        playSuccess = false
        btnRefresh!!.visibility = View.VISIBLE
    }

    /**
     * Modes 6, 7 and 8 set the sleep message. Any other mode keeps the earlier text. The black
     * cover and back button are still shown.
     */
    override fun setSleepView(mode: Int) {
        if (isFinishing) {
            return
        }
        dismissLoading()
        btnRefresh!!.visibility = View.GONE
        when (mode) {
            6 -> tvSleep!!.setText(R.string.device_setting_sleepmode_lens_Off_time)
            7 -> tvSleep!!.setText(R.string.device_setting_sleepmode_lens_Off_geog)
            8 -> tvSleep!!.setText(R.string.device_preview_sleep)
        }
        findViewById<View>(R.id.img_black).visibility = View.VISIBLE
        tvSleep!!.visibility = View.VISIBLE
        btnBack!!.visibility = View.VISIBLE
    }

    override fun resetScreen() {}
    override fun changePreviewVideo(type: Int) {}
    override fun setVoiceView(currentPosition: Int, isClose: Boolean) {
        // Calls enableMute with isClose on the play mode at currentPosition; nothing happens when
        // no mode exists there.
        val playMode = getPresenter1().getPlayVideoMode(currentPosition)
        playMode?.enableMute(isClose, 0)
    }

    override fun initSetView() {}
    override fun setNetworkStrengthViewIot(state: Int) {}
    override fun setTemperature(temperature: Float) {}
    override fun setHumitureView(isIot: Boolean, isHumidity: Boolean) {}
    override fun setNetworkStrengthView(netType: Int, ap_signal_mode: String?) {}
    override fun setBatteryPercent(wireless_charging: Boolean, isCharging: Boolean, curr_left: Int) {}
    override fun setSoundLightSwitchView(isIot: Boolean, lightModel: Boolean) {}
    override fun setRgbLightSwitchView(isIot: Boolean, lightModel: Boolean) {}
    override fun setLightSwitchView(isIot: Boolean, lightModel: Boolean) {}
    override fun setMotionView(isIot: Boolean, enable: Boolean) {}
    override fun setNightColorSwitchView(isIot: Boolean, badWeatherModel: Boolean) {}
    override fun setCharmView(isIot: Boolean, enable: Boolean) {}
    override fun setCloseCamera(isIot: Boolean, enable: Boolean) {}
    override fun setHumidity(humidity: Int) {}
    override fun setTamperAlarmView(isIot: Boolean, isOpen: Boolean) {}
    override fun setPirAlarmView(isIot: Boolean, isOpen: Boolean) {}
    override fun setVoiceTalkView(isHighVersion: Boolean, isTalking: Boolean) {}
    fun getPresenter1(): SingleVideoPlayPresenter {
        return videoPresenter
    }

    override fun isBackground(): Boolean {
        return false
    }

    override fun isPlaybackPause(): Boolean {
        return false
    }

    override fun resetRulerViewRecord() {}
    override fun showPauseView(pause: Boolean) {}
    override fun setTalkVoiceVolume(voice: Int) {}
    override fun setEnableProgress(b: Boolean) {}
    override fun setBitRateView(title: String?) {}
    override fun poorTransmission() {}

    /**
     * Non-cancelable password prompt. A non-blank entry from the keyboard action or the positive
     * button is stored under the device's serial number, saved by CloudPwdHelper, and reported to
     * the listener when a play mode exists. A blank entry shows a toast and keeps the dialog open.
     */
    override fun setVideoPwdDialog(fenrofenSetPwdDeviceListener: FenrofenSetPwdDeviceListener) {
        val dialog = Dialog(this)
        val view = layoutInflater.inflate(com.fenrofen.base.R.layout.dialog_video_pwd, null)
        val negativeButton: TextView = view.findViewById<TextView>(R.id.negativeButton)
        val positiveButton: TextView = view.findViewById<TextView>(R.id.positiveButton)
        val etPass: EditText = view.findViewById<EditText>(R.id.et_password)
        etPass.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        etPass.setOnEditorActionListener(
            TextView.OnEditorActionListener { p0, p1, p2 ->
                val str: String =
                    etPass.getText().toString().trim()
                if (!AppUtil.isNull2(str)) {
                    // The key is the password prefix joined to the serial number, and it is
                    // registered on the delete list before the value is written.
                    MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + getPresenter1().cameraInfo.snNum)
                    MMKVUtil.setData(
                        MMKVUtil.DEVICE_VIDEO_PASSWORD + getPresenter1().cameraInfo.snNum,
                        str
                    )
                    CloudPwdHelper.savePwd(getPresenter1().cameraInfo.snNum, str)
                    if (getPresenter1().getCurPlayMode(getCurrentPosition()) != null) {
                        fenrofenSetPwdDeviceListener.onSuccess(str)
                    }
                    CommonUtils.hideKeyBoard(this, view)
                    dialog.dismiss()
                } else {
                    showToast(getString(R.string.toast_null_password))
                }
                // Returning false leaves the keyboard's default action handling in place.
                false
            })
        // Declining reports failure and closes the whole page, since the preview cannot play.
        negativeButton.setOnClickListener {
            fenrofenSetPwdDeviceListener.onFailed()
            CommonUtils.hideKeyBoard(this, etPass)
            dialog.dismiss()
            finish()
        }
        positiveButton.setOnClickListener {
            val str: String = etPass.getText().toString().trim()
            if (!AppUtil.isNull2(str)) {
                MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + getPresenter1().cameraInfo.snNum)
                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + getPresenter1().cameraInfo.snNum, str)
                CloudPwdHelper.savePwd(getPresenter1().cameraInfo.snNum, str)
                if (getPresenter1().getCurPlayMode(getCurrentPosition()) != null) {
                    fenrofenSetPwdDeviceListener.onSuccess(str)
                }
                CommonUtils.hideKeyBoard(this, view)
                dialog.dismiss()
            } else {
                showToast(getString(R.string.toast_null_password))
            }
        }
        // Focus and the keyboard are requested 200 ms later, after the dialog has been shown.
        etPass.postDelayed(Runnable {

            etPass.setFocusable(true)
            etPass.setFocusableInTouchMode(true)
            etPass.requestFocus()
            val inputManager = this
                .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(etPass, 0x0002)
        }, 200)
        dialog.setCancelable(false)
        val window = dialog.window
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        dialog.setContentView(view)
        dialog.show()
    }

    override fun showLoadingView(isShow: Boolean) {}
    override fun showPlayToast(mode: Int, toastString: String?) {}
    override fun showPlayToast(toastId: String?) {}
    /**
     * Clears any spinner before showing the toast.
     */
    override fun showToast(toastId: Int) {
        dismissLoading()
        CommonUtils.showToast(toastId)
    }

    override fun showSpeedDialog(isAdd: Boolean) {}
    override fun showRecordView(isShow: Boolean) {}
    override fun showBottomRecord(isShow: Boolean) {}
    override fun showBottomCall(isShow: Boolean) {}
    override fun showBackView(isShow: Boolean) {}
    override fun finishActivity() {}
    override fun setPauseView(mode: Int, pause: Boolean) {}
    override fun hiddenScreenShotImage() {}
    override fun showScreenShotImage(picPath: Uri?, result: Int) {}
    override fun showPlayRecordView(status: Int, isRecord: Boolean, isRecording: Boolean) {}
    override fun isRecording(mode: Int): Boolean {
        return false
    }

    /**
     * Always position 0: the page plays one stream slot, and the password dialog looks up its play
     * mode there.
     */
    override fun getCurrentPosition(): Int {
        return 0
    }

    override fun getCloudVideoView(): IjkVideoView? {
        return null
    }

    override fun getPreviewFragment(): BasePlayToolFragment? {
        return null
    }

    override fun setVideoTime(videoRecordList: List<VideoTimeRecord>?, isCurrentDay: Boolean) {}
    override fun refreshAlarmList(type: Int, alarmTimeRecord: ArrayList<VideoTimeRecord>?) {}
    override fun addAlarmTime(isCurrentDay: Int, alarmTimeRecord: ArrayList<VideoTimeRecord>?) {}
    override fun showAlarmList(type: Int, isHideAlarmList: Boolean) {}
    override fun seekAlarmVideo(alarmTimeRecord: VideoTimeRecord?, playAlarm: Boolean) {}
    override fun onChangeScreen() {}
    override fun requestAudioPermissionClick() {}
    override fun freshDoubleTalkView(recordingTime: String?) {}
    override fun showDoubleTalkView(isShow: Boolean, recordingTime: String?) {}

    override fun freshCurPlayTime(nSelectedID: Int, iHour: Int, iMin: Int, iSecond: Int) {}
    override fun showCustomToast(string: String?) {}
    override fun onCheckAudioPermissionClick(): Boolean {
        return false
    }

    override fun autoHideToolView() {}
    override fun release() {}
    /**
     * Touching a polygon to drag it selects its area button, just as a tap does.
     */
    override fun onStartTrackingTouch(position: Int) {
        onPolygonClick(position)
    }

    override fun onChanged(position: Int, fromUser: Boolean) {}
    override fun onStopTrackingTouch(position: Int) {}
    /**
     * Unlike selectPolygon, unselected buttons here get font_dark text and the shape_polygon_area
     * background.
     */
    override fun onPolygonClick(position: Int) {
        val index2 = position
        println("selectPolygon from polygon:$index2")
        for (i in areaViews.indices) {
            if (areaViews[i] is TextView) {
                if (i == index2) {
                    (areaViews[i] as TextView).setTextColor(
                        ContextCompat.getColor(
                            this, R.color.white
                        )
                    )
                    areaViews[i].background = AppCompatResources.getDrawable(this, R.drawable.shape_polygon_area_selected)
                } else {
                    (areaViews[i] as TextView).setTextColor(
                        ContextCompat.getColor(
                            this, R.color.font_dark
                        )
                    )
                    areaViews[i].background = AppCompatResources.getDrawable(this, R.drawable.shape_polygon_area)
                }
                (areaViews[i] as TextView).text = getString(R.string.device_setting_detection_area_desc) + (i + 1)
            }
        }
        currentIndexValue = index2
        dragPolygonView!!.setPolygonSelected(index2)
    }

    /**
     * 初始化本地ai类型列表，默认全部选中
     */
    private fun initLocalAi() {
        // Rebuilds the AI item lists from cameraInfo.dai, cameraInfo.cai and the cached
        // deviceAiType. The picture and sound items are then appended to upgradeItemList, and
        // every item is checked, so new polygons start with all types enabled.
        pictureItemList.clear()
        soundItemList.clear()
        upgradeItemList.clear()
        val auto = FenrofenUser.getInstance().cachedDeviceParams?.deviceAiType
        val dai = cameraInfo?.dai
        val cai = cameraInfo?.cai
        AiUtils.createDaiCategoryNewList(
            this,
            dai,
            cai,
            auto,
            null,
            pictureItemList,
            soundItemList,
            upgradeItemList
        )
        AiUtils.createDaiCategorySmartSportsList(
            this,
            dai,
            cai,
            auto,
            null,
            pictureItemList,
            soundItemList,
            upgradeItemList
        )
        upgradeItemList.addAll(pictureItemList)
        upgradeItemList.addAll(soundItemList)
        val size = upgradeItemList.size
        for (i in 0 until size) {
            val item = upgradeItemList[i]
            item.check = true
            upgradeItemList[i] = item
        }
    }

    /**
     * 设置ai类型列表
     */
    private fun setRcData(itemList: List<SettingAiItemBean>) {
        // The first call creates the adapter and its click handler; later calls replace the
        // adapter's data.
        if (isFirst) {
            isFirst = false
            pictureItemAdapter = Ai3ItemAdapter(this, itemList)
            rc_type!!.adapter = pictureItemAdapter
            pictureItemAdapter.setOnItemClickListener(
                object : Ai3ItemAdapter.OnItemClickListener {
                    // Edits a copy of the selected polygon's list, or a copy of the template when
                    // it has none, so the template is never changed by a click. The checked count
                    // is taken from that copy before the clicked item changes. The edited copy is
                    // then shown and stored back on the polygon.
                    override fun onItemClick(position: Int, isCheck: Boolean, showDialog: Boolean) {
                        val selectedPosition = dragPolygonView!!.polygonSelectedPosition
                        Logger.i("ai-----", "2-----$selectedPosition")
                        var ai_type =
                            upgradeItemList.map { it.copy() }.toMutableList()
                        if (selectedPosition < dragPolygonView!!.polygons.size && dragPolygonView!!.polygons[selectedPosition] != null && (dragPolygonView!!.polygons[selectedPosition] as Polygon).ai_type != null && (dragPolygonView!!.polygons[selectedPosition] as Polygon).ai_type.size > 0) {
                            Logger.i("ai-----", "5-----")
                            ai_type =
                                (dragPolygonView!!.polygons[selectedPosition] as Polygon).ai_type.map { it.copy() }.toMutableList()
                        }
                        var count = 0
                        val Size = ai_type.size
                        for (i in 0 until Size) {
                            if (ai_type[i].check) count++
                        }
                        // A refused uncheck re-checks the item in the adapter and shows the tip;
                        // the polygon keeps its list.
                        if (count == 0 && !isCheck) {
                            //至少保留一个ai识别
                            if (pictureItemAdapter.itemList != null) {
                                val ai = pictureItemAdapter.itemList[position] as SettingAiItemBean
                                ai.check = true
                                pictureItemAdapter.setData(
                                    pictureItemAdapter.itemList
                                )
                            }
                            DialogUtils.showConfirmDialog5_1(
                                this@PolygonRoiActivity, "", getString(R.string.device_setting_detect_type_tip), "", getString(R.string.com_i_see), "",
                                object : DialogUtils.OnClickListener {
                                    override fun onClick(dialog: DialogInterface, vararg strings: String) {
                                        dialog.dismiss()
                                    }
                                },
                                { dialog, _ -> dialog!!.dismiss() }
                            )
                            return
                        }
                        val item = ai_type[position]
                        item.check = isCheck
                        ai_type[position] = item
                        if (pictureItemAdapter.itemList != null) {
                            pictureItemAdapter.setData(ai_type)
                        }
                        if (dragPolygonView!!.polygons != null && selectedPosition < dragPolygonView!!.polygons.size) {
                            // 添加空值检查
                            (dragPolygonView!!.polygons[selectedPosition] as Polygon).ai_type = ai_type
                        }
                    }
                })
        } else {
            pictureItemAdapter.setData(itemList)
        }
    }

    /**
     * @des 判断是不是在dai里面
     */
    fun supportDaiOne(dai: String?, num: Int): Boolean {
        // Parses the string as a JSON array of integers and reports whether num is among them. For
        // example, "[1,5]" with 5 is true. Any parse exception makes the result false.
        try {
            val daiArray = BaseJSONArray(dai)
            if (daiArray.length() > 0) {
                for (i in 0 until daiArray.length()) {
                    if (num == daiArray.optInt(i)) {
                        return true
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 关闭当前页面时，返回设备信息
     */
    override fun finish() {
        // Every exit path goes through here and returns cameraInfo and deviceParams as RESULT_OK
        // extras. The presenter is finished before the activity.
        val data = Intent()
        val bundle = Bundle()
        bundle.putSerializable("cameraInfo", cameraInfo)
        bundle.putSerializable("deviceParams", deviceParams)
        data.putExtras(bundle)
        setResult(RESULT_OK, data)
        getPresenter1().finish()
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after the activity's own teardown.
        getPresenter1().onDestroy()
    }

    private fun hasModify(): Boolean {
        // Always true, so the back and save buttons depend only on playSuccess.
        return true
    }

    override fun setDelayedChangeProgressRule() {}

    /**
     * 倒计时消息
     * @param leftTime
     */
    override fun startShowSirenTimeView(leftTime: Int) {
    }

    override fun startLightSchedule() {}
    override fun startMusicPlay() {}
    override fun stopSleepView() {}
}
