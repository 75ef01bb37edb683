package com.fenrofen.sdk.http;

import com.fenrofen.sdk.json.BaseJSONObject;

import org.json.JSONException;

/**
 * One answer of the cloud: the raw body text and, when it is a JSON object, its parsed form. The
 * app API wraps its data as {"resultCode":1001,"errorMessage":"","result":...}; the open IoT API
 * answers plain objects and reports refusals with "errid" and "reason".
 */
public class ResponseData {
    private final String url;
    private final int httpCode;
    private final String result;
    private BaseJSONObject jsonResult;
    private Integer resultCode;
    private String errorMessage;

    public ResponseData(String url, int httpCode, String result) {
        this.url = url;
        this.httpCode = httpCode;
        this.result = result;
        if (result != null && result.trim().startsWith("{")) {
            try {
                jsonResult = new BaseJSONObject(result);
            } catch (JSONException e) {
                jsonResult = null;
            }
        }
    }

    public String getUrl() {
        return url;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getResult() {
        return result;
    }

    public BaseJSONObject getJsonResult() {
        return jsonResult;
    }

    public int getResultCode() {
        if (resultCode != null) {
            return resultCode;
        }
        if (jsonResult == null) {
            return httpCode == 200 ? 1006 : httpCode;
        }
        if (jsonResult.has("resultCode")) {
            return jsonResult.optInt("resultCode");
        }
        return jsonResult.optInt("errid", httpCode == 200 ? 1001 : httpCode);
    }

    /** Replaces the code read from the answer (e.g. by the code of one failed property). */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        if (errorMessage != null) {
            return errorMessage;
        }
        if (jsonResult == null) {
            return "";
        }
        return jsonResult.has("errorMessage") ? jsonResult.optString("errorMessage") : jsonResult.optString("reason");
    }

    public boolean isSuccess() {
        return getResultCode() == 1001;
    }

    /** The "result" part of an app API answer, as text (a JSON object or array, or a plain value). */
    public String getData() {
        if (jsonResult == null || jsonResult.isNull("result")) {
            return null;
        }
        Object data = jsonResult.opt("result");
        return data == null ? null : data.toString();
    }
}
