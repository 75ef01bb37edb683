package com.fenrofen.scene.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fenrofen.base.base.BaseFragment
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.scene.R
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.scene.view.activity.SceneCreateActivity

/**
 * 智能页：点击执行和自动化两个列表，右上角新建场景
 */
class SceneFragment : BaseFragment() {

    private lateinit var viewPager: ViewPager
    private lateinit var tabs: List<TextView>

    companion object {
        fun newInstance(context: Context): SceneFragment {
            return SceneFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_scene, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.view_pager_scene)
        tabs = listOf(view.findViewById(R.id.tab_tap_run), view.findViewById(R.id.tab_automation))
        val fragments = listOf(SceneTypeFragment.newInstance(0), SceneTypeFragment.newInstance(1))
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener { viewPager.currentItem = index }
        }
        selectTab(0)
        view.findViewById<View>(R.id.img_add).setOnClickListener {
            SceneHelper.clearSceneCache()
            startActivity(SceneCreateActivity::class.java, null)
        }
        // 两个列表的页面建好后才开始第一次加载
        view.post { RxBus.getInstance().post(RxEvent.FirstLoadSceneEvent()) }
    }

    private fun selectTab(position: Int) {
        tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
    }
}
