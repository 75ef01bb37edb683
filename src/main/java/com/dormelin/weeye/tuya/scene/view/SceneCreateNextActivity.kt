/*
 * Second step of scene creation: offers two rows that open either the device selector or the smart
 * type selector. It keeps no state of its own; the execution mode chosen on the previous screen
 * stays in TuyaDeviceHelper.
 */
package com.dormelin.weeye.tuya.scene.view

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.BaseActivity

class SceneCreateNextActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_scene_main_next)
        setTitle(getString(R.string.scene_add_create_scene))

        findViewById<LinearLayout>(R.id.layout_select_device).setOnClickListener {
            startActivity(Intent(this, SceneSelectDeviceActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.layout_select_smart).setOnClickListener {
            startActivity(Intent(this, SceneSelectSmartTypeActivity::class.java))
        }
    }

}
