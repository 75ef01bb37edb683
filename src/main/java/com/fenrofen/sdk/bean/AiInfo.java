package com.fenrofen.sdk.bean;

public class AiInfo {
    public static class RectInfo {
    }
}
