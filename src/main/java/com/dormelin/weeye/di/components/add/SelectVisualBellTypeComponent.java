/*
 * Describes a component whose single module is SelectVisualBellTypeModule and whose only job is
 * injecting a SelectVisualBellTypeActivity.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.SelectVisualBellTypeModule;
import com.dormelin.weeye.view.activity.add.SelectVisualBellTypeActivity;

import dagger.Component;

@Component(modules = SelectVisualBellTypeModule.class)
public interface SelectVisualBellTypeComponent {
    void inject(SelectVisualBellTypeActivity activity);
}
