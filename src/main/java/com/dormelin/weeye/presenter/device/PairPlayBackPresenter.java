/*
 * Presenter for a camera's playback screen, covering SD-card recordings (type 0) and cloud
 * recordings (type 1). initData reads the camera, the playback type and an optional start time
 * from the launch Bundle, parses that time into the date fields, and builds one playback mode
 * object for each type. Most view commands take an int type and are passed to the matching mode
 * through getCurPlayMode. The class also keeps a sound switch for each camera in
 * SharedPreferences, and builds the event-type and AI-type filter lists that the view shows in its
 * dialogs. initData must run before setSurfaceViews, setEnableSound or any method that reads
 * cameraInfo.
 */
package com.dormelin.weeye.presenter.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.ppsplayer.PairTextureView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PairPlayBackCloudControlMode;
import com.dormelin.weeye.play.PairPlayBackControlMode;
import com.dormelin.weeye.play.PairVideoMode;
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Implements the playback contract. The presenter owns both playback modes and the shared play,
 * pause and sound flags, and the modes read these flags back through the getters and setters.
 */
public class PairPlayBackPresenter implements PairPlayBackContract.Presenter {
    /**
     * Holds the view when the view is itself a Context, and stays null otherwise. The Context
     * passed to initData is used for preferences, but this field is what gets handed to the modes.
     */
    protected Context context;
    /**
     * Set from the "cameraInfo" Serializable in the launch Bundle. The sound key, the low-power
     * check, the AI lists and the custom tag lookup all read it.
     */
    protected CameraInfo cameraInfo;
    /**
     * SD-card playback mode. It is created in initData, and getCurPlayMode returns it for type 0.
     */
    private PairPlayBackControlMode pairPlayBackControlMode;
    /**
     * Cloud playback mode. It is created in initData, and getCurPlayMode returns it for any type
     * other than 0.
     */
    private PairPlayBackCloudControlMode pairPlayBackCloudControlMode;
    /**
     * Preferences file "SOUNDINFOS", with one boolean for each camera serial number.
     */
    protected SharedPreferences soundPreferences;
    private PairPlayBackContract.View view;
    private PairTextureView[] surfaceViews;
    /**
     * Cached copy of the preference for this camera. setEnableSound writes both this field and the
     * preference, so the two stay in step.
     */
    protected boolean isEnableSound;
    private FenrofenDeviceController mDeviceController;
    /**
     * Holds both modes in creation order, SD-card first and then cloud.
     */
    private List<PairVideoMode> playVideoModeList = new ArrayList<>();
    private boolean isVertical = true;

    protected boolean isPlaying = true;//视频正在播放
    protected boolean isVideoPause = false;//当前的暂停状态


    private boolean isFromMessage = false;
    /**
     * Playback source read from the Bundle. The same 0/1 convention selects the mode in the
     * methods that take typePlay.
     */
    private int type;
    /**
     * Date and time parsed by init. hour, minute and second are only written when a start time is
     * given, so they keep their earlier values otherwise (0 on a fresh presenter).
     */
    private int year, month, day, hour, minute, second;


    /**
     * Fixed list of five AI types, built lazily by getAiTypeList.
     */
    private List<SdAlarmMsgTypeSelectDialog.AiType> typeList = new ArrayList<>();
    //用户选中的事件类型
    protected int curEventType = -1;
    //全部事件筛选类型
    protected final List<AlarmMsgTypeSelectDialog.AlarmMsgType> eventTypeList = new ArrayList<>();
    //全部ai检测类型
    protected final List<AlarmMsgTypeSelectDialog.AiType> aiTypeList = new ArrayList<>();
    /**
     * Start time from the Bundle. After initData it is rewritten as 14 digits, year through
     * second, unless it was empty.
     */
    protected String seekTime;

    /**
     * Constructor injected with the view. It only stores references, so no playback state exists
     * until initData runs.
     */
    @Inject
    public PairPlayBackPresenter(PairPlayBackContract.View view) {
        // Activity views double as the Context. A view that is not a Context leaves the field
        // null, and stopPlay then skips its destroyed-activity check.
        if (view instanceof Context) {
            this.context = (Context) view;
        }
        this.view = view;
    }

    /**
     * Order matters here. The time string is parsed before it is rebuilt from the parsed fields.
     * The SD-card mode is created before the cloud mode, which matches the order of
     * playVideoModeList. cameraInfo must be non-null, because its serial number is read for the
     * sound key.
     */
    @Override
    public void initData(Context context, Bundle bundle) {
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        // Clears the device parameters cached in FenrofenUser, so getCachedDeviceParams does not
        // return values left over from an earlier screen.
        FenrofenUser.getInstance().setCachedDeviceParamsNull();
        type = bundle.getInt("type", 0);//0表示SD卡录像，1表示云录像
        seekTime = bundle.getString("time", "");
        // Fills year through second from the Bundle time, or sets today's date when the time is
        // empty, before either mode is constructed.
        init(seekTime);
        pairPlayBackControlMode = new PairPlayBackControlMode(this, view,context);
        playVideoModeList.add(pairPlayBackControlMode);

        soundPreferences = context.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE);
        // The sound setting defaults to off for a camera that has never been toggled.
        isEnableSound = soundPreferences.getBoolean(cameraInfo.getSnNum(), false);
        CustomUiManager.getCloudStorageEnable(context);
        // Normalizes whatever separator format arrived into a fixed-width digit string. For
        // example, the fields 9, 3 and 7 for month, day and hour are written as "09", "03" and
        // "07" in their slots. An empty time is left empty.
        if (!TextUtils.isEmpty(seekTime)) {
            seekTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day, hour, minute, second);
        }
        // Only a cloud launch (type 1) passes the start time to the cloud mode, so an SD-card
        // launch opens the cloud mode with a null seek time.
        pairPlayBackCloudControlMode = new PairPlayBackCloudControlMode(this, view,context, type == 1 ? seekTime : null, view.getCloudVideoViews());
        playVideoModeList.add(pairPlayBackCloudControlMode);
    }

    /**
     * Changes the remembered source only. It does not switch or rebuild either mode.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Strips spaces, dashes and colons, then reads fixed positions. Characters 0–3 are the year,
     * 4–5 the month, 6–7 the day, 8–9 the hour, 10–11 the minute and 12–13 the second. A string
     * shorter than 14 digits after stripping throws StringIndexOutOfBoundsException, and a
     * non-digit throws NumberFormatException.
     */
    public void init(String startTime) {
        if (!TextUtils.isEmpty(startTime)) {
            startTime = startTime.replace(" ", "").replace("-", "").replace(":", "");
            year = Integer.valueOf(startTime.substring(0, 4));
            month = Integer.valueOf(startTime.substring(4, 6));
            day = Integer.valueOf(startTime.substring(6, 8));
            hour = Integer.valueOf(startTime.substring(8, 10));
            minute = Integer.valueOf(startTime.substring(10, 12));
            second = Integer.valueOf(startTime.substring(12, 14));
        } else {
            // With no start time, only the date fields are set, from the device clock.
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(calendar.YEAR);
            // Calendar.MONTH counts from 0, so 1 is added to match the 1–12 month read from the
            // time string.
            month = calendar.get(calendar.MONTH) + 1;
            day = calendar.get(calendar.DAY_OF_MONTH);
        }

    }


    /**
     * Passes the texture views to the SD-card mode only. This must be called after initData,
     * because the mode field is null before then.
     */
    public void setSurfaceViews(PairTextureView[] surfaceViews) {
        this.surfaceViews = surfaceViews;
        pairPlayBackControlMode.setSurfaceViews(surfaceViews);
    }


    /**
     * Type 0 resumes SD-card playback and type 1 resumes cloud playback. Any other value does
     * nothing.
     */
    @Override
    public void onResumePlaybackVideo(int typePlay, boolean isSwitch) {
        if (typePlay == 0) {
            if (pairPlayBackControlMode != null) {
                pairPlayBackControlMode.onResumePlaybackVideo(typePlay, isSwitch);
            }
        } else if (typePlay == 1) {
            if (pairPlayBackCloudControlMode != null) {
                pairPlayBackCloudControlMode.onResumeCloudVideo(isSwitch);
            }
        }
    }


    @Override
    public void stopPlay(int typePlay) {
        // Skips the stop when the hosting activity is already destroyed, so the mode is not asked
        // to touch views that have been torn down.
        if (context instanceof BaseActivity && ((BaseActivity) context).isDestroyed()) {
            return;
        }
        PairVideoMode playVideoMode = getCurPlayMode(typePlay);
        if (null != playVideoMode) {
            playVideoMode.stopPlay(typePlay);
        }
    }

    public boolean isEnableSound() {
        return isEnableSound;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isVideoPause() {
        return isVideoPause;
    }

    public void setVideoPause(boolean videoPause) {
        isVideoPause = videoPause;
    }

    /**
     * Updates the in-memory flag and writes the preference for this camera's serial number.
     * apply() saves asynchronously, so the call returns before the write finishes.
     */
    public void setEnableSound(boolean enableSound) {
        Logger.d("sound----", "1");
        isEnableSound = enableSound;
        soundPreferences.edit().putBoolean(cameraInfo.getSnNum(), enableSound).apply();
    }

    public DeviceParams getCachedDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }


    /**
     * Only shows a toast with the chosen progress value. Nothing is sent to either playback mode.
     */
    @Override
    public void setSoundTouch(int progress) {
        ToastUtils.getInstance().showToast("回放变声：" + progress);
    }


    /**
     * Asks the SD-card mode to load its recording list. The cloud mode is never asked here.
     */
    @Override
    public void getPlaybackVideoData() {
        if (pairPlayBackControlMode != null) {
            pairPlayBackControlMode.getSdcardVideo();
        }
    }

    /**
     * Returns true only when the device type ID is 4 or 5 and pwm is non-zero. For example, type 5
     * with pwm 0 gives false, and type 3 with any pwm gives false.
     */
    @Override
    public boolean isLowPowerDevice() {
        boolean b = false;
        if (cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 5) {
            if (cameraInfo.getPwm() != 0) {
                b = true;
            }
        }
        return b;
    }

    @Override
    public void freshCurPlayTime(int typePlayback, int hour, int minute, int second) {
        view.freshCurPlayTime(typePlayback, hour, minute, second);
    }

    /**
     * 0 goes to the SD-card mode and every other value goes to the cloud mode. The mode is also
     * passed its own type number.
     */
    @Override
    public void startScreenshot(int typePlay) {
        if (typePlay == 0) {
            pairPlayBackControlMode.onScreenshot(0);
        } else {
            pairPlayBackCloudControlMode.onScreenshot(1);
        }
    }

    /**
     * Picks the mode through getCurPlayMode, so any non-zero type records from the cloud mode.
     */
    @Override
    public void startRecordVideo(int typePlay) {
        PairVideoMode playVideoMode = getCurPlayMode(typePlay);
        if (null != playVideoMode) {
            playVideoMode.startRecordVideo(typePlay);
        }
    }

    /**
     * Uses the same mode selection as startRecordVideo. stopRecordVideo takes no type argument, so
     * the selection decides which recording stops.
     */
    @Override
    public void stopRecordVideo(int typePlay) {
        PairVideoMode playVideoMode = getCurPlayMode(typePlay);
        if (null != playVideoMode) {
            playVideoMode.stopRecordVideo();
        }
    }


    public FenrofenDeviceController getDeviceController() {
        return FenrofenUser.getInstance().getController();
    }

    public PairPlayBackControlMode getPairPlayBackControlMode() {
        return pairPlayBackControlMode;
    }

    /**
     * Only 0 selects the SD-card mode. Every other value, including 1 and negatives, returns the
     * cloud mode. The result is null before initData has run.
     */
    public PairVideoMode<?, ?> getCurPlayMode(int type) {
        if (type == 0) {
            return pairPlayBackControlMode;
        } else {
            return pairPlayBackCloudControlMode;
        }
    }


    /**
     * Uses the same mode selection as the other typed commands, so the calendar shown belongs to
     * the selected source.
     */
    public void showCalendar(int typePlay) {
        PairVideoMode playVideoMode = getCurPlayMode(typePlay);
        if (null != playVideoMode) {
            playVideoMode.showCalendar();
        }
    }


    /**
     * Passes a mode's alarm time records on to the view, tagged with the source type. It does
     * nothing if the view is null.
     */
    public void addAlarmTime(int type, ArrayList<VideoTimeRecord> videoTimeRecords) {
        if (null != view) {
            view.addAlarmTime(type, videoTimeRecords);
        }
    }


    /**
     * Forwards teardown to the SD-card mode when it has been created.
     */
    public void onDestroy() {
        if (null != pairPlayBackControlMode) {
            pairPlayBackControlMode.onDestroy();
        }

    }

    public boolean isVertical() {
        return isVertical;
    }

    public void setVertical(boolean vertical) {
        isVertical = vertical;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }


    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public String getSeekTime() {
        return seekTime;
    }

    public void setSeekTime(String seekTime) {
        this.seekTime = seekTime;
    }


    /**
     * Builds the five-entry list on the first call and returns the same list object afterwards, so
     * callers share and can change it.
     */
    public List<SdAlarmMsgTypeSelectDialog.AiType> getAiTypeList() {

        // The emptiness test makes the build happen once. Indices 0 to 4 each add one entry, in
        // that order.
        if (typeList.size() == 0) {
            for (int i = 0; i < 5; i++) {
                addType(i);
            }

        }
        return typeList;
    }

    /**
     * Maps an index from 0 to 4 to a fixed icon pair, label and value. An index outside that range
     * leaves every field at 0 and still appends an entry with those zeros.
     */
    public void addType(int i) {
        int icon = 0, iconLight = 0, text = 0, value = 0;
        if (i == 0) {
            icon = R.mipmap.ic_message_ai_filter_person2;
            iconLight = R.mipmap.ic_message_ai_filter_person;
            text = R.string.com_person;
            value = 20;
        } else if (i == 1) {
            icon = R.mipmap.ic_message_ai_filter_car2;
            iconLight = R.mipmap.ic_message_ai_filter_car;
            text = R.string.com_car;
            value = 17;
        } else if (i == 2) {
            icon = R.mipmap.ic_alarm_playback_fire_p;
            iconLight = R.mipmap.ic_alarm_playback_fire_p;
            text = R.string.com_smart_fire;
            value = 39;
        } else if (i == 3) {
            icon = R.drawable.icon_bicycle_ai;
            iconLight = R.drawable.icon_bicycle_ai;
            text = R.string.com_bicycle;
            value = 56;
        } else if (i == 4) {
            icon = R.drawable.ic_animal;
            iconLight = R.drawable.ic_animal;
            text = R.string.com_normal_animal;
            value = 55;
        }
        if (CustomUiManager.isArenti() && (i == 14 || i == 10)) {
            return;
        }
        // Entries are appended in index order, so list position matches the index passed in.
        typeList.add(new SdAlarmMsgTypeSelectDialog.AiType(value,
                icon,
                iconLight
                , text));
    }


    /**
     * Rebuilds the event filter list from one batch of records. The old list is cleared first, so
     * an empty batch leaves the list empty. Because of the order of the || test, a null cameraInfo
     * returns before datas is read.
     */
    public void updateEventType(ArrayList<VideoTimeRecord> datas) {
        clearEventType();
        if (null == cameraInfo || datas.isEmpty()){
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            addEventType(datas.get(i));
        }
    }

    /**
     * Rebuilds aiTypeList from cameraInfo on every call. Nothing is added when there is no camera
     * or its ai value is below 1.
     */
    protected void updateAiType() {
        clearAiType();
        if (null == cameraInfo || cameraInfo.getAi() < 1) {
            return;
        }
        // An hnt value of 2 selects a fixed set of eleven indices: 0, 8 to 13, and 18 to 21. Any
        // other value uses the full range.
        int hnt = cameraInfo.getHnt();
        if (hnt == 2) {
            addAiType(0);
            addAiType(8);
            addAiType(9);
            addAiType(10);
            addAiType(11);
            addAiType(12);
            addAiType(13);
            addAiType(18);
            addAiType(19);
            addAiType(20);
            addAiType(21);
        } else {
            // Indices 0 to 25 are the built-in types. With cached tag names the loop runs further.
            // For example, two names give 27 + 2 = 29, so indices 0 to 28 run, and 26 to 28 become
            // the generic custom entry and the two tag entries.
            int size = 26;
            List<String> names = getCacheTagNameList();
            if (!names.isEmpty()) {
                // 一个通用自定义类型加上每个缓存标签各一个
                size = 27 + names.size();
            }
            for (int i = 0; i < size; i++) {
                addAiType(i);
            }

        }
    }

    /**
     * Called at the start of updateEventType, so each batch starts from an empty list.
     */
    private void clearEventType() {
        eventTypeList.clear();
    }

    private void clearAiType() {
        aiTypeList.clear();
    }

    /**
     * Maps one record's recordType to a label and two icons, then adds it to eventTypeList unless
     * an entry of that type is already present.
     */
    private void addEventType(VideoTimeRecord record) {
        int packetFilter = 0;
        int packetFilter_r = 0;
        int type = record.recordType;
        getCacheTagNameList();
        // This label is the default, but the if-chain reassigns it on every path, including the
        // final else.
        int stringRes = R.string.device_setting_motion_detection;
        // Visit and call records share the same icons but get different labels.
        if (type == VideoTimeRecord.TYPE_VISIT || type == VideoTimeRecord.TYPE_CALL) {
            packetFilter = R.drawable.ic_alarm_playback_visiter_new_n;
            packetFilter_r = R.drawable.ic_alarm_playback_visiter_new_n;
            stringRes = type == VideoTimeRecord.TYPE_CALL ? R.string.device_call_message : R.string.device_visitor_message;
        } else if (type == VideoTimeRecord.TYPE_TEAR) {
            packetFilter = R.drawable.ic_alarm_playback_tear_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_tear_y_n;
            stringRes = R.string.device_setting_tear_detection;
        } else if (type == VideoTimeRecord.TYPE_NOISE) {
            packetFilter = R.drawable.ic_alarm_playback_noise_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_noise_y_n;
            stringRes = R.string.device_setting_noise_detection;
        } else if (type == VideoTimeRecord.TYPE_FACE) {
            packetFilter = R.drawable.ic_message_event_filter_face_new_n;
            packetFilter_r = R.drawable.ic_message_event_filter_face_new_n;
            stringRes = R.string.alarm_face;
        } else if (type == 21) {
            stringRes = R.string.device_setting_people_detection;
            packetFilter = R.drawable.ic_alarm_playback_person_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_person_y_n;
        } else if (type == 20) {
            stringRes = R.string.com_smart_humanoid_detection;
            packetFilter = R.drawable.ic_alarm_playback_person_new_n;
            packetFilter_r = R.drawable.ic_alarm_playback_person_new_n;
        } else if (type == 19) {
            stringRes = R.string.com_smart_package_detection;
            packetFilter = R.drawable.ic_alarm_playback_package_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_package_y_n;
        } else if (type == 17) {
            stringRes = R.string.com_smart_vehicle_detection;
            packetFilter = R.drawable.ic_alarm_playback_car_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_car_y_n;
        } else if (type == 18) {
            stringRes = R.string.com_smart_pet_detection;
            packetFilter = R.drawable.ic_alarm_playback_pet_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_pet_y_n;
        } else if (type == VideoTimeRecord.TYPE_PET_BARK) {
            stringRes = R.string.com_dog_dark_detection;
            packetFilter = R.drawable.ic_alarm_playback_petbark_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_petbark_y_n;
        } else if (type == 41) {
            stringRes = R.string.device_cat_meow_detection;
            packetFilter = R.drawable.ic_alarm_playback_petmeow_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_petmeow_y_n;
        } else if (type == 39) {
            stringRes = R.string.com_smart_flame_detection;
            packetFilter = R.drawable.ic_alarm_playback_fire_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_fire_y_n;
        } else if (type == 40) {
            // Type 40 gets -1 as its first icon, so the packetFilter > 0 check below keeps it out
            // of the list even though its second icon is set.
            stringRes = R.string.device_baby_danger_area;
            packetFilter = -1;
            packetFilter_r = R.drawable.ic_alarm_playback_baby_danger_area_new_n;
        } else if (type == 42) {
            stringRes = R.string.com_food_alarm;
            packetFilter = R.drawable.ic_alarm_playback_pet_food_new_n;
            packetFilter_r = R.drawable.ic_alarm_playback_pet_food_new_n;
        } else if (type == 43) {
            stringRes = R.string.com_food_delivery_success;
            packetFilter = R.drawable.ic_alarm_playback_pet_food_new_n;
            packetFilter_r = R.drawable.ic_alarm_playback_pet_food_new_n;
        } else if (type == 44) {
            stringRes = R.string.com_food_delivery_fail;
            packetFilter = R.drawable.ic_alarm_playback_pet_food_new_n;
            packetFilter_r = R.drawable.ic_alarm_playback_pet_food_new_n;
        } else if (type == 45) {
            stringRes = R.string.com_food_delivery_cancel;
            packetFilter = R.drawable.ic_alarm_playback_pet_food_new_n;
            packetFilter_r = R.drawable.ic_alarm_playback_pet_food_new_n;
        } else if (type == 46) {
            stringRes = R.string.com_food_delivery_stuck;
            packetFilter = R.drawable.ic_alarm_playback_pet_food_new_n;
            packetFilter_r = R.drawable.ic_alarm_playback_pet_food_new_n;
        } else if (type == 47) {
            stringRes = R.string.com_food_eat_detail;
            packetFilter = R.drawable.ic_alarm_playback_pet_eat_new_n;
            packetFilter_r = R.drawable.ic_alarm_playback_pet_eat_new_n;
        } else if (type == 56) {
            stringRes = R.string.com_smart_bicycle_detection;
            packetFilter = R.drawable.ic_alarm_playback_bicycle_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_bicycle_y_n;
        } else if (type == 49) {
            stringRes = R.string.device_supvisual_humanoid_detection;
            packetFilter = R.drawable.ic_alarm_playback_person_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_person_y_n;
        } else if (type == 50) {
            stringRes = R.string.device_supvisual_vehicle_detection;
            packetFilter = R.drawable.ic_alarm_playback_car_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_car_y_n;
        } else if (type == 51) {
            stringRes = R.string.device_supvisual_pet_detection;
            packetFilter = R.drawable.ic_alarm_playback_pet_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_pet_y_n;
        } else if (type == 52) {
            stringRes = R.string.device_supvisual_package_detection;
            packetFilter = R.drawable.ic_alarm_playback_package_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_package_y_n;
        } else if (type == 53) {
            stringRes = R.string.device_supvisual_flame_detection;
            packetFilter = R.drawable.ic_alarm_playback_fire_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_fire_y_n;
        } else if (type == 54) {
            stringRes = R.string.device_supvisual_animal_detection;
            packetFilter = R.drawable.ic_alarm_playback_animal_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_animal_y_n;
        } else if (type == 55) {
            stringRes = R.string.com_smart_animal_detection;
            packetFilter = R.drawable.ic_alarm_playback_animal_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_animal_y_n;
        } else if (type == 57) {
            stringRes = R.string.device_feeding_detection;
            packetFilter = R.drawable.ic_alarm_playback_pet_no_eat_new_n;
            packetFilter_r = R.drawable.ic_alarm_playback_pet_no_eat_new_n;
        } else if (type == 62) {
            stringRes = R.string.com_remain_grain_detect;
            packetFilter = R.drawable.ic_alarm_playback_pet_remain_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_pet_remain_y_n;
        }  else if (type == 63) {
            stringRes = R.string.com_baby_smiling;
            packetFilter = R.drawable.ic_alarm_playback_baby_smile_new_n;
            packetFilter_r = R.drawable.ic_alarm_playback_baby_smile_new_n;
        }  else if (type == 64) {
            stringRes = R.string.com_baby_spit_up;
            packetFilter = R.drawable.ic_alarm_playback_baby_vomit_new_n;
            packetFilter_r = R.drawable.ic_alarm_playback_baby_vomit_new_n;
        } else if (type == 61) {
            stringRes = R.string.ai_intelligent_detection;
            packetFilter = R.drawable.ic_alarm_playback_baby_ai_new_n;
            packetFilter_r = R.drawable.ic_alarm_playback_baby_ai_new_n;
        }else if (type == VideoTimeRecord.TYPE_CRY) {
            stringRes = R.string.device_setting_cry_detection;
            packetFilter = R.drawable.ic_alarm_playback_cry_y_n;
            packetFilter_r = R.drawable.ic_alarm_playback_cry_y_n;
        } else {
            stringRes = R.string.device_setting_motion_detection;
            packetFilter = R.mipmap.ic_message_event_filter_motion;
            packetFilter_r = R.mipmap.ic_message_event_filter_motion;
        }
        // Only records whose first icon is positive are listed. Every branch except type 40 sets a
        // positive resource ID.
        if (packetFilter > 0) {
            AlarmMsgTypeSelectDialog.AlarmMsgType temp = new AlarmMsgTypeSelectDialog.AlarmMsgType(type, packetFilter, packetFilter_r, stringRes, "");
            boolean isSameType = false;
            // A linear search for the same type keeps the first occurrence. For example, records
            // of types 17, 17 and 20 produce two entries, 17 then 20.
            for (AlarmMsgTypeSelectDialog.AlarmMsgType alarmMsgType : eventTypeList) {
                if (Objects.equals(alarmMsgType.getType(), temp.getType())) {
                    isSameType = true;
                    break;
                }
            }
            if (!isSameType) {
                eventTypeList.add(temp);
            }
        }
    }

    //添加sd卡录像 跟云录像支持的ai检测
    protected void addAiType(int type) {
        // iconLight is only assigned for indices 0, 8 to 13, and 18. For the others it stays 0 and
        // is passed as 0 to setIconRulerResId.
        int icon = 0, iconLight = 0, text = 0, value = 0, icon2 = 0;
        int iconRuler;
        String tagName = "";
        if (type == 0) {
            icon = R.mipmap.ic_message_ai_filter_person2;
            icon2 = R.mipmap.ic_message_ai_filter_person;
            iconLight = R.mipmap.ic_message_ai_filter_person_r;
            iconRuler = R.mipmap.ic_message_ai_filter_person_r2;
            text = R.string.com_person;
            value = 0;
        } else if (type == 1) {
            icon = R.mipmap.ic_message_ai_filter_pet2;
            icon2 = R.mipmap.ic_message_ai_filter_pet;
            iconRuler = R.mipmap.ic_message_ai_filter_pet_r;
            text = R.string.ai_analysis_pet;
            value = 1;
        } else if (type == 2) {
            icon = R.mipmap.ic_message_ai_filter_cry2;
            icon2 = R.mipmap.ic_message_ai_filter_cry;
            iconRuler = R.mipmap.ic_message_ai_filter_cry_r;
            text = R.string.device_setting_cry_detection;
            value = 8;
        } else if (type == 3) {
            icon = R.mipmap.ic_message_ai_filter_bark2;
            icon2 = R.mipmap.ic_message_ai_filter_bark;
            iconRuler = R.mipmap.ic_message_ai_filter_bark_r;
            text = R.string.com_bark;
            value = 9;
        } else if (type == 4) {
            icon = R.mipmap.ic_message_ai_filter_fire;
            icon2 = R.mipmap.ic_message_ai_filter_fire;
            iconRuler = R.mipmap.ic_message_ai_filter_fire_r;
            text = R.string.com_smart_fire;
            value = 27;
        } else if (type == 5) {
            icon = R.mipmap.ic_message_ai_filter_fall;
            icon2 = R.mipmap.ic_message_ai_filter_fall;
            iconRuler = R.mipmap.ic_message_ai_filter_fall;
            text = R.string.com_smart_fall;
            value = 28;
        } else if (type == 6) {
            icon = R.mipmap.ic_message_ai_filter_animal2;//动物
            icon2 = R.mipmap.ic_message_ai_filter_animal;//动物
            iconRuler = R.mipmap.ic_message_ai_filter_animal_r;//动物
            text = R.string.com_animal;
            value = 10;
        } else if (type == 7) {
            icon = R.mipmap.ic_message_ai_filter_birds2;
            icon2 = R.mipmap.ic_message_ai_filter_birds;
            iconRuler = R.mipmap.ic_message_ai_filter_birds_r;
            text = R.string.com_bird;
            value = 11;
        } else if (type == 8) {
            icon = R.mipmap.ic_message_ai_filter_deer;
            icon2 = R.mipmap.ic_message_ai_filter_deer;
            iconLight = R.mipmap.ic_message_ai_filter_deer_r;
            iconRuler = iconLight;
            text = R.string.com_deer;
            value = 21;
        } else if (type == 9) {
            icon = R.mipmap.ic_message_ai_filter_turkey;
            icon2 = R.mipmap.ic_message_ai_filter_turkey;
            iconLight = R.mipmap.ic_message_ai_filter_turkey_r;
            iconRuler = iconLight;
            text = R.string.com_turkey;
            value = 22;
        } else if (type == 10) {
            icon = R.mipmap.ic_message_ai_filter_bear;
            icon2 = R.mipmap.ic_message_ai_filter_bear;
            iconLight = R.mipmap.ic_message_ai_filter_bear_r;
            iconRuler = iconLight;
            text = R.string.com_bear;
            value = 24;
        } else if (type == 11) {
            icon = R.mipmap.ic_message_ai_filter_wild_boar;
            icon2 = R.mipmap.ic_message_ai_filter_wild_boar;
            iconLight = R.mipmap.ic_message_ai_filter_wild_boar_r;
            iconRuler = iconLight;
            text = R.string.com_wild_boar;
            value = 26;
        } else if (type == 12) {
            icon = R.mipmap.ic_message_ai_filter_bobcat;
            icon2 = R.mipmap.ic_message_ai_filter_bobcat;
            iconLight = R.mipmap.ic_message_ai_filter_bobcat_r;
            iconRuler = iconLight;
            text = R.string.com_wild_bobcat;
            value = 25;
        } else if (type == 13) {
            icon = R.mipmap.ic_message_ai_filter_wolf;
            icon2 = R.mipmap.ic_message_ai_filter_wolf;
            iconLight = R.mipmap.ic_message_ai_filter_wolf_r;
            iconRuler = iconLight;
            text = R.string.com_wild_wolf;
            value = 23;
        } else if (type == 14) {
            icon = R.mipmap.ic_message_ai_filter_baby_lie_down2;
            icon2 = R.mipmap.ic_message_ai_filter_baby_lie_down;
            iconRuler = R.mipmap.ic_message_ai_filter_baby_lie_down_r;
            text = R.string.com_baby_lie_down;
            value = 15;
        } else if (type == 15) {
            icon = R.mipmap.ic_message_ai_filter_baby_cover_face2;
            icon2 = R.mipmap.ic_message_ai_filter_baby_cover_face;
            iconRuler = R.mipmap.ic_message_ai_filter_baby_cover_face_r;
            text = R.string.com_baby_covering_face;
            value = 14;
        } else if (type == 16) {
            icon = R.mipmap.ic_message_ai_filter_baby_smile2;
            icon2 = R.mipmap.ic_message_ai_filter_baby_smile;
            iconRuler = R.mipmap.ic_message_ai_filter_baby_smile_r;
            text = R.string.com_baby_smiling;
            value = 13;
        } else if (type == 17) {
            icon = R.mipmap.ic_message_ai_filter_baby2;
            icon2 = R.mipmap.ic_message_ai_filter_baby;
            iconRuler = R.mipmap.ic_message_ai_filter_baby_r;
            text = R.string.com_baby_recognition;
            value = 12;
        } else if (type == 18) {
            icon = R.mipmap.ic_message_ai_filter_car2;
            icon2 = R.mipmap.ic_message_ai_filter_car;
            iconLight = R.mipmap.ic_message_ai_filter_car_r;
            iconRuler = R.mipmap.ic_message_ai_filter_car_r2;
            text = R.string.com_car;
            value = -1;
        } else if (type == 19) {
            icon = R.mipmap.ic_message_ai_filter_car_come2;
            icon2 = R.mipmap.ic_message_ai_filter_car_come;
            iconRuler = R.mipmap.ic_message_ai_filter_car_come_r;
            text = R.string.ai_recognition_vehicles_coming;
            value = 2;
        } else if (type == 20) {
            icon = R.mipmap.ic_message_ai_filter_car_go2;
            icon2 = R.mipmap.ic_message_ai_filter_car_go;
            iconRuler = R.mipmap.ic_message_ai_filter_car_go_r;
            text = R.string.ai_recognition_vehicles_leave;
            value = 4;
        } else if (type == 21) {
            icon = R.mipmap.ic_message_ai_filter_car_stay2;
            icon2 = R.mipmap.ic_message_ai_filter_car_stay;
            iconRuler = R.mipmap.ic_message_ai_filter_car_stay_r;
            text = R.string.ai_recognition_vehicles_stop;
            value = 3;
        } else if (type == 22) {
            icon = R.mipmap.ic_message_ai_filter_package2;
            icon2 = R.mipmap.ic_message_ai_filter_package;
            iconRuler = R.mipmap.ic_message_ai_filter_package_r;
            text = R.string.com_packet;
            value = -1;
        } else if (type == 23) {
            icon = R.mipmap.ic_message_ai_filter_package_come2;
            icon2 = R.mipmap.ic_message_ai_filter_package_come;
            iconRuler = R.mipmap.ic_message_ai_filter_package_come_r;
            text = R.string.ai_recognition_package_place;
            value = 5;
        } else if (type == 24) {
            icon = R.mipmap.ic_message_ai_filter_package_go2;
            icon2 = R.mipmap.ic_message_ai_filter_package_go;
            iconRuler = R.mipmap.ic_message_ai_filter_package_go_r;
            text = R.string.ai_recognition_package_picked;
            value = 7;
        } else if (type == 25) {
            icon = R.mipmap.ic_message_ai_filter_package_stay2;
            icon2 = R.mipmap.ic_message_ai_filter_package_stay;
            iconRuler = R.mipmap.ic_message_ai_filter_package_stay_r;
            text = R.string.ai_recognition_package_stranded;
            value = 6;
        } else {
            icon = 0;
            icon2 = 0;
            iconLight = 0;
            iconRuler = 0;
            text = 0;
            value = 0;
        }
        // Indices 18 and 22 are skipped when CustomUiManager.isArenti() is true, so neither entry
        // is added.
        if (CustomUiManager.isArenti() && (type == 18 || type == 22)) {
            return;
        }
        // Read on every call, including for built-in indices, because the custom branches below
        // need the tag names.
        List<String> tagNames = getCacheTagNameList();
        // The custom branches run after the chain above, which set every field to 0 for indices
        // above 25. Here they overwrite the icons, label and value.
        if (type == 26) {
            icon = R.drawable.icon_custom_ai;
            icon2 = R.drawable.icon_custom_ai;
            iconRuler = R.drawable.icon_custom_ai_small;
            text = R.string.ai_custom_events;
            value = 100;
        } else if (type == 27) {
            icon = R.drawable.icon_custom_ai;
            icon2 = R.drawable.icon_custom_ai;
            iconRuler = R.drawable.icon_custom_ai_small;
            text = R.string.ai_custom_events;
            // Index 27 takes the first cached tag name, 28 the second and 29 the third. Null or
            // empty tag data leaves tagName as the empty string.
            tagName = tagNames == null || tagNames.isEmpty() ? tagName : tagNames.get(0);
            value = 101;
        } else if (type == 28) {
            icon = R.drawable.icon_custom_ai;
            icon2 = R.drawable.icon_custom_ai;
            iconRuler = R.drawable.icon_custom_ai_small;
            text = R.string.ai_custom_events;
            tagName = tagNames == null || tagNames.isEmpty() ? tagName : tagNames.get(1);
            value = 102;
        } else if (type == 29) {
            icon = R.drawable.icon_custom_ai;
            icon2 = R.drawable.icon_custom_ai;
            iconRuler = R.drawable.icon_custom_ai_small;
            text = R.string.ai_custom_events;
            tagName = tagNames == null || tagNames.isEmpty() ? tagName : tagNames.get(2);
            value = 103;
        }
        // value is passed first, then the two display icons, the label resource and the tag name.
        AlarmMsgTypeSelectDialog.AiType aiType = new AlarmMsgTypeSelectDialog.AiType(value, icon, icon2
                , text, tagName);
        // Every entry gets the iconRuler resource this way, whichever branch set it.
        aiType.setIconResId6(iconRuler);
        // Because updateAiType adds indices in ascending order, inserting at 0, 1, 2 and 3 puts
        // the custom entries first, in order, ahead of all the built-in types.
        if (type == 26) {
            aiTypeList.add(0, aiType);
        } else if (type == 27) {
            aiTypeList.add(1, aiType);
        } else if (type == 28) {
            aiTypeList.add(2, aiType);
        } else if (type == 29) {
            aiTypeList.add(3, aiType);
        } else {
            // Only appended built-in entries receive iconLight as their ruler icon. The custom
            // entries never have setIconRulerResId called.
            aiType.setIconRulerResId(iconLight);
            aiTypeList.add(aiType);
        }
    }

    /**
     * Reads the cached custom tag names for this device from MMKV as a JSON string list. Missing
     * or empty data gives a new empty list. Calling it when cameraInfo is null throws.
     */
    public List<String> getCacheTagNameList() {
        // The storage key is the tag that CommonUtils builds from the device ID, followed by
        // Constant.CUSTOM_AI_LIST, so each device keeps its own list.
        String userId = CommonUtils.getUserIdTag(cameraInfo.getDeviceID());
        String data = MMKVUtil.getData(userId + Constant.CUSTOM_AI_LIST);
        List<String> types = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            types = GsonUtil.fromJson(data, new TypeToken<List<String>>() {});
        }

        return types;
    }

    /**
     * Stores the event type the user picked. The initial value -1 means nothing has been picked.
     */
    public void setCurEventType(int type) {
        this.curEventType = type;
    }

    public int getCurEventType() {
        return curEventType;
    }

    /**
     * Returns the live list that updateEventType fills, not a copy.
     */
    public List<AlarmMsgTypeSelectDialog.AlarmMsgType> getEventTypeList() {
        return eventTypeList;
    }

    /**
     * Rebuilds the list from the current cameraInfo and cached tags on every call, then returns
     * the shared list object.
     */
    public List<AlarmMsgTypeSelectDialog.AiType> getNewAiTypeList() {
        updateAiType();
        return aiTypeList;
    }
}
