/*
 * Holds one selectable video stream option. It has the same four fields as VideoAOVTypeInfo, plus
 * check to mark the chosen option. There is only the implicit default constructor, so every field
 * starts null, 0 or false and is filled through the setters.
 */
package com.fenrofen.base.entity.entity;

import java.io.Serializable;

/**
 * A video stream the player offers (HD, SD, auto): the stream id sent to the device and its name.
 */
public class VideoTypeInfo implements Serializable {
    private String streamId;
    private String videoTypeName;
    private int id;
    private String videoAOVTypeName;
    /**
     * Marks the chosen stream. It is false by default, so no option is selected until
     * setCheck(true) is called.
     */
    private boolean check;

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getVideoTypeName() {
        return videoTypeName;
    }

    public void setVideoTypeName(String videoTypeName) {
        this.videoTypeName = videoTypeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideoAOVTypeName() {
        return videoAOVTypeName;
    }

    public void setVideoAOVTypeName(String videoAOVTypeName) {
        this.videoAOVTypeName = videoAOVTypeName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
