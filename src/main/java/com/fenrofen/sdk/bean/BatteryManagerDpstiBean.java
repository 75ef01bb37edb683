/*
 * Models a response whose data object holds seven nested records, each reached through its own
 * getter and each with the same four int fields ac, mc, pt and wt. Every class here has getters
 * only, with no setters or explicit constructors, so values arrive only through a deserializer or
 * through serialization that writes the fields directly. Each class implements Serializable so
 * that Java serialization can write the whole nested graph.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

/**
 * Serializable needs every object reachable from data to be Serializable too, which each nested
 * class provides; a field of another type added below would need the same.
 */
public class BatteryManagerDpstiBean implements Serializable {
    /**
     * Null until it is filled from input, so callers check getData() before calling getters on the
     * result.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    /**
     * The seven fields use seven distinct classes with identical fields, so code that handles them
     * cannot share one type. Adding or renaming a field means repeating the change in all seven
     * classes.
     */
    public static class DataDTO implements Serializable {
        private SatDTO sat;
        private FriDTO fri;
        private ThuDTO thu;
        private WedDTO wed;
        private TueDTO tue;
        private MonDTO mon;
        private SunDTO sun;

        /**
         * Has the same shape as MonDTO, SatDTO, SunDTO, ThuDTO, TueDTO and WedDTO. A key absent
         * from the input leaves its int at 0, so 0 cannot be told apart from a missing value.
         */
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

        /**
         * Each of these seven getters returns null when its key was absent from the input,
         * independent of the others, so one present entry says nothing about the rest.
         */
        public SunDTO getSun() {
            return sun;
        }

        public MonDTO getMon() {
            return mon;
        }

        public TueDTO getTue() {
            return tue;
        }

        public WedDTO getWed() {
            return wed;
        }

        public ThuDTO getThu() {
            return thu;
        }

        public FriDTO getFri() {
            return fri;
        }

        public SatDTO getSat() {
            return sat;
        }
    }
}
