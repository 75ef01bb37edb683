/*
 * Binds SearchDeviceActivity's views with ButterKnife. The constructor finds the progress bar and
 * the list inside source, and hooks a debouncing click listener on pps_back_home that calls
 * goBackHome. unbind undoes all of this, and the one-argument constructor uses the window's decor
 * view as the source.
 */
package com.dormelin.weeye.view.activity.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.widget.RoundProgressBar;
import com.dormelin.weeye.R;

public class SearchDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {

    private SearchDeviceActivity target;
    private View view2131298118;

    public SearchDeviceActivity_ViewBinding(SearchDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchDeviceActivity_ViewBinding(SearchDeviceActivity target, View source) {
        super(target, source);

        this.target = target;

        // searchProgress is optional, so a layout without it leaves the field null. The list and
        // the back-home view are required, and lookup throws if either is missing.
        target.searchProgress = Utils.findOptionalViewAsType(source, R.id.search_progress, "field 'searchProgress'", RoundProgressBar.class);
        target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_device_list, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.pps_back_home, "method 'goBackHome'");
        // The clicked view is kept so that unbind can remove its listener later.
        view2131298118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBackHome();
            }
        });
    }

    @Override
    public void unbind() {
        SearchDeviceActivity target = this.target;
        // Bindings can be cleared only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchProgress = null;
        target.pullToRefreshRecyclerView = null;

        // Removing the listener drops its captured reference to the activity, so the activity is
        // no longer reachable through the view.
        view2131298118.setOnClickListener(null);
        view2131298118 = null;

        super.unbind();
    }
}
