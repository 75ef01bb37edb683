/*
 * Bundles a Traffic4gInfo, an AiAnalyzeProjectBean, two int type codes and a list of AddValueBean
 * entries, each with a plain getter and setter. The setters keep references exactly as passed, so
 * null is accepted and a list passed in stays shared with the caller.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class Hunting4gInfo implements Serializable {
    private Traffic4gInfo traffic4gInfo;
    private AiAnalyzeProjectBean aiAnalyzeProjectBean;
    /**
     * cloudType and aiType are int codes; this class gives their values no meaning and no range.
     */
    private int cloudType;
    private int aiType;
    private List<AddValueBean> addValueList;

    public Traffic4gInfo getTraffic4gInfo() {
        return traffic4gInfo;
    }

    public void setTraffic4gInfo(Traffic4gInfo traffic4gInfo) {
        this.traffic4gInfo = traffic4gInfo;
    }

    public AiAnalyzeProjectBean getAiAnalyzeProjectBean() {
        return aiAnalyzeProjectBean;
    }

    public void setAiAnalyzeProjectBean(AiAnalyzeProjectBean aiAnalyzeProjectBean) {
        this.aiAnalyzeProjectBean = aiAnalyzeProjectBean;
    }

    public int getCloudType() {
        return cloudType;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    public int getAiType() {
        return aiType;
    }

    public void setAiType(int aiType) {
        this.aiType = aiType;
    }

    public List<AddValueBean> getAddValueList() {
        return addValueList;
    }

    public void setAddValueList(List<AddValueBean> addValueList) {
        this.addValueList = addValueList;
    }
}
