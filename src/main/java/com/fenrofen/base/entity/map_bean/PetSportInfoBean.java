/*
 * Holds one Gson-mapped activity record: a td string plus a list of entries, each carrying move,
 * sleep, step and idx values. Every value is kept as a String, so any arithmetic or comparison
 * needs parsing by the caller, and a missing key leaves the field null.
 */
package com.fenrofen.base.entity.map_bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PetSportInfoBean {

    /**
     * The JSON key names equal the field names, so a field can be renamed safely only while its
     * annotation keeps the old key.
     */
    @SerializedName("td")
    private String td;
    @SerializedName("list")
    private List<ListDTO> list;

    public String getTd() {
        return td;
    }

    public void setTd(String td) {
        this.td = td;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        @SerializedName("move")
        private String move;
        @SerializedName("sleep")
        private String sleep;
        @SerializedName("step")
        private String step;
        @SerializedName("idx")
        private String idx;

        /**
         * Entries can be built directly with all four values; the class declares no no-argument
         * constructor.
         */
        public ListDTO(String move, String sleep, String step, String idx) {
            this.move = move;
            this.sleep = sleep;
            this.step = step;
            this.idx = idx;
        }

        public String getMove() {
            return move;
        }

        public void setMove(String move) {
            this.move = move;
        }

        public String getSleep() {
            return sleep;
        }

        public void setSleep(String sleep) {
            this.sleep = sleep;
        }

        public String getStep() {
            return step;
        }

        public void setStep(String step) {
            this.step = step;
        }

        public String getIdx() {
            return idx;
        }

        public void setIdx(String idx) {
            this.idx = idx;
        }
    }
}
