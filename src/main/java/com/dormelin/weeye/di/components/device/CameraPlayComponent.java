/*
 * Declares a Dagger component, built from CameraPlayModule, that performs member injection into
 * CameraPlayActivity.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.CameraPlayModule;
import com.dormelin.weeye.view.activity.device.CameraPlayActivity;

import dagger.Component;

@Component(modules = CameraPlayModule.class)
public interface CameraPlayComponent {
    void inject(CameraPlayActivity activity);
}
