/*
 * Shows a page with a white-tinted toolbar laid out under the status bar and a four-column grid of
 * AI feature entries. onCreate sets up the view binding before calling initData and initView, and
 * initView relies on that binding. The grid entries are built by AiUtils.createAiBean into one
 * shared list, which is handed to AiTypeAdapter to draw one cell per bean.
 */
package com.dormelin.weeye.view.activity.cloud

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityAiDetailsBinding

class AiDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityAiDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initView() {
        super.initView()
        isChangeToolbar = false
        binding.apply {
            title.setTextColor(resources.getColor(R.color.white))
            ivBack.setColorFilter(resources.getColor(R.color.white))
            iv.setOnClickListener { finish() }
        }
        // These flags let the layout extend under the status bar, so the toolbar is pushed back
        // down by the insets listener below.
        findViewById<RelativeLayout>(R.id.layout).systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The top margin is set to the status bar inset so the toolbar is not drawn beneath it.
        // The insets are returned rather than consumed, so other views still receive them. The
        // cast requires the toolbar's parent to be a RelativeLayout.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar!!) { v, insets ->
            val layoutParams =
                v.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = insets.systemWindowInsetTop
            insets
        }
        binding.title.text = getString(R.string.com_setting_ai)
        val list = ArrayList<SettingAiItemBean>()
        // All four calls get the same list, which the adapter shows. Only the second argument
        // changes, running 1, 3, 2, 4.
        AiUtils.createAiBean(0,1,false,false,this,list,null,null)
        AiUtils.createAiBean(0,3,false,false,this,list,null,null)
        AiUtils.createAiBean(0,2,false,false,this,list,null,null)
        AiUtils.createAiBean(0,4,false,false,this,list,null,null)
        val adapter = AiTypeAdapter(this,list)
        // A span count of 4 fits the four entries in one row.
        binding.recyclerViewAiType.layoutManager = GridLayoutManager(this,4)
        binding.recyclerViewAiType.adapter = adapter
    }


}
