/*
 * Offers two ways to run a scene: a tap-to-run action and an automatic-execution switch. Either
 * choice records the pick with SceneHelper.setRunTapExecution and then opens
 * SceneSceneTaskActivity. When SceneHelper says the scene being built is already a tap scene, the
 * tap option is greyed out and a click on it shows a toast instead of moving on.
 */
package com.fenrofen.scene.view.activity

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.scene.R
import com.fenrofen.scene.databinding.ActivityAddSceneSelectSmartTypeBinding
import com.fenrofen.scene.util.SceneHelper

class SceneSelectSmartActivity : BaseActivity() {
    private lateinit var binding: ActivityAddSceneSelectSmartTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddSceneSelectSmartTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindToButterKnife()
        setTitle(getString(R.string.scene_execute_smart))
        initView()
    }

    override fun initView() {
        // Greying only changes the text colour and arrow icon. The click handler below checks the
        // flag again to block the action.
        if (SceneHelper.isTapExecution()) {
            binding.tvRunImmediateExecution.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.font_light
                )
            )
            binding.ivRightRunImmediateExecution.setImageResource(R.mipmap.ic_scene_option_disable)
        }
        binding.layoutRunImmediateExecution.setOnClickListener {
            if (SceneHelper.isTapExecution()) {
                showToast(getString(R.string.scene_tap_scene_cannot_add_tap_scene_action))
                return@setOnClickListener
            }
            // The flag is set before startActivity so SceneSceneTaskActivity sees the chosen mode
            // when it starts.
            SceneHelper.setRunTapExecution(true)
            startActivity(Intent(this, SceneSceneTaskActivity::class.java))


        }
        binding.layoutSwitchAutoExecution.setOnClickListener {
            // The automatic path is never blocked and always clears the tap flag before opening
            // the task screen.
            SceneHelper.setRunTapExecution(false)
            startActivity(Intent(this, SceneSceneTaskActivity::class.java))
        }
    }
}
