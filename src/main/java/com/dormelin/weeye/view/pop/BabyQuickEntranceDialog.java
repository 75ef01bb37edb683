/*
 * Full-screen grid of baby-monitor shortcuts built from the camera's stc list of entry ids, three
 * per row. Each id maps to a label and to a drawable found by name, shown checked or not from the
 * cached device parameters or the night-light status passed in. Tapping a toggle entry sends the
 * opposite value through the user singleton, and its callback calls showSwitchSuccess, which
 * clears the busy flag, repaints every icon through initStatus and shows a toast. The night light
 * and motion entries open their settings screens instead, and tapping outside the icons dismisses
 * the dialog.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.MotionActivity;
import com.dormelin.weeye.view.activity.setting.NightLightSettingActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class BabyQuickEntranceDialog extends Dialog {

    private LinearLayout llMain;
    private Context context;
    /**
     * JSON array text of entry ids, left empty when no camera info is available.
     */
    private String stc = "";
    /**
     * Image views in cell order, padding cells included; initStatus relies on the real entries
     * coming first so that index i matches array index i.
     */
    private List<ImageView> list;
    private CameraInfo cameraInfo;
    /**
     * Set when a toggle request starts and cleared in showSwitchSuccess, so only one toggle
     * request is in flight at a time.
     */
    private boolean isRunning = false;
    /**
     * Night-light state from the caller; -1 means it is read from the cached device parameters
     * instead.
     */
    private int rgbLightStatus;

    public BabyQuickEntranceDialog(Context context, int rgbLightStatus) {
        super(context, R.style.custom_dialog2);
        this.context = context;
        this.rgbLightStatus = rgbLightStatus;
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        // Without a current camera the constructor stops here, so no content view is set and list
        // stays null.
        if (cameraInfo == null) {
            return;
        }
        stc = cameraInfo.getStc();
        init();
    }

    private void init() {
        initView();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    private void initView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_baby_quick_entrance, null);
        // Clicks on the root, outside the icons, close the dialog, since the icons have their own
        // listeners.
        view.setOnClickListener(v -> {
            dismiss();
        });
        llMain = view.findViewById(R.id.ll_main);
        try {
            list = new ArrayList<>();
            BaseJSONArray baseJSONArray = new BaseJSONArray(stc);
            LinearLayout aimLayout = null;
            // Zero width with weight 1 gives each spacer an equal share of the leftover row width,
            // and the same params object is reused for every spacer.
            LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(0, 1, 1f);
            LinearLayout.LayoutParams inLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            int imageSize = DisplayUtil.dpToPx(context, 64);
            // Entries are laid out three per row, with spacer views between them
            for (int i = 0; i < baseJSONArray.length() + (3 - baseJSONArray.length() % 3) % 3; i++) {
                if (i % 3 == 0) {
                    // A row is added to llMain only when the next one starts, and the last row is
                    // added after the loop.
                    if (aimLayout != null) {
                        llMain.addView(aimLayout);
                    }
                    aimLayout = new LinearLayout(context);
                    aimLayout.addView(new View(context), lineLayoutParams);
                }

                // Padding cells use id "0", which matches no label case and no click action.
                String str = "0";
                if (i < baseJSONArray.length()) {
                    str = baseJSONArray.get(i).toString();
                }
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setGravity(Gravity.CENTER);
                ImageView imageView = getImageView(str);
                list.add(imageView);
                linearLayout.addView(imageView, imageSize, imageSize);
                linearLayout.addView(getTextView(str));
                aimLayout.addView(linearLayout, inLayoutParams);
                aimLayout.addView(new View(context), lineLayoutParams);
            }
            if (aimLayout != null) {
                llMain.addView(aimLayout);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setContentView(view);
    }

    private TextView getTextView(String id) {
        TextView textView = new TextView(context);
        String str = " ";
        // Unmatched ids, such as the padding "0", keep a single space so the cell still has text
        // height.
        switch (id) {
            case "1":
                str = context.getString(R.string.device_baby_lying_down_detection);
                break;
            case "2":
                str = context.getString(R.string.device_baby_face_covering_detection);
                break;
            case "3":
                str = context.getString(R.string.device_setting_cry_detection);
                break;
            case "4":
                str = context.getString(R.string.device_setting_night_light_setting);
                break;
            case "5":
                str = context.getString(R.string.device_setting_motion_detection);
                break;
            case "6":
                str = context.getString(R.string.device_setting_people_track);
                break;
            case "7":
                str = context.getString(R.string.device_setting_noise_detection);
                break;
        }
        textView.setText(str);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(12);
        int padding = DisplayUtil.dpToPx(context, 8);
        // Padding is 8 dp on three sides and 22 dp at the bottom to separate rows.
        textView.setPadding(padding, padding, padding, DisplayUtil.dpToPx(context, 22));
        textView.setGravity(Gravity.CENTER);
        return textView;
    }


    private ImageView getImageView(String id) {
        ImageView imageView = new ImageView(context);
        boolean isChecked = getIsChecked(id);
        int resId = getResId(id, isChecked);
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
        imageView.setOnClickListener(getOnClickListener(id));
        return imageView;
    }

    /**
     * The drawable name is a fixed prefix, then p for checked or n for unchecked, then the id; for
     * example, checked id "3" gives ic_baby_quick_entrance_big_p_3. getIdentifier returns 0 when
     * no drawable has that name, which callers treat as no image.
     */
    private int getResId(String id, boolean isChecked) {
        int resId;
        if (isChecked) {
            resId = context.getResources().getIdentifier("ic_baby_quick_entrance_big_p_" + id, "drawable", context.getPackageName());
        } else {
            resId = context.getResources().getIdentifier("ic_baby_quick_entrance_big_n_" + id, "drawable", context.getPackageName());
        }
        return resId;
    }

    /**
     * Reads the cache on every call, so icons and toggles reflect whatever it holds at that
     * moment, and a missing cache reads as unchecked for every id.
     */
    private boolean getIsChecked(String id) {
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (deviceParams == null) {
            return false;
        }
        boolean isChecked = false;
        switch (id) {
            case "1":
                isChecked = deviceParams.getDownDetEnable() == 1;
                break;
            case "2":
                isChecked = deviceParams.getCoverDetEnable() == 1;
                break;
            case "3":
                isChecked = deviceParams.getCryDetEnable() == 1;
                break;
            case "4":
                // For example, rgbLightStatus 1 counts as checked even if the cache says 0; only
                // -1 falls back to the cache.
                if (rgbLightStatus == -1) {
                    isChecked = deviceParams.getRgbLightSwitch() == 1;
                } else {
                    isChecked = rgbLightStatus == 1;
                }
                break;
            case "5":
                isChecked = deviceParams.getMotionDetEnable() == 1;
                break;
            case "6":
                isChecked = deviceParams.getHumanTrackEnable() == 1;
                break;
            case "7":
                isChecked = deviceParams.getSoundDetEnable() == 1;
                break;
        }
        return isChecked;
    }

    private View.OnClickListener getOnClickListener(String id) {
        return v -> {
            // Fast repeat taps are dropped before any state is read.
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            boolean isChecked = getIsChecked(id);
            // The new value is the opposite of the current one: checked sends 0 and unchecked
            // sends 1.
            int status = isChecked ? 0 : 1;
            switch (id) {
                case "1":
                    // The busy guard applies to the five toggle entries; night light and motion
                    // are not guarded.
                    if (isRunning) return;
                    isRunning = true;
                    switchDownDet(status);
                    // Turning lying-down detection on also shows the install guide for this
                    // camera's serial number.
                    if (!isChecked) {
                        CommonUtils.showBabyInstallGuideDialog(context, cameraInfo.getSnNum());
                    }
                    break;
                case "2":
                    if (isRunning) return;
                    isRunning = true;
                    switchCoverDet(status);
                    if (!isChecked) {
                        CommonUtils.showBabyInstallGuideDialog(context, cameraInfo.getSnNum());
                    }
                    break;
                case "3":
                    if (isRunning) return;
                    isRunning = true;
                    switchCryDet(status);
                    break;
                case "4":
                    // Night light and motion open their settings screens and close the dialog
                    // rather than toggling.
                    context.startActivity(new Intent(context, NightLightSettingActivity.class));
                    dismiss();
                    break;
                case "5":
                    context.startActivity(new Intent(context, MotionActivity.class));
                    dismiss();
                    break;
                case "6":
                    if (isRunning) return;
                    isRunning = true;
                    switchHumanTrack(status);
                    break;
                case "7":
                    if (isRunning) return;
                    isRunning = true;
                    switchSoundEnable(status);
                    break;
            }
        };
    }

    /**
     * Each switch method sends 0 or 1 and routes both success and failure to showSwitchSuccess,
     * which also clears the busy flag.
     */
    public void switchDownDet(int isOpen) {
        FenrofenUser.getInstance().setDownDetection(isOpen, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                showSwitchSuccess(false);
            }
        });
    }

    public void switchCoverDet(int isOpen) {
        FenrofenUser.getInstance().setCoverDetection(isOpen, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                showSwitchSuccess(false);
            }
        });
    }

    public void switchCryDet(int isOpen) {
        FenrofenUser.getInstance().setCryDetection(isOpen, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                showSwitchSuccess(false);
            }
        });
    }

    public void switchHumanTrack(int isOpen) {
        FenrofenUser.getInstance().setHumanTrack(isOpen, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                showSwitchSuccess(false);
            }
        });
    }

    public void switchSoundEnable(int isOpen) {
        DeviceParams cachedDeviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        // Sound detection needs the current sensitivity from the cache; without it the request is
        // skipped and reported as failed, which still clears the busy flag.
        if (cachedDeviceParams == null) {
            showSwitchSuccess(false);
            return;
        }
        FenrofenUser.getInstance().setSoundDetection(isOpen, cachedDeviceParams.getSoundDetSensitivity(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * Rebuilds each real entry's icon from its current checked state, using the same index as the
     * list built in initView.
     */
    private void initStatus() {
        try {
            BaseJSONArray baseJSONArray = new BaseJSONArray(stc);
            for (int i = 0; i < baseJSONArray.length(); i++) {
                String id = baseJSONArray.get(i).toString();
                boolean isChecked = getIsChecked(id);
                int resId = getResId(id, isChecked);
                if (resId != 0) {
                    list.get(i).setImageResource(resId);
                }
            }
        } catch (JSONException e) {
            // Unlike in initView, a parse error here is rethrown as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    private void showSwitchSuccess(boolean isSuccess) {
        // Cleared first, so the next tap is accepted even if the repaint below throws.
        isRunning = false;
        initStatus();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    public void showToast(int strId) {
        // Shows a long-duration toast through the shared ToastUtils instance.
        ToastUtils.getInstance().showToast(context.getString(strId), Toast.LENGTH_LONG);
    }
}
