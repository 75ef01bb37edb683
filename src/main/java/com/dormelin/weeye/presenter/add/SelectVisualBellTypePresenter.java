package com.dormelin.weeye.presenter.add;

import com.dormelin.weeye.R;

import javax.inject.Inject;

/**
 * A wireless chime is chosen by its ring: the ring is played while the user is asked whether that
 * chime is installed.
 */
public class SelectVisualBellTypePresenter extends AddSoundPresenter implements SelectVisualBellTypeContract.Presenter {

    private final SelectVisualBellTypeContract.View view;

    @Inject
    public SelectVisualBellTypePresenter(SelectVisualBellTypeContract.View view) {
        this.view = view;
    }

    @Override
    protected int getSoundResId() {
        return R.raw.dingdong;
    }

    @Override
    protected void switchSoundIcon(boolean isOpen) {
    }

    @Override
    public void clickWirelessBell() {
        // The ring is played whatever the guide's sound setting is, so the chime can be told.
        playOnce();
        view.showDialog();
    }

    @Override
    public void initPlayStatus() {
        releasePool();
    }
}
