/*
 * Describes one detection: an event string, a name and a Location box. Only getters exist, so an
 * instance cannot be changed through its methods once built.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class AiMultiLocationInfo implements Serializable {
    private String event;
    private Location location;
    private String name;

    public String getEvent() {
        return event;
    }

    public Location getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    /** Where the detection is in the picture, in pixels. */
    public static class Location implements Serializable {
        /**
         * Position, size and score are all held as strings, so callers must parse them before any
         * arithmetic; a value absent from the input reads as null.
         */
        private String left;
        private String top;
        private String width;
        private String height;
        private String score;

        public String getLeft() {
            return left;
        }

        public String getTop() {
            return top;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public String getScore() {
            return score;
        }
    }
}
