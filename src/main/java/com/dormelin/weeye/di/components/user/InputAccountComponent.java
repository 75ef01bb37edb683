/*
 * Dagger component interface whose inject fills an InputAccountActivity using the bindings that
 * InputAccountModule declares.
 */
package com.dormelin.weeye.di.components.user;

import com.dormelin.weeye.di.modules.user.InputAccountModule;
import com.dormelin.weeye.view.activity.user.InputAccountActivity;

import dagger.Component;

@Component(modules = InputAccountModule.class)
public interface InputAccountComponent {
    void inject(InputAccountActivity activity);
}
