package com.fenrofen.base.base;

import android.content.Context;
import android.os.Bundle;

/**
 * A presenter reads its screen's context and extras once, before it loads anything.
 */
public interface BasePresenter {

    default void initData(Context context, Bundle bundle) {
    }
}
