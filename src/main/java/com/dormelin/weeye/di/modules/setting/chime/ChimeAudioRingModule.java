/*
 * Dagger module for the nested ChimeAudioContract.Ringtone.View type. provideChimeAudioRingView
 * returns the instance passed to the constructor for each request.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeAudioContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChimeAudioRingModule {

    private final ChimeAudioContract.Ringtone.View mView;

    public ChimeAudioRingModule(ChimeAudioContract.Ringtone.View mView) {
        this.mView = mView;
    }

    @Provides
    public ChimeAudioContract.Ringtone.View provideChimeAudioRingView() {
        return mView;
    }
}
