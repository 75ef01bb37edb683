/*
 * Gson-mapped view of a device pairing configuration, where most JSON keys are numeric strings
 * bound to readable Java fields through @SerializedName. The top-level object holds int settings,
 * a nested SmartDetDTO (whose TypeDTO has per-category int flags) and a list of
 * SmartDetDeploymentTimeDTO time windows. Gson matches JSON to fields by the annotation strings,
 * so Java fields can be renamed freely but changing an annotation breaks the mapping. A key
 * missing from the JSON leaves an int at 0 and an object or list at null. The toString methods
 * chain into each other, which makes the whole tree readable in one log line.
 */
package com.fenrofen.sdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PairConfigBean {

    /**
     * JSON key "v_id" is the only top-level key here that is not numeric.
     */
    @SerializedName("v_id")
    private int vId;
    @SerializedName("102")
    private int rotateEnable;
    /**
     * Bound to the nested JSON object under "141". It stays null if that key is absent, so callers
     * of getSmartDetDTO() must null-check.
     */
    @SerializedName("141")
    private SmartDetDTO smartDetDTO;
    @SerializedName("142")
    private int smartDetFrame;
    @SerializedName("143")
    private int smartDetSensitivity;
    /**
     * Has no initializer, unlike the lists in NonCoreInfo, so it is null rather than empty when
     * "144" is missing from the JSON.
     */
    @SerializedName("144")
    private List<SmartDetDeploymentTimeDTO> smartDetDeploymentTime;
    @SerializedName("227")
    private int imageRate;
    @SerializedName("305")
    private int imageQuality;
    /**
     * deviceResolution ("332") and deviceResolution2 ("413") are filled from separate keys and
     * kept independently. Neither is derived from the other.
     */
    @SerializedName("332")
    private int deviceResolution;
    @SerializedName("413")
    private int deviceResolution2;
    @SerializedName("340")
    private int longDistanceSwitch;
    @SerializedName("346")
    private int longDistanceSensitivity;

    public int getVId() {
        return vId;
    }

    public void setVId(int vId) {
        this.vId = vId;
    }

    public int getRotateEnable() {
        return rotateEnable;
    }

    public void setRotateEnable(int rotateEnable) {
        this.rotateEnable = rotateEnable;
    }

    public SmartDetDTO getSmartDetDTO() {
        return smartDetDTO;
    }

    public void setSmartDetDTO(SmartDetDTO smartDetDTO) {
        this.smartDetDTO = smartDetDTO;
    }

    public int getSmartDetFrame() {
        return smartDetFrame;
    }

    public void setSmartDetFrame(int smartDetFrame) {
        this.smartDetFrame = smartDetFrame;
    }

    public int getSmartDetSensitivity() {
        return smartDetSensitivity;
    }

    public void setSmartDetSensitivity(int smartDetSensitivity) {
        this.smartDetSensitivity = smartDetSensitivity;
    }

    /**
     * The accessor names end in "DTO" while the field does not. JavaBeans tools see a property
     * called smartDetDeploymentTimeDTO, whereas Gson ignores accessors and uses the field with key
     * "144".
     */
    public List<SmartDetDeploymentTimeDTO> getSmartDetDeploymentTimeDTO() {
        return smartDetDeploymentTime;
    }

    public void setSmartDetDeploymentTimeDTO(List<SmartDetDeploymentTimeDTO> smartDetDeploymentTimeDTO) {
        this.smartDetDeploymentTime = smartDetDeploymentTimeDTO;
    }

    public int getImageRate() {
        return imageRate;
    }

    public void setImageRate(int imageRate) {
        this.imageRate = imageRate;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }

    public int getDeviceResolution() {
        return deviceResolution;
    }

    public void setDeviceResolution(int deviceResolution) {
        this.deviceResolution = deviceResolution;
    }

    public int getDeviceResolution2() {
        return deviceResolution2;
    }

    public void setDeviceResolution2(int deviceResolution2) {
        this.deviceResolution2 = deviceResolution2;
    }

    public int getLongDistanceSwitch() {
        return longDistanceSwitch;
    }

    public void setLongDistanceSwitch(int longDistanceSwitch) {
        this.longDistanceSwitch = longDistanceSwitch;
    }

    public int getLongDistanceSensitivity() {
        return longDistanceSensitivity;
    }

    public void setLongDistanceSensitivity(int longDistanceSensitivity) {
        this.longDistanceSensitivity = longDistanceSensitivity;
    }

    @Override
    public String toString() {
        // Plain string concatenation. Nested objects print through their own toString, and a null
        // reference prints as "null".
        return "PairConfigBean{" +
                "vId=" + vId +
                ", rotateEnable=" + rotateEnable +
                ", smartDetDTO=" + smartDetDTO +
                ", smartDetFrame=" + smartDetFrame +
                ", smartDetSensitivity=" + smartDetSensitivity +
                ", smartDetDeploymentTime=" + smartDetDeploymentTime +
                ", imageRate=" + imageRate +
                ", imageQuality=" + imageQuality +
                ", deviceResolution=" + deviceResolution +
                ", longDistanceSwitch=" + longDistanceSwitch +
                ", longDistanceSensitivity=" + longDistanceSensitivity +
                '}';
    }

    /**
     * Maps the object under key "141": an enable flag and a TypeDTO of per-category flags.
     */
    public static class SmartDetDTO {

        @SerializedName("enable")
        private int enable;
        @SerializedName("type")
        private TypeDTO type;

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public TypeDTO getType() {
            return type;
        }

        public void setType(TypeDTO type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "SmartDetDTO{" +
                    "enable=" + enable +
                    ", type=" + type +
                    '}';
        }

        public static class TypeDTO {
            /**
             * person : 0
             * pet : 0
             * car : 0
             * package : 0
             * fire : 0
             * bicycle : 0
             * animal : 0
             */

            @SerializedName("person")
            private int person;
            @SerializedName("pet")
            private int pet;
            @SerializedName("car")
            private int car;
            @SerializedName("package")
            private int packageX;
            @SerializedName("fire")
            private int fire;
            @SerializedName("bicycle")
            private int bicycle;
            @SerializedName("animal")
            private int animal;

            public int getPerson() {
                return person;
            }

            public void setPerson(int person) {
                this.person = person;
            }

            public int getPet() {
                return pet;
            }

            public void setPet(int pet) {
                this.pet = pet;
            }

            public int getCar() {
                return car;
            }

            public void setCar(int car) {
                this.car = car;
            }

            public int getPackageX() {
                return packageX;
            }

            public void setPackageX(int packageX) {
                this.packageX = packageX;
            }

            public int getFire() {
                return fire;
            }

            public void setFire(int fire) {
                this.fire = fire;
            }

            public int getBicycle() {
                return bicycle;
            }

            public void setBicycle(int bicycle) {
                this.bicycle = bicycle;
            }

            public int getAnimal() {
                return animal;
            }

            public void setAnimal(int animal) {
                this.animal = animal;
            }

            @Override
            public String toString() {
                return "TypeDTO{" +
                        "person=" + person +
                        ", pet=" + pet +
                        ", car=" + car +
                        ", packageX=" + packageX +
                        ", fire=" + fire +
                        ", bicycle=" + bicycle +
                        '}';
            }
        }
    }

    /**
     * One entry of the "144" list. Both bounds are kept as raw strings, and no parsing or
     * validation happens in this class.
     */
    public static class SmartDetDeploymentTimeDTO {

        @SerializedName("start_time")
        private String startTime;
        @SerializedName("stop_time")
        private String stopTime;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStopTime() {
            return stopTime;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

        @Override
        public String toString() {
            // Wraps both strings in single quotes, so an empty value prints as '' and can be told
            // apart from null.
            return "SmartDetDeploymentTimeDTO{" +
                    "startTime='" + startTime + '\'' +
                    ", stopTime='" + stopTime + '\'' +
                    '}';
        }
    }
}
