/*
 * Declares a Dagger component built from MessageDeviceModule that injects members into
 * MessageDeviceFragment and MessageDeviceHistoryFragment through two inject overloads.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.MessageDeviceModule;
import com.dormelin.weeye.view.fragment.MessageDeviceFragment;
import com.dormelin.weeye.view.fragment.MessageDeviceHistoryFragment;

import dagger.Component;

@Component(modules = MessageDeviceModule.class)
public interface MessageDeviceComponent {
    void inject(MessageDeviceFragment fragment);
    void inject(MessageDeviceHistoryFragment fragment);
}
