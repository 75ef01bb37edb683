package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class EnjoyInfo implements Serializable {
    private Enjoy aiEnjoy;
    private Enjoy cloudEnjoy;
    private Enjoy fourGEnjoy;

    public Enjoy getAiEnjoy() {
        return aiEnjoy;
    }

    public Enjoy getCloudEnjoy() {
        return cloudEnjoy;
    }

    public Enjoy getFourGEnjoy() {
        return fourGEnjoy;
    }

    /** One offer: jump is true when tapping it opens the offer's page. */
    public static class Enjoy implements Serializable {
        private boolean jump;

        public boolean isJump() {
            return jump;
        }
    }
}
