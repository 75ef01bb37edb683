package com.dormelin.weeye.play;

import java.util.ArrayList;

/**
 * One answer of a month query for the days that hold cloud video: the days on success, the
 * error code and message otherwise.
 */
public class RequestVideoDayResult {
    boolean success;
    String yearAndMonth = "";
    ArrayList<Integer> haveVideoDays = new ArrayList<>();
    int resultCode;
    String errorMsg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setYearAndMonth(String yearAndMonth) {
        this.yearAndMonth = yearAndMonth;
    }

    public ArrayList<Integer> getHaveVideoDays() {
        return haveVideoDays;
    }

    public void setHaveVideoDays(ArrayList<Integer> haveVideoDays) {
        this.haveVideoDays = haveVideoDays;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
