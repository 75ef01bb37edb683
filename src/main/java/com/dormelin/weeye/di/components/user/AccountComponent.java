/*
 * Dagger component interface with two inject overloads, one for AccountFragment and one for
 * AccountFragmentRD, both served by AccountModule.
 */
package com.dormelin.weeye.di.components.user;

import com.dormelin.weeye.di.modules.user.AccountModule;
import com.dormelin.weeye.view.fragment.AccountFragment;
import com.dormelin.weeye.view.fragment.AccountFragmentRD;

import dagger.Component;

@Component(modules = AccountModule.class)
public interface AccountComponent {
    void inject(AccountFragment fragment);

    void inject(AccountFragmentRD fragment);
}
