/*
 * Shows the first step of creating a scene. Three entries set SceneHelper's mode flags and open
 * the matching screen: tap-to-run goes straight to the task step, timing opens the timing screen,
 * and device status opens device selection. When control returns here, goNext advances to the task
 * step once a condition exists but no task does yet.
 */
package com.fenrofen.scene.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.scene.R
import com.fenrofen.scene.util.SceneHelper

/**
 * 创建场景第一步：选择场景的条件（点击执行、定时、设备状态）
 */
class SceneCreateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scene_create)
        bindToButterKnife()
        setTitle(getString(R.string.scene_add_create_scene))
        // The flags are set before starting the next screen because later screens read them from
        // SceneHelper, not from the intent. fromEditAdd is cleared because this is a new scene.
        findViewById<View>(R.id.layout_tap_execution).setOnClickListener {
            SceneHelper.tapExecution = true
            SceneHelper.deviceStatus = false
            SceneHelper.fromEditAdd = false
            startActivity(Intent(this, SceneCreateNextActivity::class.java))
        }
        findViewById<View>(R.id.layout_auto_execute_timing).setOnClickListener {
            SceneHelper.tapExecution = false
            SceneHelper.deviceStatus = false
            SceneHelper.fromEditAdd = false
            startActivity(Intent(this, SceneTimingSettingActivity::class.java))
        }
        findViewById<View>(R.id.layout_auto_execute_status).setOnClickListener {
            SceneHelper.tapExecution = false
            SceneHelper.deviceStatus = true
            SceneHelper.fromEditAdd = false
            startActivity(Intent(this, SceneSelectDeviceActivity::class.java))
        }
        // Covers being recreated by an intent with FLAG_ACTIVITY_CLEAR_TOP, where onNewIntent is
        // not called, so the same check runs here.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            goNext()
        }
    }

    /**
     * 设备状态条件选好后回到这里，接着选择要执行的动作
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        goNext()
    }

    private fun goNext() {
        // Advances only after a condition was added and before any task exists, so returning again
        // after tasks are added stays here. The !! throws if either list was set to null.
        if (SceneHelper.sceneConditions!!.isNotEmpty() && SceneHelper.sceneTasks!!.isEmpty()) {
            startActivity(Intent(this, SceneCreateNextActivity::class.java))
        }
    }
}
