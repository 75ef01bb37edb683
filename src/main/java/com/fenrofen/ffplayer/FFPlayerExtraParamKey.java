/*
 * Enumerates extra player parameters, each pairing a numeric value with a command-line style flag
 * string; only code in the same package can read the flag.
 */
package com.fenrofen.ffplayer;

public enum  FFPlayerExtraParamKey {
    ENC_VERSION(0,"-mrvn"),
    MULTI_FIRST_FRAME_SYNC(1,"-mffs"),
    MULTI_SYNC(2,"-mpbst");

    private final int value;
    private final String cmdKey;

    FFPlayerExtraParamKey(int value, String cmdKey) {
        this.value = value;
        this.cmdKey = cmdKey;
    }

    public int getValue() {
        return value;
    }

    String getCmdKey() {
        return cmdKey;
    }
}
