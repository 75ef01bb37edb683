/*
 * Carries only the message id and topic of the closed chat, with no content field.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * MQTT message: a customer-service chat was closed.
 */
public class MqttFinishCustomMessageChatBean implements Serializable {
    private String msgid;
    /**
     * Stays null until setTopic is called.
     */
    private String topic;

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
}
