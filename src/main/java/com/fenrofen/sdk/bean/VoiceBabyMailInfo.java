/*
 * Wraps a read-only list of voice mail entries. Each entry is a nested VoiceMailsDTO with a URL, a
 * voice id and a voice name.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class VoiceBabyMailInfo implements Serializable {
    private List<VoiceBabyMailInfo.VoiceMailsDTO> result;

    public List<VoiceBabyMailInfo.VoiceMailsDTO> getResult() {
        return result;
    }

    /**
     * A different type from VoicePetMailInfo.VoiceMailsDTO despite the same simple name, so
     * imports must pick the right one.
     */
    public static class VoiceMailsDTO implements Serializable {
        private String url;
        private String voiceId;
        private String voiceName;

        public String getUrl() {
            return url;
        }

        public String getVoiceId() {
            return voiceId;
        }

        public String getVoiceName() {
            return voiceName;
        }
    }
}
