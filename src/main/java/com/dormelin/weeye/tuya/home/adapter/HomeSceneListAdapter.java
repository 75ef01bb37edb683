/*
 * Gives every scene the full-width type, so the base adapter inflates the full layout and wires
 * the tap and long-press behavior for each.
 */
package com.dormelin.weeye.tuya.home.adapter;

import android.content.Context;

import com.dormelin.weeye.tuya.home.model.HomeScene;
import com.dormelin.weeye.tuya.home.contract.ArentiHomeSceneContract;

public class HomeSceneListAdapter extends BaseHomeSceneAdapter {

    public HomeSceneListAdapter(Context context, ArentiHomeSceneContract.View view, ArentiHomeSceneContract.Presenter presenter) {
        super(context, view, presenter);
    }

    @Override
    public void initViewType() {
        for (int i = 0; i < scenes.size(); i++) {
            HomeScene device = scenes.get(i);
            // Set on each call, overwriting any type another adapter set on the same HomeScene
            // objects.
            device.setViewType(TYPE_ALL);
        }
    }



}
