/*
 * Shows a message-share page with device-share and home-share entries, each with a red dot driven
 * by a listener registered with MsgRedDotHelper. The listener lives from onViewCreated until
 * onDestroyView, and becoming visible calls MsgRedDotHelper.getMsgRedDot(). Tapping an entry opens
 * NewMsgActivity with a share code.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.BaseFragment;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.MsgRedDotHelper;
import com.dormelin.weeye.view.activity.message.NewMsgActivity;

public class MainMsgShareFragment_1 extends BaseFragment {
    @BindView(R.id.v_red_dot_device)
    View deviceRedDot;
    @BindView(R.id.v_red_dot_home)
    View homeRedDot;
    /**
     * Holds the registered listener so removeListener gets the same object; a fresh
     * this::setRedDot may not match it.
     */
    private MsgRedDotHelper.RedDotListener setRedDot;

    public static MainMsgShareFragment_1 newInstance() {
        return new MainMsgShareFragment_1();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main_msg_share_1, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView(view);
    }

    private void initView(View view) {
        // Runs after ButterKnife.bind, so the dot fields are set before any callback reaches
        // setRedDot.
        MsgRedDotHelper.addListener(setRedDot = this::setRedDot);
    }

    @OnClick(R.id.v_device_share)
    public void onDeviceShareClick() {
        Intent intent = new Intent(getContext(), NewMsgActivity.class);
        intent.putExtra("intent_extra_share", 0);
        // The device entry sends 0 as "intent_extra_share", and the home entry sends 1.
        startActivity(intent);
    }

    @OnClick(R.id.v_home_share)
    public void onHomeShareClick() {
        Intent intent = new Intent(getContext(), NewMsgActivity.class);
        intent.putExtra("intent_extra_share", 1);
        startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Skips the call when the hint arrives before attach or after the activity is
            // destroyed.
            if (getActivity() != null && !getActivity().isDestroyed()) {
                MsgRedDotHelper.getMsgRedDot();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Dropped before super so no callback touches views being released.
        MsgRedDotHelper.removeListener(setRedDot);
        super.onDestroyView();
    }

    private void setRedDot(@NonNull MsgRedDotHelper.MsgRedDot statusData) {
        // True shows a dot and false sets it GONE. For example, hasShare false and hasHomeShare
        // true shows only the home dot.
        boolean hasShare = statusData.hasShare;
        boolean hasHomeShare = statusData.hasHomeShare;
        deviceRedDot.setVisibility(hasShare ? View.VISIBLE : View.GONE);
        homeRedDot.setVisibility(hasHomeShare ? View.VISIBLE : View.GONE);
    }
}
