/*
 * All the state and sound handling comes from AddSoundPresenter. This class only picks the guide
 * clip and passes icon changes on to its view.
 */
package com.dormelin.weeye.presenter.add;

import com.dormelin.weeye.R;

import javax.inject.Inject;

public class ConfigWifiPresenter extends AddSoundPresenter implements ConfigWifiContract.Presenter {

    private final ConfigWifiContract.View view;

    @Inject
    public ConfigWifiPresenter(ConfigWifiContract.View view) {
        this.view = view;
    }

    @Override
    protected int getSoundResId() {
        // The same clip the hotspot pairing step plays.
        return R.raw.voice_0003_select_wireless_network;
    }

    @Override
    protected void switchSoundIcon(boolean isOpen) {
        view.switchSoundIcon(isOpen);
    }
}
