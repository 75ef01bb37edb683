/*
 * Component built on PairVideoPlayModule whose inject method targets PairVideoPreviewActivity, not
 * an activity named after the component.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.PairVideoPlayModule;
import com.dormelin.weeye.view.activity.device.PairVideoPreviewActivity;

import dagger.Component;

@Component(modules = PairVideoPlayModule.class)
public interface PairVideoPlayComponent {
    void inject(PairVideoPreviewActivity activity);
}
