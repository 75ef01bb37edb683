package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;
import java.util.List;

/**
 * The daily vlogs a pet or baby camera made.
 */
public class VlogListBean implements Serializable {
    private List<TimeTrajectoryDTO> timeTrajectory;

    public List<TimeTrajectoryDTO> getTimeTrajectory() {
        return timeTrajectory;
    }

    public void setTimeTrajectory(List<TimeTrajectoryDTO> timeTrajectory) {
        this.timeTrajectory = timeTrajectory;
    }

    // one day's vlog: the video's address, its day (yyyyMMdd) and when it was made
    public static class TimeTrajectoryDTO implements Serializable {
        private String url;
        private String videoDay;
        private long videoDate;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVideoDay() {
            return videoDay;
        }

        public void setVideoDay(String videoDay) {
            this.videoDay = videoDay;
        }

        public long getVideoDate() {
            return videoDate;
        }

        public void setVideoDate(long videoDate) {
            this.videoDate = videoDate;
        }
    }
}
