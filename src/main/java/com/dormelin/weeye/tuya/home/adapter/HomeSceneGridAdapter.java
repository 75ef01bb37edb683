/*
 * Marks scenes alternately as left and right halves, so the base adapter lays each one out in the
 * half-width layout.
 */
package com.dormelin.weeye.tuya.home.adapter;

import android.content.Context;

import com.dormelin.weeye.tuya.home.model.HomeScene;
import com.dormelin.weeye.tuya.home.contract.ArentiHomeSceneContract;

public class HomeSceneGridAdapter extends BaseHomeSceneAdapter {

    public HomeSceneGridAdapter(Context context, ArentiHomeSceneContract.View view, ArentiHomeSceneContract.Presenter presenter) {
        super(context, view, presenter);
    }

    @Override
    public void initViewType() {
        for (int i = 0; i < scenes.size(); i++) {
            HomeScene device = scenes.get(i);
            // Even indices go left and odd ones right; five scenes, for example, give left, right,
            // left, right, left.
            if (i % 2 == 0){
                device.setViewType(TYPE_HALF_LEFT);
            }else {
                device.setViewType(TYPE_HALF_RIGHT);
            }
        }
    }


}
