/*
 * Runs the home screen: it restores the top-left head style and the list or grid mode of the
 * device and scene pages from PreferenceUtils, and turns toolbar and popup clicks into view calls.
 * Toggling a page's mode flips the in-memory mode, saves it as 0 for list or 1 for grid, then
 * forwards the new mode to that page's own presenter, reached through the fragments held by
 * HomeModeAdapter. The view must be a Fragment and context an Activity because both are cast.
 * initMagicIndicatorData must run before changeShowAdapter, and onDestroy disposes the message
 * subscription that init opens.
 */
package com.dormelin.weeye.tuya.home.contract;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.MqttCustomMessageBean;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.TopicMsgListBean;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.ArentiAddDeviceActivity;
import com.dormelin.weeye.tuya.home.adapter.HomeModeAdapter;
import com.dormelin.weeye.tuya.home.view.HomeDeviceFragment;
import com.dormelin.weeye.tuya.home.view.HomeDeviceSortActivity;
import com.dormelin.weeye.tuya.home.view.HomeSceneFragment;
import com.dormelin.weeye.tuya.home.view.HomeSceneSortActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ArentiHomePresenter implements ArentiHomeContract.Presenter {
    private ArentiHomeContract.View view;
    private HomeModeAdapter homeModeAdapter;
    /**
     * Current display mode of the device page; set in init from preferences and flipped by
     * changeShowAdapter.
     */
    private ListTypeMode listDeviceTypeMode;
    /**
     * Current display mode of the scene page, kept the same way as listDeviceTypeMode.
     */
    private ListTypeMode listSceneTypeMode;
    private PreferenceUtils preferenceUtils;
    private Context context;
    private RxBus rxBus = RxBus.getInstance();
    /**
     * Last mode sent to the device page presenter; only assigned inside changeShowAdapter.
     */
    ListTypeMode deviceMode;
    private boolean isInitToolbarHeadView;
    /**
     * Becomes true after the list-operation popup is built, so btnListOperationClick builds it
     * only on the first click.
     */
    private boolean isInitListOperationView;
    /**
     * 列表操作弹窗的水平偏移
     */
    private int offSetX;
    /**
     * Subscription to pushed custom messages, opened in init and disposed in onDestroy.
     */
    private Disposable subscribe;

    /**
     * context is later cast to Activity and view to Fragment and BaseFragment, so callers must
     * pass objects of those types.
     */
    public ArentiHomePresenter(ArentiHomeContract.View view, Context context) {
        this.view = view;
        this.context = context;
        preferenceUtils = PreferenceUtils.getInstance();
    }

    @Override
    public PreferenceUtils getPreferenceUtils() {
        return preferenceUtils;
    }

    @Override
    public void initMagicIndicatorData() {
        // Page titles come from a string array; the adapter uses the view fragment's child
        // fragment manager, which requires that fragment to be attached.
        String[] data = context.getResources().getStringArray(R.array.play_mode_arenti_home);
        homeModeAdapter = new HomeModeAdapter(((Fragment) view).getChildFragmentManager(), data);
    }

    @Override
    public HomeModeAdapter getHomeModeAdapter() {
        return homeModeAdapter;
    }

    @Override
    public void init() {
        initToolbar();
        startListenNewestCustomMessageFeedback();
        // A saved 0 means list; any other value, including the 1 written by changeShowAdapter,
        // means grid preview.
        if (preferenceUtils.getHomeMode() == 0) {
            listDeviceTypeMode = ListTypeMode.LIST_MODE;
        } else
            listDeviceTypeMode = ListTypeMode.PREVIEW_MODE;

        if (preferenceUtils.getHomeSceneMode() == 0) {
            listSceneTypeMode = ListTypeMode.LIST_MODE;
        } else
            listSceneTypeMode = ListTypeMode.PREVIEW_MODE;
    }

    private void startListenNewestCustomMessageFeedback() {

        // Each MqttCustomMessageBean posted on the bus turns the feedback red dot on, with
        // delivery moved to the main thread because the view is touched; an error ends the stream
        // and the empty error consumer keeps it from reaching RxJava's global handler.
        subscribe = RxBus.getInstance()
                .toObservable(MqttCustomMessageBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MqttCustomMessageBean>() {
                    @Override
                    public void accept(MqttCustomMessageBean topicMsgListBean) throws Exception {
                        view.showFeedbackRedDot(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * 这里初始化左上角
     */
    private void initToolbar() {
        // Example: a stored 2 gives USERACCOUNT_MODE, while 1, 0 or any other value gives
        // HEAD_MODE.
        int headMode = preferenceUtils.getHeadMode();
        ArentiHomeContract.HeadViewMode headViewMode = headMode == 1 ? ArentiHomeContract.HeadViewMode.HEAD_MODE :
                headMode == 2 ? ArentiHomeContract.HeadViewMode.USERACCOUNT_MODE : ArentiHomeContract.HeadViewMode.HEAD_MODE;
        showHeadMode(headViewMode);
    }

    @Override
    public void changeShowAdapter(int currentItem, int action) {
        // currentItem 0 is the device page and 1 the scene page; action 0 toggles list/grid and
        // action 1 opens the sort screen with that page's data, and other values do nothing.
        if (currentItem == 0) {//设备列表
            if (action == 0) {//更改操作
                ((HomeDeviceFragment) homeModeAdapter.getItem(currentItem)).setRefreshLayoutEnable(true);
                // Example: from LIST_MODE this switches to PREVIEW_MODE and saves 1; the next call
                // switches back to LIST_MODE and saves 0.
                if (listDeviceTypeMode == ListTypeMode.LIST_MODE) {
                    listDeviceTypeMode = ListTypeMode.PREVIEW_MODE;
                    //list状态切换为grid
                    deviceMode = ListTypeMode.PREVIEW_MODE;
                    preferenceUtils.saveHomeMode(1);
                } else {
                    listDeviceTypeMode = ListTypeMode.LIST_MODE;
                    deviceMode = ListTypeMode.LIST_MODE;
                    preferenceUtils.saveHomeMode(0);
                }
                // When the page presenter is still null, only the in-memory mode and the saved
                // preference change.
                if (((HomeDeviceFragment) homeModeAdapter.getItem(currentItem)).getDevicePresenter() != null) {
                    ((HomeDeviceFragment) homeModeAdapter.getItem(currentItem)).getDevicePresenter()
                            .changeShowAdapter(deviceMode);
                }
            } else if (action == 1) {//排序操作
                // Sorting opens only when the page presenter exists, since the list to sort is
                // taken from it.
                if (((HomeDeviceFragment) homeModeAdapter.getItem(currentItem)).getDevicePresenter() != null) {
                    HomeDeviceSortActivity.start(context,
                            ((HomeDeviceFragment) homeModeAdapter.getItem(currentItem)).getDevicePresenter().getData()
                    );
                }
            }

        } else if (currentItem == 1) {
            if (action == 0) {//更改操作
                ((HomeSceneFragment) homeModeAdapter.getItem(currentItem)).setRefreshLayoutEnable(true);
                ListTypeMode temp = ListTypeMode.LIST_MODE;
                // Same toggle as the device page, saved through saveHomeSceneMode and passed on
                // through the local temp instead of deviceMode.
                if (listSceneTypeMode == ListTypeMode.LIST_MODE) {
                    listSceneTypeMode = ListTypeMode.PREVIEW_MODE;
                    //list状态切换为格网状态操作
                    temp = ListTypeMode.PREVIEW_MODE;
                    preferenceUtils.saveHomeSceneMode(1);
                } else {
                    listSceneTypeMode = ListTypeMode.LIST_MODE;
                    temp = ListTypeMode.LIST_MODE;
                    preferenceUtils.saveHomeSceneMode(0);
                }
                if (((HomeSceneFragment) homeModeAdapter.getItem(currentItem)).getScenePresenter() != null) {
                    ((HomeSceneFragment) homeModeAdapter.getItem(currentItem)).getScenePresenter().
                            changeShowAdapter(temp);
                }
            } else if (action == 1) {//排序操作
                if (((HomeSceneFragment) homeModeAdapter.getItem(currentItem)).getScenePresenter() != null) {
                    HomeSceneSortActivity.start(context,
                            ((HomeSceneFragment) homeModeAdapter.getItem(currentItem)).getScenePresenter().getData());
                }

            }
        }

    }

    @Override
    public void toolbarHeadBtnClick() {
        view.showHeadPopUpWindow();
    }

    @Override
    public void toolbarAddBtnClick() {
        //跳转添加设备页面
        ((BaseFragment) view).startActivity(ArentiAddDeviceActivity.class);
    }

    @Override
    public void btnListOperationClick(int currentIndex) {
        // Builds the popup lazily on the first click; later clicks reuse it.
        if (!isInitListOperationView) {
            view.initListOperationPopWindow();
            isInitListOperationView = true;
        }

        //设置阴影效果
        showShadow();
        // The default label and icon offer the grid view and are swapped for the list view when
        // the chosen page is in PREVIEW_MODE, so the popup offers the mode the page is not in.
        String typeText = context.getResources().getString(R.string.device_home_grid_view);
        int imgResource = R.mipmap.ic_home_add_rectangle;
        // Index 0 checks the device page mode; any other index checks the scene page mode.
        if (currentIndex == 0) {
            if (listDeviceTypeMode == ListTypeMode.PREVIEW_MODE) {
                typeText = context.getResources().getString(R.string.device_home_list_view);
                imgResource = R.mipmap.ic_home_add_list;
            }
        } else {
            if (listSceneTypeMode == ListTypeMode.PREVIEW_MODE) {
                typeText = context.getResources().getString(R.string.device_home_list_view);
                imgResource = R.mipmap.ic_home_add_list;
            }
        }

        view.setShowTypeText(typeText, imgResource);
        // The measured value is kept in offSetX and used as the popup's x offset, with the y
        // offset fixed at 0.
        offSetX = view.measureOffset();
        view.showListOperationBtnPopUpWindow(offSetX, 0);
    }

    /**
     * 显示阴影效果
     */

    private void showShadow() {
        // Sets the activity window's alpha to 0.8 to dim it behind the popup; the cast throws
        // unless context is an Activity.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.8f;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void openPopWindowShadow() {
        // Does not change the window itself; it posts a WindowShadow event on the shared RxBus for
        // its listeners.
        rxBus.post(new RxEvent.WindowShadow(true));
    }

    @Override
    public void cancelPopWindowShadow() {
        rxBus.post(new RxEvent.WindowShadow(false));
    }

    @Override
    public void setHeadViewMode(ArentiHomeContract.HeadViewMode headViewMode) {
        // HEAD_MODE is saved as 1 and USERACCOUNT_MODE as 2, matching how initToolbar reads the
        // value back.
        int i = (headViewMode == ArentiHomeContract.HeadViewMode.HEAD_MODE) ? 1 : 2;
        preferenceUtils.setHeadMode(i);
        showHeadMode(headViewMode);
    }

    @Override
    public void getTopicMsgList() {
        // Requests topic messages with the string arguments "0" and "1"; the dot is shown if any
        // returned message has status "3" and cleared otherwise, while a failure leaves it
        // unchanged.
        FenrofenUser.getInstance().getTopicMsgList("0", "1", new IBaseModelCallback<List<TopicMsgListBean>>() {
            @Override
            public void onSuccess(List<TopicMsgListBean> data) {
                boolean isRedDot = false;
                // Stops at the first status "3"; an empty list leaves isRedDot false, and equals
                // is called on each status, so every item needs a non-null one.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getStatus().equals("3")) {
                        isRedDot = true;
                        break;
                    }
                }
                view.showFeedbackRedDot(isRedDot);
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Does nothing when init was never called, since subscribe is then still null.
        if (subscribe != null)
            subscribe.dispose();
    }

    private void showHeadMode(ArentiHomeContract.HeadViewMode headMode) {
        // Maps each head style to its view method; since this switches on an enum, a null headMode
        // throws before reaching a case.
        switch (headMode) {
            case USERACCOUNT_MODE:
                view.showAccountMode();
                break;
            case HEAD_MODE:
                view.showHeadMode();
                break;
        }
    }

    @Override
    public void onRelease() {

    }

    /**
     * PREVIEW_MODE is the grid display and LIST_MODE the list display; this class only toggles
     * between those two and never sets SORT_MODE.
     */
    public enum ListTypeMode {
        PREVIEW_MODE,
        LIST_MODE,
        SORT_MODE
    }
}
