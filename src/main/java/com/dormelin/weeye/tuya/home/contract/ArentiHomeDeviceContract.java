/*
 * Declares the contract for the device page of the home screen: the presenter loads and removes
 * devices, picks the adapter and layout for list or grid display and runs device status queries,
 * while the View renders the list, empty and error states, popups, delete dialog and guides.
 * Display mode uses ArentiHomePresenter.ListTypeMode, the same type as the scene page, so the home
 * presenter can switch this page's mode through changeShowAdapter.
 */
package com.dormelin.weeye.tuya.home.contract;

import android.graphics.Rect;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.presenter.BaseArentiView;
import com.dormelin.weeye.tuya.home.adapter.BaseHomeDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Info： 首页设备界面的View层与Presenter层接口
 */

public interface ArentiHomeDeviceContract {
    interface View extends BaseArentiView {

        /**
         * ArentiHomePresenter calls this with true on this page before each list/grid toggle.
         */
        void setRefreshLayoutEnable(boolean b);

        /**
         * 设置多布局设备列表适配器
         *
         * @param adapter
         */
        void setAdapter(RecyclerView.Adapter adapter);

        void setItemTouchHelper(ItemTouchHelper itemTouchHelper);

        /**
         * 显示设备列表界面
         *
         * @param list
         */
        void showDeviceList(List<HomeDevice> list);

        /**
         * 显示设备列表为空的界面
         */
        void showEmptyList();

        /**
         * 获取设备列表异常页面
         */
        void showGetDevicesFailed();

        /**
         * 去除设备成功
         */
        void showRemoveSuccess();

        void showSwitchStateSuccess();

        /**
         * 去除设备失败
         */
        void showRemoveFailed();

        /**
         * 初始化播放弹窗
         */
        void initCameraPlayPopupWindow();

        /**
         * 显示设备弹窗
         */
        void showDevicePopupWindow(android.view.View view, int pos,CameraInfo cameraInfo);

        /**
         * 显示删除设备弹窗
         */
        void showDeleteDialog(HomeDevice homeDevice);

        /**
         * 显示新手指南
         */
        void showIndexGuide(int type);

        /**
         * 显示多选
         * @param isMultiSelect
         * @param cameraInfos
         */
        void showMultiView(boolean isMultiSelect, ArrayList<CameraInfo> cameraInfos);
    }

    interface Presenter {

        void getDeviceList();

        void removeDevice(HomeDevice homeDevice);

        void init();

        PreferenceUtils getPreferenceUtils();

        /**
         * Takes the same parameters as RecyclerView.ItemDecoration.getItemOffsets, letting the
         * presenter fill outRect with the spacing for each item view.
         */
        void getItemOffsets(Rect outRect, android.view.View view, RecyclerView parent, RecyclerView.State state);

        /**
         * Returns how many grid spans the item at position occupies, the value a
         * GridLayoutManager.SpanSizeLookup supplies.
         */
        int getSpanSize(int position);

        /**
         * ArentiHomePresenter calls this with PREVIEW_MODE or LIST_MODE after saving the new
         * choice through saveHomeMode.
         */
        void changeShowAdapter(ArentiHomePresenter.ListTypeMode listTypeMode);

        ArentiHomePresenter.ListTypeMode getListTypeMode();

        BaseHomeDeviceAdapter getCurrentAdapter();

        void startPlayback(CameraInfo cameraInfo);

        void startPreview(CameraInfo cameraInfo);

        void stopQueryFenrofenIotDeviceStatus();

        void queryFenrofenIotDeviceStatus();

        void queryFenrofenIOTDeviceStatusSingle();

        /**
         * ArentiHomePresenter passes this list to HomeDeviceSortActivity when the sort action is
         * chosen.
         */
        List<HomeDevice> getData();

        void onRelease();
    }
}
