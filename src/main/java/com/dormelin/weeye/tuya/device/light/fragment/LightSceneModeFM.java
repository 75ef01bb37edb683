/*
 * Scene-mode screen for a light: a four-column grid of scenes from the activity-scoped
 * LightDeviceViewModel, with a round, animated centre image showing the current scene.
 * onActivityCreated switches the model to scene mode, asks it to load the scenes, then follows two
 * LiveData streams: the scene list for the adapter, and the selected index for the adapter
 * position and centre image. Taps on a scene come back through sceneClick and go to the model. The
 * edit button opens LightEditActivity with the adapter's current scene.
 */
package com.dormelin.weeye.tuya.device.light.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.sdk.bean.ScenarioTable;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.device.light.LightDeviceViewModel;
import com.dormelin.weeye.tuya.device.light.LightEditActivity;
import com.dormelin.weeye.tuya.device.light.adapter.LightSceneMainAdapter;

public class LightSceneModeFM extends BaseFragment implements LightSceneMainAdapter.SceneClickListener {

    @BindView(R.id.center_img)
    SimpleDraweeView centerImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private LightSceneMainAdapter adapter;
    private LightDeviceViewModel mViewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_light_scene, null, false);
        ButterKnife.bind(this, view);
        initAnimation();
        initCenterView();
        initRecyclerView();
        return view;
    }

    private void initAnimation() {
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.light_scene_round_rotate);
        // Overrides any interpolator from the animation resource so the rotation runs at a
        // constant rate.
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        centerImg.startAnimation(anim);
    }

    private void initCenterView() {
        RoundingParams roundingParams = new RoundingParams();
        // Makes the drawee clip its image to a circle.
        roundingParams.setRoundAsCircle(true);
        centerImg.getHierarchy().setRoundingParams(roundingParams);
    }

    private void initRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(manager);
        adapter = new LightSceneMainAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.layout_edit)
    public void onClick(View v) {
        // Passes whichever scene the adapter currently marks as selected; that position is set by
        // the sceneIndexLiveData observer.
        LightEditActivity.start(getActivity(), adapter.getCurrentData());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(getActivity()).get(LightDeviceViewModel.class);
        mViewModel.setMode(LightDeviceViewModel.LightMode.SCENE);

        // The load result comes back through scenarioTables below, not as a return value.
        mViewModel.getScenesData();

        mViewModel.scenarioTables.observe(this, scenarioTables -> adapter.setList(scenarioTables));

        mViewModel.sceneIndexLiveData.observe(this, index -> {
            // The position must be set before getCurrentData is read, or the centre image would
            // show the previously selected scene.
            adapter.setCurrentPosition(index);
            centerImg.setImageURI(adapter.getCurrentData().getCacheImageUrl());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityCreated runs before onResume, so mViewModel is already assigned here.
        adapter.notifyDataSetChanged();

        // Only refreshed once a scene list has been delivered, since until then setList has not
        // been called on the adapter.
        if (mViewModel.scenarioTables.getValue() != null) {
            centerImg.setImageURI(adapter.getCurrentData().getCacheImageUrl());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the centre image's animation when the view hierarchy is torn down.
        centerImg.clearAnimation();
    }

    @Override
    public void sceneClick(ScenarioTable table) {
        // The centre image changes at once, before the model has acted on the switch.
        centerImg.setImageURI(table.getCacheImageUrl());
        mViewModel.switchScene(table);
    }
}
