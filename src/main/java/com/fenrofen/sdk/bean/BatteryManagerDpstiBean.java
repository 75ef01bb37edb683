package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class BatteryManagerDpstiBean implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        public static class FriDTO implements Serializable {
            private int ac;
            private int mc;
            private int pt;
            private int wt;

            public int getAc() {
                return ac;
            }

            public int getMc() {
                return mc;
            }

            public int getPt() {
                return pt;
            }

            public int getWt() {
                return wt;
            }
        }

        public static class MonDTO implements Serializable {
            private int ac;
            private int mc;
            private int pt;
            private int wt;

            public int getAc() {
                return ac;
            }

            public int getMc() {
                return mc;
            }

            public int getPt() {
                return pt;
            }

            public int getWt() {
                return wt;
            }
        }

        public static class SatDTO implements Serializable {
            private int ac;
            private int mc;
            private int pt;
            private int wt;

            public int getAc() {
                return ac;
            }

            public int getMc() {
                return mc;
            }

            public int getPt() {
                return pt;
            }

            public int getWt() {
                return wt;
            }
        }

        public static class SunDTO implements Serializable {
            private int ac;
            private int mc;
            private int pt;
            private int wt;

            public int getAc() {
                return ac;
            }

            public int getMc() {
                return mc;
            }

            public int getPt() {
                return pt;
            }

            public int getWt() {
                return wt;
            }
        }

        public static class ThuDTO implements Serializable {
            private int ac;
            private int mc;
            private int pt;
            private int wt;

            public int getAc() {
                return ac;
            }

            public int getMc() {
                return mc;
            }

            public int getPt() {
                return pt;
            }

            public int getWt() {
                return wt;
            }
        }

        public static class TueDTO implements Serializable {
            private int ac;
            private int mc;
            private int pt;
            private int wt;

            public int getAc() {
                return ac;
            }

            public int getMc() {
                return mc;
            }

            public int getPt() {
                return pt;
            }

            public int getWt() {
                return wt;
            }
        }

        public static class WedDTO implements Serializable {
            private int ac;
            private int mc;
            private int pt;
            private int wt;

            public int getAc() {
                return ac;
            }

            public int getMc() {
                return mc;
            }

            public int getPt() {
                return pt;
            }

            public int getWt() {
                return wt;
            }
        }
    }
}
