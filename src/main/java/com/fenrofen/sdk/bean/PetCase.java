/*
 * One record entry: an id, text content, a URL and a long dateTime, each with a plain getter and
 * setter.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PetCase implements Serializable {
    private String url;
    /**
     * Stored as a long with no unit conversion here; the class keeps whatever number the caller
     * passes, and 0 by default.
     */
    private long dateTime;
    private String content;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
