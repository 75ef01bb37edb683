package com.dormelin.weeye.presenter.add;

import com.fenrofen.base.base.BaseView;

/**
 * The doorbell model to add, chosen by its picture.
 */
public interface SelectBellTypeContract {

    interface View extends BaseView {
    }
}
