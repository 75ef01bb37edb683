/*
 * Dagger component interface whose inject supplies a ChimeSnoozeActivity with objects built from
 * the ChimeSnoozeModule bindings.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeSnoozeModule;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSnoozeActivity;

import dagger.Component;

@Component(modules = ChimeSnoozeModule.class)
public interface ChimeSnoozeComponent {
    void inject(ChimeSnoozeActivity activity);
}
