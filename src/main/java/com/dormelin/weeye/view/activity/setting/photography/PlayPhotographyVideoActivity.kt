/*
 * Sets up a screen opened from each time-lapse item in TimeLapseVideoAdapter: it inflates its view
 * binding, sets the toolbar title and turns the base class's right-hand text into a details link
 * that starts PhotographyVideoInfoActivity.
 */
package com.dormelin.weeye.view.activity.setting.photography

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.base.activity.BaseActivity
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPlayPhotographyVideoBinding

class PlayPhotographyVideoActivity : BaseActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(PhotographyViewModel::class.java)
    }

    private lateinit var binding: ActivityPlayPhotographyVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPlayPhotographyVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView and initData run only after setContentView, so the inflated layout is in place
        // before any view is configured.
        initView()
        initData()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.com_time_lapse_photography))
        setTitle(getString(R.string.device_add_photo_task))
        // rightText comes from BaseActivity and is nullable, so every step uses a null-checked
        // call and, when it is absent, no details link appears.
        rightText?.text = getString(R.string.com_details)
        rightText?.setTextColor(ResourcesCompat.getColor(resources, R.color.font_1f1f1f, null))
        rightText?.textSize = 16f
        // Only the right padding is set, to 40, and setPadding takes raw pixels rather than dp.
        rightText?.setPadding(0, 0, 40, 0)
        rightText?.visibility = View.VISIBLE
        rightText?.setOnClickListener {
            val intent = Intent(this, PhotographyVideoInfoActivity::class.java)
            startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
    }
}
