/*
 * Holds the paging status the adapter reads and sets, and shows it in the footer row by switching
 * the visibility of three child views. The four statuses start at 1, so 0 never names one. convert
 * runs from the adapter's onBindViewHolder; one child shows while loading or failed, and none in
 * the default state or at the end when the end view is set to be gone.
 */
package com.fenrofen.base.view.recyclerview.loadmore;

import com.fenrofen.base.R;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;

/**
 * The footer row BaseQuickAdapter shows while paging: loading, failed (tap to retry) or no more.
 */
public class SimpleLoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;
    /**
     * When true, the adapter drops the footer row after loadMoreEnd instead of showing the end
     * view.
     */
    private boolean mLoadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.mLoadMoreEndGone = loadMoreEndGone;
    }

    public boolean isLoadEndMoreGone() {
        return mLoadMoreEndGone;
    }

    public void convert(BaseViewHolder holder) {
        switch (mLoadMoreStatus) {
            case STATUS_LOADING:
                show(holder, true, false, false);
                break;
            case STATUS_FAIL:
                show(holder, false, true, false);
                break;
            case STATUS_END:
                show(holder, false, false, !mLoadMoreEndGone);
                break;
            default:
                show(holder, false, false, false);
                break;
        }
    }

    private void show(BaseViewHolder holder, boolean loading, boolean fail, boolean end) {
        // The layout from getLayoutId must contain all three ids; hidden children are set to GONE
        // so they take no space.
        holder.getView(getLoadingViewId()).setVisibility(loading ? android.view.View.VISIBLE : android.view.View.GONE);
        holder.getView(getLoadFailViewId()).setVisibility(fail ? android.view.View.VISIBLE : android.view.View.GONE);
        holder.getView(getLoadEndViewId()).setVisibility(end ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    public int getLayoutId() {
        return R.layout.quick_view_load_more;
    }

    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
