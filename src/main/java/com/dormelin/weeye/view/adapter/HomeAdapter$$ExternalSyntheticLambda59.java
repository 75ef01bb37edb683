package com.dormelin.weeye.view.adapter;

import android.view.View;

/**
 * Passes the captured adapter, holder, text and value, plus the clicked view, to a static
 * HomeAdapter method. The captured values are fixed when the listener is built.
 */
public final class HomeAdapter$$ExternalSyntheticLambda59 implements View.OnClickListener {
    public final HomeAdapter f$0;
    public final HomeAdapter.HomeHolder f$1;
    public final String f$2;
    public final long f$3;

    public HomeAdapter$$ExternalSyntheticLambda59(HomeAdapter adapter, HomeAdapter.HomeHolder holder, String text, long value) {
        this.f$0 = adapter;
        this.f$1 = holder;
        this.f$2 = text;
        this.f$3 = value;
    }

    @Override
    public final void onClick(View view) {
        HomeAdapter.$r8$lambda$nd1J5ethgW2tqkzktBSwy6HVftk(this.f$0, this.f$1, this.f$2, this.f$3, view);
    }
}
