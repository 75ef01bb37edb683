package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.CameraSquareModule;
import com.dormelin.weeye.view.fragment.CameraSquareFragment;

import dagger.Component;

/**
 * Building this requires a CameraSquareModule instance; the device list tab gets its presenter
 * from it.
 */
@Component(modules = CameraSquareModule.class)
public interface CameraSquareComponent {
    void inject(CameraSquareFragment fragment);
}
