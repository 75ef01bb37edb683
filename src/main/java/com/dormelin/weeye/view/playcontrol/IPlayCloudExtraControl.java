package com.dormelin.weeye.view.playcontrol;

/**
 * A play control that takes requests beyond activation: the request object and the answer are
 * the control's own (see RecordVideoPlayCloudControlView.RecordViewData).
 */
public interface IPlayCloudExtraControl {
    Object control(Object data);
}
