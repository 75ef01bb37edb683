/*
 * Loads the mrplayer library group when the class initializes, so its native method can bind.
 */
package com.dormelin.utils;

import com.dormelin.soloader.MrSoLoader;

public class Mrmr {

    static {
        MrSoLoader.load("mrplayer");
    }

    public static native String s(int i);
}
