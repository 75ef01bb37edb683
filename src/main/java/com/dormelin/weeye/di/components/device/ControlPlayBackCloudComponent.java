/*
 * Declares a Dagger component, built from ControlPlayBackCloudModule, that performs member
 * injection into ControlPlayBackCloudFragmentNew instances.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.ControlPlayBackCloudModule;
import com.dormelin.weeye.view.fragment.ControlPlayBackCloudFragmentNew;

import dagger.Component;

@Component(modules = ControlPlayBackCloudModule.class)
public interface ControlPlayBackCloudComponent {
    void inject(ControlPlayBackCloudFragmentNew fragment);
}
