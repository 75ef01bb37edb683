/*
 * A ViewPager adapter with one full-size ImageView per drawable resource in the array. Each page's
 * view is also the key object the pager tracks, which is why isViewFromObject compares identity
 * and destroyItem removes the object itself.
 */
package com.fenrofen.base.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages of pictures (drawable resources), one picture a page.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private final int[] imageResList;

    public ImagePagerAdapter(Context context, int[] imageResList) {
        this.context = context;
        this.imageResList = imageResList;
    }

    @Override
    public int getCount() {
        // A null array gives zero pages.
        return imageResList == null ? 0 : imageResList.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_CENTER shows the whole picture inside the page, keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(imageResList[position]);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
