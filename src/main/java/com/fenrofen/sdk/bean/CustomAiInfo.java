/*
 * Holds a needBuyService flag, a list of strings and a list of CustomAiBean id-and-name pairs. The
 * outer fields have getters only, so they are filled by deserialization or reflection, and both
 * lists stay null until then.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class CustomAiInfo implements Serializable {
    private boolean needBuyService;
    private List<String> predefineAiList;
    private List<CustomAiInfo.CustomAiBean> customAiList;

    /**
     * Returns the stored list itself, not a copy, so a caller's edits show through.
     */
    public List<CustomAiInfo.CustomAiBean> getCustomAiList() {
        return customAiList;
    }

    public static class CustomAiBean implements Serializable {
        private String id;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public List<String> getPredefineAiList() {
        return predefineAiList;
    }

    public boolean isNeedBuyService() {
        return needBuyService;
    }
}
