/*
 * Base for the play-control buttons: a RelativeLayout that inflates one of several layouts, binds
 * the shared label views and applies the label line rules before any subclass touches them. Each
 * constructor stores the feature tag and style first, builds the view through initRealView, and
 * only then stores the PlayControlImp. Overrides of initRealView therefore see a style but a null
 * imp, and must read the imp later, as the click handlers of the subclasses shown do. Callers tell
 * buttons apart by getFeaturesTag and switch them with activationView and invalidView.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyjingfish.perfecttextviewlib.PerfectTextView;
import com.fenrofen.base.R;
import com.fenrofen.sdk.utils.SdkUtils;

/**
 * 基础预览控制按钮，用于放置一些增加控制的按钮
 * 通过继承这个基类，可以创建自己想要的一些功能按钮
 * ① 定义这个按钮的名字featuresTag，然后通过featuresTag可以判断是哪个按钮
 * ② 通过viewStyleType，可以设置它的布局样式
 * ③ 通过playControlImp，可以为这个按钮设置方法类
 */
public abstract class BasePlayControlView extends RelativeLayout {

    /**
     * Feature tags: the string a button is built with and later returned by getFeaturesTag, so
     * callers can tell which button a view is. Every value below is distinct, so a tag maps to one
     * kind of button.
     */
    public static final String QUICK_REPLY = "quick_reply";
    public static final String FULLSCREEN = "fullScreen";
    public static final String SPLIT_SCREEN = "split_screen";
    public static final String PLAY_BACK = "play_back";
    public static final String INTERCOM = "IntercomView";
    public static final String BELL_INTERCOM = "BellIntercomView";
    public static final String LIGHT_SWITCH = "LightSwitchView";
    public static final String BELL_INTERCOM_SOUND_TOUCH = "SoundTouchView";
    public static final String LASER_SWITCH = "LaserLightView";
    public static final String ALARM_EVENT = "AlarmView";

    public static final String CHIME_REMINDER = "charmView";
    public static final String SIREN_VIEW = "SirenView";
    public static final String CLOSE_CAMERA = "CloseCamera";

    public static final String MOTION_ALARM = "MotionAlarmView";
    public static final String DOWNLOAD_SD_RECORD = "DownloadSdRecordView";
    public static final String DELETE_SD_RECORD = "DeleteSdRecordView";

    public static final String VOICE_CHANGER = "voiceChanger";
    public static final String VOICE_HANG_UP = "voiceHangUp";
    public static final String VOICE_RECORD = "voiceRecord";
    public static final String VOICE_MICROPHONE = "voiceMicrophone";
    public static final String MAP = "map";
    public static final String WEATHER = "weather";

    //宠物喂食器
    public static final String PET_FEED = "PetFoodControlView";
    public static final String PET_BARK = "PetBarkAlarmView";
    public static final String PET_MEOW = "PetMeowAlarmView";
    public static final String PET_CALL = "PetCallView";
    public static final String PET_ADD_MEAL = "PetAddMealView";
    //宠物日记
    public static final String PET_DIARY = "PetDiaryView";
    public static final String EMPTY_VIEW = "EMPTY_VIEW";
    //抓拍按钮
    public static final String PICTURE_VIDEO_VIEW = "PictureVideoView";
    //录屏按钮
    public static final String RECORD_VIDEO = "RecordVideoView";
    public static final String PIR_SET = "PirSetView";
    public static final String LIGHT_SCHEDULE = "LightScheduleView";
    /**
     * 预置点
     */
    public static final String PREFABRICATION_POINT = "PairPrefabricationPoint";
    //定时逗猫
    public static final String TEASE_SET = "TimingTeaseView";
    public static final String FULL_COLOR_MODE = "NightColorSwitchView";
    public static final String PIR_ALARM = "PirAlarmView";
    public static final String TAMPER_ALARM = "TamperAlarmView";
    public static final String WATCH_PLATE = "WatchPlate";
    public static final String SCREEN_SHOT = "ScreenshotView";
    public static final String OPEN_DOOR = "OpenDoor";

    public static final String LIGHT_BRIGHTNESS = "LightBrightnessView";
    public static final String RELAY_ON = "relayOnView";
    public static final String DEGREE_TORU = "DegreeTour";
    public static final String TRAFFIC_MANAGER = "TrafficManager";
    public static final String SWITCH_CLOUD_VERSION = "SwitchCloudVersionView";
    public static final String AOV_VIDEO_TYPE = "AOV_VIDEO_TYPE";
    public static final String AOV_SMB_TYPE = "AOV_SMB_TYPE";
    public static final String VOICE = "VOICE";
    public static final String HUMITURE = "HumitureView";
    public static final String HAND_TRACKING = "HandTracking";
    public static final String SOUND_LIGHT_ALARM = "SoundLightAlarmView";
    public static final String MUSIC_PLAY = "MusicPlayView";
    public static final String MULTI_VIEW = "MultiView";
    public static final String PET_FEED_SET = "PetFoodSetControlView";
    public static final String PLAY_BACK_SD = "PlayBackSdView";
    public static final String PLAY_BACK_CLOUD = "PlayBackCloudView";
    public static final String CALENDAR = "CalendarOpenView";
    public static final String PLAY_SPEED = "play_speed";
    public static final String MINIMALIST_MODE = "minimalistMode";
    public static final String TIME_LAPSE_PHOTOGRAPHY = "TimeLapsePhotography";
    public static final String RGB_LIGHT_SWITCH = "RgbLightSwitchView";
    public static final String TYPE_CLOUD_VIDEO_DOWNLOAD = "TYPE_CLOUD_VIDEO_DOWNLOAD";
    public static final String TYPE_CLOUD_VIDEO_SHARE = "TYPE_CLOUD_VIDEO_SHARE";
    public static final String AUTO_CALIBRATE = "AutoCalibrate";



    /**
     * Picks the default layout when no layout resource is given, and steers the line rules, the
     * long press and the subclass icons; only NORMAL also binds tvPlayControl2.
     */
    public enum ViewStyle {
        NORMAL, NORMAL_SMALL, BABY_MONITOR, EVENT
    }

    private String featuresTag;
    private ViewStyle viewStyleType;
    /**
     * Assigned after initRealView, so it is still null while initRealView and any override of it
     * run.
     */
    private PlayControlImp playControlImp;

    public TextView tvPlayControl;
    /**
     * Looked up only for NORMAL; for every other style it stays null, which is why activationView
     * and invalidView check it.
     */
    public PerfectTextView tvPlayControl2;
    public View tvPlayDrawable;
    /**
     * Read at long-press time, so it may be set after construction; while it is null a long press
     * does nothing but is still consumed.
     */
    private OnSortPopupClick onSortPopupClick;

    public void setOnSortPopupClick(OnSortPopupClick onSortPopupClick) {
        this.onSortPopupClick = onSortPopupClick;
    }


    /**
     * Passes -1, which initRealView treats as no layout given, so the layout comes from the style.
     */
    public BasePlayControlView(Context context, String featuresTag, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context);
        this.featuresTag = featuresTag;
        this.viewStyleType = viewStyleType;
        initRealView(-1);
        this.playControlImp = playControlImp;
    }

    /**
     * Inflates layoutRes instead of a style default; the style still decides tvPlayControl2, the
     * line rules and the long press.
     */
    public BasePlayControlView(Context context, String featuresTag, ViewStyle viewStyleType, PlayControlImp playControlImp, int layoutRes) {
        super(context);
        this.featuresTag = featuresTag;
        this.viewStyleType = viewStyleType;
        initRealView(layoutRes);
        this.playControlImp = playControlImp;
    }

    /**
     * tvPlayControl is dereferenced below with no null check, so whatever layout is inflated must
     * contain tv_play_control.
     */
    protected void initRealView(int layoutRes) {
        // Any negative value selects a style default; EVENT, or a null style, falls to the event
        // layout because no earlier branch matches it.
        if (layoutRes < 0) {
            if (viewStyleType == ViewStyle.NORMAL) {
                LayoutInflater.from(getContext()).inflate(R.layout.item_play_control, this);
            } else if (viewStyleType == ViewStyle.NORMAL_SMALL) {
                LayoutInflater.from(getContext()).inflate(R.layout.item_play_control_small, this);
            } else if (viewStyleType == ViewStyle.BABY_MONITOR) {
                LayoutInflater.from(getContext()).inflate(R.layout.item_play_baby_control, this);
            } else {
                //事件
                LayoutInflater.from(getContext()).inflate(R.layout.item_play_control_event, this);
            }
        } else {
            LayoutInflater.from(getContext()).inflate(layoutRes, this);
        }
        tvPlayControl = (TextView) findViewById(R.id.tv_play_control);
        tvPlayDrawable = findViewById(R.id.tv_play_drawable);
        if (viewStyleType == ViewStyle.NORMAL) {
            tvPlayControl2 = findViewById(R.id.tv_play_control2);
        }
        // For the listed language codes the label reserves three lines and is top-aligned, e.g.
        // English or Polish text in any style but EVENT; other languages keep the layout's own
        // line settings.
        if (viewStyleType != ViewStyle.EVENT) {
            if (SdkUtils.getLangType(getContext()).equals("en") ||
                    SdkUtils.getLangType(getContext()).equals("fr")||
                    SdkUtils.getLangType(getContext()).equals("nl")||
                    SdkUtils.getLangType(getContext()).equals("ru")||
                    SdkUtils.getLangType(getContext()).equals("pl")||
                    SdkUtils.getLangType(getContext()).equals("vi")||
                    SdkUtils.getLangType(getContext()).equals("fi")||
                    SdkUtils.getLangType(getContext()).equals("sv")||
                    SdkUtils.getLangType(getContext()).equals("cs")||
                    SdkUtils.getLangType(getContext()).equals("ar")) {
                tvPlayControl.setMinLines(3);
                tvPlayControl.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            }
        }
        // setLines sets both the minimum and the maximum line count, so for NORMAL_SMALL this
        // replaces the three-line minimum above: the label is exactly two lines and longer text
        // ends in an ellipsis.
        if (viewStyleType == ViewStyle.NORMAL_SMALL) {
            tvPlayControl.setLines(2);
            tvPlayControl.setEllipsize(TextUtils.TruncateAt.END);
            tvPlayControl.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        }
        // The runtime class is captured once, so the check below sees the concrete subclass and
        // EmptyFeatureView buttons never open the sort popup.
        Class classObj = this.getClass();
        tvPlayControl.setOnLongClickListener(v -> {
            if (classObj != EmptyFeatureView.class && viewStyleType == ViewStyle.NORMAL_SMALL) {
                if (onSortPopupClick != null) {
                    onSortPopupClick.onSortPopupClickListener(tvPlayControl);
                }
            }
            // Returning true consumes the long press in every case, so a tap action does not also
            // fire on release.
            return true;
        });
    }


    public ViewStyle getViewStyleType() {
        return viewStyleType;
    }

    public PlayControlImp getPlayControlImp() {
        return playControlImp;
    }

    public String getFeaturesTag() {
        return featuresTag;
    }

    /**
     * Enables and shows the main label and hides the second label where it exists, i.e. in NORMAL
     * style.
     */
    public void activationView() {
        tvPlayControl.setEnabled(true);
        tvPlayControl.setVisibility(View.VISIBLE);
        if (tvPlayControl2 != null) {
            tvPlayControl2.setVisibility(View.GONE);
        }
    }

    /**
     * Like activationView, but the label stays visible while disabled.
     */
    public void invalidView() {
        tvPlayControl.setEnabled(false);
        tvPlayControl.setVisibility(View.VISIBLE);
        if (tvPlayControl2 != null) {
            tvPlayControl2.setVisibility(View.GONE);
        }
    }

    public void setName(String name) {
        tvPlayControl.setText(name);
    }

    public View getTvPlayControl() {
        return tvPlayControl;
    }

    /**
     * Resolves tv_play_drawable by name at run time in the app's package rather than through R.id;
     * getIdentifier returns 0 when no such id exists, giving null, and findViewById also gives
     * null if the id is not in this view's layout.
     */
    public View getDrawableView() {
        int id = getResources().getIdentifier("tv_play_drawable", "id", getContext().getPackageName());
        if (id != 0) {
            return findViewById(id);
        } else {
            return null;
        }
    }

    /**
     * Callback for the sort popup, given the label that was long-pressed.
     */
    public interface OnSortPopupClick {
        void onSortPopupClickListener(TextView tvPlayControl);
    }

}
