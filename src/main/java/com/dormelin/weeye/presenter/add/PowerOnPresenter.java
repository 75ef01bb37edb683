package com.dormelin.weeye.presenter.add;

import javax.inject.Inject;

/**
 * The add module's power-on step, reporting to the app's power-on screen.
 */
public class PowerOnPresenter extends com.elvifen.module_add_device.presenter.PowerOnPresenter
        implements PowerOnContract.Presenter {

    @Inject
    public PowerOnPresenter(PowerOnContract.View view) {
        super(view);
    }
}
