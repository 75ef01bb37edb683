/*
 * Holds one row of the test-log table as a value that cannot change after construction. LogDao's
 * query builds it from a cursor, and addLog reads it back through the getters, leaving id out. It
 * is Serializable, so it can be passed wherever a Serializable is expected.
 */
package com.dormelin.weeye.test.db;

import java.io.Serializable;

/**
 * One step logged during a test run (caseType and caseCreateTime name the run): what was done on
 * which device, its result and when.
 */
public class LogEntity implements Serializable {
    private int id;
    private String deviceId;
    private int caseType;
    private long caseCreateTime;
    private String logName;
    private String logResult;
    private long createTime;

    /**
     * The argument order follows the table's column order, which LogDao's query relies on.
     */
    public LogEntity(int id, String deviceId, int caseType, long caseCreateTime, String logName, String logResult, long createTime) {
        this.id = id;
        this.deviceId = deviceId;
        this.caseType = caseType;
        this.caseCreateTime = caseCreateTime;
        this.logName = logName;
        this.logResult = logResult;
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getCaseType() {
        return caseType;
    }

    public long getCaseCreateTime() {
        return caseCreateTime;
    }

    public String getLogName() {
        return logName;
    }

    public String getLogResult() {
        return logResult;
    }

    public long getCreateTime() {
        return createTime;
    }
}
