package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * The AI service of a device: 0 not bought, 1 expired, 2 active until dueDate (epoch ms).
 */
public class AiAnalyyzeInfoBean implements Serializable {
    private int aiStatus;
    private Long dueDate;

    public int getAiStatus() {
        return aiStatus;
    }

    public void setAiStatus(int aiStatus) {
        this.aiStatus = aiStatus;
    }

    public Long getDueDate() {
        return dueDate;
    }

    public void setDueDate(Long dueDate) {
        this.dueDate = dueDate;
    }
}
