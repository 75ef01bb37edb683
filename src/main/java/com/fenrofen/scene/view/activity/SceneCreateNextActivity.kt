/*
 * Shows the second step of creating a scene, where the user picks what the scene does. Choosing a
 * device clears SceneHelper.deviceStatus, so device selection then serves an action and not a
 * condition. Choosing smart opens the scene picker and leaves the flags unchanged.
 */
package com.fenrofen.scene.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.scene.R
import com.fenrofen.scene.util.SceneHelper

/**
 * 创建场景第二步：选择要执行的动作（设备或智能）
 */
class SceneCreateNextActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scene_create_next)
        bindToButterKnife()
        setTitle(getString(R.string.scene_add_create_scene))
        findViewById<View>(R.id.layout_select_device).setOnClickListener {
            // Resets the flag set by the device-status path on the previous screen. Without this,
            // the device picked here would be treated as a condition.
            SceneHelper.deviceStatus = false
            startActivity(Intent(this, SceneSelectDeviceActivity::class.java))
        }
        findViewById<View>(R.id.layout_select_smart).setOnClickListener {
            startActivity(Intent(this, SceneSelectSmartActivity::class.java))
        }
    }
}
