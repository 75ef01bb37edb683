/*
 * Shows a help screen for one device, picking a 4G or standard layout from the launch extras and
 * turning chosen phrases of several help paragraphs into colored, clickable spans. onCreate reads
 * the extras and runs initView only when extras exist. initView reads the device fields from the
 * stored bundle, builds the spans through setTextColor and then calls initSale. initSale looks for
 * an after-sale email in cached per-user data, or falls back to a server promotion query keyed by
 * tp, and shows the email row when one is found. The feedback button asks the server through
 * canEnter whether to open the feedback form or the feedback list.
 */
package com.dormelin.weeye.view.activity.customer

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CloudInfoBean
import com.fenrofen.sdk.bean.NonCoreInfo
import com.fenrofen.sdk.bean.TopicCanBean
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.common.DeviceType
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R

class SeeHelpActivity : BaseActivity() {
    var bundle: Bundle? = null
    var deviceTypeId: Int? = null
    /**
     * Looked up on first use, which happens only in the 4G branch of initView.
     */
    private val mTv25:TextView by lazy {
        findViewById<TextView>(R.id.tv_2_5)
    }
    /**
     * Assigned in initView; reading any of these before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTvRedShine: TextView
    private lateinit var mTvReset: TextView
    private lateinit var mTvFeedback: TextView
    private lateinit var mTvToFeedback: TextView
    private lateinit var tv_email: TextView
    private lateinit var ll_email: LinearLayout
    private var sn = ""
    private var tp = ""
    private var deviceId = ""
    private var msg = ""
    /**
     * Scratch value overwritten by every setTextColor call, so it holds only the last call's
     * prefix.
     */
    private var beforeStr = ""//变色文字前面的文字
    private var deviceName = ""
    /**
     * Keeps "N" only when there are no extras; with extras, a missing key turns it into "".
     */
    private var buildDefault = "N"
    val DEVICESN = "device_sn"
    val DEVICETP = "device_tp"
    val DEVICENAME = "device_name"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without extras no layout is set and initView never runs, so the screen stays blank.
        if ((intent.extras != null)) {
            bundle = intent.extras
            // A missing key gives 0, which is then passed to is4GCamera like any other id.
            deviceTypeId = bundle!!.getInt("device_type_id", 0)
            if (DeviceType.is4GCamera(deviceTypeId!!)) {
                setContentView(R.layout.activity_see_help_4g)
            } else {
                setContentView(R.layout.activity_see_help)
            }
            initView()
        }


    }

    /**
     * Views must be found before setTextColor and initSale, because both write into them.
     */
    override fun initView() {
        super.initView()
        setTitle(getString(R.string.com_help))
        mTvRedShine = findViewById<TextView>(R.id.tv_red_shine)
        mTvReset= findViewById<TextView>(R.id.tv_reset)
        mTvFeedback = findViewById<TextView>(R.id.tv_feedback)
        mTvToFeedback = findViewById<TextView>(R.id.tv_to_feedback)
        tv_email = findViewById(R.id.tv_email)
        ll_email = findViewById(R.id.ll_email)
        if ((intent.extras != null)) {
            // Reads from the bundle saved in onCreate; the extras check above guards the same
            // source.
            sn = bundle!!.getString(DEVICESN, "")
            tp = bundle!!.getString(DEVICETP, "")
            deviceId = bundle!!.getString("deviceId", "")
            deviceName = bundle!!.getString(DEVICENAME, "")
            buildDefault = bundle!!.getString("buildDefault", "")
        }

        val color1 = resources.getColor(R.color.color_main)
        var r = Integer.toHexString(Color.red(color1))
        var g = Integer.toHexString(Color.green(color1))
        var b = Integer.toHexString(Color.blue(color1))
        // Each channel is padded to two hex digits, e.g. 10 becomes "a" and then "0a".
        if(r.length == 1){
            r = "0$r"
        }
        if(g.length == 1){
            g = "0$g"
        }
        if(b.length == 1){
            b = "0$b"
        }
        // The 4G layout gets a "2.1" prefix and the tv_2_5 text. The standard layout instead
        // highlights both the red-light and the reset paragraphs. All these spans use type 1, so
        // tapping them only shows a toast.
        if (DeviceType.is4GCamera(deviceTypeId!!)) {
            setTextColor(resources.getString(R.string.com_device_home_help_two_des_one_reset), "2.1"+resources.getString(R.string.com_device_home_help_two_des_one),
                mTvRedShine,1)

            mTv25.setText("2.5"+resources.getString(R.string.com_device_home_help_two_des_five))

        } else {
            setTextColor(resources.getString(R.string.com_device_home_help_two_des_one_reset), resources.getString(R.string.com_device_home_help_two_des_one),
                mTvRedShine,1)

            setTextColor(resources.getString(R.string.com_device_home_help_two_des_four_restore), resources.getString(R.string.com_device_home_help_two_des_four),
                mTvReset,1)
        }

        // Type 2 makes the highlighted phrase open a mail chooser addressed to the contact string
        // resource.
        setTextColor(resources.getString(R.string.com_device_home_help_three_des_two_feedback), resources.getString(R.string.com_device_home_help_three_des_two),
            mTvFeedback,2)
        mTvToFeedback.setOnClickListener {
            // Drops repeated taps so that only one judge request is started.
            if (!NoDoubleClickUtil.isDoubleClick()){
                canEnter()
            }
        }
        initSale()
    }

    /**
     * 设置部分文字颜色
     */
    private fun setTextColor(dealText: String, dealAllText: String, textView: TextView, type: Int?) {
        // The highlighted phrase is appended after the full text, so it normally sits at the end
        // of msg.
        msg = dealAllText + dealText
        val clickableSpan = object : ClickableSpan() {

            // Draws the span in the main color and removes the underline that ClickableSpan adds
            // by default.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.color_main)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                if(NoDoubleClickUtil.isDoubleClick()){
                    return
                }
                // Type 1 only shows a toast. Type 3 opens a mail chooser addressed to the shown
                // after-sale email; other types use com_helpFeedback_content_four_contact.
                if(type == 1){
                    ToastUtils.getInstance().showToast(R.string.com_network_assistant_one)
                    return
                }
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + if (type == 3) dealText else resources.getString(R.string.com_helpFeedback_content_four_contact)))
                intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.com_hardwareInspectionNeeded))
                startActivity(Intent.createChooser(intent, resources.getString(R.string.com_chooseEMailApp)))
            }
        }
        Logger.i("tttttttttt",msg+"-----"+dealText+"--------"+dealAllText)
        beforeStr = msg.substring(0, msg.indexOf(dealText))
        val builder = SpannableStringBuilder()
        builder.append(beforeStr)
                .append(msg.substring(msg.indexOf(dealText)))
        builder.setSpan(clickableSpan,beforeStr.length,beforeStr.length+dealText.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_main)),beforeStr.length,beforeStr.length+dealText.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = builder
    }
    //判断进入提交反馈还是反馈列表
    internal fun canEnter() {
        // Both callbacks below dismiss this loading indicator.
        showLoading()

        FenrofenUser.getInstance().getJudge(sn, tp, object : IBaseModelCallback<TopicCanBean> {
            override fun onSuccess(topicCanBean: TopicCanBean) {
                dismissLoading()
                // Status "0" opens the feedback form and any other status opens the list of
                // earlier feedback.
                if (topicCanBean.status == "0") {

                    val intent = Intent(this@SeeHelpActivity, ProblemFeedbackActivity::class.java)
                    // This bundle stays empty, so the form gets its data only from the putExtra
                    // calls.
                    val bundle = Bundle()
                    intent.putExtra("KEY_CUS_CLOUDTYPE", 1)
                    intent.putExtra("snNum", sn)
                    intent.putExtra("KEY_CUS_TP", tp)
                    intent.putExtra("buildDefault", buildDefault)
                    intent.putExtra("KEY_CUS_NAME", deviceName)
                    // Not null here, because canEnter is reachable only after onCreate has set
                    // deviceTypeId.
                    if (DeviceType.is4GCamera(deviceTypeId!!)) {
                        intent.putExtra("is4G", true)
                    }
                    intent.putExtras(bundle)
                    startActivity(intent)

                } else {
                    // The list receives sn and tp through a bundle that putExtras merges in, and
                    // it gets no name or buildDefault.
                    val intent = Intent(this@SeeHelpActivity, ProblemFeedBackListActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("snNum", sn)
                    bundle.putString("KEY_CUS_TP", tp)
                    intent.putExtra("KEY_CUS_CLOUDTYPE", 1)
                    if (DeviceType.is4GCamera(deviceTypeId!!)) {
                        intent.putExtra("is4G", true)
                    }
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }

            override fun onFailed(code: Int, errorMsg: String) {
                dismissLoading()
                ToastUtils.getInstance().showToast(errorMsg)
            }
        })
    }

    /**
     * 设置售后联系方式
     */
    private fun initSale() {
        // The cached data is stored per user, so it is looked up by the current user's id.
        val uid = FenrofenUser.getInstance().userInfo.userID
        val data = PreferenceUtils.getInstance().getNonCoreInfoData(uid)
        Logger.i("tag", "NonCore--data: $data")
        // When the cached JSON does not parse to an object, the code falls back to the server
        // query in the else branch.
        val info = GsonUtil.fromJson(data, NonCoreInfo::class.java)
        if (info != null) {
            for (i in 0 until info.deviceList.size) {
                val deviceInfo = info.deviceList[i]
                // The numeric device id is turned into a string so it can match the deviceId
                // extra.
                if (deviceId == deviceInfo.deviceID.toString() + "") {
                    if (!TextUtils.isEmpty(deviceInfo.afterSaleMail)) {
                        ll_email.visibility = View.VISIBLE
                        // Type 3 makes the tap open a mail chooser addressed to this after-sale
                        // email.
                        setTextColor(deviceInfo.afterSaleMail, resources.getString(R.string.com_device_home_help_four), tv_email,3)
                    }
                    if (DeviceType.is4GCamera(deviceTypeId!!)) {
                        // With the factory SIM, the text before "2.2.2" is dropped and the rest is
                        // renumbered. "2.2.2" becomes "2.2.1" first and "2.2.3" becomes "2.2.2"
                        // second, so the two replacements never collide. An index of 0 or -1
                        // leaves the text unchanged.
                        if (deviceInfo.useFactorySimCard == 1) {
                            var useFactorySim = resources.getString(R.string.com_help_4g_two_two_detail)
                            val index = useFactorySim.indexOf("2.2.2")
                            if (index > 0) {
                                useFactorySim = useFactorySim.substring(index).replace("2.2.2", "2.2.1").replace("2.2.3", "2.2.2")
                            }
                            val twoTwo = findViewById<TextView>(R.id.tv_2_2)
                            twoTwo.setText(useFactorySim)
                        }
                    }
                }
            }
        } else {
            val list = ArrayList<String>()
            // The promotion query is made for this device's tp only.
            list.add(tp)
            FenrofenUser.getInstance().getPromotion(list, object : IStringResultCallback {
                override fun onSuccess(result: String) {
                    Logger.i(TAG, "--->getPromotion: 2---$result")
                    val cloudInfoBeans =
                        GsonUtil.fromJson<List<CloudInfoBean>>(result, object : TypeToken<List<CloudInfoBean>>() {})
                    if (cloudInfoBeans != null && cloudInfoBeans.isNotEmpty()) {
                        // Only the first returned entry is used for the after-sale email.
                        if (cloudInfoBeans[0].afterSaleInfo != null) {
                            if (!TextUtils.isEmpty(cloudInfoBeans[0].afterSaleInfo.email)) {
                                ll_email.visibility = View.VISIBLE
                                setTextColor(cloudInfoBeans[0].afterSaleInfo.email,resources.getString(R.string.com_device_home_help_four), tv_email,3)
                            }
                        }
                    }
                }

                // Errors are ignored, so the email row keeps its layout visibility.
                override fun onError(errorCode: Int, errorMsg: String) {

                }
            })
        }
    }


}
