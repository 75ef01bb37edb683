/*
 * The tool strip for the paired live view, with a portrait row and a landscape bar whose buttons
 * mirror each other. onAttach takes the play presenter from the view contract, and onCreateView
 * then binds the views and reads the saved stream ID and the camera's stream-type list. Clicks go
 * through OnClickView either to the presenter or back to the view contract, and every click ends
 * with a call to autoHideToolView. Sound and recording state live in the image views' tags, and
 * low battery keeps both record buttons disabled whatever setToolButtonEnable is asked to do.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.PairVideoPlayContract;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tool bar of the paired live screen (portrait row and landscape bar): sound, snapshot, record,
 * stream type, split screen, PTZ and picture-in-picture.
 */
public class PairPreviewToolFragment extends BasePairToolFragment<PairVideoPlayPresenter, PairVideoPlayContract.View> {

    @BindView(R.id.ll_tool_portrait)
    LinearLayout mToolPortrait;
    @BindView(R.id.ll_tool_land)
    ConstraintLayout mToolLand;
    @BindView(R.id.iv_full_screen)
    ImageView mFullScreenBtn;
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    @BindView(R.id.tv_voice)
    TextView tv_voice;
    @BindView(R.id.iv_voice_l)
    ImageView iv_voice_l;
    @BindView(R.id.iv_record_l)
    ImageView iv_record_l;
    @BindView(R.id.iv_record)
    ImageView iv_record;
    @BindView(R.id.iv_intercom_l)
    ImageView iv_intercom_l;
    @BindView(R.id.iv_mode)
    ImageView modeView;
    @BindView(R.id.ll_tool_portrait_des)
    View ll_tool_portrait_des;
    @BindView(R.id.iv_mode_l)
    ImageView modeViewL;
    @BindView(R.id.iv_split_l)
    ImageView iv_split_l;
    @BindView(R.id.iv_ptz_l)
    ImageView iv_ptz_l;
    @BindView(R.id.tv_pip_switch)
    ImageView tv_pip_switch;
    @BindView(R.id.iv_snap)
    ImageView iv_snap;
    @BindView(R.id.iv_snap_l)
    ImageView iv_snap_l;
    @BindView(R.id.iv_more_tool)
    ImageView iv_more_tool;

    /**
     * The current stream ID kept as a string; it is "1" until initData reads the saved value, and
     * getCurVideoId parses it.
     */
    public String mVideoType = "1";
    public ArrayList<VideoTypeInfo> mVideoTypeLists = new ArrayList<>();
    private List<PrefabricationPointBean> pointList = new ArrayList<>();
    /**
     * While true, both record buttons stay disabled even when the other tools are enabled.
     */
    private boolean lowBatteryAlarm = false;
    /**
     * A local flag flipped on each tap and passed to pipSwitch; it is never read back from the
     * screen.
     */
    private boolean isPip = false;

    public static PairPreviewToolFragment newInstance() {
        return new PairPreviewToolFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_tools_preview_pair, container, false);
        ButterKnife.bind(this, inflate);
        // initData needs the bound views and the presenter from onAttach, which has already run by
        // this point.
        initData();
        return inflate;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // getViewContract must already work at attach time; the presenter it returns serves every
        // later click.
        setPlayPresenter(getViewContract().getPresenter());
    }

    private void initData() {
        if (getActivity() != null && getPlayPresenter() != null) {
            SharedPreferences share = getActivity().getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
            // The saved stream ID comes back as a number and is kept as a string.
            mVideoType = CommonUtils.getCurrentStreamId(share, getPlayPresenter().getCameraInfo()) + "";
            mVideoTypeLists = CommonUtils.getVideoTypeList(getActivity(), getPlayPresenter().getCameraInfo());
        }
        // With no presenter, sound shows as off.
        setVoiceView(getPlayPresenter() != null && getPlayPresenter().isEnableSound());
        showRecordView(true, false);
        // Tools start disabled and half-transparent; activationView or setCloseCameraView turns
        // them on.
        setToolButtonEnable(false);
    }

    public void OnClickView(View view) {
        int id = view.getId();
        if (id == R.id.iv_full_screen) {
            getViewContract().onChangeScreen();
        } else if (id == R.id.iv_voice || id == R.id.iv_voice_l) {
            onVoiceClick();
        } else if (id == R.id.iv_record || id == R.id.iv_record_l) {
            // The record tag decides whether this is a start or a stop; showRecordView keeps that
            // tag current.
            if (isRecording()) {
                getPlayPresenter().stopRecordVideo(getCurVideoId());
            } else {
                getPlayPresenter().startRecordVideo(getCurVideoId());
            }
        } else if (id == R.id.iv_mode || id == R.id.iv_mode_l) {
            onShowVideoTypePopClick(id == R.id.iv_mode ? 0 : 1);
        } else if (id == R.id.iv_split_l) {
            // Asks for the opposite of the presenter's current vertical state.
            getViewContract().splitScreen(!getPlayPresenter().isVertical());
        } else if (id == R.id.iv_ptz_l) {
            // The PTZ button's selected state is the toggle, and ptzControl flips it.
            ptzControl(!iv_ptz_l.isSelected());
        } else if (id == R.id.tv_pip_switch) {
            isPip = !isPip;
            getViewContract().pipSwitch(isPip);
        } else if (id == R.id.iv_snap || id == R.id.iv_snap_l) {
            getPlayPresenter().startScreenshot(getCurVideoId());
        } else if (id == R.id.iv_more_tool) {
            ll_tool_portrait_des.setVisibility(ll_tool_portrait_des.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // Runs for every click, including IDs that matched no branch.
        getViewContract().autoHideToolView();
    }

    /**
     * Switches to the stream type after the current one in the list.
     */
    public void onShowVideoTypePopClick(int position) {
        if (mVideoTypeLists == null || mVideoTypeLists.isEmpty()) return;
        // Starts at 0, so a current ID that is not in the list falls back to the first stream.
        int index = 0;
        for (int i = 0; i < mVideoTypeLists.size(); i++) {
            if (String.valueOf(mVideoTypeLists.get(i).getStreamId()).equals(mVideoType)) {
                // Wraps around: with streams [1, 2] and current "2", i is 1 and (1+1)%2 is 0, so
                // stream 1 comes next.
                index = (i + 1) % mVideoTypeLists.size();
                break;
            }
        }
        mVideoType = String.valueOf(mVideoTypeLists.get(index).getStreamId());
        getViewContract().changePreviewVideo(getCurVideoId());
    }

    public void ptzControl(boolean show) {
        // Passing false only clears the selected state; no PTZ view is hidden from here.
        iv_ptz_l.setSelected(show);
        if (show) {
            getViewContract().showPtzControlView();
        }
    }

    public void setData(List<PrefabricationPointBean> list) {
        pointList = list;
    }

    public void setLowBatteryAlarm(boolean lowBatteryAlarm) {
        this.lowBatteryAlarm = lowBatteryAlarm;
        // Record follows the snap button's enabled state, so it turns on only when the tools are
        // on and the battery is not low.
        iv_record.setEnabled(!lowBatteryAlarm && iv_snap.isEnabled());
        iv_record_l.setEnabled(!lowBatteryAlarm && iv_snap_l.isEnabled());
    }

    public void setSplitScreenView(boolean isEnable) {
        iv_split_l.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    public void setCloseCameraView(boolean isEnable, boolean isOpen) {
        // The tools are enabled only when both flags are true.
        setToolButtonEnable(isEnable && isOpen);
    }

    @Override
    public void dealToolsView(int orientation) {
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            // In landscape each call toggles the bar, and the contract is told whether the bar is
            // now hidden.
            mToolLand.setVisibility(mToolLand.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            getViewContract().hideLandToolBar(mToolLand.getVisibility() != View.VISIBLE);
            mToolPortrait.setVisibility(View.GONE);
        } else {
            mToolPortrait.setVisibility(View.VISIBLE);
            mToolLand.setVisibility(View.GONE);
        }
        // autoHideToolView is called only when the landscape bar ends up visible.
        if (mToolLand.getVisibility() == View.VISIBLE) {
            getViewContract().autoHideToolView();
        }
    }

    @Override
    public void onVoiceClick() {
        // A missing tag reads as off, so the first tap turns sound on.
        boolean enableSound = iv_voice.getTag() != null && (boolean) iv_voice.getTag();
        setVoiceView(!enableSound);
        getPlayPresenter().setEnableSound(!enableSound);
    }

    private void setVoiceView(boolean enable) {
        iv_voice.setImageResource(enable ? R.drawable.ic_btn_voice_open : R.drawable.ic_btn_voice_close);
        iv_voice_l.setImageResource(enable ? R.drawable.ic_btn_voice_open : R.drawable.ic_btn_voice_close);
        // Both icons carry the same tag, but only iv_voice's tag is read.
        iv_voice.setTag(enable);
        iv_voice_l.setTag(enable);
    }

    @Override
    public void hideToolView() {
        mToolLand.setVisibility(View.GONE);
    }

    @Override
    public void setVoiceTalkView(boolean isEnable, boolean isOpen) {
        iv_intercom_l.setEnabled(isEnable);
        // The intercom button's selected state shows that talk is open; enabled shows that it can
        // be used.
        iv_intercom_l.setSelected(isOpen);
    }

    @Override
    public boolean isRecording() {
        // A missing tag means not recording.
        return iv_record.getTag() != null && (boolean) iv_record.getTag();
    }

    @Override
    public int getCurVideoId() {
        return AppUtil.toInt(mVideoType);
    }

    @Override
    public void activationView() {
        setToolButtonEnable(true);
    }

    @Override
    public void showRecordView(boolean isEnable, boolean isRecord) {
        // The tag stores isRecord even when isEnable is false, so isRecording can return true
        // while the white icon shows.
        iv_record.setTag(isRecord);
        int res = isEnable && isRecord ? R.drawable.ic_btn_record_red : R.drawable.ic_btn_record_white;
        iv_record.setImageResource(res);
        iv_record_l.setImageResource(res);
    }

    private void setToolButtonEnable(boolean enable) {
        // The same eight buttons cover both orientations; the split, PTZ, intercom and pip buttons
        // are not touched here.
        View[] views = {iv_voice, iv_voice_l, iv_snap, iv_snap_l, iv_record, iv_record_l, modeView, modeViewL};
        for (View v : views) {
            v.setEnabled(enable);
            v.setAlpha(enable ? 1.0f : 0.5f);
        }
        // Runs after the loop, so low battery overrides an enable of true.
        if (lowBatteryAlarm) {
            iv_record.setEnabled(false);
            iv_record_l.setEnabled(false);
        }
    }
}
