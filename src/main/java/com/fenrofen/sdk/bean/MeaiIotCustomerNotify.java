package com.fenrofen.sdk.bean;

public class MeaiIotCustomerNotify {
    public static class Param {
        public static class InnerParam {
        }
    }
}
