package com.fenrofen.base.common;

import android.content.Context;

/**
 * The application and the activity in front, for code that has no context of its own.
 */
public class CommonData {
    public static Context applicationContext;
    public static Context mNowContext;
}
