/*
 * Carries an AI detection configuration between JSON and Java through Gson, which reads and writes
 * the private fields directly. Each JSON key comes from @SerializedName or, where that is absent,
 * from the field name under Gson's default naming. The outer bean holds an enable value, a package
 * AI type, two boolean switches and one nested ProjectsDTO, which keeps one String per detection
 * type. Many keys equal the strings AiModel.getCloudTag returns, such as "packageAi",
 * "wild_animal" and "glassbroken".
 */
package com.fenrofen.sdk.bean;

import com.google.gson.annotations.SerializedName;

public class AiAnalyzeProjectBean {

    /**
     * Kept as a String rather than a boolean, so it holds the JSON value as text and is null when
     * the key is absent.
     */
    @SerializedName("enable")
    private String enable;
    @SerializedName("packageAiType")
    private String packageAiType;
    private boolean aiCustomTagAvailable;
    private boolean aiFilter;
    /**
     * Nested object under the key "projects". It is null when that key is missing, so anything
     * reading getProjects() must handle null.
     */
    @SerializedName("projects")
    private ProjectsDTO projects;

    public ProjectsDTO getProjects() {
        return projects;
    }

    public void setProjects(ProjectsDTO projects) {
        this.projects = projects;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getPackageAiType() {
        return packageAiType;
    }

    public void setPackageAiType(String packageAiType) {
        this.packageAiType = packageAiType;
    }

    public boolean isAiCustomTagAvailable() {
        return aiCustomTagAvailable;
    }

    public void setAiCustomTagAvailable(boolean aiCustomTagAvailable) {
        this.aiCustomTagAvailable = aiCustomTagAvailable;
    }

    public boolean isAiFilter() {
        return aiFilter;
    }

    public void setAiFilter(boolean aiFilter) {
        this.aiFilter = aiFilter;
    }

    /**
     * One String per detection type rather than a boolean, so each value keeps the text the JSON
     * held and stays null for types the JSON omits. No no-argument constructor is declared, so
     * Gson builds instances without running either constructor below.
     */
    public static class ProjectsDTO {

        /**
         * Fills only the first four types; every other field, such as cry, shot or fire, starts
         * null.
         */
        public ProjectsDTO(String person, String car, String pet, String packageX) {
            this.person = person;
            this.car = car;
            this.pet = pet;
            this.packageX = packageX;
        }

        /**
         * Adds cry, bark, wildAnimal and bird to the four-value form; the baby, species, shot,
         * glass, sports, fire and fall fields still start null.
         */
        public ProjectsDTO(String person, String car, String pet, String packageX, String cry, String bark, String wildAnimal, String bird) {
            this.person = person;
            this.car = car;
            this.pet = pet;
            this.packageX = packageX;
            this.cry = cry;
            this.bark = bark;
            this.wildAnimal = wildAnimal;
            this.bird = bird;
        }

        @SerializedName("person")
        private String person;
        @SerializedName("car")
        private String car;
        @SerializedName("pet")
        private String pet;
        /**
         * The Java name packageX differs from its key "packageAi", which is the string
         * AiModel.PACKAGE.getCloudTag() returns.
         */
        @SerializedName("packageAi")
        private String packageX;
        @SerializedName("cry")
        private String cry;
        @SerializedName("bark")
        private String bark;
        @SerializedName("wild_animal")
        private String wildAnimal;
        @SerializedName("bird")
        private String bird;
        /**
         * Read and written under the key "other_motion", not under the field name.
         */
        @SerializedName("other_motion")
        private String sports;
        @SerializedName("shot")
        private String shot;
        @SerializedName("glassbroken")
        private String glassBroken;
        @SerializedName("baby_cover_face")
        private String babyCoverFace;
        @SerializedName("baby_lie_down")
        private String babyLieDown;
        private String baby;
        private String babysmile;

        private String babyvomit;

        /**
         * The accessor name follows the field, not the JSON key "other_motion".
         */
        public String getSports() {
            return sports;
        }

        public void setSports(String sports) {
            this.sports = sports;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getCar() {
            return car;
        }

        public void setCar(String car) {
            this.car = car;
        }

        public String getPet() {
            return pet;
        }

        public void setPet(String pet) {
            this.pet = pet;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getBark() {
            return bark;
        }

        public void setBark(String bark) {
            this.bark = bark;
        }

        public String getBird() {
            return bird;
        }

        public void setBird(String bird) {
            this.bird = bird;
        }

        public String getWildAnimal() {
            return wildAnimal;
        }

        public void setWildAnimal(String wildAnimal) {
            this.wildAnimal = wildAnimal;
        }

        public String getCry() {
            return cry;
        }

        public void setCry(String cry) {
            this.cry = cry;
        }

        public String getShot() {
            return shot;
        }

        public void setShot(String shot) {
            this.shot = shot;
        }

        public String getGlassBroken() {
            return glassBroken;
        }

        public void setGlassBroken(String glassBroken) {
            this.glassBroken = glassBroken;
        }

        public String getBabyCoverFace() {
            return babyCoverFace;
        }

        public void setBabyCoverFace(String babyCoverFace) {
            this.babyCoverFace = babyCoverFace;
        }

        public String getBabyLieDown() {
            return babyLieDown;
        }

        public void setBabyLieDown(String babyLieDown) {
            this.babyLieDown = babyLieDown;
        }

        public String getBaby() {
            return baby;
        }

        public void setBaby(String baby) {
            this.baby = baby;
        }

        public String getBabysmile() {
            return babysmile;
        }

        public void setBabysmile(String babysmile) {
            this.babysmile = babysmile;
        }

        public String getBabyvomit() {
            return babyvomit;
        }

        public void setBabyvomit(String babyvomit) {
            this.babyvomit = babyvomit;
        }

        /**
         * The underscore names "wild_boar" and "wild_cat" double as JSON keys and equal the
         * matching getCloudTag values, so renaming any of these fields changes its key.
         */
        private String deer;
        private String turkey;
        private String bear;
        private String wild_boar;
        private String wild_cat;
        private String wolf;

        public String getDeer() {
            return deer;
        }

        public void setDeer(String deer) {
            this.deer = deer;
        }

        public String getTurkey() {
            return turkey;
        }

        public void setTurkey(String turkey) {
            this.turkey = turkey;
        }

        public String getBear() {
            return bear;
        }

        public void setBear(String bear) {
            this.bear = bear;
        }

        public String getWild_boar() {
            return wild_boar;
        }

        public void setWild_boar(String wild_boar) {
            this.wild_boar = wild_boar;
        }

        public String getWild_cat() {
            return wild_cat;
        }

        public void setWild_cat(String wild_cat) {
            this.wild_cat = wild_cat;
        }

        public String getWolf() {
            return wolf;
        }

        public void setWolf(String wolf) {
            this.wolf = wolf;
        }

        //fire 火灾  fall 摔倒
        private String fire;
        /**
         * Like fire, this field takes its JSON key straight from its name, matching getCloudTag
         * for FIRE and FALL.
         */
        private String fall;

        public String getFire() {
            return fire;
        }

        public void setFire(String fire) {
            this.fire = fire;
        }

        public String getFall() {
            return fall;
        }

        public void setFall(String fall) {
            this.fall = fall;
        }
    }


}
