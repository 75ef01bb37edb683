/*
 * Read-only voice mail record with id, name and URL strings. There are no setters, so unfilled
 * fields stay null.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class VoiceMailInfo implements Serializable {
    private String voiceId;
    private String voiceName;
    private String voiceUrl;

    public String getVoiceId() {
        return voiceId;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }
}
