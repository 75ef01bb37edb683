package com.dormelin.weeye.test.db;

import java.io.Serializable;

/**
 * One run of a device test case: its type and name, the device, when it started and is planned
 * to end, and its result text. createTime identifies the run.
 */
public class CaseEntity implements Serializable {
    private int id;
    private int caseType;
    private String caseName;
    private String testResult;
    private String deviceId;
    private long createTime;
    private Long endTime;

    public CaseEntity(int id, int caseType, String caseName, String testResult, String deviceId, long createTime, Long endTime) {
        this.id = id;
        this.caseType = caseType;
        this.caseName = caseName;
        this.testResult = testResult;
        this.deviceId = deviceId;
        this.createTime = createTime;
        this.endTime = endTime;
    }

    public int getId() {
        return id;
    }

    public int getCaseType() {
        return caseType;
    }

    public String getCaseName() {
        return caseName;
    }

    public String getTestResult() {
        return testResult;
    }

    public void setTestResult(String testResult) {
        this.testResult = testResult;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Long getEndTime() {
        return endTime;
    }
}
