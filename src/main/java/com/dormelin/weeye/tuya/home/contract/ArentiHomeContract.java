/*
 * Declares what the home screen view and its presenter expect of each other: the presenter decides
 * what the top-left head area, the list-operation popup and the feedback red dot should show, and
 * calls View methods to render it. HeadViewMode is the two-state choice for the top-left area,
 * which ArentiHomePresenter saves as an int and restores on init.
 */
package com.dormelin.weeye.tuya.home.contract;

import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.presenter.BaseArentiView;
import com.dormelin.weeye.tuya.home.adapter.HomeModeAdapter;

import java.util.ArrayList;

/**
 * Info： 首页的View层与Presenter层接口
 */

public interface ArentiHomeContract {

    interface View extends BaseArentiView {

        /**
         * 左上角弹出用户信息
         */
        void initHeadPopWindow();

        /**
         * 列表操作弹出
         */
        void initListOperationPopWindow();
        /**
         * 测量弹窗偏移
         *
         * @return
         */
        int measureOffset();

        /**
         * 显示项目为列表，格网
         *
         * @param str
         * @param imgResource
         */
        void setShowTypeText(String typeText, int imgResource);

        /**
         * 显示用户账户
         */
        void showUserAccountChecked();

        /**
         * 显示为头像
         */
        void showHeadPortraitChecked();


        void showHeadPopUpWindow();

        /**
         * ArentiHomePresenter passes the value from measureOffset as offsetX and always 0 as
         * offsetY.
         */
        void showListOperationBtnPopUpWindow(int offsetX, int offsetY);

        /**
         * true shows the dot and false hides it; it is set from the topic message check and turned
         * on by each pushed custom message.
         */
        void showFeedbackRedDot(boolean isRedDot);

        /**
         * 显示用户账户模式
         */
        void showAccountMode();


        /**
         * 显示头像
         */
        void showHeadMode();

        /**
         * 显示多选
         * @param isMultiSelect
         * @param cameraInfos
         */
        void showMultiView(boolean isMultiSelect, ArrayList<CameraInfo> cameraInfos);
    }

    interface Presenter {
        void init();

        PreferenceUtils getPreferenceUtils();

        void toolbarHeadBtnClick();

        void toolbarAddBtnClick();

        void btnListOperationClick(int pageIndex);

        void initMagicIndicatorData();

        HomeModeAdapter getHomeModeAdapter();

        /**
         * As ArentiHomePresenter reads it, currentItem 0 is the device page and 1 the scene page,
         * and the second value 0 toggles list/grid while 1 opens sorting.
         */
        void changeShowAdapter(int currentItem, int deviceMode);

        void onDestroy();

        void onRelease();

        void setHeadViewMode(HeadViewMode headViewMode);

        /**
         * 获取消息动态
         */
        void getTopicMsgList();
        
        /**
         * Posts a shadow event on the shared RxBus instead of changing the window;
         * cancelPopWindowShadow posts the matching off event.
         */
        void openPopWindowShadow();

        void cancelPopWindowShadow();
    }

    /**
     * 左上样式
     */
    enum HeadViewMode {
        /**
         * Saved as 1 for HEAD_MODE and 2 for USERACCOUNT_MODE; any other saved value is read back
         * as HEAD_MODE.
         */
        HEAD_MODE, USERACCOUNT_MODE
    }
}
