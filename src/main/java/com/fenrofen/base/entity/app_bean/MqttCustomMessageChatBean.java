/*
 * Carries the chat message's id, topic and content as three Strings.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * MQTT message: a customer-service chat message.
 */
public class MqttCustomMessageChatBean implements Serializable {
    private String msgid;
    private String topic;
    /**
     * Kept as given; nothing here parses the content.
     */
    private String content;

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
