/*
 * Dagger members injector for ChimeAudioMotionFragment. create wraps a ChimeAudioRingTonePresenter
 * provider, and each injectMembers call takes a presenter from it. That presenter is written into
 * the fragment's presenter field through injectPresenter, which callers can also use directly.
 */
package com.dormelin.weeye.view.fragment;

import com.dormelin.weeye.presenter.setting.chime.ChimeAudioRingTonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChimeAudioMotionFragment_MembersInjector implements MembersInjector<ChimeAudioMotionFragment> {
  private final Provider<ChimeAudioRingTonePresenter> presenterProvider;

  public ChimeAudioMotionFragment_MembersInjector(Provider<ChimeAudioRingTonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChimeAudioMotionFragment> create(
      Provider<ChimeAudioRingTonePresenter> presenterProvider) {
    return new ChimeAudioMotionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChimeAudioMotionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChimeAudioMotionFragment instance, ChimeAudioRingTonePresenter presenter) {
    instance.presenter = presenter;
  }
}
