/*
 * Pages a list of image addresses in a ViewPager. Each page is a full-size Fresco view, created
 * when the pager asks for that position, with its URI parsed from the string there. The view is
 * added to the container and removed again when the pager drops the page. A null list gives zero
 * pages.
 */
package com.elvifen.module_add_device.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * The pictures of a guide step, one page each, by address (res:// of a packaged picture, or the
 * server's).
 */
public class ImageGuideAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> images;

    public ImageGuideAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are matched by the view itself, since instantiateItem returns the same view it
        // added to the container.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SimpleDraweeView imageView = new SimpleDraweeView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Animated images start playing on their own once loaded, with no further call.
        imageView.setController(Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse(images.get(position)))
                .build());
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
