/*
 * Declares injection of AddNvrResultActivity, taking its dependencies from the bindings
 * AddNvrResultModule provides.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.AddNvrResultModule;
import com.dormelin.weeye.view.activity.add.AddNvrResultActivity;

import dagger.Component;

@Component(modules = AddNvrResultModule.class)
public interface AddNvrResultComponent {
    void inject(AddNvrResultActivity activity);
}
