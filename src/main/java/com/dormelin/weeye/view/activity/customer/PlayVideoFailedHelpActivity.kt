/*
 * Help screen for failed video playback that routes the user to feedback. initView reads the
 * device serial, type, name and a build flag from the intent. A debounced tap on the feedback text
 * then shows loading and asks FenrofenUser.getJudge about this device. A status of "0" opens
 * ProblemFeedbackActivity with all the device details, any other status opens
 * ProblemFeedBackListActivity with only the serial and type, and a failure shows the error as a
 * toast.
 */
package com.dormelin.weeye.view.activity.customer

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.TopicCanBean
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.dormelin.weeye.R

class PlayVideoFailedHelpActivity : BaseActivity() {
    private lateinit var mTvToFeedback: TextView
    private var sn = ""
    private var tp = ""
    private var deviceName: String = ""
    /**
     * Keeps "N" only when the intent has no extras at all; if there are extras but no buildDefault
     * entry, it becomes an empty string.
     */
    private var buildDefault = "N"
    /**
     * These are the intent keys the launching screen must use for the serial, type and name, while
     * the build flag is read under the literal "buildDefault".
     */
    val DEVICESN = "device_sn"
    val DEVICETP = "device_tp"
    val DEVICENAME = "device_name"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_video_failed_help)
        // Called after setContentView, because initView looks up tv_to_feedback in that layout.
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.com_help))
        mTvToFeedback = findViewById(R.id.tv_to_feedback)
        if (intent.extras != null) {
            sn = intent.extras!!.getString(DEVICESN, "")
            tp = intent.extras!!.getString(DEVICETP, "")
            deviceName = intent.extras!!.getString(DEVICENAME, "")
            buildDefault = intent.extras!!.getString("buildDefault", "")
        }
        mTvToFeedback.setOnClickListener {
            // Rapid repeat taps are filtered out, so one press doesn't start two getJudge
            // requests.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                canEnter()
            }
        }
    }

    private fun canEnter() {
        showLoading()
        FenrofenUser.getInstance().getJudge(sn, tp, object : IBaseModelCallback<TopicCanBean> {
            override fun onSuccess(topicCanBean: TopicCanBean) {
                // Loading is dismissed on both success and failure, so the spinner closes however
                // the request ends.
                dismissLoading()
                if (topicCanBean.status == "0") {
                    val mIntent =
                        Intent(
                            this@PlayVideoFailedHelpActivity,
                            ProblemFeedbackActivity::class.java
                        )
                    val bundle = Bundle()
                    mIntent.putExtra("KEY_CUS_CLOUDTYPE", 1)
                    mIntent.putExtra("snNum", sn)
                    mIntent.putExtra("KEY_CUS_TP", tp)
                    mIntent.putExtra("buildDefault", buildDefault)
                    mIntent.putExtra("KEY_CUS_NAME", deviceName)
                    mIntent.putExtras(bundle)
                    startActivity(mIntent)
                } else {
                    val mIntent =
                        Intent(this@PlayVideoFailedHelpActivity, ProblemFeedBackListActivity::class.java)
                    // The list screen gets the serial and type under the same keys as the other
                    // branch, but not the name or the build flag.
                    val bundle = Bundle()
                    bundle.putString("snNum", sn)
                    bundle.putString("KEY_CUS_TP", tp)
                    mIntent.putExtra("KEY_CUS_CLOUDTYPE",1)
                    mIntent.putExtras(bundle)
                    startActivity(mIntent)
                }
            }

            override fun onFailed(code: Int, errorMsg: String) {
                dismissLoading()
                ToastUtils.getInstance().showToast(errorMsg)
            }
        })
    }

}
