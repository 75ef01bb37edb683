/*
 * Holds the list of rings a chime reports, each a Ring with a display name and its uri.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;
import java.util.List;

/**
 * The ring tones a chime offers; uri names the tone on the chime.
 */
public class ChimeRingsResult implements Serializable {
    /**
     * Null until setRings is called, so check for null before iterating.
     */
    private List<Ring> rings;

    public List<Ring> getRings() {
        return rings;
    }

    public void setRings(List<Ring> rings) {
        this.rings = rings;
    }

    public static class Ring implements Serializable {
        private String name;
        private String uri;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the uri as it was set; nothing here checks its form.
         */
        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }
    }
}
