/*
 * Puts every scene in the sort view type and lets the user reorder scenes, swapping entries in the
 * scenes list as moves are reported.
 */
package com.dormelin.weeye.tuya.home.adapter;

import android.content.Context;

import com.dormelin.weeye.tuya.home.model.HomeScene;
import com.dormelin.weeye.tuya.home.contract.ArentiHomeSceneContract;

public class HomeSceneSortAdapter extends BaseHomeSceneAdapter {

    public HomeSceneSortAdapter(Context context, ArentiHomeSceneContract.View view, ArentiHomeSceneContract.Presenter presenter) {
        super(context, view, presenter);
    }

    @Override
    public void initViewType() {
        for (int i = 0; i < scenes.size(); i++) {
            HomeScene device = scenes.get(i);
            device.setViewType(TYPE_SORT);
        }
    }

    /**
     * Notifies the move first, then swaps the two scenes. For adjacent positions this equals the
     * move, for example from 0 to 1 exchanges just those two.
     */
    public void onMove(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
        HomeScene scene1 = scenes.get(fromPosition);
        HomeScene scene2 = scenes.get(toPosition);
        scenes.set(fromPosition, scene2);
        scenes.set(toPosition, scene1);
    }


}
