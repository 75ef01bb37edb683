package com.elvifen.module_add_device.contract;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

/**
 * The voice guide every add step shares: a sound icon that switches the spoken prompt on and off.
 */
public interface AddPlaySoundContract {

    interface View extends BaseView {

        void switchSoundIcon(boolean isOpen);
    }

    interface Presenter extends BasePresenter {

        @Override
        void initData(Context context, Bundle bundle);

        void clickSoundIcon();

        //读取上次的开关并加载提示音
        void initSoundPlay();

        void initSoundIcon();

        void releasePool();
    }
}
