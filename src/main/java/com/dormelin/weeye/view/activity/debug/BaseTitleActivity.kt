/*
 * Gives subclasses one way to style a shared title bar binding together with the status bar. The
 * one-argument initTitleBar uses the light style. The two-argument form wires the back icon to
 * finish() and then picks one colour resource, white when isLight is true and color_main
 * otherwise. It passes that resource to both initStatusBar and initToolBar, so the status bar and
 * the toolbar background match. Icons and text then switch between the dark and white variants so
 * they stay readable on that background.
 */
package com.dormelin.weeye.view.activity.debug

import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.fenrofen.base.databinding.ActivityActionbarBinding
import com.fenrofen.base.util.StatusBarUtils
import com.dormelin.weeye.R

open class BaseTitleActivity : BaseKotlinActivity() {

    /**
     * 导航栏
     */
    fun initTitleBar(titleBarBinding: ActivityActionbarBinding) {
        initTitleBar(titleBarBinding, true)
    }

    /**
     * 导航栏
     * @param titleBarBinding
     * @param isLight true黑色字白色背景，false白色字主题背景；默认true
     */
    fun initTitleBar(titleBarBinding: ActivityActionbarBinding, isLight: Boolean) {
        titleBarBinding.ivBack.setOnClickListener{ finish() }
        if(isLight) {
            initStatusBar(isLight, R.color.color_white)
            initToolBar(titleBarBinding, isLight, R.color.color_white)
        }else {
            initStatusBar(isLight, R.color.color_main)
            initToolBar(titleBarBinding, isLight, R.color.color_main)
        }
    }

    /**
     * Sets the status bar colour first, then applies light mode or dark mode for the status bar
     * content according to isLight.
     */
    private fun initStatusBar(isLight: Boolean, @ColorRes colorRes: Int) {
        StatusBarUtils.setStatusBarColor(this, colorRes)
        if(isLight)
            StatusBarUtils.StatusBarLightMode(this, 3)
        else
            StatusBarUtils.StatusBarDarkMode(this, 3)
    }

    private fun initToolBar(titleBarBinding: ActivityActionbarBinding, isLight: Boolean, @ColorRes colorRes: Int) {
        titleBarBinding.toolbar.setBackgroundResource(colorRes)
        if(isLight) {
            titleBarBinding.ivBack.setImageResource(R.drawable.btn_back)
            titleBarBinding.ivSubmit.setImageResource(R.drawable.btn_delete)
            // ResourcesCompat.getColor with a null theme resolves the colour without theme
            // attributes. The title and the right-hand text share font_dark here and font_white in
            // the other branch.
            titleBarBinding.tvTitle.setTextColor(ResourcesCompat.getColor(resources, R.color.font_dark, null))
            titleBarBinding.tvRightText.setTextColor(ResourcesCompat.getColor(resources, R.color.font_dark, null))
        } else {
            titleBarBinding.ivBack.setImageResource(R.drawable.btn_back_white)
            titleBarBinding.ivSubmit.setImageResource(R.drawable.btn_delete_w)
            titleBarBinding.tvTitle.setTextColor(ResourcesCompat.getColor(resources, R.color.font_white, null))
            titleBarBinding.tvRightText.setTextColor(ResourcesCompat.getColor(resources, R.color.font_white, null))
        }
    }

}
