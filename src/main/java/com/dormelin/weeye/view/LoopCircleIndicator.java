/*
 * Wraps the library's CircleIndicator for a looping ViewPager. setViewPager builds one dot per
 * real page. It also registers a page listener that turns each pager position into its real index
 * before animating the chosen dot. An adapter with two or fewer pages is treated as not looping,
 * and its positions are used unchanged.
 */
package com.dormelin.weeye.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Dots of a pager that loops: its first and last pages are copies of the last and first real
 * page, so n + 2 pages show n dots and page i lights dot i - 1.
 */
public class LoopCircleIndicator extends CircleIndicator {

    private ViewPager viewPager;

    public LoopCircleIndicator(Context context) {
        super(context);
    }

    public LoopCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoopCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int realCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // e.g. 5 pages give 3 dots, and 2 pages give 2 dots.
        return count > 2 ? count - 2 : count;
    }

    private int toReal(int page) {
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 2) {
            return page;
        }
        int real = count - 2;
        // The double modulo keeps the result in 0..real-1 even for page 0; e.g. with 5 pages, page
        // 0 gives 2, page 1 gives 0 and page 4 gives 0.
        return ((page - 1) % real + real) % real;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Clears the library's record of the last selected dot before the dots are built again.
        mLastPosition = -1;
        createIndicators(realCount(), toReal(viewPager.getCurrentItem()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With no pages there is no dot to animate.
                if (realCount() > 0) {
                    animatePageSelected(toReal(position));
                }
            }
        });
    }
}
