/*
 * Declares that SingleVideoPlayModule backs this component and that SingleVideoPlayActivity is the
 * type it can inject.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;

import dagger.Component;

@Component(modules = SingleVideoPlayModule.class)
public interface SingleVideoPlayComponent {
    void inject(SingleVideoPlayActivity activity);
}
