/*
 * Shows the account screen: a header with avatar, nickname and account, switches for push sound
 * and hardware decoding, and rows that each open another activity. Views are bound with
 * ButterKnife and the presenter is injected by Dagger in onCreateView, so both exist before
 * onActivityCreated has the presenter load data and then configures the views. The presenter fills
 * the header back through the AccountContract.View methods. Photo and nickname are reloaded on
 * every resume and after the profile screen returns with request code 68. A switch change goes to
 * the presenter or to stored preferences, in some cases only after a confirmation dialog.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigman.wmzx.customcardview.library.CardView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.widget.SwitchButton;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.PetInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.user.DaggerAccountComponent;
import com.dormelin.weeye.di.modules.user.AccountModule;
import com.dormelin.weeye.presenter.user.AccountContract;
import com.dormelin.weeye.presenter.user.AccountPresenter;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.debug.TestActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceShareActivity;
import com.dormelin.weeye.view.activity.user.AboutActivity;
import com.dormelin.weeye.view.activity.user.AccountMoreActivity;
import com.dormelin.weeye.view.activity.user.FeedbackActivity;
import com.dormelin.weeye.view.activity.user.MyInformationActivity;
import com.dormelin.weeye.view.activity.user.MyQRCodeActivity;
import com.dormelin.weeye.view.activity.user.OnlineHelpSelectActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;
import com.dormelin.weeye.view.activity.user.SettingActivity;
import com.dormelin.weeye.view.activity.user.UserPolicyActivity;
import com.test.ChangeLanguageActivity;
import com.test.TestNetWorkActivity;

import java.util.List;

import javax.inject.Inject;

public class AccountFragmentRD extends BaseFragment implements AccountContract.View {

    private static final String TAG = "AccountFragmentRD";
    
    /**
     * Root view inflated in onCreateView and null until then, which is why setUserVisibleHint
     * checks it: visibility hints can arrive before the view exists.
     */
    private View fragmentView;

    @BindView(R.id.simple_drawee_view_head)
    SimpleDraweeView simpleDraweeViewHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.switch_push_sound)
    SwitchButton switchPushSound;
    @BindView(R.id.switch_hardware_acceleration)
    SwitchButton switchHardwareAcceleration;
    @BindView(R.id.data_migration_layout)
    LinearLayout dataMigrationLayout;
    @BindView(R.id.line_above_data_migration_layout)
    TextView aboveDataMigrationLine;
    @BindView(R.id.test_network)
    LinearLayout layoutTestNetwork;
    @BindView(R.id.line_test_network)
    TextView lineTestNetwork;
    @BindView(R.id.about_layout)
    LinearLayout aboutLayout;
    @BindView(R.id.divider_about)
    View dividerAbout;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.faq_layout)
    CardView helpLayout;
    @BindView(R.id.policy)
    LinearLayout policyLayout;
    @BindView(R.id.divider_policy)
    View dividerPolicy;
    @BindView(R.id.feedback_layout)
    LinearLayout feedbackLayout;
    @BindView(R.id.change_language)
    LinearLayout changeLangeuageLayout;
    @BindView(R.id.iv_update_dot)
    ImageView ivUpdateDot;
    /**
     * Assigned by the Dagger component in onCreateView, so it must not be used before that call.
     */
    @Inject
    AccountPresenter presenter;

    /**
     * Puts the user into the arguments bundle under the key "userInfo", where it stays with the
     * fragment when the system re-creates it from its arguments.
     */
    public static Fragment newInstance(UserInfo userInfo) {
        AccountFragmentRD accountFragment = new AccountFragmentRD();
        Bundle bundle = new Bundle();
        bundle.putParcelable("userInfo", userInfo);
        accountFragment.setArguments(bundle);
        return accountFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        fragmentView = inflater.inflate(R.layout.fragment_account_rd, null);
        ButterKnife.bind(this, fragmentView);
        // Injection runs after binding, and the module receives this fragment as the contract view
        // the presenter reports to.
        DaggerAccountComponent.builder().accountModule(new AccountModule(this)).build().inject(this);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is initialised before the views are configured and before any switch
        // listener can call it.
        presenter.initData(getActivity(), savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume so a photo or nickname changed on another screen shows when the
        // user comes back.
        presenter.initProfilePhoto();
        presenter.initNickname();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The online help row and its divider are only ever revealed here, never hidden, and only
        // when the SDK's supportClient equals 1. The null check skips hints that arrive before the
        // view is inflated.
        if(isVisibleToUser && fragmentView != null) {
            if(FenrofenSmartSdk.supportClient == 1){
                fragmentView.findViewById(R.id.online_help_layout).setVisibility(View.VISIBLE);
                fragmentView.findViewById(R.id.line_online_help).setVisibility(View.VISIBLE);
            }
        }

    }

    public void initView(){
        initPushSoundSwitch();
        initHardwareSwitch();
        initDataMigrationLayout();
        initAboutLayout();
        initAppVersionLayout();
        // The debug button starts hidden, but its listener is still attached and opens
        // TestActivity if the button is ever shown.
        fragmentView.findViewById(R.id.btn_test).setVisibility(View.GONE);
        fragmentView.findViewById(R.id.btn_test).setOnClickListener(v->{
            startActivity(new Intent(getActivity(), TestActivity.class));
        });
        helpLayout.setVisibility(View.VISIBLE);
        // Repeats the check from setUserVisibleHint, because a hint set to true before the view
        // existed was skipped there and would not otherwise reveal the row.
        if(getUserVisibleHint() && FenrofenSmartSdk.supportClient == 1){
            fragmentView.findViewById(R.id.online_help_layout).setVisibility(View.VISIBLE);
            fragmentView.findViewById(R.id.line_online_help).setVisibility(View.VISIBLE);
        }
        // Has to run last, once every row in the group has its final visibility.
        isGroupVisible();
    }

    /**
     * Hides the group2 container unless at least one of its non-TextView children is visible.
     * TextView children, such as the divider lines, are ignored, so visible dividers alone never
     * keep the group showing. Example: children [TextView visible, LinearLayout GONE] leave the
     * group GONE; a single VISIBLE LinearLayout shows it and ends the loop.
     */
    private void isGroupVisible() {
        LinearLayout group2 = (LinearLayout)fragmentView.findViewById(R.id.group2);
        group2.setVisibility(View.GONE);
        for(int i = 0; i<group2.getChildCount(); i++){
            if(!(group2.getChildAt(i) instanceof TextView)){
                if(group2.getChildAt(i).getVisibility() == View.VISIBLE){
                    group2.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    private void initPushSoundSwitch() {

        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null) {
            // A sound flag of "0" means push sound is on and shows the switch checked; any other
            // value shows it off.
            setSwitch(switchPushSound, userInfo.getSoundFlag().equals("0"));
        }

        switchPushSound.setOnCheckedChangeListener((compoundButton, isPushSoundOn) -> {

            // Changes made while the switch is disabled are ignored, which lets code set its state
            // without triggering presenter calls.
            if(switchPushSound.isEnabled()){

                if (isPushSoundOn) {
                    // Turning sound on is applied at once with value 0; turning it off first needs
                    // confirmation in the dialog.
                    presenter.setPushSound(0);
                }else{
                    showPushSoundDialog();
                }

            }

        });
    }

    private void showPushSoundDialog(){

        // The dialog needs a host activity, so nothing is shown once the fragment is detached.
        if(getActivity() == null){
            return;
        }

        CommonUtils.showDlg(getActivity(), getString(R.string.alert_tips), getString(R.string.device_setting_no_disturb),
                getString(R.string.com_ok), (dialog, which) -> {

                    dialog.dismiss();
                    // Confirming stores 1, the off value, matching initPushSoundSwitch, where only
                    // "0" counts as on.
                    presenter.setPushSound(1);

                },getString(R.string.com_cancel),(dialog, which) -> {

                    dialog.dismiss();
                    // Cancelling puts the switch back to on, the state the user tried to leave.
                    setSwitch(switchPushSound, true);

                },false);
    }

    private void initHardwareSwitch() {

        // The stored hard-decoding flag defaults to false. Disabling the switch around setChecked
        // means the enabled check in the listener ignores this programmatic change.
        switchHardwareAcceleration.setEnabled(false);
        switchHardwareAcceleration.setChecked(PreferenceUtils.getInstance().init(getActivity()).getHardDecoding(false));
        switchHardwareAcceleration.setEnabled(true);


        switchHardwareAcceleration.setOnCheckedChangeListener((compoundButton, isHardwareOn) -> {
            // Only user toggles get past this check; programmatic resets, as in the cancel branch,
            // run while the switch is disabled.
            if(compoundButton.isEnabled()){

                if (isHardwareOn) {
                    // Enabling needs confirmation, and the preference is written only when OK is
                    // pressed. Disabling, in the else branch, is written at once.
                    CommonUtils.showDlg(getActivity(), getString(R.string.device_open_hardware_acceleration),
                            getString(R.string.device_hardware_acceleration_tips),
                            getString(R.string.com_ok), (dialog, which) -> {
                                dialog.dismiss();
                                PreferenceUtils.getInstance().init(getActivity()).setHardDecoding(true);
                                showToast(R.string.toast_set_success);
                            },getString(R.string.com_cancel), (dialog, which) -> {
                                dialog.dismiss();
                                // disabled so that resetting the switch does not run the listener
                                switchHardwareAcceleration.setEnabled(false);
                                switchHardwareAcceleration.setChecked(false);
                                switchHardwareAcceleration.setEnabled(true);
                            },false);

                } else {
                    PreferenceUtils.getInstance().init(getActivity()).setHardDecoding(false);
                    showToast(R.string.toast_set_success);
                }

            }
        });
    }

    private void initDataMigrationLayout() {

        // The migration row and its divider appear only when Preference.MIGRATE is set; otherwise
        // they keep their layout visibility.
        if (Preference.MIGRATE) {
            dataMigrationLayout.setVisibility(View.VISIBLE);
            aboveDataMigrationLine.setVisibility(View.VISIBLE);
        }

    }

    private void initAboutLayout() {
        dividerAbout.setVisibility(View.GONE);
        aboutLayout.setVisibility(View.GONE);
        aboutLayout.setVisibility(View.GONE);
    }

    private void initAppVersionLayout() {
        // Shows the update dot when the stored latest version ID is greater than the installed
        // version code. Example: 105 against 104 shows it, while 104 against 104 leaves the dot at
        // its layout default.
        if (Preference.getPreference().getmVersionInfo() != null
                && Preference.getPreference().getmVersionInfo().getVersionID() > CommonUtils.getVersionCode(getActivity())) {
            ivUpdateDot.setVisibility(View.VISIBLE);
        }
        tvVersion.setText(CommonUtils.getVersion(getActivity()));
    }


    @Override
    public void setProfilePhoto(String profileUrl) {
        // The avatar is drawn as a circle, and the personalhead drawable, stretched with FIT_XY,
        // replaces it when loading fails.
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true); // 圆形
        simpleDraweeViewHead.getHierarchy().setRoundingParams(roundingParams);
        simpleDraweeViewHead.getHierarchy().setFailureImage(R.drawable.personalhead, ScalingUtils.ScaleType.FIT_XY);
        Uri uri = Uri.parse(profileUrl);
        simpleDraweeViewHead.setImageURI(uri);
    }

    public void showFeedbackRedDot(boolean showRedDot) {
    }

    @Override
    public void setPetInfo(List<PetInfo> petInfo) {
        // This version of the Me tab has no pet list.
    }

    @Override
    public void setUserAccount(String account) {
        // The account is shown after the literal prefix "Class ID:", with no space in between.
        tvAccount.setText("Class ID:" + account);
    }

    @Override
    public void setNickname(String nickname) {
        tvNickname.setText(nickname);
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void dismissLoading() {
        stopProgressDialog();
    }

    /**
     * Loads the image through Fresco with an iterative box blur of 3 iterations and radius 15.
     * Passing the old controller lets Fresco reuse it. Any exception is printed and swallowed,
     * leaving the view as it was.
     */
    private void showUrlBlur(SimpleDraweeView draweeView, Uri url) {
        try {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(url)
                    .setPostprocessor(new IterativeBoxBlurPostProcessor(3, 15)).build();
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                    .setOldController(draweeView.getController());
            controllerBuilder.setImageRequest(imageRequest);
            DraweeController controller = controllerBuilder.build();
            draweeView.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 68 is the request code used when opening MyInformationActivity. Photo and nickname are
        // reloaded whatever the result code, so a cancelled edit also triggers a reload.
        if(requestCode == 68){
            presenter.initProfilePhoto();
            presenter.initNickname();
        }

    }

    /**
     * A single handler serves every listed row, and each id is matched to its destination in the
     * switch below.
     */
    @OnClick({R.id.user_information_layout, R.id.about_layout, R.id.test_network,
            R.id.policy, R.id.feedback_layout, R.id.change_language, R.id.setting
            , R.id.more_layout, R.id.faq_layout, R.id.iv_my_qr_code, R.id.screen_shot_layout, R.id.device_share_layout, R.id.online_help_layout})
    public void onViewClicked(View view) {

        FragmentActivity activity = getActivity();

        switch (view.getId()) {
            case R.id.user_information_layout:
                Intent userInfoIntent = new Intent();
                userInfoIntent.setClass(activity, MyInformationActivity.class);
                startActivityForResult(userInfoIntent, 68);
                break;
            case R.id.about_layout:
                Intent intent = new Intent();
                intent.setClass(activity, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.test_network:
                startActivity(new Intent(activity, TestNetWorkActivity.class));
                break;
            case R.id.policy:{
                String langType = CommonUtils.getLangType(getActivity());
                // When FUC_OPEN_PRIVACY_POLICY is 0, the English privacy page always opens in a
                // web view. Otherwise a "zh" language type opens UserPolicyActivity, and any other
                // language opens the same English page.
                if(CommonFunction.FUC_OPEN_PRIVACY_POLICY == 0){
                    CommonWebViewActivity.createWebView(getActivity(), "protocol_EN.html",getActivity().getResources().getString(R.string.user_register_privacy_agreement), 0);
                }else{
                    if (langType.equals("zh")) {
                        startActivity(UserPolicyActivity.class);
                    } else {
                        CommonWebViewActivity.createWebView(getActivity(), "protocol_EN.html",getActivity().getResources().getString(R.string.user_register_privacy_agreement), 0);
                    }
                }
                break;
            }
            case R.id.faq_layout:
                String langType = CommonUtils.getLangType(activity);
                // The FAQ opens in a web view with mode 1 and the current language type, so the
                // page can match the app language.
                CommonWebViewActivity.createWebView(activity, getString(R.string.user_faq), 1,langType);
                break;
            case R.id.feedback_layout:
                startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            case R.id.change_language:
                startActivity(new Intent(activity, ChangeLanguageActivity.class));
                break;
            case R.id.setting:
                startActivity(new Intent(activity, SettingActivity.class));
                break;
            case R.id.more_layout:
                startActivity(new Intent(activity, AccountMoreActivity.class));
                break;
            case R.id.screen_shot_layout:
                startActivity(new Intent(activity, ScreenShotsActivity.class));
                break;
            case R.id.iv_my_qr_code:{
                Intent myQRCodeIntent = new Intent();
                myQRCodeIntent.setClass(activity, MyQRCodeActivity.class);
                startActivity(myQRCodeIntent);
                break;
            }
            case R.id.device_share_layout:
                startActivity(new Intent(activity, DeviceShareActivity.class));
                break;
            case R.id.online_help_layout:
                startActivity(new Intent(activity, OnlineHelpSelectActivity.class));
                break;
        }

    }


}
