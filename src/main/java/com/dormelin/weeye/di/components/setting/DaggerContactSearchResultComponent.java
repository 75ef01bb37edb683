/*
 * Stores a ContactSearchResultModule and, on inject, builds a ContactSearchResultPresenter around
 * the module's view and assigns it to the activity. Nothing is cached, so every inject produces a
 * separate presenter instance.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.ContactSearchResultModule;
import com.dormelin.weeye.presenter.setting.ContactSearchResultPresenter;
import com.dormelin.weeye.view.activity.setting.share.ContactSearchResultActivity;
import com.dormelin.weeye.view.activity.setting.share.ContactSearchResultActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerContactSearchResultComponent implements ContactSearchResultComponent {
  private final ContactSearchResultModule contactSearchResultModule;

  private DaggerContactSearchResultComponent(ContactSearchResultModule contactSearchResultModuleParam) {
    this.contactSearchResultModule = contactSearchResultModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ContactSearchResultPresenter contactSearchResultPresenter() {
    // provideView() is called once per presenter. checkNotNullFromProvides turns a null return
    // into a NullPointerException before the constructor sees it.
    return new ContactSearchResultPresenter(Preconditions.checkNotNullFromProvides(contactSearchResultModule.provideView()));
  }

  @Override
  public void inject(ContactSearchResultActivity activity) {
    ContactSearchResultActivity_MembersInjector.injectPresenter(activity, contactSearchResultPresenter());
  }

  public static final class Builder {
    private ContactSearchResultModule contactSearchResultModule;

    private Builder() {
    }

    public Builder contactSearchResultModule(ContactSearchResultModule contactSearchResultModule) {
      // A null module is refused at once with NullPointerException. The builder returns itself so
      // the call can be chained into build().
      this.contactSearchResultModule = Preconditions.checkNotNull(contactSearchResultModule);
      return this;
    }

    public ContactSearchResultComponent build() {
      Preconditions.checkBuilderRequirement(contactSearchResultModule, ContactSearchResultModule.class);
      return new DaggerContactSearchResultComponent(contactSearchResultModule);
    }
  }
}
