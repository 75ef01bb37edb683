/*
 * Builds the live-view control panel for a paired camera and routes its controls to the presenter
 * and to the host activity. onCreateView asks PlayControlViewUtil for the camera's control views,
 * reorders them, spreads them five to a page over a ViewPager with a page indicator, and binds
 * this fragment as their click target. The control callbacks check battery, device audio settings
 * or permissions, then call the presenter, call back into the host through
 * PairVideoPlayContract.View, or open a settings screen. The host enables or refreshes single
 * controls through the set...View methods, which find each control by string tag. The fragment
 * must be created through newInstance and attached to a host that implements the contract before
 * its views are built.
 */
package com.dormelin.weeye.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairAovVideoTypeView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairAutoCalibrateView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairCloseCamera;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairHandTrackView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairIntercomLargeView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairLightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairMicrophoneLargeView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairMotionAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPirAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPrefabricationPointView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPtzControlView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairQuickReplyView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairSMBVideoTypeView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairSirenView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairSoundTouchView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairTourView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PlayBackView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.SplitScreenView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.VoiceMailInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.PairVideoPlayContract;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;
import com.dormelin.weeye.view.activity.setting.DetectionSettingActivity;
import com.dormelin.weeye.view.activity.setting.LeaveMessageActivity;
import com.dormelin.weeye.view.activity.setting.MotionActivity;
import com.dormelin.weeye.view.activity.setting.PirActivity;
import com.dormelin.weeye.view.activity.setting.SoundSettingActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;
import com.dormelin.weeye.view.adapter.BellQuickReplyListAdapter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 配对产品控制界面Fragment
 */
public class PairLiveControlFragment extends BasePairControlFragmentNew {
    /**
     * Same string as Manifest.permission.RECORD_AUDIO; both intercom paths check it and request it
     * before any audio starts.
     */
    public final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    /**
     * Root of the inflated layout. initViewPager and initIndicatorView look up their children in
     * it, so they may run only after onCreateView has inflated it.
     */
    protected View fragmentView;
    /**
     * Injected by newInstance through setPresenter, not restored from arguments. initFeaturesView
     * is the only shown method that checks it for null; every other method assumes it is set.
     */
    protected PairVideoPlayPresenter presenter;
    /**
     * The host activity, cast in onAttach; host-facing actions such as playback, PTZ, tour, hand
     * tracking and the intercom views go through it.
     */
    private PairVideoPlayContract.View viewCallback;
    /**
     * Rebuilt on every call to setTwoWayIntercomDialog, so it always refers to the latest
     * voice-changer dialog.
     */
    private ButtomFullDialogView soundTouchDialogView;
    /**
     * Icons and labels of the three voice options. They are assigned only when
     * setTwoWayIntercomDialog inflates its layout, so selectSoundTouchUi must not run before that.
     */
    private ImageView mIvOriginalSound, mIvJokerSound, mIvUncleSound;
    private TextView mTvOriginalSound, mTvJokerSound, mTvUncleSound;
    /**
     * Value of the "type" argument, defaulting to 0 when absent.
     */
    protected int playMode;
    LinearLayout indicatorLayout;
    /**
     * One ImageView per page, created only when there is more than one page; onPageSelected
     * restyles them by position.
     */
    private ArrayList<ImageView> indicators = new ArrayList<>();
    /**
     * Voice type in use for intercom. It is seeded from the SoundTouchView control when the dialog
     * opens and changed only through changeSoundTouchType.
     */
    protected int currentSoundTouchType = 0;
    /**
     * True between onPause and onResume.
     */
    private boolean isPause;
    /**
     * Created on the first call to showBellVoiceListDialog and reused after that; the handler only
     * resets the adapter highlight once this exists.
     */
    private BottomDialogView soundListDialogView;
    private BellQuickReplyListAdapter bellQuickReplyListAdapter;
    /**
     * The callback-based Handler constructor binds to the Looper of the thread that constructs the
     * fragment. Message 1004 is sent with a delay after a voice mail is sent and re-enables
     * sending by clearing isBellVoicePlaying.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // voice mail playback finished
                case 1004:
                    // If the custom voice mail list has become empty by the time the message
                    // arrives, the playing flag is left unchanged.
                    if (!presenter.getCustomVoiceMailList().isEmpty()) {
                        isBellVoicePlaying = false;
                        if (soundListDialogView != null && bellQuickReplyListAdapter != null){
                            // Index -1 tells the adapter that no row is playing, which clears the
                            // highlighted row.
                            bellQuickReplyListAdapter.setIndex(-1,isBellVoicePlaying);
                        }
                    }
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });

    public void setPresenter(PairVideoPlayPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The presenter is passed by reference through the setter rather than through the Bundle. The
     * mode is stored as a Serializable Integer, which getInt in onCreateView reads back as an int.
     */
    public static PairLiveControlFragment newInstance(PairVideoPlayPresenter presenter, int type) {

        Bundle args = new Bundle();
        PairLiveControlFragment fragment = new PairLiveControlFragment();
        fragment.setPresenter(presenter);
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout params on the XML root are not resolved
        // against the container.
        fragmentView = inflater.inflate(R.layout.fragment_pair_control, null);
        // getArguments is expected to be non-null because newInstance always sets a Bundle.
        playMode = getArguments().getInt("type", 0);
        ButterKnife.bind(this, fragmentView);
        initView(inflater);
        return fragmentView;
    }

    private void initView(LayoutInflater inflater) {
        // The order matters: initFeaturesView fills views, initIndicatorView needs its final size
        // as the page count, and initViewPager attaches those pages.
        initFeaturesView(inflater);
        // views stays unassigned here when the presenter is null, because initFeaturesView returns
        // before creating the list.
        if(views!=null) {
            initIndicatorView(views.size());
        }
        initViewPager();
    }

    /**
     * 初始化功能
     *
     */
    private void initFeaturesView(LayoutInflater inflater) {
        if (presenter == null) return;
        // Builds the control list for this camera's capabilities and makes this fragment their
        // callback target, so the overridden callbacks below receive their clicks.
        featuresViews = PlayControlViewUtil.getPairLiveControlView(getContext(), presenter.getCameraInfo(), this);
        // The page list is reset before the empty check, so an empty control list yields zero
        // pages rather than stale ones.
        views = new ArrayList<>();
        if (featuresViews == null || featuresViews.size() == 0) return;
        // Number of empty slots the last page of five would have: 7 controls give 7 % 5 = 2, so 5
        // - 2 = 3; 10 controls give 0.
        int num = (featuresViews.size()) % 5 == 0 ? 0 : 5 - featuresViews.size()%(5);
        for (int i = 0;i<num;i++){
        }
        initFeaturesPage(inflater);
    }

    private void initFeaturesPage(LayoutInflater inflater) {
        // The loop keeps overwriting position, so when several microphone or intercom large views
        // exist, the last one found wins.
        int position = -1;
        for (int i = 0; i < featuresViews.size(); i++) {
            if (featuresViews.get(i) instanceof PairMicrophoneLargeView ||
                    featuresViews.get(i) instanceof PairIntercomLargeView) {
                position = i;
            }
        }
        // Moves the talk control into slot 2, the middle of a five-slot page. This needs at least
        // three entries. Example: [A,B,C,D,Mic] becomes [A,B,Mic,D,C].
        if (position != -1 && featuresViews.size() > 2) {
            Collections.swap(featuresViews, position, 2);
        }
        // With only three or four controls, a microphone large view in slot 2 is replaced by a new
        // NORMAL-style one built on item_pair_play_control. The old instance leaves featuresViews,
        // so later tag lookups reach the new one. An intercom large view in that slot is kept as
        // it is.
        if (featuresViews.size() > 2 && featuresViews.size() < 5 && featuresViews.get(2) instanceof PairMicrophoneLargeView) {
            PairMicrophoneLargeView microphoneLargeView = new PairMicrophoneLargeView(getContext(), BasePlayControlView.ViewStyle.NORMAL,
                    this, com.fenrofen.base.R.layout.item_pair_play_control, true);
            featuresViews.set(2, microphoneLargeView);

        }
        // Page count is size / 5 rounded up; dividing by 5.0 avoids integer truncation. 7 controls
        // give 2 pages, 5 give 1, and 11 give 3.
        int count = (int) Math.ceil(featuresViews.size() / 5.0);
        for (int i = 0; i < count; i++) {
            views.add(CustomUiManager.getPairFeatureView(getContext(), inflater));
        }
        for (int i = 0; i < featuresViews.size(); i++) {
            // Control i goes to page i / 5: indices 0–4 go to page 0 and 5–9 to page 1. The bound
            // check keeps the lookup within the pages built above.
            int index = i / 5;
            if (index < views.size()) {
                LinearLayout commonFeatures = views.get(index).findViewById(R.id.ll_common_features);
                BasePlayControlView featuresView = featuresViews.get(i);
                // Every control gets weight 1 and centre gravity, so the controls on a page share
                // ll_common_features equally; a page holding fewer than five spreads them wider.
                LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                        , LinearLayout.LayoutParams.MATCH_PARENT);
                linearParams1.gravity = Gravity.CENTER;
                linearParams1.weight = 1;
                featuresView.setLayoutParams(linearParams1);
                commonFeatures.addView(featuresView);
            }
        }
    }

    public void initViewPager() {
        // The adapter only attaches and detaches the pages built earlier; it never creates page
        // views itself, so controls keep their state while pages scroll.
        PagerAdapter mPagerAdapter = new PagerAdapter() {

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // destroyItem removes the page from the container, so a page that ViewPager drops
                // from its offscreen range can be added again here without already having a
                // parent.
                View mView = views.get(position);
                container.addView(mView);
                return mView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // The key returned by instantiateItem is the page view itself, so identity
                // comparison is enough.
                return view == o;
            }
        };
        ViewPager mViewPager = fragmentView.findViewById(R.id.vp_pair_control);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // A single indicator needs no switching. With no indicators at all, the loop below
                // does nothing.
                if (indicators.size() == 1) {
                    return;
                }
                for (int i = 0; i < indicators.size(); i++) {
                    // Each indicator is first marked selected and then reset to unselected unless
                    // it is the current page, which leaves exactly one highlighted.
                    indicators.get(i).setBackgroundResource(R.drawable.shape_indicator_control_selected);
                    if (position != i) {
                        indicators.get(i).setBackgroundResource(R.drawable.shape_indicator_control_unselected);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void initIndicatorView(int count) {
        indicatorLayout = fragmentView.findViewById(R.id.ll_indicator);
        // A single page shows no indicator and leaves indicators empty; a count of 0 creates none
        // through the loop.
        if (count == 1) {
            return;
        }
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            // The first indicator starts selected because ViewPager opens on page 0. All bars are
            // 16×3 dp, and the others get a 6 dp left margin as spacing.
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.shape_indicator_control_selected);
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                        , LinearLayout.LayoutParams.WRAP_CONTENT);
                linearParams.width = DisplayUtil.dip2px(getContext(), 16);
                linearParams.height = DisplayUtil.dip2px(getContext(), 3);
                imageView.setLayoutParams(linearParams);
            } else {
                imageView.setBackgroundResource(R.drawable.shape_indicator_control_unselected);
                LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                        , LinearLayout.LayoutParams.WRAP_CONTENT);
                linearParams1.width = DisplayUtil.dip2px(getContext(), 16);
                linearParams1.height = DisplayUtil.dip2px(getContext(), 3);
                linearParams1.setMargins(DisplayUtil.dip2px(getContext(), 6), 0, 0, 0);

                imageView.setLayoutParams(linearParams1);
            }
            // The indicator is recorded even when ll_indicator is missing, so onPageSelected can
            // still restyle it.
            indicators.add(imageView);
            if (indicatorLayout == null) continue;
            indicatorLayout.addView(imageView);
        }
    }


    @Override
    public void onAttach(Context context) {
        // The host must implement PairVideoPlayContract.View; otherwise attaching throws before
        // super.onAttach runs. Later calls to viewCallback depend on this cast.
        if (!(context instanceof PairVideoPlayContract.View)) {
            throw new RuntimeException(context.toString() + " must implement "
                    + "ABC_Listener");
        } else {
            viewCallback = (PairVideoPlayContract.View) context;
            super.onAttach(context);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        // Every resume reloads the voice mail list and puts all controls in their invalid state;
        // the host's set...View calls and activationCommonView enable them again.
        presenter.getVoiceMailList();
        invalidAllView();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void playBack() {
        super.playBack();
        if (viewCallback != null) {
            viewCallback.playBack();
        }
    }

    @Override
    public void showPtzControlView() {
        super.showPtzControlView();
        if (viewCallback != null) {
            viewCallback.showPtzControlView();
        }
    }


    /**
     * Behaviour depends on the number of custom voice mails. With none, a shared device shows a
     * toast and an owned device opens LeaveMessageActivity to record one. With exactly one, it is
     * sent directly. With more, the list dialog opens.
     */
    @Override
    public void quickReply() {
        ArrayList<VoiceMailInfo> allVoiceList = presenter.getCustomVoiceMailList();
        if (allVoiceList.isEmpty()){
            // The double-click guard keeps a quick double tap from showing the toast or opening
            // the activity twice.
            if (NoDoubleClickUtil.isDoubleClick()) return;
            if (presenter.getCameraInfo().isShare()) {
                ToastUtils.getInstance().showToast(getString(R.string.com_bell_quick_reply_is_null));
            }else {
                startActivity(LeaveMessageActivity.class);
            }
        }else if (allVoiceList.size() == 1){
            // While a reply is in progress, further taps are ignored until message 1004 clears the
            // flag after 1000 ms.
            if (isBellVoicePlaying){
                return;
            }
            isBellVoicePlaying = true;
            presenter.sendVoiceMail(allVoiceList.get(0));
            mHandler.sendEmptyMessageDelayed(1004,1000);
        }else {
            showBellVoiceListDialog();
        }
    }

    /**
     * The localized template is split on "%s". When it yields exactly two parts, the text is
     * rebuilt with "20%" inserted in a fixed highlight colour. Otherwise, the raw template is
     * shown, placeholder included. A template that ends with "%s" splits into one part, because
     * split drops trailing empty strings, so it also shows as plain text.
     */
    @Override
    public void showLowBattery() {
        super.showLowBattery();
        Logger.d("tttt----","lowbattery");
        String msg = getString(R.string.com_limit_battery_tips);
        CharSequence ms = msg;
        String[] str = msg.split("%s");
        if (str.length == 2) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            ms = spannableStringBuilder;
            setSpan(spannableStringBuilder, str[0]);
            setSpan(spannableStringBuilder, "20%", new ForegroundColorSpan(Color.parseColor("#FF945E")));
            setSpan(spannableStringBuilder, str[1]);
        }
        CommonUtils.showDialog(getContext(), ms, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, false);
    }

    /**
     * Appends value and applies every given span to exactly the appended range. For example,
     * builder "abc" plus "20%" gives start 3 and end 6. SPAN_EXCLUSIVE_EXCLUSIVE keeps later
     * appends outside the span. With no spans passed, the text is only appended.
     */
    private void setSpan(SpannableStringBuilder builder, String value, Object... what) {
        int start = builder.toString().length();
        int end = start + value.length();
        builder.append(value);
        for (Object action : what) {
            builder.setSpan(action, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Returns true only when the device audio check passes, the permission is already granted and
     * the intercom has started. When the permission is missing, a request is issued and false is
     * returned; the grant callback starts nothing, so the control has to be used again after
     * granting.
     */
    @Override
    public boolean startTwoWayIntercom() {
        if (setVoiceDialog()) {
            if (permissionIsGranted(RECORD_AUDIO)) {
                presenter.startTwoWayIntercom();
                viewCallback.setVoiceTalkView(true, true);
                return true;
            } else {
                requestPermission(new PermissionCallBack() {
                    @Override
                    public void permissionGranted() {
                    }

                    @Override
                    public void permissionDenied() {
                        CommonUtils.showToast(R.string.toast_need_permission);
                    }
                }, RECORD_AUDIO);
            }
        }
        return false;
    }

    @Override
    public void stopTwoWayIntercom() {
        super.stopTwoWayIntercom();
        // Only the presenter is stopped here; the host views are not updated, unlike in
        // stopOneWayIntercom.
        presenter.stopTwoWayIntercom();
    }

    /**
     * Uses the same device-audio and permission gate as two-way intercom, and also shows the
     * host's speed dialog before starting.
     */
    @Override
    public void startOneWayIntercom() {
        super.startOneWayIntercom();
        if (setVoiceDialog()) {
            if (permissionIsGranted(RECORD_AUDIO)) {
                viewCallback.showSpeedDialog(true);
                presenter.startOneWayIntercom();
                viewCallback.setVoiceTalkView(true, true);
            } else {
                requestPermission(new PermissionCallBack() {
                    @Override
                    public void permissionGranted() {
                    }

                    @Override
                    public void permissionDenied() {
                        CommonUtils.showToast(R.string.toast_need_permission);
                    }
                }, RECORD_AUDIO);
            }
        }
    }

    @Override
    public void stopOneWayIntercom() {
        super.stopOneWayIntercom();
        // This undoes startOneWayIntercom step by step: it hides the speed dialog, stops the
        // stream, and leaves the talk view active but not talking.
        viewCallback.showSpeedDialog(false);
        presenter.stopOneWayIntercom();
        viewCallback.setVoiceTalkView(true, false);
    }

    /**
     * Returns false and shows a dialog leading to SoundSettingActivity when getMen() is positive
     * but the cached microphone value is 0, or when getSen() is positive but the cached speaker
     * value is 0. If the cached params or the camera info are null, it returns true and talking is
     * allowed.
     */
    public boolean setVoiceDialog() {
        DeviceParams deviceParams = presenter.getCachedDeviceParams();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (deviceParams != null && cameraInfo != null &&
                ((cameraInfo.getMen() > 0 && deviceParams.getMicrophone() == 0) ||
                        (cameraInfo.getSen() > 0 && deviceParams.getSpeaker() == 0))) {
            CommonUtils.showDlg(presenter.getContext(), presenter.getContext().getString(R.string.alert_tips),
                    presenter.getContext().getString(R.string.alert_device_cant_speak),
                    presenter.getContext().getString(R.string.com_ok), (dialog, which) -> {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        Bundle mBundle = new Bundle();
                        intent.setClass(presenter.getContext(), SoundSettingActivity.class);
                        // The settings screen receives the camera info from FenrofenUser, not from
                        // the presenter.
                        mBundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                        intent.putExtras(mBundle);
                        presenter.getContext().startActivity(intent);
                    }, presenter.getContext().getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(),
                    false);
            return false;
        } else {
            return true;
        }

    }

    /**
     * Inflates a new dialog on every call. The current voice type is taken from the SoundTouchView
     * control when one exists; otherwise the previous currentSoundTouchType is kept. That type is
     * sent to the presenter as soon as the dialog opens, before the user picks anything.
     */
    @Override
    public void setTwoWayIntercomDialog() {
        super.setTwoWayIntercomDialog();
        PairSoundTouchView mSoundView = null;
        BasePlayControlView soundView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SoundTouchView");
        if (soundView instanceof PairSoundTouchView) {
            mSoundView = (PairSoundTouchView) soundView;
            currentSoundTouchType = mSoundView.getSoundType();
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pair_sound_touch, null);
        soundTouchDialogView = new ButtomFullDialogView(getContext(), view, false);
        RelativeLayout mRlTop = view.findViewById(R.id.rl_top);
        TextView mTvClose = view.findViewById(R.id.tv_close);
        LinearLayout mLlOriginalSound = view.findViewById(R.id.ll_original);
        mIvOriginalSound = view.findViewById(R.id.iv_original_sound);
        LinearLayout mLlJoker = view.findViewById(R.id.ll_joker);
        mIvJokerSound = view.findViewById(R.id.iv_joker_sound);
        LinearLayout mLUncle = view.findViewById(R.id.ll_uncle);
        mIvUncleSound = view.findViewById(R.id.iv_uncle_sound);
        mTvOriginalSound = view.findViewById(R.id.tv_original_sound);
        mTvJokerSound = view.findViewById(R.id.tv_joker_sound);
        mTvUncleSound = view.findViewById(R.id.tv_uncle_sound);

        // Runs only after all six option views above are bound; selectSoundTouchUi writes to each
        // of them.
        selectSoundTouchUi(currentSoundTouchType);
        presenter.setTwoWayIntercomParameter(currentSoundTouchType);
        // Tapping the top area or the close label dismisses the dialog without changing the voice
        // type.
        mRlTop.setOnClickListener(v -> {
            soundTouchDialogView.dismiss();
        });
        mTvClose.setOnClickListener(v -> {
            soundTouchDialogView.dismiss();
        });
        // A copy for the lambdas below; it is null when the camera has no SoundTouchView control,
        // and changeSoundTouchType allows for that.
        PairSoundTouchView finalSoundTouchView = mSoundView;
        // sound types: 0 original, 1 uncle, 2 joker
        mLlOriginalSound.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) return;
            // Picking the type already in use does nothing and leaves the dialog open.
            if (currentSoundTouchType != 0) {
                changeSoundTouchType(finalSoundTouchView,0);
                soundTouchDialogView.dismiss();
            }
        });
        mLlJoker.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) return;
            if (currentSoundTouchType != 2) {
                changeSoundTouchType(finalSoundTouchView,2);
                soundTouchDialogView.dismiss();
            }
        });
        mLUncle.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) return;
            if (currentSoundTouchType != 1) {
                changeSoundTouchType(finalSoundTouchView,1);
                soundTouchDialogView.dismiss();
            }
        });
        soundTouchDialogView.show();
    }

    /**
     * Updates in order: the field, the presenter's sound touch, the control's icon if present, the
     * intercom parameter, and the dialog highlight.
     */
    private void changeSoundTouchType(PairSoundTouchView finalSoundTouchView,int soundTouchType) {
        currentSoundTouchType = soundTouchType;
        presenter.setSoundTouch(currentSoundTouchType);
        if (finalSoundTouchView != null) {
            finalSoundTouchView.setSoundType(currentSoundTouchType);
        }
        presenter.setTwoWayIntercomParameter(currentSoundTouchType);
        selectSoundTouchUi(currentSoundTouchType);
    }

    /**
     * Only 0 and 2 have their own branches; 1 and any other value highlight the uncle option.
     */
    private void selectSoundTouchUi(int type) {
        if (type == 0) {
            mIvOriginalSound.setImageResource(R.drawable.ic_pair_original_sound_selected);
            mIvJokerSound.setImageResource(R.drawable.ic_pair_joker_unselected);
            mIvUncleSound.setImageResource(R.drawable.ic_pair_uncle_unselected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        } else if (type == 2) {
            mIvOriginalSound.setImageResource(R.drawable.ic_pair_original_sound_unselected);
            mIvJokerSound.setImageResource(R.drawable.ic_pair_joker_selected);
            mIvUncleSound.setImageResource(R.drawable.ic_pair_uncle_unselected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        } else {
            mIvOriginalSound.setImageResource(R.drawable.ic_pair_original_sound_unselected);
            mIvJokerSound.setImageResource(R.drawable.ic_pair_joker_unselected);
            mIvUncleSound.setImageResource(R.drawable.ic_pair_uncle_selected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.color_main));
        }

    }

    /**
     * The first call builds the dialog, the adapter and the click listener; later calls only
     * refresh the adapter data from the presenter.
     */
    public void showBellVoiceListDialog(){
        if (soundListDialogView == null) {
            View dlgView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_dialog_quick_reply_list, null, false);
            soundListDialogView = new BottomDialogView(getContext(), dlgView, true);

            RecyclerView voiceListView = dlgView.findViewById(R.id.rv_voice_list);
            TextView mTvCancel = dlgView.findViewById(R.id.tv_cancel);
            mTvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (soundListDialogView != null && soundListDialogView.isShowing()){
                        soundListDialogView.dismiss();
                    }
                }
            });
            bellQuickReplyListAdapter = new BellQuickReplyListAdapter(R.layout.item_quick_reply);
            voiceListView.setLayoutManager(new LinearLayoutManager(getContext()));
            voiceListView.setAdapter(bellQuickReplyListAdapter);
            bellQuickReplyListAdapter.setData(presenter.getCustomVoiceMailList());

            bellQuickReplyListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClick(final int index) {
                    // A tap while a voice mail is playing is ignored. Otherwise the row is
                    // highlighted and the mail is sent, and message 1004 after 10000 ms clears
                    // both the highlight and the flag.
                    if (isBellVoicePlaying){
                        return;
                    }
                    isBellVoicePlaying = true;
                    bellQuickReplyListAdapter.setIndex(index,isBellVoicePlaying);
                    // The index refers to the presenter's current list, which is the same list the
                    // adapter was last filled from.
                    presenter.sendVoiceMail(presenter.getCustomVoiceMailList().get(index));
                    mHandler.sendEmptyMessageDelayed(1004,10000);
                }
            });

        } else {
            if (bellQuickReplyListAdapter != null){
                bellQuickReplyListAdapter.setData(presenter.getCustomVoiceMailList());
            }
        }

        soundListDialogView.show();
    }

    /**
     * Shared by the single-reply path in quickReply, the list dialog and the handler; only message
     * 1004 sets it back to false.
     */
    private boolean isBellVoicePlaying = false;

    @Override
    public void setPatrol() {
        super.setPatrol();
        if (viewCallback != null) {
            viewCallback.showTourView();
        }
    }

    @Override
    public void setAutoCalibrate() {
        super.setAutoCalibrate();
        presenter.setAutoCalibrate();
    }

    @Override
    public void setHandTracking(boolean isOpen) {
        super.setHandTracking(isOpen);
        if (viewCallback != null) {
            viewCallback.showHandTrack(isOpen);
        }
    }

    @Override
    public void setAovVideoType(int aovVideoType) {
        super.setAovVideoType(aovVideoType);
        if (viewCallback != null) {
            viewCallback.changeAovVideoType(aovVideoType);
        }
    }

    @Override
    public void setSMBVideoType(int videoType) {
        super.setSMBVideoType(videoType);
        if (viewCallback != null) {
            viewCallback.changeSMBVideoType();
        }
    }

    @Override
    public void showPrefabricationPoint() {
        super.showPrefabricationPoint();
        if (viewCallback != null) {
            viewCallback.showPrefabricationPoint();
        }
    }

    /**
     * Does nothing if no CloseCamera control exists. When the camera is open, the common controls
     * are activated. When it is closed, all controls are invalidated and two-way intercom is
     * stopped before the control's check state is set.
     */
    public void setCloseCameraView(boolean isEnable, boolean isOpen) {
        BasePlayControlView closeCameraView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "CloseCamera");
        if (closeCameraView != null && closeCameraView instanceof PairCloseCamera) {
            if (isOpen) {
                activationCommonView();
            } else {
                invalidAllView();
                stopTwoWayIntercom();

            }
            ((PairCloseCamera) closeCameraView).showCheckView(isEnable, isOpen);
        }
    }

    /**
     * The voice changer is enabled or disabled together with the intercom control, so the voice
     * type can only be changed while talking is possible.
     */
    public void setVoiceTalkView(boolean isActivation,boolean isTalking) {
        BasePlayControlView bellView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (bellView != null && bellView instanceof PairMicrophoneLargeView) {
            ((PairMicrophoneLargeView) bellView).setTalk(isTalking);
            ((PairMicrophoneLargeView) bellView).setBellIntercomView(isActivation,isTalking);
        }
        BasePlayControlView voiceChangerView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SoundTouchView");
        if (voiceChangerView != null && voiceChangerView instanceof PairSoundTouchView) {
            ((PairSoundTouchView) voiceChangerView).setEnable(isActivation);
        }
    }

    /**
     * Like the setters below, this finds the control by tag and acts only if it has the expected
     * type; a camera without that control makes the call a no-op. Each tag must match the one
     * PlayControlViewUtil gives the control.
     */
    public void setPlayBackView(boolean enable) {
        BasePlayControlView playBackView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "play_back");
        if (playBackView != null && playBackView instanceof PlayBackView) {
            ((PlayBackView) playBackView).showCheckView(enable);
        }
    }


    public void setPtzControlView(boolean enable) {
        BasePlayControlView ptzControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PtzControlView");
        if (ptzControlView != null && ptzControlView instanceof PairPtzControlView) {
            ((PairPtzControlView) ptzControlView).showCheckView(enable);
        }
    }

    public void setQuickReply(boolean enable) {
        BasePlayControlView quickReply = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "quick_reply");
        if (quickReply != null && quickReply instanceof PairQuickReplyView) {
            ((PairQuickReplyView) quickReply).showCheckView(enable);
        }
    }

    public void setTourView(boolean enable) {
        BasePlayControlView tourView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "DegreeTour");
        if (tourView != null && tourView instanceof PairTourView) {
            ((PairTourView) tourView).setTourView(enable);
        }
    }

    public void setAutoCalibrateView(boolean enable) {
        BasePlayControlView autoCalibrateView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "AutoCalibrate");
        if (autoCalibrateView != null && autoCalibrateView instanceof PairAutoCalibrateView) {
            ((PairAutoCalibrateView) autoCalibrateView).showCheckView(enable);
        }
    }

    public void setHandTrackingView(boolean enable) {
        BasePlayControlView handTracking = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "HandTracking");
        if (handTracking != null && handTracking instanceof PairHandTrackView) {
            ((PairHandTrackView) handTracking).showCheckView(enable, false);
        }
    }

    public void setAovVideoTypeView(boolean enable) {
        BasePlayControlView aovVideoType = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "AOV_VIDEO_TYPE");
        if (aovVideoType != null && aovVideoType instanceof PairAovVideoTypeView) {
            ((PairAovVideoTypeView) aovVideoType).showCheckView(enable);
        }
    }

    public void setSMBVideoTypeView(boolean enable, int videoType, ArrayList<VideoTypeInfo> mVideoTypeLists) {
        BasePlayControlView smbVideoType = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "AOV_SMB_TYPE");
        // The option list is set before showCheckView, so the control has its video types when it
        // shows the selected one.
        if (smbVideoType != null && smbVideoType instanceof PairSMBVideoTypeView) {
            ((PairSMBVideoTypeView) smbVideoType).setVideoTypeLists(mVideoTypeLists);
            ((PairSMBVideoTypeView) smbVideoType).showCheckView(enable, videoType);
        }
    }

    public void setPresetPointView(boolean enable) {
        BasePlayControlView presetPointView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PairPrefabricationPoint");
        if (presetPointView != null && presetPointView instanceof PairPrefabricationPointView) {
            ((PairPrefabricationPointView) presetPointView).showCheckView(enable);
        }
    }

    public void setSplitScreenView(boolean enable) {
        BasePlayControlView splitScreenView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "split_screen");
        // The split-screen control also receives the presenter's current orientation.
        if (splitScreenView != null && splitScreenView instanceof SplitScreenView) {
            ((SplitScreenView) splitScreenView).showCheckView(enable, presenter.isVertical());
        }
    }

    public void setMotionView(boolean enable, boolean isOpen) {
        BasePlayControlView motionView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "MotionAlarmView");
        if (motionView != null && motionView instanceof PairMotionAlarmView) {
            ((PairMotionAlarmView) motionView).showCheckView(enable, isOpen);
        }
    }

    public void setPirAlarmView(boolean enable, boolean isOpen) {
        BasePlayControlView pirAlarmView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PirAlarmView");
        if (pirAlarmView != null && pirAlarmView instanceof PairPirAlarmView) {
            ((PairPirAlarmView) pirAlarmView).showCheckView(enable, isOpen);
        }
    }

    public void setLightSwitchView(boolean enable, boolean isOpen) {
        BasePlayControlView lightSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LightSwitchView");
        if (lightSwitchView != null && lightSwitchView instanceof PairLightSwitchView) {
            ((PairLightSwitchView) lightSwitchView).setLightSwitchView(enable, isOpen);
        }
    }

    public void setSirenEnable( boolean enable) {
        BasePlayControlView sirenView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SirenView");
        if (sirenView != null && sirenView instanceof PairSirenView) {
            ((PairSirenView) sirenView).setSirenView( enable);
        }
    }

    /**
     * Passes the remaining siren time to the siren control, which shows it.
     */
    public void startCloseSirenTimeView(int time) {
        BasePlayControlView sirenView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SirenView");
        if (sirenView != null && sirenView instanceof PairSirenView) {
            ((PairSirenView) sirenView).startShowSirenTimeView( time);
        }
    }

    /**
     * Sets the checked state of four controls at once: PTZ, light, preset point and hand tracking.
     * Each one is skipped if absent.
     */
    public void setLowBatteryAlarm(boolean enable) {
        BasePlayControlView ptzControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PtzControlView");
        if (ptzControlView != null && ptzControlView instanceof PairPtzControlView) {
            ((PairPtzControlView) ptzControlView).setChecked(enable);
        }
        BasePlayControlView lightSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LightSwitchView");
        if (lightSwitchView != null && lightSwitchView instanceof PairLightSwitchView) {
            ((PairLightSwitchView) lightSwitchView).setChecked(enable);
        }
        BasePlayControlView presetPointView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PairPrefabricationPoint");
        if (presetPointView != null && presetPointView instanceof PairPrefabricationPointView) {
            ((PairPrefabricationPointView) presetPointView).setChecked(enable);
        }
        BasePlayControlView handTracking = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "HandTracking");
        if (handTracking != null && handTracking instanceof PairHandTrackView) {
            ((PairHandTrackView) handTracking).setChecked(enable);
        }
    }

    @Override
    public void setMotionAlarm(boolean isOpen) {
        super.setMotionAlarm(isOpen);
        // A positive getIdt2() routes to DetectionSettingActivity; otherwise MotionActivity opens.
        // isOpen does not affect the routing.
        if (presenter.getCameraInfo().getIdt2() > 0) {
            toSmart();
        } else {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), MotionActivity.class);
                getActivity().startActivity(intent);
            }
        }
    }

    private void toSmart() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), DetectionSettingActivity.class);
            getActivity().startActivity(intent);

        }
    }

    @Override
    public void sendPirAlarmData(boolean isOpen) {
        super.sendPirAlarmData(isOpen);
        // Uses the same getIdt2() routing as setMotionAlarm, with PirActivity as the fallback.
        if (presenter.getCameraInfo().getIdt2() > 0) {
            toSmart();
        } else {
            startActivity(new Intent(getActivity(), PirActivity.class));
        }
    }

    @Override
    public boolean setFlightSwitch(boolean isOpen) {
        // Only turning the light on is checked against the battery, and only when cached params
        // exist, getChargeStatus() is above -1 and the device supports power display. For example,
        // 15% shows a toast and returns false, while 20% passes. Turning it off is always sent.
        if (isOpen) {
            DeviceParams data = presenter.getCachedDeviceParams();
            if (null != data && data.getChargeStatus() > -1 && FenrofenDeviceUtil.isSupportPowerShow(presenter.getCameraInfo(), data)) {
                if (data.getBatteryPercent() < 20) {
                    showToast(R.string.toast_light_lowpower);
                    return false;
                }
            }
        }
        presenter.setFlightSwitch(isOpen);
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops pending 1004 messages, so the handler cannot reach the presenter or the
            // adapter after the fragment is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void startSiren() {
        super.startSiren();
        // The presenter starts the siren only after the user confirms in the alarm dialog;
        // cancelling just closes it.
        CommonUtils.showAlarmDialog(getActivity(),
                getString(R.string.alert_siren_activate_title),
                getString(R.string.alert_siren_activate_warning),
                getString(R.string.alert_siren_activate), (dialog, which) -> {
                    presenter.startSiren();
                    dialog.dismiss();
                },
                getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                },
                true);
    }

    @Override
    public void onCloseSirenClick() {
        super.onCloseSirenClick();
        presenter.onCloseSirenClick();
    }

    @Override
    public void closeCamera(boolean isOpen) {
        super.closeCamera(isOpen);
        presenter.setCloseCamera(isOpen);
    }

    @Override
    public void onPictureVideoViewClick() {
        super.onPictureVideoViewClick();
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ScreenShotsActivity.class);
            Bundle bundle = new Bundle();
            // ScreenShotsActivity receives the device ID under the "deviceID" key.
            bundle.putString("deviceID", presenter.getCameraInfo().getDeviceID());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void activationCommonView() {
        // Two passes over the same list: first the generic activation, then the pair-specific one.
        PlayControlViewUtil.activationCommonView(featuresViews, presenter.getCameraInfo());
        PlayControlViewUtil.activationPairCommonView(featuresViews, presenter.getCameraInfo());
    }

    @Override
    public void invalidAllView() {
        // After the generic invalidation, each known control type gets its own invalidate2 reset.
        // The picture/video control is activated instead, so it stays usable while the others are
        // disabled.
        PlayControlViewUtil.invalidAllView(featuresViews);
        for (BasePlayControlView view : featuresViews) {
            if (view instanceof PlayBackView) {
                ((PlayBackView) view).invalidate2();
            }
            if (view instanceof PairPtzControlView) {
                ((PairPtzControlView) view).invalidate2();
            }
            if (view instanceof PairQuickReplyView) {
                ((PairQuickReplyView) view).invalidate2();
            }
            if (view instanceof PairMicrophoneLargeView) {
                ((PairMicrophoneLargeView) view).invalidate2();
            }
            if (view instanceof PairSoundTouchView) {
                ((PairSoundTouchView) view).invalidate2();
            }
            if (view instanceof PairTourView) {
                ((PairTourView) view).invalidate2();
            }
            if (view instanceof PairAutoCalibrateView) {
                ((PairAutoCalibrateView) view).invalidate2();
            }
            if (view instanceof PairHandTrackView) {
                ((PairHandTrackView) view).invalidate2();
            }
            if (view instanceof PairAovVideoTypeView) {
                ((PairAovVideoTypeView) view).invalidate2();
            }
            if (view instanceof PairSMBVideoTypeView) {
                ((PairSMBVideoTypeView) view).invalidate2();
            }
            if (view instanceof PairPrefabricationPointView) {
                ((PairPrefabricationPointView) view).invalidate2();
            }
            if (view instanceof SplitScreenView) {
                ((SplitScreenView) view).invalidate2(presenter.isVertical());
            }
            if (view instanceof PairCloseCamera) {
                ((PairCloseCamera) view).invalidate2();
            }
            if (view instanceof PairLightSwitchView) {
                ((PairLightSwitchView) view).invalidate2();
            }
            if (view instanceof PairMotionAlarmView) {
                ((PairMotionAlarmView) view).invalidate2();
            }
            if (view instanceof PairPirAlarmView) {
                ((PairPirAlarmView) view).invalidate2();
            }
            if (view instanceof PairPictureVideoView) {
                ((PairPictureVideoView) view).activationView();
            }
            if (view instanceof PairSirenView) {
                ((PairSirenView) view).invalidate2();
            }
        }
    }

    /**
     * Does nothing here; controls are enabled through activationCommonView and the individual
     * set...View methods.
     */
    @Override
    public void activationAllView() {
    }

}
