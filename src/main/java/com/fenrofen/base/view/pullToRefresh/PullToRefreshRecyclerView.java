/*
 * Supplies a RecyclerView as the pullable child and answers both edge checks by asking it whether
 * it can still scroll vertically.
 */
package com.fenrofen.base.view.pullToRefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pull-to-refresh around a RecyclerView.
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {
    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context);
        // The inner list gets a fixed id from the library's resources.
        recyclerView.setId(com.fenrofen.base.R.id.pull_refresh_recycler);
        return recyclerView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        // canScrollVertically(-1) turns false once the list shows its top, which is when a
        // downward pull may begin; direction 1 does the same for the bottom.
        return !getRefreshableView().canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return !getRefreshableView().canScrollVertically(1);
    }
}
