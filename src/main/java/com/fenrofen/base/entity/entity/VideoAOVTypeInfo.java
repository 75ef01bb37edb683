/*
 * Holds one AOV recording mode. The two-argument constructor fills only id and videoAOVTypeName,
 * so streamId and videoTypeName stay null until their setters run. It has the same four fields as
 * VideoTypeInfo, but no check flag.
 */
package com.fenrofen.base.entity.entity;

import java.io.Serializable;

/**
 * A low-power (AOV) recording mode: its id and name, with the stream it uses.
 */
public class VideoAOVTypeInfo implements Serializable {
    private String streamId;
    private String videoTypeName;
    private int id;
    private String videoAOVTypeName;

    public VideoAOVTypeInfo() {
    }

    /**
     * streamId and videoTypeName are not set here. An item built this way has no stream until
     * setStreamId is called.
     */
    public VideoAOVTypeInfo(int id, String videoAOVTypeName) {
        this.id = id;
        this.videoAOVTypeName = videoAOVTypeName;
    }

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
}
