/*
 * Defines the scene screen's contract on top of the home-scene contract. The View shows the scene
 * list, empty and failure states, delete dialogs and removal results, and accepts the adapter and
 * drag helper. The Presenter loads, edits and removes scenes, switches layouts by ListTypeMode,
 * and answers grid span and spacing queries.
 */
package com.dormelin.weeye.tuya.home.contract;

import android.graphics.Rect;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.tuya.contract.base.IBaseTuyaPresenter;
import com.dormelin.weeye.tuya.home.adapter.BaseHomeDeviceAdapter;
import com.dormelin.weeye.tuya.home.model.HomeScene;
import com.fenrofen.sdk.scene.bean.SceneBean;

import java.util.List;

public interface ArentiSceneContract {
    interface View extends ArentiHomeSceneContract.View {

        void showSceneList();

        void showGetScenesFailed();

        void showDeleteDialog(HomeScene homeScene);

        void showEmptyList();

        void setItemTouchHelper(ItemTouchHelper itemTouchHelper);

        void setAdapter(RecyclerView.Adapter adapter);

        /**
         * Removal failures carry the error text so the view can show it.
         */
        void showRemoveFailed(String errorInfo);

        void showRemoveSuccess();

        void setRefreshLayoutEnable(boolean isEnable);
    }

    interface Presenter extends IBaseTuyaPresenter, ArentiHomeSceneContract.Presenter {

        int getSpanSize(int position);

        void getItemOffsets(Rect outRect, android.view.View view, RecyclerView parent, RecyclerView.State state);

        void changeShowAdapter(ArentiHomePresenter.ListTypeMode listTypeMode);

        ArentiHomePresenter.ListTypeMode getListTypeMode();

        /**
         * Takes the fenrofen SDK scene bean, which the implementation converts before opening the
         * editor.
         */
        void startSceneEdit(SceneBean sceneBean);

        void getSceneList();

        void removeScene(HomeScene scene);

        List<HomeScene> getData();

        void onRelease();

        void init();

        BaseHomeDeviceAdapter getCurrentAdapter();
    }
}
