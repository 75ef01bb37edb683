/*
 * Provides the power-on view from a PowerOnModule, either through a factory instance whose get
 * delegates to the static method, or by calling that method directly. Both paths throw if the
 * module returns null.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.PowerOnContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PowerOnModule_ProvidePowerOnViewFactory implements Factory<PowerOnContract.View> {
  private final PowerOnModule module;

  public PowerOnModule_ProvidePowerOnViewFactory(PowerOnModule module) {
    this.module = module;
  }

  @Override
  public PowerOnContract.View get() {
    // Each get asks the module again; nothing is cached.
    return providePowerOnView(module);
  }

  public static PowerOnModule_ProvidePowerOnViewFactory create(PowerOnModule module) {
    return new PowerOnModule_ProvidePowerOnViewFactory(module);
  }

  public static PowerOnContract.View providePowerOnView(PowerOnModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePowerOnView());
  }
}
