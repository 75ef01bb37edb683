/*
 * Holds the album as a list of event groups, each an ImgUrlsDTO with its eventTime, its pictures
 * as DataDTO items and a flag for full-size download. Each DataDTO repeats the eventTime and the
 * download flag at picture level, so code that holds a single picture can read them without its
 * group. The two flags are separate fields, and nothing here copies one into the other.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;
import java.util.List;

/**
 * The album of a hunting camera, grouped by event.
 */
public class BigImageListBean implements Serializable {
    /**
     * Null until setImgUrls is called; an unset album differs from an empty one only as null
     * versus an empty list.
     */
    private List<ImgUrlsDTO> imgUrls;

    public List<ImgUrlsDTO> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<ImgUrlsDTO> imgUrls) {
        this.imgUrls = imgUrls;
    }

    // the pictures of one event
    public static class ImgUrlsDTO implements Serializable {
        private String eventTime;
        private List<DataDTO> data;
        // whether the event's full-size pictures can be fetched
        private boolean hdDownloadable;

        /**
         * The group's flag has a getter but no setter here, unlike the DataDTO flag, which has
         * both.
         */
        public boolean isHdDownloadable() {
            return hdDownloadable;
        }

        public String getEventTime() {
            return eventTime;
        }

        public void setEventTime(String eventTime) {
            this.eventTime = eventTime;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        // one picture: its small (img) and full-size (hd) address
        public static class DataDTO implements Serializable {
            private String img;
            private String hd;
            /**
             * A plain int, with no ordering or range enforced here.
             */
            private int index;
            private String eventTime;
            // 1 while selected in the album
            private int status;
            /**
             * Set per picture through setHdDownloadable, independent of the flag on the group.
             */
            private boolean hdDownloadable;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getHd() {
                return hd;
            }

            public void setHd(String hd) {
                this.hd = hd;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public String getEventTime() {
                return eventTime;
            }

            public void setEventTime(String eventTime) {
                this.eventTime = eventTime;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Takes any int; only 1 has a stated meaning in the comment on the field.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public boolean isHdDownloadable() {
                return hdDownloadable;
            }

            public void setHdDownloadable(boolean hdDownloadable) {
                this.hdDownloadable = hdDownloadable;
            }
        }
    }
}
