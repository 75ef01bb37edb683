/*
 * Declares the contract for the scene page of the home screen, parallel to the device page: the
 * presenter loads and deletes scenes, chooses list or grid display and opens scene editing, while
 * the View shows the list, empty, error and delete states. It reuses
 * ArentiHomePresenter.ListTypeMode and BaseHomeDeviceAdapter, so both pages switch display modes
 * the same way.
 */
package com.dormelin.weeye.tuya.home.contract;

import android.graphics.Rect;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.tuya.home.model.HomeScene;
import com.fenrofen.sdk.scene.bean.SceneBean;
import com.dormelin.weeye.presenter.BaseArentiView;
import com.dormelin.weeye.tuya.home.adapter.BaseHomeDeviceAdapter;

import java.util.List;

public interface ArentiHomeSceneContract {

    interface View extends BaseArentiView {
        /**
         * ArentiHomePresenter calls this with true on this page before each list/grid toggle.
         */
        void setRefreshLayoutEnable(boolean b);

        void setAdapter(RecyclerView.Adapter adapter);

        void setItemTouchHelper(ItemTouchHelper itemTouchHelper);

        /**
         * 显示场景列表
         */
        void showSceneList();

        /**
         * 显示场景列表为空的界面
         */
        void showEmptyList();

        /**
         * 获取场景列表异常页面
         */
        void showGetScenesFailed();

        /**
         * 删除场景成功
         */
        void showRemoveSuccess();

        /**
         * 删除场景失败
         * @param msg
         */
        void showRemoveFailed(String msg);

        /**
         * 显示删除场景弹窗
         */
        void showDeleteDialog(HomeScene homeScene);

    }

    interface Presenter {
        void getSceneList();

        void init();

        void getItemOffsets(Rect outRect, android.view.View view, RecyclerView parent, RecyclerView.State state);

        int getSpanSize(int position);

        /**
         * Receives PREVIEW_MODE or LIST_MODE from ArentiHomePresenter after the choice is saved
         * through saveHomeSceneMode.
         */
        void changeShowAdapter(ArentiHomePresenter.ListTypeMode listTypeMode);

        ArentiHomePresenter.ListTypeMode getListTypeMode();

        BaseHomeDeviceAdapter getCurrentAdapter();

        void removeScene(HomeScene homeScene);

        /**
         * ArentiHomePresenter hands this list to HomeSceneSortActivity when the sort action is
         * chosen.
         */
        List<HomeScene> getData();

        void startSceneEdit(SceneBean sceneBean);


        void onRelease();
    }
}
