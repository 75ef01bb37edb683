/*
 * Public, mutable fields: an image URL and a list of RectInfo entries, each holding one float
 * score.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class AiInfo implements Serializable {
    public String imgUrl;
    public List<AiInfo.RectInfo> rectInfoList;

    public static class RectInfo implements Serializable {
        public float score;
    }
}
