/*
 * Shows the first step of scene creation as three clickable rows, each of which sets the shared
 * TuyaDeviceHelper.isTapExecution flag before navigating. Immediate execution sets the flag to
 * true and opens SceneCreateNextActivity. Both automatic rows set it to false and open
 * SceneTimingSettingActivity with false.
 */
package com.dormelin.weeye.tuya.scene.view

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import com.dormelin.weeye.R
import com.dormelin.weeye.util.TuyaDeviceHelper
import com.dormelin.weeye.view.activity.BaseActivity

class SceneCreateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_scene_main)
        setTitle(getString(R.string.scene_add_create_scene))

        findViewById<LinearLayout>(R.id.layout_immediate_execution).setOnClickListener {
            // The flag is set before starting the next screen so the value is already in place
            // when that screen runs.
            TuyaDeviceHelper.isTapExecution = true
            startActivity(Intent(this, SceneCreateNextActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.layout_auto_execute_timing).setOnClickListener {
            TuyaDeviceHelper.isTapExecution = false
            SceneTimingSettingActivity.start(this, false)
        }

        // Status-based automation takes the same path as the timing row.
        findViewById<LinearLayout>(R.id.layout_auto_execute_status).setOnClickListener {
            TuyaDeviceHelper.isTapExecution = false
            SceneTimingSettingActivity.start(this, false)
        }
    }
}
