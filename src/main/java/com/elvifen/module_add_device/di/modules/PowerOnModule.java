/*
 * Holds the power-on screen's view and offers it as PowerOnContract.View for injection; a null
 * view makes the provider check throw.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.PowerOnContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PowerOnModule {

    private final PowerOnContract.View mView;

    public PowerOnModule(PowerOnContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public PowerOnContract.View providePowerOnView() {
        return mView;
    }
}
