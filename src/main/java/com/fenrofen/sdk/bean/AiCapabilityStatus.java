/*
 * Holds three AI capability switches that Gson reads from keys equal to their field names. A key
 * absent from the JSON leaves its flag false, the boolean default.
 */
package com.fenrofen.sdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Has only boolean fields, so Java serialization copies all three flags.
 */
public class AiCapabilityStatus  implements Serializable {
    @SerializedName("aiSearchTag")
    private boolean aiSearchTag;
    @SerializedName("videoDescTag")
    private boolean videoDescTag;
    @SerializedName("videoDescSummaryTag")
    private boolean videoDescSummaryTag;

    public boolean isAiSearchTag() {
        return aiSearchTag;
    }

    public void setAiSearchTag(boolean aiSearchTag) {
        this.aiSearchTag = aiSearchTag;
    }

    public boolean isVideoDescTag() {
        return videoDescTag;
    }

    public void setVideoDescTag(boolean videoDescTag) {
        this.videoDescTag = videoDescTag;
    }

    public boolean isVideoDescSummaryTag() {
        return videoDescSummaryTag;
    }

    public void setVideoDescSummaryTag(boolean videoDescSummaryTag) {
        this.videoDescSummaryTag = videoDescSummaryTag;
    }
}
