/*
 * Declares live-view operations: pan-tilt moves and a query, minimalist mode start and stop,
 * temperature, humidity and video-scale setters, and many setters that show or update a feature
 * button. Most of those setters take a boolean named unEmpty first, and many add an on or enabled
 * flag. The Chinese comments label the PTZ switch button, mute, light switch, voice intercom,
 * minimalist mode and scale.
 */
package com.dormelin.weeye.view.playcontrol;

public interface ILiveFuncFromActivity {

    boolean isShowPTZ();
    void ptzUp();
    void ptzRightDown();
    void ptzLeftDown();
    //显示云台切换按钮
    void showPTZCloudView(boolean show);
    //静音
    void setVoiceSwitchView(boolean unEmpty);
    //开关灯
    void setLightSwitchView(boolean unEmpty);
    /**
     * An overload that adds the on state; an implementer must provide both light setters.
     */
    void setLightSwitchView(boolean unEmpty, boolean isOn);
    void setPirAlarmView(boolean unEmpty, boolean isOn);
    //语音对讲
    void setVoiceTalkView(boolean unEmpty, boolean isEnable);

    //迷你模式
    void startMinimalistModeView();
    void stopMinimalistModeView();

    void setCloseCameraView(boolean unEmpty, boolean isOn);
    void setMotionView(boolean unEmpty, boolean isOn);




    /**
     * Temperature is passed as a float and humidity as an int.
     */
    void setTemperature(float temperature);
    void setHumidity(int humidity);

    //倍数
    void setVideoScaleValue(float scaleValue);



    void setRgbLightSwitchView(boolean unEmpty, boolean isEnable);

    void setCharmView(boolean unEmpty, boolean isEnable);

    void setSoundLightSwitchView(boolean unEmpty, boolean isOn);

    void startCloseSirenTimeView(int sirenTime);


    void setPetMeowAlarmView(boolean unEmpty, boolean isOn);

    void setPetBarkAlarmView(boolean unEmpty, boolean isOn);

    void setPetCallView(boolean unEmpty);

    void setHumitureView(boolean unEmpty, boolean isEnable);

    void setPetFoodControlView(boolean unEmpty);

    void setPetFeedSetView(boolean unEmpty);
}
