/*
 * Defines the contract between the home device screen and its presenter. The View shows the device
 * list, empty and failure states, delete dialogs, popups and the multi-camera view, and accepts an
 * adapter and a drag helper. The Presenter loads, removes, previews and plays back devices,
 * switches between ListTypeMode layouts, and answers the grid's per-position span and spacing
 * questions.
 */
package com.dormelin.weeye.tuya.home.contract;

import android.graphics.Rect;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.presenter.BaseArentiView;
import com.dormelin.weeye.tuya.contract.base.IBaseTuyaPresenter;
import com.dormelin.weeye.tuya.home.BaseHomeAdapter;
import com.dormelin.weeye.tuya.home.model.HomeDevice;

import java.util.ArrayList;
import java.util.List;

public interface ArentiDeviceContract {

    interface View extends BaseArentiView {
        void showIndexGuide(int showIndex);
        void showDeviceList(List<HomeDevice> list);
        void showGetDevicesFailed();
        void showEmptyList();
        void showDeleteDialog(HomeDevice homeDevice);

        /**
         * 显示设备对于的pop列表
         *
         * @param cameraInfo
         */
        void showDevicePopupWindow(android.view.View view, int x, CameraInfo cameraInfo);

        /**
         * isBell distinguishes the bell case when several cameras are shown together.
         */
        void showMultiView(boolean isBell, ArrayList<CameraInfo> cameraInfos);

        void setItemTouchHelper(ItemTouchHelper itemTouchHelper);

        void setAdapter(RecyclerView.Adapter adapter);

        void showSwitchStateSuccess();

        void showRemoveSuccess();

        void showCommonFailed();

        void setRefreshLayoutEnable(boolean isEnable);


        void initCameraPlayPopupWindow();
    }

    interface Presenter extends IBaseTuyaPresenter {

        void getDeviceList();

        /**
         * This has the same shape as RecyclerView.ItemDecoration.getItemOffsets, so a decoration
         * can hand its spacing work to the presenter.
         */
        void getItemOffsets(Rect outRect, android.view.View view, RecyclerView parent, RecyclerView.State state);

        /**
         * Supplies the grid span for a position, so row sharing depends on the view type the
         * current adapter assigned there.
         */
        int getSpanSize(int position);

        void removeDevice(HomeDevice homeDevice);

        /**
         * Returns whichever adapter currently backs the list, which changes with
         * changeShowAdapter.
         */
        BaseHomeAdapter getCurrentAdapter();

        void changeShowAdapter(ArentiHomePresenter.ListTypeMode listTypeMode);

        ArentiHomePresenter.ListTypeMode getListTypeMode();

        void startPreview(CameraInfo cameraInfo);

        void startPlayback(CameraInfo cameraInfo);

        List<HomeDevice> getData();

        void onRelease();

        void init();

        /**
         * The status query comes as a start and stop pair, so a caller that starts it can end it
         * again.
         */
        void queryFenrofenIotDeviceStatus();

        void stopQueryFenrofenIotDeviceStatus();
    }
}
