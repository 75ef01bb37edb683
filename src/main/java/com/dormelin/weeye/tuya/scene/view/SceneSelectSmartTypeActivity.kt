/*
 * Offers two entries that both open SceneSelectSmartActivity, one for tap-run scenes and one for
 * automatic scenes. Each sets the shared flag TuyaDeviceHelper.isRunTapExecution before starting
 * it. When TuyaDeviceHelper.isTapExecution is set, the tap-run entry only shows a toast, so a
 * tap-run scene cannot get a tap-run task.
 */
package com.dormelin.weeye.tuya.scene.view

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.dormelin.weeye.R
import com.dormelin.weeye.util.TuyaDeviceHelper
import com.dormelin.weeye.view.activity.BaseActivity

class SceneSelectSmartTypeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_scene_select_smart_type)
        setTitle("选择智能")

        findViewById<LinearLayout>(R.id.layout_run_immediate_execution).setOnClickListener {
            if (TuyaDeviceHelper.isTapExecution) {
                showToast("\"点击执行\"场景不支持添加\"点击执行\"的任务")
                return@setOnClickListener
            }
            // The flag must be set before startActivity, because the next screen reads it in
            // onCreate to choose its list and title.
            TuyaDeviceHelper.isRunTapExecution = true
            val intent = Intent(this, SceneSelectSmartActivity::class.java)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.layout_switch_auto_execution).setOnClickListener {
            TuyaDeviceHelper.isRunTapExecution = false
            val intent = Intent(this, SceneSelectSmartActivity::class.java)
            startActivity(intent)
        }
    }
}
