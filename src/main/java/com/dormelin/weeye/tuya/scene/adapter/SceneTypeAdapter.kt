/*
 * Supplies a ViewPager with two SceneTypeFragment pages, type 0 at index 0 and type 1 at index 1,
 * titled from titles by position. The fragment manager must be non-null because the constructor
 * forces it with !!.
 */
package com.dormelin.weeye.tuya.scene.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dormelin.weeye.tuya.scene.SceneTypeFragment

class SceneTypeAdapter(fm: FragmentManager?, private val titles: Array<String>) :
    FragmentPagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragments: MutableList<Fragment> = mutableListOf()

    init {
        initFragments()
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    private fun initFragments() {
        fragments = mutableListOf()
        fragments.add(SceneTypeFragment(type = 0))

        fragments.add(SceneTypeFragment(type = 1))
    }

    /**
     * Indexes titles directly, so the array needs at least two entries.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
