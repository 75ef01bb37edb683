/*
 * Dagger component that injects a ChimeAudioMotionFragment; its bindings come from
 * ChimeAudioRingModule, which ChimeAudioRingComponent also uses.
 */
package com.dormelin.weeye.di.components.setting.chime;

import com.dormelin.weeye.di.modules.setting.chime.ChimeAudioRingModule;
import com.dormelin.weeye.view.fragment.ChimeAudioMotionFragment;

import dagger.Component;

@Component(modules = ChimeAudioRingModule.class)
public interface ChimeAudioMotionComponent {
    void inject(ChimeAudioMotionFragment fragment);
}
