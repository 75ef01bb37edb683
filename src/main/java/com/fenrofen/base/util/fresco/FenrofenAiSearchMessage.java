package com.fenrofen.base.util.fresco;

public class FenrofenAiSearchMessage {

    String sn;

    /**
     * The device whose kept passwords decrypt the AI search pictures.
     */
    public FenrofenAiSearchMessage(String sn) {
        this.sn = sn;
    }

}
