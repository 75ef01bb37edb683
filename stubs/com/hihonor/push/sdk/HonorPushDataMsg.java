// Stands in for Honor push's HonorPushDataMsg: a pushed message and its data.
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
  private String data;
  private long msgId;

  public HonorPushDataMsg() {
  }

  public HonorPushDataMsg(long msgId, String data) {
    this.msgId = msgId;
    this.data = data;
  }

  public String getData() {
    return data;
  }

  public void setData(String data) {
    this.data = data;
  }

  public long getMsgId() {
    return msgId;
  }
}
