/*
 * Dagger members injector for ChimeAudioRingsFragment. Each injectMembers call takes a
 * ChimeAudioRingTonePresenter from the provider given to create. It stores that presenter in the
 * fragment's presenter field through injectPresenter, which can also be called on its own.
 */
package com.dormelin.weeye.view.fragment;

import com.dormelin.weeye.presenter.setting.chime.ChimeAudioRingTonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChimeAudioRingsFragment_MembersInjector implements MembersInjector<ChimeAudioRingsFragment> {
  private final Provider<ChimeAudioRingTonePresenter> presenterProvider;

  public ChimeAudioRingsFragment_MembersInjector(Provider<ChimeAudioRingTonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChimeAudioRingsFragment> create(
      Provider<ChimeAudioRingTonePresenter> presenterProvider) {
    return new ChimeAudioRingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChimeAudioRingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChimeAudioRingsFragment instance, ChimeAudioRingTonePresenter presenter) {
    instance.presenter = presenter;
  }
}
