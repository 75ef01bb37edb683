package com.fenrofen.sdk;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.callback.IControlMusicCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetMusicVolumeCallback;
import com.fenrofen.sdk.callback.IRefreshMusicStatusCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import java.util.ArrayList;
import org.json.JSONException;

/**
 * Facade for per-device commands. Each call takes one of two routes: when isIothub() is true it
 * goes through UserRequestManager, keyed by the camera's IoT type, thing name and serial;
 * otherwise it goes to the local FenrofenDeviceController. Results from both routes are forwarded to
 * the caller's callback.
 */
public class FenrofenUser {


    /**
     * Used only on the non-IoT route. While it is null, every method with a controller branch
     * fails right away with code 101 instead of sending anything.
     */
    private FenrofenDeviceController controller;

    /**
     * Last known device parameters. The IoT route of getMusicVolume replaces the whole object.
     * Setters patch single fields only after the device reports success. Nothing is patched while
     * this is null.
     */
    private DeviceParams mDeviceParams;

    /**
     * Chooses the route with isIothub(). Compare bindWirelessChime2 and unbindWirelessChime2,
     * which always use the IoT request.
     */
    public void unbindWirelessChime(final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().unbindWirelessChime(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            // The same code 101 is used later for a JSON parse failure, so callers cannot tell the
            // two causes apart by the code alone.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.unbindWirelessChime(new ISetDeviceParamsCallback() {

                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }

    }

    /**
     * No isIothub() check and no controller fallback. The request is always sent through
     * UserRequestManager, so cameraInfo must be set even for non-IoT devices.
     */
    public void unbindWirelessChime2(final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().unbindWirelessChime2(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        callback.onFailed(errorCode, error);
                    }
                });
    }

    public void bindWirelessChime(final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().bindWirelessChime(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.bindWirelessChime(new ISetDeviceParamsCallback() {

                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Always sent through UserRequestManager, whatever isIothub() returns. See
     * unbindWirelessChime2.
     */
    public void bindWirelessChime2(final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().bindWirelessChime2(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        callback.onFailed(errorCode, error);
                    }
                });
    }

    /**
     * The cached volume changes only inside the success callbacks. A failed request leaves
     * mDeviceParams holding the previous value.
     */
    public void setWirelessChimeVolume(final int volume, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWirelessChimeVolume(cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    volume, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setWirelessChimeVolume(volume);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setWirelessChimeVolume(volume, new ISetDeviceParamsCallback() {

                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWirelessChimeVolume(volume);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same pattern as setWirelessChimeVolume. The cached selected song is updated only after
     * success on either route.
     */
    public void setWirelessChimeSong(final String song, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWirelessChimeSelectSong(cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    song, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setWirelessChimeSelectSong(song);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setWirelessChimeSong(song, new ISetDeviceParamsCallback() {

                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWirelessChimeSelectSong(song);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same pattern. The cached enable flag is written only after the device confirms.
     */
    public void setWirelessChimeEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWirelessChimeEnable(cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setWirelessChimeEnable(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setWirelessChimeEnable(enable, new ISetDeviceParamsCallback() {

                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWirelessChimeEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }


    /**
     * Same pattern. The cloud upload flag in mDeviceParams is patched only on success.
     */
    public void setCloudUploadEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setCloudUploadEnable(cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setCloudUploadEnable(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setCloudUploadEnable(enable, new ISetDeviceParamsCallback() {

                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setCloudUploadEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * On the IoT route this fetches the full property set, caches it, and returns only the music
     * volume. The controller route hands the callback straight through, so mDeviceParams is not
     * refreshed there.
     */
    public void getMusicVolume(IGetMusicVolumeCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().getIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), this, new IGetDeviceParamsCallback() {
                        @Override
                        public void onSuccess(DeviceParams deviceParams) {
                            // A null result means the property payload could not be parsed. The
                            // existing cache is kept in that case.
                            if (deviceParams == null) {
                                callback.onFailed(101, "Parse json error");
                                return;
                            }
                            // Replaces the whole cache, not just the volume. Fields patched
                            // earlier by setters are overwritten with what the device returned.
                            mDeviceParams = deviceParams;
                            callback.onSuccess(mDeviceParams.getMusicVolume());
                        }

                        @Override
                        public void onFailed(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getMusicVolume(callback);
        }
    }

    /**
     * Unlike the chime setters, this never patches mDeviceParams. The cached music volume stays
     * stale until getMusicVolume runs again.
     */
    public void setMusicVolume(final int volume, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMusicVolume(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), volume, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setMusicVolume(volume, callback);
        }
    }


    /**
     * The two routes take different inputs. The IoT route plays the track named by id and ignores
     * index. The controller route switches by index and ignores id.
     */
    public void switchMusic(String id, int index, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), id, "play", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            // Success reports the id that was passed in, not an id read back from
                            // the device.
                            callback.onSuccess(id);
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.switchMusic(index, callback);
        }
    }

    /**
     * On the IoT route, id must already be the previous track. The request is a plain "play" of
     * that id.
     */
    public void playPreviousMusic(String id, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), id, "play", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess(id);
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The controller route steps backwards with index 0 and ignores id.
            controller.switchMusic(0, callback);
        }
    }

    /**
     * On the IoT route, id must already be the next track. The request is a plain "play" of that
     * id.
     */
    public void playNextMusic(String id, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), id, "play", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess(id);
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The controller route steps forward with index 1 and ignores id.
            controller.switchMusic(1, callback);
        }
    }

    public void playMusic(String id, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), id, "play", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess(id);
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.playMusic(id, callback);
        }
    }

    public void pauseMusic(String id, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), id, "pause", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess(id);
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.pauseMusic(callback);
        }
    }

    /**
     * The cameraInfo parameter shadows the field, so the request targets the given camera. The
     * route is still chosen by this instance's isIothub(). When that is false, nothing is sent and
     * the callback never runs.
     */
    public void playMusic(String id, CameraInfo cameraInfo, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(cameraInfo, cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), id, "play", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess(id);
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }

    }

    /**
     * Same shadowing as playMusic with a camera. When isIothub() is false this returns without
     * invoking the callback.
     */
    public void pauseMusic(String id, CameraInfo cameraInfo, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(cameraInfo, cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), id, "pause", this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess(id);
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }

    }

    /**
     * Queries the camera held by this instance. That camera is also the one whose pushed status
     * updates get routed to the callback.
     */
    public void getPlayMusicStatus(IRefreshMusicStatusCallback callback) {
        getPlayMusicStatus(cameraInfo, callback);
    }

    /**
     * The parameter shadows the field. this.cameraInfo refers to the instance's own camera, while
     * the bare name refers to the queried one.
     */
    public void getPlayMusicStatus(final CameraInfo cameraInfo, final IRefreshMusicStatusCallback callback) {
        if (isIothub()) {
            // The MQTT handler receives the callback only when the queried camera has the same
            // serial as this instance's camera. Status pushes for another camera are not delivered
            // to it. The passed cameraInfo must be non-null, or equals() throws.
            if (this.cameraInfo != null && cameraInfo.getSnNum().equals(this.cameraInfo.getSnNum())) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshMusicStatusCallback(callback);
            }
            ArrayList<String> params = new ArrayList<>();
            // Only property "1012" is requested. The parse below expects the result to hold that
            // key.
            params.add("1012");
            getInstance().refreshProperty2(cameraInfo,
                    params, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                BaseJSONObject jsonObject = new BaseJSONObject(result);
                                // The value under "1012" is itself a JSON string, so it is parsed
                                // a second time. If the key is missing, optString yields an empty
                                // string, which the second parse rejects.
                                BaseJSONObject object = new BaseJSONObject(jsonObject.optString("1012"));
                                ArrayList<FenrofenMusic> list = new ArrayList<>();
                                // Missing fields fall back to defaults. The id becomes "", playing
                                // becomes false, and dlpct becomes -1, which marks an unknown
                                // download percentage.
                                String id = object.optString("id", "");
                                // Only the value 1 counts as playing. Any other number, or a
                                // missing field, reads as not playing.
                                boolean playing = object.optInt("playing", 0) == 1;
                                int dlpct = object.optInt("dlpct", -1);
                                FenrofenMusic fenrofenMusic = new FenrofenMusic();
                                fenrofenMusic.setMusicID(id);
                                fenrofenMusic.setPlaying(playing);
                                fenrofenMusic.setDownloadPercent(dlpct);
                                // The list always holds exactly one entry, which describes the
                                // current track.
                                list.add(fenrofenMusic);
                                callback.onSuccess(id, playing, list);

                            } catch (JSONException e) {
                                // On a JSONException the stack trace is printed and neither
                                // onSuccess nor onFailed runs.
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getPlayMusicStatus(callback);
        }
    }

    /**
     * The IoT route converts mode with Integer.valueOf. A non-numeric or null mode throws
     * NumberFormatException before any request is sent. The controller route passes the string
     * unchanged.
     */
    public void setMusicPlayMode(String mode, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMusicPlayMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), Integer.valueOf(mode), this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            // Success carries an empty string, because a mode change has no track
                            // id to report.
                            callback.onSuccess("");
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setMusicPlayMode(mode, callback);
        }

    }

    /**
     * The IoT route sends a light status. The controller route sends the same value through
     * setFlightEnable. Both routes record it in flightParams.lightStatus on success.
     */
    public void setFlightLightStatus(final int status, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightLightStatus(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), status, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                // This dereferences flightParams without a null check. It is only
                                // guarded by mDeviceParams being non-null.
                                mDeviceParams.flightParams.setLightStatus(status);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightEnable(status, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLightStatus(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Every IoT request reads its type, thing name and serial from this field. IoT calls made
     * while it is null throw instead of failing through the callback.
     */
    private CameraInfo cameraInfo;


    /**
     * Only the IoT route exists here and in the other locator methods. When isIothub() is false,
     * the method returns and the callback is never invoked.
     */
    public void sendLocatorMode(int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendLocatorMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), mode, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }

    }

    public void sendLocatorSound(int status, int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendLocatorSound(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), status, type, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }

    }

    public void sendLocatorLight(int status, int freq, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendLocatorLight(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), status, freq, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }

    }

    public void sendLocatorBle(int status, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendLocatorBle(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), status, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }

    }

    /**
     * IoT only. The cached SIM selection is patched after success, as with the chime setters.
     */
    public void sendSelectSim(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendSelectSim(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setSelectSim(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }

    }

    /**
     * IoT only. The url is passed through unchanged, and success carries no result data.
     */
    public void sendHdImg(String url, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendHdImg(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), url, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }

    }

    /**
     * IoT only. isTest is forwarded as given, and the response body is ignored.
     */
    public void sendPirTest(int isTest, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendPirTest(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), isTest, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });
        }


    }

}
