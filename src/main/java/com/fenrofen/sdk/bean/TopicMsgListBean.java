/*
 * Read-only pair of a topic id and a status string. Both stay null unless serialization fills
 * them.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class TopicMsgListBean implements Serializable {
    private String topicId;
    private String status;

    public String getTopicId() {
        return topicId;
    }

    public String getStatus() {
        return status;
    }
}
