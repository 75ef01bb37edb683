/*
 * Holds a list of voice mail entries. The list can be replaced through setVoiceMails, and each
 * nested VoiceMailsDTO carries a URL, a name and a canNotDelete string.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class VoicePetMailInfo implements Serializable {
    private List<VoiceMailsDTO> voiceMails;

    public static class VoiceMailsDTO implements Serializable {
        private String url;
        /**
         * Stored as a string rather than a boolean and has no setter, so its text is returned
         * unparsed and stays null unless it is filled.
         */
        private String canNotDelete;
        private String name;

        public String getCanNotDelete() {
            return canNotDelete;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public List<VoiceMailsDTO> getVoiceMails() {
        return voiceMails;
    }

    public void setVoiceMails(List<VoiceMailsDTO> voiceMails) {
        this.voiceMails = voiceMails;
    }
}
