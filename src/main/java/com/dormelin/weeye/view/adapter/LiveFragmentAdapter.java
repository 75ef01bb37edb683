/*
 * Shows each view of a caller-supplied list as one full-size page. Each holder gets an empty
 * FrameLayout once, and binding moves the list's view into that frame, detaching it from any
 * earlier parent. The views are reused across binds and never inflated here.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Pages of the live control panel (ViewPager2): each page is one of the given views.
 */
public class LiveFragmentAdapter extends RecyclerView.Adapter<LiveFragmentAdapter.PageHolder> {
    /**
     * Kept by reference, not copied. A null list counts as zero pages in getItemCount, so
     * onBindViewHolder is never reached with it.
     */
    private final List<View> views;

    public LiveFragmentAdapter(List<View> views) {
        this.views = views;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        View view = views.get(position);
        // A View can have only one parent, and addView throws if it already has one. Another page
        // frame may still hold this view, so it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Drops whatever view this frame showed for an earlier position before adding the new one.
        holder.page.removeAllViews();
        holder.page.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getItemCount() {
        return views == null ? 0 : views.size();
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final FrameLayout page;

        PageHolder(@NonNull FrameLayout itemView) {
            super(itemView);
            page = itemView;
        }
    }
}
