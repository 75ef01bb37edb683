/*
 * Pairs a BaseView that shows the region and the bell phone switch state with a presenter that
 * changes that switch.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.base.BaseView;

public interface BellPhoneContract {

    interface View extends BaseView {

        void setRegionView(RegionInfo regionInfo);

        void switchBellPhoneUI(boolean isOpen);
    }

    interface Presenter {

        void switchBellPhone(String  accounts);
    }
}
