package com.dormelin.weeye.view.adapter;

import android.view.View;

/**
 * Passes the captured adapter, holder, cloud entry key and remaining show count, plus the clicked
 * view, to a static HomeAdapter method. The captured values are fixed when the listener is built.
 */
public final class CloudEntryDismissListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final HomeAdapter.HomeHolder holder;
    public final String cloudEntryKey;
    public final long showMax;

    public CloudEntryDismissListener(HomeAdapter adapter, HomeAdapter.HomeHolder holder, String cloudEntryKey, long showMax) {
        this.adapter = adapter;
        this.holder = holder;
        this.cloudEntryKey = cloudEntryKey;
        this.showMax = showMax;
    }

    @Override
    public final void onClick(View view) {
        HomeAdapter.dismissCloudEntry(this.adapter, this.holder, this.cloudEntryKey, this.showMax, view);
    }
}
