/*
 * Declares injection of MainActivity using the bindings MainModule provides.
 */
package com.dormelin.weeye.di.components;

import com.dormelin.weeye.di.modules.MainModule;
import com.dormelin.weeye.view.activity.MainActivity;

import dagger.Component;

@Component(modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
