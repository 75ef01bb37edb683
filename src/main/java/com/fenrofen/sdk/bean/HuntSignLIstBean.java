/*
 * Wraps a list of located entries, each with id, name, type, colour, remark, date, time, latitude
 * and longitude, all as strings. The outer list can only be read. Each ListDTO has a getter and
 * setter per field, so entries can be edited in place after they are fetched.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class HuntSignLIstBean implements Serializable {
    /**
     * list stays null unless Java deserialization or reflective access fills it. getList returns
     * the stored list itself, not a copy.
     */
    private List<HuntSignLIstBean.ListDTO> list;

    public List<HuntSignLIstBean.ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements Serializable {
        private String color;
        private String date;
        private String id;
        /**
         * lat and lon are strings, so callers parse them before using them as numbers. A
         * non-numeric value is stored without complaint.
         */
        private String lat;
        private String lon;
        private String name;
        private String remark;
        private String time;
        /**
         * type and color are free strings; nothing limits them to a fixed set of values.
         */
        private String type;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
