/*
 * Displays the desiccant replacement guide opened from the desiccant screen; it reads no intent
 * extras and only inflates its layout and sets the screen title.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import com.fenrofen.base.base.activity.BaseActivity
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetDesiccantGuideBinding

/**
 * 干燥剂帮助
 */
class DesiccantGuideActivity : BaseActivity() {
    private lateinit var binding: ActivityPetDesiccantGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetDesiccantGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        title?.text = getString(R.string.com_replace_guide)
    }
}
