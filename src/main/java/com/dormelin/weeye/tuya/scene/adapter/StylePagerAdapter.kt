/*
 * Pages through a fixed list of RecyclerViews. Each view is added to the container when its page
 * is instantiated and removed when it is destroyed. The view itself serves as the page key, which
 * isViewFromObject compares by equality.
 */
package com.dormelin.weeye.tuya.scene.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

class StylePagerAdapter(val list: List<RecyclerView>) : PagerAdapter() {
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(list[position])
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val o = list[position]
        container.addView(o)
        return o
    }
}
