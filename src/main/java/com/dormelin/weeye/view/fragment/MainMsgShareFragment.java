/*
 * Shows a message-share page with device-share and home-share entries, each with its own red dot,
 * plus a help icon. onViewCreated sets the help icon from the notification setting and registers
 * setRedDot with MsgRedDotHelper, and onDestroyView unregisters it. Becoming visible calls
 * MsgRedDotHelper.getMsgRedDot(), and tapping an entry opens NewMsgActivity.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.MsgRedDotHelper;
import com.dormelin.weeye.view.activity.message.NewMsgActivity;
import com.dormelin.weeye.view.pop.NotificationPermissionDialog;

public class MainMsgShareFragment extends BaseFragment {
    @BindView(R.id.v_red_dot_device)
    View deviceRedDot;
    @BindView(R.id.v_red_dot_home)
    View homeRedDot;
    /**
     * Keeps the exact object given to addListener, because each evaluation of this::setRedDot can
     * yield a new object and removeListener needs the registered one.
     */
    private MsgRedDotHelper.RedDotListener setRedDot;

    public static MainMsgShareFragment newInstance() {
        return new MainMsgShareFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main_msg_share, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView(view);
    }

    private void initView(View view) {
        // Checked only when the view is created, so turning notifications on in system settings
        // leaves the help icon shown until the view is rebuilt.
        if(!NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
            view.findViewById(R.id.iv_msg_help).setVisibility(View.VISIBLE);
        } else view.findViewById(R.id.iv_msg_help).setVisibility(View.GONE);
        // Registered after ButterKnife.bind in onCreateView, so a callback always finds both dot
        // views assigned.
        MsgRedDotHelper.addListener(setRedDot = this::setRedDot);
        if(CustomUiManager.isNoFamilyUI()){
            View v = view.findViewById(R.id.v_home_share);
            // The null check lets a layout without v_home_share skip hiding.
            if(v != null) v.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.v_device_share)
    public void onDeviceShareClick() {
        Intent intent = new Intent(getContext(), NewMsgActivity.class);
        // NewMsgActivity receives 0 from the device entry and 1 from the home entry.
        intent.putExtra("intent_extra_share", 0);
        startActivity(intent);
    }

    @OnClick(R.id.v_home_share)
    public void onHomeShareClick() {
        Intent intent = new Intent(getContext(), NewMsgActivity.class);
        intent.putExtra("intent_extra_share", 1);
        startActivity(intent);
    }

    @OnClick(R.id.iv_msg_help)
    public void onMsgHelpClick() {
        new NotificationPermissionDialog(getContext()).show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The hint can arrive while the fragment has no activity or its activity is destroyed,
            // and then the call is skipped.
            if (getActivity() != null && !getActivity().isDestroyed()) {
                MsgRedDotHelper.getMsgRedDot();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super, so the helper no longer reaches setRedDot once the views are
        // torn down.
        MsgRedDotHelper.removeListener(setRedDot);
        super.onDestroyView();
    }

    private void setRedDot(@NonNull MsgRedDotHelper.MsgRedDot statusData) {
        // Each flag drives its own dot. For example, hasShare true and hasHomeShare false shows
        // only the device dot, and GONE frees the hidden dot's space.
        boolean hasShare = statusData.hasShare;
        boolean hasHomeShare = statusData.hasHomeShare;
        deviceRedDot.setVisibility(hasShare ? View.VISIBLE : View.GONE);
        homeRedDot.setVisibility(hasHomeShare ? View.VISIBLE : View.GONE);
    }
}
