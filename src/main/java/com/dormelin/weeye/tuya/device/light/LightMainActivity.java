/*
 * Drives the control screen for one light from the state published by LightDeviceViewModel. The
 * view model's live data sets three things: open or closed picks between the mode tabs with their
 * content area and a lone switch view, online shows or hides an offline overlay, and the current
 * mode swaps the fragment in the content area. Taps go through onClick, which opens other screens,
 * swaps fragments or asks the view model to toggle power. The device reaches this screen, and the
 * settings screen, through the static TuyaDeviceHelper.homeDevice that start sets, since the
 * intent carries no extras. The view model's data point listener is registered in initViewModel
 * and unregistered in onDestroy.
 */
package com.dormelin.weeye.tuya.device.light;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseNoActionBarActivity;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.widget.CustomSingleButtonDialog;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.device.light.fragment.LightColourModelFM;
import com.dormelin.weeye.tuya.device.light.fragment.LightSceneModeFM;
import com.dormelin.weeye.tuya.device.light.fragment.LightWhiteModeFM;
import com.dormelin.weeye.tuya.device.setting.TuyaSettingActivity;
import com.dormelin.weeye.tuya.device.setting.TuyaTimeManageActivity;
import com.dormelin.weeye.util.TuyaDeviceHelper;

public class LightMainActivity extends BaseNoActionBarActivity {
    @BindView(R.id.iv_back)
    ImageView backImg;
    @BindView(R.id.tv_title)
    TextView titleText;
    @BindView(R.id.iv_setting)
    ImageView settingImg;
    @BindView(R.id.layout_white)
    View whiteLayout;
    @BindView(R.id.layout_colour)
    View colourLayout;
    @BindView(R.id.layout_scene)
    View sceneLayout;
    @BindView(R.id.layout_timing)
    View timingLayout;
    @BindView(R.id.icon_white)
    ImageView whiteIcon;
    @BindView(R.id.icon_colour)
    ImageView colourIcon;
    @BindView(R.id.icon_scene)
    ImageView sceneIcon;
    @BindView(R.id.icon_timing)
    ImageView timingIcon;
    @BindView(R.id.img_switch)
    View switchLayout;
    @BindView(R.id.layout_offline)
    View offlineLayout;
    @BindView(R.id.fl)
    View frameLayout;

    /**
     * Set in initViewModel during onCreate and used by the click handler, replaceFragment and
     * onDestroy.
     */
    private LightDeviceViewModel mViewModel;
    /**
     * The last fragment committed to the content area. It is null until the first replace, so the
     * first selection never takes the toggle branch.
     */
    private Fragment currentFragment;
    /**
     * Created lazily by showDeviceOffline so that repeated calls reuse one dialog.
     */
    private CustomSingleButtonDialog dialog;

    /**
     * The device must be stored in the static field before the activity is launched, because
     * onCreate and the settings screen read it from there rather than from the intent.
     */
    public static void start(Context context, HomeDevice homeDevice) {
        TuyaDeviceHelper.homeDevice = homeDevice;
        Intent intent = new Intent(context, LightMainActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_light);
        DisplayUtil.fullScreen(this);
        int color = getResources().getColor(R.color.white);
        backImg.setColorFilter(color);
        titleText.setTextColor(color);
        settingImg.setColorFilter(color);
        // Runs after the layout is set because the observers write to the bound views.
        initViewModel();
    }

    private void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(LightDeviceViewModel.class);
        // Paired with unRegisterDpListener in onDestroy.
        mViewModel.registerDpListener();
        mViewModel.isOpenLiveData.observe(this, open -> {
            if (open) {
                showOpenStatus();
            } else {
                showCloseStatus();
            }
        });
        mViewModel.isOnelineLiveData.observe(this, online ->
                offlineLayout.setVisibility(online ? View.GONE : View.VISIBLE));
        // Each mode value builds a new fragment. If WHITE or COLOUR arrives again while that
        // fragment is already current, replaceFragment toggles power instead of swapping. SCENE
        // always swaps, and any other value changes nothing.
        mViewModel.modeLiveData.observe(this, mode -> {
            switch (mode) {
                case WHITE:
                    replaceFragment(new LightWhiteModeFM());
                    break;
                case COLOUR:
                    replaceFragment(new LightColourModelFM());
                    break;
                case SCENE:
                    replaceFragment(new LightSceneModeFM());
                    break;
            }
        });
    }

    /**
     * The first call builds the dialog, and its button finishes the activity. The lambda's dialog
     * is the clicked dialog, not this field. Later calls only re-show the dialog when it is
     * hidden.
     */
    private void showDeviceOffline() {
        if (dialog == null) {
            dialog = CommonUtils.showTuyaDeviceOfflineDialog(this, (dialog, which) -> finish());
        } else if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @OnClick({R.id.iv_back,
            R.id.iv_setting,
            R.id.layout_white,
            R.id.layout_colour,
            R.id.layout_scene,
            R.id.layout_timing,
            R.id.img_switch})
    public void onClick(View view) {
        // Tapping the white or colour tab that is already shown toggles power through
        // replaceFragment. Tapping the scene tab always rebuilds the scene fragment.
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_setting:
                TuyaSettingActivity.start(this, TuyaDeviceHelper.homeDevice);
                break;
            case R.id.layout_white:
                replaceFragment(new LightWhiteModeFM());
                break;
            case R.id.layout_colour:
                replaceFragment(new LightColourModelFM());
                break;
            case R.id.layout_scene:
                replaceFragment(new LightSceneModeFM());
                break;
            case R.id.img_switch:
                mViewModel.switchOpenState();
                break;
            case R.id.layout_timing:
                // Opens the timer screen through the base class helper, with no device passed in
                // the intent.
                start2Activity(TuyaTimeManageActivity.class);
                break;
        }
    }

    /**
     * Closed state hides the tabs and the content area, which leaves the switch as the only
     * control to turn the light back on. The timing layout is not touched.
     */
    private void showCloseStatus() {
        whiteLayout.setVisibility(View.GONE);
        colourLayout.setVisibility(View.GONE);
        sceneLayout.setVisibility(View.GONE);
        switchLayout.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.GONE);
    }

    private void showOpenStatus() {
        whiteLayout.setVisibility(View.VISIBLE);
        colourLayout.setVisibility(View.VISIBLE);
        sceneLayout.setVisibility(View.VISIBLE);
        switchLayout.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
    }


    /**
     * The toggle branch returns before changeIcon and the commit, so currentFragment keeps its
     * value. For example, with white current, tapping white calls switchOpenState, while tapping
     * colour updates the icons, replaces the container and makes colour current.
     */
    private void replaceFragment(Fragment fragment) {
        // Selecting the white or colour mode that is already shown toggles the light instead
        if (currentFragment instanceof LightWhiteModeFM && fragment instanceof LightWhiteModeFM ||
                currentFragment instanceof LightColourModelFM && fragment instanceof LightColourModelFM) {
            mViewModel.switchOpenState();
            return;
        }
        changeIcon(fragment);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fl, fragment);
        // The commit runs asynchronously, but currentFragment is updated at once, so a second tap
        // is compared against the new fragment even before the transaction runs.
        ft.commit();
        currentFragment = fragment;
    }

    /**
     * Marks exactly one tab icon as open. The title shows the smart bulb string for white and
     * colour and the scene string for scene. Any other fragment type leaves the icons and the
     * title unchanged.
     */
    private void changeIcon(Fragment fragment) {
        if (fragment instanceof LightWhiteModeFM) {
            whiteIcon.setImageResource(R.mipmap.icon_light_mode_white_open);
            colourIcon.setImageResource(R.mipmap.icon_light_mode_colorful_close);
            sceneIcon.setImageResource(R.mipmap.icon_light_mode_scene_close);
            titleText.setText(R.string.device_add_smartbulb);
        } else if (fragment instanceof LightColourModelFM) {
            whiteIcon.setImageResource(R.mipmap.icon_light_mode_white_close);
            colourIcon.setImageResource(R.mipmap.icon_light_mode_colorful_open);
            sceneIcon.setImageResource(R.mipmap.icon_light_mode_scene_close);
            titleText.setText(R.string.device_add_smartbulb);
        } else if (fragment instanceof LightSceneModeFM) {
            whiteIcon.setImageResource(R.mipmap.icon_light_mode_white_close);
            colourIcon.setImageResource(R.mipmap.icon_light_mode_colorful_close);
            sceneIcon.setImageResource(R.mipmap.icon_light_mode_scene_open);
            titleText.setText(R.string.device_scene);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.unRegisterDpListener();
    }
}
