/*
 * Shows a list of HomeDevice entries in a RecyclerView. Each row's layout is chosen by the
 * viewType that a subclass's initViewType stores on the device. setDevices swaps in a new list and
 * refreshes; onCreateViewHolder inflates a layout for each view type; onBindViewHolder picks a
 * bind method by holder class. The bind methods fill views and attach listeners, and most taps
 * play a short shrink animation and then pass the camera to the presenter or start an activity.
 * State shared across rows includes the devices list, the static click timestamp used for
 * debouncing, and privacy flags kept in SharedPreferences or PreferenceUtils.
 */
package com.dormelin.weeye.tuya.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.common.internal.Supplier;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.fenrofen.base.common.Constant;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.widget.RetainingDataSourceSupplier;
import com.fenrofen.base.view.widget.unlockview.SlideToActView;
import com.fenrofen.device.nvr.NvrMainActivity;
import com.fenrofen.device.nvr.NvrMainSettingActivity;
import com.fenrofen.device.nvr.NvrSearchDeviceActivity;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.home.contract.ArentDeviceDataHandle;
import com.dormelin.weeye.tuya.home.contract.ArentiHomeDeviceContract;
import com.dormelin.weeye.view.activity.customer.SeeHelpActivity;
import com.dormelin.weeye.view.activity.setting.AlarmFrequentlyActivity;
import com.dormelin.weeye.view.activity.setting.CameraSettingActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeMainActivity;
import com.dormelin.weeye.view.adapter.HomeUtil;
import com.dormelin.weeye.view.adapter.ItemOperate;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Subclasses must implement initViewType and can override setTuyaDeviceHolder, which does nothing
 * here. Every other bind method is shared by all subclasses.
 */
public abstract class BaseHomeDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes that initViewType must store on each HomeDevice, because getItemViewType
     * returns that value unchanged. TYPE_HALF_LEFT and TYPE_HALF_RIGHT share one layout and
     * holder. TYPE_WHOLE_CHIME_IMAGE, like any code with no branch in onCreateViewHolder, falls
     * through to the chime layout.
     */
    public static final int TYPE_PREVIEW = 1;
    public static final int TYPE_HALF_LEFT = 2;
    public static final int TYPE_HALF_RIGHT = 3;
    public static final int TYPE_WHOLE_TUYA_IMAGE = 4;
    public static final int TYPE_WHOLE_CHIME_IMAGE = 5;
    public static final int TYPE_WHOLE_FENROFEN_IMAGE = 6;
    public static final int TYPE_SORT = 7;
    public static final int NVR_NEUTRAL = 8;
    public static final int NVR_NEUTRAL_CHANAL = 9;
    /**
     * Debounce window for isFastClick, in milliseconds.
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so one timestamp serves every row and every adapter instance. A tap on one row
     * within the window after a tap on another row is ignored too.
     */
    private static long lastClickTime;
    /**
     * setDevices replaces this list as a whole; this class never adds or removes entries. It
     * starts empty, so no rows show until setDevices runs.
     */
    protected List<HomeDevice> devices = new ArrayList<>();
    protected Context context;
    /**
     * Contract view that shows the delete dialog for long presses and for the sort row's delete
     * icon.
     */
    protected ArentiHomeDeviceContract.View view;
    /**
     * Receives startPreview and startPlayback once the press animation ends.
     */
    protected ArentiHomeDeviceContract.Presenter presenter;
    /**
     * Holds each NVR row's filtered channel list, keyed by that row's adapter position at bind
     * time. A later bind at the same position overwrites the entry.
     */
    private final Map<Integer, List<CameraInfo>> expandMap = new HashMap<>();

    /**
     * Returns the field itself, not a copy, so a caller's changes reach the adapter without any
     * notify call.
     */
    public List<HomeDevice> getDevices() {
        return devices;
    }

    /**
     * Within this method, devices is the new list and this.devices the old one. For each non-Tuya
     * old entry with iotType 3, the first new entry that is also non-Tuya, has iotType 3 and has
     * the same serial number takes the old status, so live status survives a refresh. Example: old
     * SN A with status 1 and new SN A with status 0 leaves status 1 in the new list. Non-Tuya
     * entries need a CameraInfo, and new iotType 3 entries need a non-null serial number for the
     * equals call.
     */
    public void setDevices(List<HomeDevice> devices) {


        for (HomeDevice dev : this.devices) {
            if (dev.isTuyaDevice() || dev.getCameraInfo().getIotType() != 3) continue;
            for (int i = 0; i < devices.size(); i++) {
                if (devices.get(i).isTuyaDevice() || devices.get(i).getCameraInfo().getIotType() != 3 || !devices.get(i)
                        .getCameraInfo().getSnNum().equals(dev.getCameraInfo().getSnNum())) continue;
                devices.get(i).getCameraInfo().setStatus(dev.getCameraInfo().getStatus());
                break;
            }
        }

        // Runs after the status carry-over, so ArentDeviceDataHandle receives the list with the
        // kept statuses.
        ArentDeviceDataHandle.getInstance().setHomeDevices(devices);
        this.devices = devices;
        // initViewType runs after the field swap so it sees the new list. It must run before
        // notifyDataSetChanged, because getItemViewType reads the viewType it assigns.
        initViewType();
        notifyDataSetChanged();

    }

    /**
     * context is used to inflate layouts and start activities. view and presenter are used from
     * listeners. view may be null for the sort row's delete icon, which checks for null, but not
     * for long presses, which do not.
     */
    public BaseHomeDeviceAdapter(Context context, ArentiHomeDeviceContract.View view, ArentiHomeDeviceContract.Presenter presenter) {
        this.context = context;
        this.view = view;
        this.presenter = presenter;
    }

    /**
     * Must set a viewType on every entry in devices. setDevices calls it after the list is
     * replaced and before the refresh.
     */
    public abstract void initViewType();

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the code that initViewType stored. RecyclerView supplies a position below
        // getItemCount.
        return devices.get(position).getViewType();
    }

    /**
     * Each layout is inflated with attachToRoot false, because RecyclerView attaches the row
     * itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.i("hhm", viewType + "viewType");
        if (viewType == TYPE_PREVIEW) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_fenrofen_camera, parent, false);
            return new PreviewViewHolder(view);
        } else if (viewType == TYPE_HALF_LEFT || viewType == TYPE_HALF_RIGHT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_tuya_half, parent, false);
            return new TuyaHalfViewHolder(view);
        } else if (viewType == TYPE_WHOLE_TUYA_IMAGE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_tuya_whole, parent, false);
            return new TuyaListViewHolder(view);
        } else if (viewType == TYPE_WHOLE_FENROFEN_IMAGE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_fenrofen_whole, parent, false);
            return new FenrofenListViewHolder(view);
        } else if (viewType == TYPE_SORT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_list_sort, parent, false);
            return new DeviceSortViewHolder(view);
        } else if (viewType == NVR_NEUTRAL) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_fenrofen_camera_nvr, parent, false);
            return new DeviceNVRViewHolder(view);
        } else if (viewType == NVR_NEUTRAL_CHANAL) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_fenrofen_camera_nvr_chanal, parent, false);
            return new BindNvrNeutralChannel(view);

        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_fenrofen_chime, parent, false);
            return new ChimeViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Chooses the bind method by holder class, not by view type. Each class that
        // onCreateViewHolder returns has a branch, and the last branch's cast to ChimeViewHolder
        // covers the one class left.
        HomeDevice device = devices.get(position);
        if (holder instanceof PreviewViewHolder) {
            setFenrofenDeviceHolder((PreviewViewHolder) holder, device, position);
        } else if (holder instanceof TuyaHalfViewHolder) {
            // Half-width and full-width Tuya rows both go to setTuyaDeviceHolder.
            setTuyaDeviceHolder((TuyaHalfViewHolder) holder, device);
        } else if (holder instanceof TuyaListViewHolder) {
            setTuyaDeviceHolder((TuyaListViewHolder) holder, device);
        } else if (holder instanceof FenrofenListViewHolder) {
            setFenrofenListHolder((FenrofenListViewHolder) holder, device);
        } else if (holder instanceof DeviceSortViewHolder) {
            setSortHolder((DeviceSortViewHolder) holder, position, device);
        } else if (holder instanceof DeviceNVRViewHolder) {
            bindNvrNeutral((DeviceNVRViewHolder) holder, position, device);
        } else if (holder instanceof BindNvrNeutralChannel) {
            bindNvrNeutralChannel((BindNvrNeutralChannel) holder, position, device);
        } else {
            setChimeHolder((ChimeViewHolder) holder, device);
        }
    }

    /**
     * Reports whether this call comes within one second of the previous call, and records the
     * current time either way. Example: calls at 10,000 ms and 10,600 ms give false, then true. A
     * third call at 11,700 ms gives false, because the window is measured from the last call, not
     * the last accepted one. So steady taps 900 ms apart are all rejected after the first.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick;
        if ((currentTime - lastClickTime) < FAST_CLICK_DELAY_TIME) {
            isFastClick = true;
        } else {
            isFastClick = false;
        }
        lastClickTime = currentTime;
        return isFastClick;
    }

    /**
     * Empty here, so Tuya rows stay as inflated unless a subclass overrides this method.
     */
    protected void setTuyaDeviceHolder(BaseTuyaViewHolder holder, HomeDevice device) {

    }

    /**
     * Binds the large camera card: cached snapshot preview, frequent-alarm badge, privacy toggle
     * and slider, play and playback buttons, shared label, connection status and offline panel.
     * Listeners are set again on every bind and capture this device's cameraInfo, so taps on a
     * recycled card act on the device it now shows.
     */
    protected void setFenrofenDeviceHolder(PreviewViewHolder holder, HomeDevice device, int position) {
        CameraInfo cameraInfo = device.getCameraInfo();
        // The snapshot path is the cache image directory plus the serial number and .jpg. Serial
        // ABC123 maps to ABC123.jpg in that directory.
        String path = FileUtil.getInstance().getCacheImagePath() + cameraInfo.getSnNum() + ".jpg";
        // The holder keeps its RetainingDataSourceSupplier in previewImg's tag. A new supplier and
        // controller are built when the tag is empty, as on first bind, or when the snapshot file
        // does not exist. Otherwise the existing controller is kept and only its supplier is
        // changed.
        RetainingDataSourceSupplier<CloseableReference<CloseableImage>> supplier = (RetainingDataSourceSupplier<CloseableReference<CloseableImage>>) holder.previewImg.getTag();
        if (supplier == null) {
            supplier = new RetainingDataSourceSupplier<>();
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setDataSourceSupplier(supplier);
            holder.previewImg.setController(builder.build());
        } else {
            File tempFile = new File(path);
            if (!tempFile.exists()) {
                supplier = new RetainingDataSourceSupplier<>();
                PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
                builder.setDataSourceSupplier(supplier);
                holder.previewImg.setController(builder.build());
            }
        }
        // A new pipeline request for the file URI is set on every bind, and the supplier is stored
        // back in the tag so the next bind of this recycled holder finds it.
        Supplier<DataSource<CloseableReference<CloseableImage>>> dateSource = Fresco.getImagePipeline().getDataSourceSupplier(ImageRequest.fromUri("file://" + path), null, ImageRequest.RequestLevel.FULL_FETCH);
        supplier.setSupplier(dateSource);
        holder.previewImg.setTag(supplier);

        // The stored value is compared with the current time in milliseconds, so it works as a
        // deadline. The badge shows only while that time is in the future and the camera allows
        // control. Example: a value of now plus 60,000 keeps the badge on for binds in the next
        // minute. Without user info the value stays 0 and the badge is hidden.
        long mqttAlarmFrequently = 0;
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            mqttAlarmFrequently = MMKVUtil.getLongData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY + FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getSnNum());
        }

        if (mqttAlarmFrequently > System.currentTimeMillis() && cameraInfo.isAllowControl()) {
            holder.ivAlarmFrequentWarning.setVisibility(View.VISIBLE);
            holder.ivAlarmFrequentWarning.setOnClickListener(v -> {
                String desc = String.format(context.getString(R.string.com_alarm_frequently_dialog_msg), cameraInfo.getDeviceName());
                // Both dialog buttons hide the badge and delete the stored deadline, so the badge
                // stays hidden on later binds. Only the positive button also opens
                // AlarmFrequentlyActivity with the camera.
                DialogUtils.showAlarmFrequent(context, desc, (dialog, which) -> {
                    Intent intent = new Intent(context, AlarmFrequentlyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                    holder.ivAlarmFrequentWarning.setVisibility(View.GONE);
                    MMKVUtil.deleteData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY + FenrofenUser.getInstance().getUserInfo()
                            .getUserID() + cameraInfo.getSnNum());
                    dialog.dismiss();

                }, (dialog, which) -> {
                    holder.ivAlarmFrequentWarning.setVisibility(View.GONE);
                    MMKVUtil.deleteData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY + FenrofenUser.getInstance().getUserInfo()
                            .getUserID() + cameraInfo.getSnNum());
                    dialog.dismiss();
                });
            });
        } else {
            holder.ivAlarmFrequentWarning.setVisibility(View.GONE);
        }
        // Privacy flags are kept in the PRIVACY_INFO preferences, keyed by serial number and false
        // by default. True hides the preview image and shows the privacy-off icon.
        SharedPreferences sharedPreferences = context.getSharedPreferences("PRIVACY_INFO", Context.MODE_PRIVATE);
        boolean isPrivacy = sharedPreferences.getBoolean(cameraInfo.getSnNum(), false);
        if (isPrivacy) {
            holder.privacyBtnImg.setImageResource(R.drawable.ic_home_camera_privacy_off);
            holder.previewImg.setVisibility(View.GONE);
        } else {
            holder.privacyBtnImg.setImageResource(R.drawable.ic_home_camera_privacy_on);
            holder.previewImg.setVisibility(View.VISIBLE);
        }
        holder.privacyBtnImg.setOnClickListener(v -> {
            // Reads the flag again instead of using the bind-time value, because earlier taps may
            // have changed it. Turning privacy off acts at once; turning it on needs confirmation
            // in the dialog.
            boolean isPrivacy1 = sharedPreferences.getBoolean(cameraInfo.getSnNum(), false);
            if (isPrivacy1) {
                holder.privacyBtnImg.setImageResource(R.drawable.ic_home_camera_privacy_on);
                holder.previewImg.setVisibility(View.VISIBLE);
                sharedPreferences.edit().putBoolean(cameraInfo.getSnNum(), false).apply();
            } else {
                CommonUtils.showDlg(context, "", context.getResources().getString(R.string.device_hide_view), context.getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    holder.privacyBtnImg.setImageResource(R.drawable.ic_home_camera_privacy_off);
                    holder.previewImg.setVisibility(View.GONE);
                    sharedPreferences.edit().putBoolean(cameraInfo.getSnNum(), true).apply();
                }, context.getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, true);
            }
        });
        holder.sliderPrivacy.setOnSlideCompleteListener(new SlideToActView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete(SlideToActView slideToActView) {
                // Completing the slide clears the flag and hides privacyLayout, but the preview
                // image and the privacy icon stay as they are until the next bind.
                holder.privacyLayout.setVisibility(View.GONE);
                sharedPreferences.edit().putBoolean(cameraInfo.getSnNum(), false).apply();
            }
        });
        // Play is debounced. IoT type 3 devices also need FenrofenIotController.isConnected,
        // otherwise only a toast is shown.
        holder.playBtnImg.setOnClickListener(v -> {
            // The debounce timestamp is shared with row taps and every other row, so tapping play
            // within a second of tapping any row does nothing.
            if (isFastClick()) {
                return;
            }
            if (cameraInfo.getIotType() == 3) {
                if (FenrofenIotController.isConnected) {
                    startPreview(holder.itemLayout, cameraInfo);
                } else {
                    ToastUtils.getInstance().showToast(context.getResources().getString(R.string.device_trying_connect));
                }
            } else {
                startPreview(holder.itemLayout, cameraInfo);
            }

        });
        if (device.isCamera()) {
            // Both playback buttons show only for devices that report isCamera.
            holder.playbackBtnImg.setVisibility(View.VISIBLE);
            holder.privacyPlaybackBtnImg.setVisibility(View.VISIBLE);
        } else {
            holder.playbackBtnImg.setVisibility(View.GONE);
            holder.privacyPlaybackBtnImg.setVisibility(View.GONE);
        }
        holder.playbackBtnImg.setOnClickListener(v -> {
            // Owners, not shared users, with cloud status 3 open playback without the connection
            // check. Otherwise iotType 3 devices need FenrofenIotController.isConnected. Playback
            // taps are not debounced.
            if (cameraInfo.getCloudStatus() == 3 && !cameraInfo.isAsFriend()) {
                startPlayback(holder.itemLayout, cameraInfo);
            } else if (cameraInfo.getIotType() == 3) {
                if (FenrofenIotController.isConnected) {
                    startPlayback(holder.itemLayout, cameraInfo);
                } else {
                    ToastUtils.getInstance().showToast(context.getResources().getString(R.string.device_trying_connect));
                }
            } else {
                startPlayback(holder.itemLayout, cameraInfo);
            }

        });
        // Same flow as the playback button, but the connection check is skipped when
        // FenrofenDeviceUtil.canBuyCloudService is true.
        holder.privacyPlaybackBtnImg.setOnClickListener(v -> {
            if (FenrofenDeviceUtil.canBuyCloudService(cameraInfo)) {
                startPlayback(holder.itemLayout, cameraInfo);
            } else if (cameraInfo.getIotType() == 3) {
                if (FenrofenIotController.isConnected) {
                    startPlayback(holder.itemLayout, cameraInfo);
                } else {
                    ToastUtils.getInstance().showToast(context.getResources().getString(R.string.device_trying_connect));
                }
            } else {
                startPlayback(holder.itemLayout, cameraInfo);
            }
        });

        holder.itemLayout.setOnClickListener(v -> {
            // Row taps use the same debounce and connection check as the play button.
            if (isFastClick()) {
                return;
            }
            if (cameraInfo.getIotType() == 3) {
                if (FenrofenIotController.isConnected) {
                    startPreview(holder.itemLayout, cameraInfo);
                } else {
                    ToastUtils.getInstance().showToast(context.getResources().getString(R.string.device_trying_connect));
                }
            } else {
                startPreview(holder.itemLayout, cameraInfo);
            }
        });
        holder.deviceNameTextView.setText(cameraInfo.getDeviceName());
        // The divider shows only when the shared label and the status text are both visible; the
        // status text is shown only for iotType 3.
        holder.tvShared.setVisibility(cameraInfo.isAsFriend() ? View.VISIBLE : View.GONE);
        if (cameraInfo.isAsFriend() && cameraInfo.getIotType() == 3) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
        // These resets run on every bind because holders are recycled. They come after the
        // isCamera check above, so playbackBtnImg follows isCamera unless the offline or type 11
        // branches below hide it again.
        holder.privacyBtnImg.setVisibility(View.VISIBLE);
        holder.playBtnImg.setVisibility(View.VISIBLE);
        holder.playbackBtnImg.setVisibility(device.isCamera() ? View.VISIBLE : View.GONE);
        holder.layoutOffline.setVisibility(View.GONE);
        holder.offlineImg.setVisibility(View.GONE);

        holder.layoutOffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the help screen for this device with its serial number, tp, name and
                // buildDefault N. The layout is visible only in the offline state set below.
                Intent intent = new Intent(context, SeeHelpActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("device_sn", cameraInfo.getSnNum());
                bundle.putString("device_tp", cameraInfo.getTp());
                bundle.putString("device_name", cameraInfo.getDeviceName());
                bundle.putString("buildDefault", "N");
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });

        // Status text is shown only for iotType 3 devices: 0 connecting, 1 online, 2 offline, 3
        // dormancy. Any other value leaves the text from the holder's previous bind.
        if (cameraInfo.getIotType() == 3) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            if (cameraInfo.getStatus() == 0) {
                holder.tvStatus.setText(context.getResources().getString(R.string.device_connecting));

            } else if (cameraInfo.getStatus() == 2) {
                holder.tvStatus.setText(context.getResources().getString(R.string.com_offline));
                Uri uri = Uri.parse("res:///" + R.drawable.ic_iot_dev_big_offline);
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(uri)
                        .build();
                holder.offlineImg.setController(controller);
                holder.offlineImg.setVisibility(View.VISIBLE);
                // Offline hides the preview and all three controls, overriding the resets above,
                // and shows the offline panel.
                holder.previewImg.setVisibility(View.GONE);
                holder.privacyBtnImg.setVisibility(View.GONE);
                holder.playBtnImg.setVisibility(View.GONE);
                holder.playbackBtnImg.setVisibility(View.GONE);
                holder.layoutOffline.setVisibility(View.VISIBLE);
            } else if (cameraInfo.getStatus() == 1) {
                holder.tvStatus.setText(context.getResources().getString(R.string.com_online));

            } else if (cameraInfo.getStatus() == 3) {
                holder.tvStatus.setText(context.getResources().getString(R.string.com_device_dormancy));
            }
        } else {
            holder.tvStatus.setVisibility(View.GONE);
        }
        setOnLongListener(holder.itemLayout, device);
        // devTypeID 11 rows hide the privacy, playback and play buttons. A row tap still works and
        // reaches the NVR screen through startPreview. This check runs last, so none of the
        // earlier visibility settings can undo it.
        if (cameraInfo.getDevTypeID() == 11) {
            holder.privacyBtnImg.setVisibility(View.GONE);
            holder.playbackBtnImg.setVisibility(View.GONE);
            holder.playBtnImg.setVisibility(View.GONE);
        }
    }

    /**
     * devTypeID 11 opens NvrMainActivity at once, with no animation. Other devices shrink the row
     * briefly and ask the presenter to start the preview when the animation ends.
     */
    private void startPreview(View view, CameraInfo cameraInfo) {
        if (cameraInfo.getDevTypeID() == 11) {
            toNvrMainActivity(cameraInfo);
        } else {
            startScaleAnimation(view, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    presenter.startPreview(cameraInfo);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Always animates, with no devTypeID 11 case, and asks the presenter for playback when the
     * animation ends.
     */
    private void startPlayback(View view, CameraInfo cameraInfo) {
        startScaleAnimation(view, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                presenter.startPlayback(cameraInfo);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Stores the camera in FenrofenUser before starting NvrMainActivity. The same camera is also
     * passed in the intent extras.
     */
    private void toNvrMainActivity(CameraInfo cameraInfo) {
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        Intent intent = new Intent(context, NvrMainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * When cameraInfo is null nothing is set, so a recycled holder keeps the name, icon and
     * listeners from its previous row. A tap animates the row and then opens ChimeMainActivity.
     */
    protected void setChimeHolder(ChimeViewHolder holder, HomeDevice device) {
        CameraInfo cameraInfo = device.getCameraInfo();
        if (cameraInfo != null) {
            Glide.with(context).load(cameraInfo.getDeviceIcon()).into(holder.deviceIconImg);
            holder.deviceNameTextView.setText(cameraInfo.getDeviceName());

            setOnLongListener(holder.itemLayout, device);

            holder.itemLayout.setOnClickListener(view -> {
                startScaleAnimation(holder.itemLayout, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ChimeMainActivity.start(context, cameraInfo);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            });
        }

    }


    /**
     * Binds the NVR header row: name, maximum channel label, settings and open actions, long press
     * and status. The add-device text and the expand layout are always hidden here.
     */
    protected void bindNvrNeutral(DeviceNVRViewHolder holder, int position, HomeDevice device) {
        holder.layoutNvrMain.setVisibility(View.VISIBLE);
        CameraInfo cameraInfo = device.getCameraInfo();
        holder.tvNvrName.setText(cameraInfo.getDeviceName());
        int channelId = cameraInfo.getNvrMaxChannelNum();

        holder.tvNvrAddDevice.setVisibility(View.GONE);
        holder.tvNvrChannelNum.setVisibility(View.VISIBLE);
        String channelLabel = String.format(Locale.CHINA, context.getString(R.string.device_support_max_channels), String.valueOf(channelId));
        holder.tvNvrChannelNum.setText(channelLabel);

        holder.layoutNvrExpand.setVisibility(View.GONE);

        // The settings screen gets the camera only through FenrofenUser, not through intent extras.
        holder.ivNvrSettings.setOnClickListener(v -> {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            Intent intent = new Intent(context, NvrMainSettingActivity.class);
            context.startActivity(intent);
        });

        // Opening the NVR stores the camera in FenrofenUser and also passes it in the extras, as
        // toNvrMainActivity does.
        holder.layoutNvrMain.setOnClickListener(v -> {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            Intent intent = new Intent(context, NvrMainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

        setOnLongListener(holder.layoutNvrMain, device);

        // The channel list from HomeUtil.filterHasDeviceChannel is stored under this position,
        // replacing any list an earlier row left there.
        List<CameraInfo> list = HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList());
        expandMap.put(position, list);

        // Status text is set only for iotType 3. A value outside 0 to 3 leaves the text from the
        // previous bind.
        if (cameraInfo.getIotType() == 3) {
            int status = cameraInfo.getStatus();
            cameraInfo.setStatus(status);
            if (status == 0) {
                holder.tvNvrStatus.setText(context.getString(R.string.device_connecting));

            } else if (status == 1) {
                holder.tvNvrStatus.setText(context.getString(R.string.com_online));

            } else if (status == 2) {
                holder.tvNvrStatus.setText(context.getString(R.string.com_offline));
            } else if (status == 3) {
                holder.tvNvrStatus.setText(context.getString(R.string.com_device_dormancy));
            }

        }
    }

    /**
     * Opens the NVR device search screen with no extras.
     */
    private void openNvrSearchDevice(View view) {
        Intent intent = new Intent(context, NvrSearchDeviceActivity.class);
        context.startActivity(intent);
    }


    /**
     * Shows one channel's privacy state and wires its toggle. Privacy status 0 means visible: the
     * close icon, tag 0 and the channel snapshot, with the fog overlay only when a snapshot file
     * exists. Any other status shows the open icon, tag 1 and the placeholder image, with no fog.
     */
    private void configPrivacyStatus(BindNvrNeutralChannel holder, CameraInfo cameraInfo) {
        final int channelId = cameraInfo.getNvrChannelId();
        if (cameraInfo.getPrivacyStatus() == 0) {
            holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_close);
            holder.ivPrivacy.setTag(0);
            File file = null;
            // Channels above 0 append the channel ID to the serial number as the snapshot key, so
            // serial ABC on channel 2 gives ABC2. Channel 0 or below uses the serial number alone.
            if (channelId > 0) {
                file = FileUtil.getLocalSnapshotFile(cameraInfo.getSnNum() + channelId);
            } else {
                file = FileUtil.getLocalSnapshotFile(cameraInfo.getSnNum());
            }
            String fileName = "";
            if (file != null && file.exists()) {
                fileName = file.getAbsolutePath();
            }
            Logger.i("tag", "glide--name: " + cameraInfo.getDeviceName() + "--sn: " + cameraInfo.getSnNum() + "--path：" + fileName);
            if (file == null || !file.exists()) {
                holder.bgFog.setVisibility(View.GONE);
                // SimpleTarget hands the drawable to ivScreenShot only when loading succeeds.
                Glide.with(context).load(R.drawable.ic_bg_camera_preview).dontAnimate().error(R.drawable.ic_bg_camera_preview).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        holder.ivScreenShot.setImageDrawable(resource);
                    }
                });
            } else {
                holder.bgFog.setVisibility(View.VISIBLE);
                Glide.with(context).load(fileName).dontAnimate().error(R.drawable.ic_bg_camera_preview).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        holder.ivScreenShot.setImageDrawable(resource);
                    }
                });
            }
        } else {
            holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_open);
            holder.ivPrivacy.setTag(1);
            holder.ivScreenShot.setImageResource(R.drawable.ic_bg_camera_preview);
            holder.bgFog.setVisibility(View.GONE);
        }

        holder.ivPrivacy.setOnClickListener(v -> {
            // The tap reads the privacy status held on cameraInfo, which this handler also
            // updates, so taps alternate between the two states. Hiding needs confirmation;
            // showing acts at once.
            if (cameraInfo.getPrivacyStatus() == 0) {
                CommonUtils.showDlg(context, context.getString(R.string.alert_tips), context.getString(R.string.device_hide_view), context.getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    cameraInfo.setPrivacyStatus(1);
                    holder.ivPrivacy.setTag(1);
                    holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_open);
                    holder.ivScreenShot.setImageResource(R.drawable.ic_bg_camera_preview);
                    holder.bgFog.setVisibility(View.GONE);
                    // Saved privacy keys use the device ID, plus a dash and the channel ID for
                    // channels above 0. Device 42 on channel 3 gives 42-3.
                    if (channelId > 0) {
                        PreferenceUtils.getInstance().setPrivacyStatus(cameraInfo.getDeviceID() + "-" + channelId, 1);
                    } else {
                        PreferenceUtils.getInstance().setPrivacyStatus(cameraInfo.getDeviceID(), 1);
                    }

                }, context.getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, true);
            } else {
                cameraInfo.setPrivacyStatus(0);
                holder.ivPrivacy.setTag(0);
                holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_close);

                File file = null;
                if (channelId > 0) {
                    file = FileUtil.getLocalSnapshotFile(cameraInfo.getSnNum() + channelId);
                } else {
                    file = FileUtil.getLocalSnapshotFile(cameraInfo.getSnNum());
                }
                // fileName stays empty when no snapshot exists. The fog then stays hidden, as the
                // privacy state left it.
                String fileName = "";
                if (file != null && file.exists()) {
                    fileName = file.getAbsolutePath();
                    holder.bgFog.setVisibility(View.VISIBLE);
                }

                Glide.with(context).load(fileName).dontAnimate()
                        .error(R.drawable.ic_bg_camera_preview).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        holder.ivScreenShot.setImageDrawable(resource);
                    }
                });

                if (channelId > 0) {
                    PreferenceUtils.getInstance().setPrivacyStatus(cameraInfo.getDeviceID() + "-" + channelId, 0);
                } else {
                    PreferenceUtils.getInstance().setPrivacyStatus(cameraInfo.getDeviceID(), 0);
                }
            }
        });

    }

    /**
     * Binds one NVR channel row. The title is the device name plus -CH and the channel ID, so Yard
     * on channel 2 reads Yard-CH2. Preview, row and cloud taps all go through updateCapability,
     * which ends in startPlayback.
     */
    private void bindNvrNeutralChannel(final BindNvrNeutralChannel holder, final int position, HomeDevice device) {
        CameraInfo cameraInfo = device.getCameraInfo();
        String channel = cameraInfo.getNvrChannelId() + "";
        final int channelId = cameraInfo.getNvrChannelId();
        holder.tvDeviceName.setText(cameraInfo.getDeviceName() + "-CH" + channel);
        configPrivacyStatus(holder, cameraInfo);

        // The long press is attached to the preview image only, not to the whole row.
        setOnLongListener(holder.ivPreview, device);
        holder.ivPreview.setOnClickListener(v -> {
            ItemOperate itemOperate = new ItemOperate(channelId, 0);
            updateCapability(holder.ivPreview, cameraInfo, itemOperate);
        });

        holder.itemView.setOnClickListener(view -> {
            ItemOperate itemOperate = new ItemOperate(channelId, 0);
            updateCapability(holder.itemView, cameraInfo, itemOperate);
        });

        holder.ivPlayCloud.setOnClickListener(v -> {
            ItemOperate itemOperate = new ItemOperate(channelId, 1);
            updateCapability(holder.ivPlayCloud, cameraInfo, itemOperate);
        });

        // Settings opens CameraSettingActivity with the camera in the extras.
        holder.ivHomeSetAll.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            Intent it = new Intent(context, CameraSettingActivity.class);
            it.putExtras(bundle);
            context.startActivity(it);
        });

        // Help opens SeeHelpActivity with the same extras as the camera card's offline panel.
        holder.tvHelp.setOnClickListener(v -> {
            Intent intent = new Intent(context, SeeHelpActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("device_sn", cameraInfo.getSnNum());
            bundle.putString("device_tp", cameraInfo.getTp());
            bundle.putString("device_name", cameraInfo.getDeviceName());
            bundle.putString("buildDefault", "N");
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

        // Status 1 hides the sleep and offline layouts and shows the controls. Any other value
        // hides the controls. 0 and 3 show the sleep layout, 2 shows the offline layout.
        int channelStatus = cameraInfo.getNvrChannelStatus();
        if (channelStatus != 1) {
            if (channelStatus == 0) {
                holder.layoutCameraSleep.setVisibility(View.VISIBLE);
                holder.layoutCameraOffline.setVisibility(View.GONE);
            } else if (channelStatus == 2) {
                holder.layoutCameraSleep.setVisibility(View.GONE);
                holder.layoutCameraOffline.setVisibility(View.VISIBLE);
            } else if (channelStatus == 3) {
                holder.layoutCameraSleep.setVisibility(View.VISIBLE);
                holder.layoutCameraOffline.setVisibility(View.GONE);
            }
            // For a status outside 0 to 3 none of the branches above ran, so the sleep and offline
            // layouts keep the previous bind's visibility.
            holder.layoutCameraControl.setVisibility(View.GONE);
        } else {
            holder.layoutCameraSleep.setVisibility(View.GONE);
            holder.layoutCameraOffline.setVisibility(View.GONE);
            holder.layoutCameraControl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refreshes the NVR's parameters before playback. The channel ID on cameraInfo is set to 0 for
     * the request and restored to the tapped channel in both callbacks, so the shared cameraInfo
     * reads channel 0 while the request is pending. On success, the entry from dealChannelList
     * with the same channel ID supplies bps2 when that value is not empty. On failure a toast is
     * shown. Playback starts in both cases.
     */
    private void updateCapability(View view, CameraInfo cameraInfo, ItemOperate itemOperate) {
        cameraInfo.setNvrChannelId(0);
        ARouterUtil.getNvrService().requestNvrParams(cameraInfo, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                cameraInfo.setNvrChannelId(itemOperate.channelId);
                // A null or empty result from dealChannelList leaves bps2 unchanged.
                List<CameraInfo> list = ARouterUtil.getNvrService().dealChannelList(context, deviceParams, cameraInfo);
                if (list != null && list.size() > 0) {
                    for (CameraInfo info : list) {
                        if (itemOperate.channelId == info.getNvrChannelId()) {
                            if (!TextUtils.isEmpty(info.getBps2())) {
                                Logger.i("HomeAdapter", "bps2--数据--" + cameraInfo.getBps2());
                                Logger.i("HomeAdapter", "bps2--更新--" + info.getBps2());
                                cameraInfo.setBps2(info.getBps2());
                            }

                        }
                    }
                }
                startPlayback(view, cameraInfo);
            }

            @Override
            public void onFailed(int code, String message) {
                cameraInfo.setNvrChannelId(itemOperate.channelId);
                CommonUtils.showToast(R.string.device_get_data_failed);
                startPlayback(view, cameraInfo);
            }
        });
    }

    /**
     * Binds a sort-mode row with icon and name. The delete tap reports the holder's current
     * adapter position instead of the bind-time one, which can be stale after earlier removals,
     * and skips NO_POSITION. It then also asks the contract view for the delete dialog, so both
     * can run for one tap.
     */
    protected void setSortHolder(DeviceSortViewHolder holder, int position, HomeDevice device) {
        CameraInfo cameraInfo = device.getCameraInfo();
        Glide.with(context).load(cameraInfo.getDeviceIcon()).into(holder.deviceIconImg);

        holder.deviceNameTextView.setText(cameraInfo.getDeviceName());

        holder.deleteIconImg.setOnClickListener(v -> {
            if (deleteListener != null) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    deleteListener.onDelete(adapterPosition, devices.get(adapterPosition));
                }
            }
            if (view != null) {
                view.showDeleteDialog(device);
            }
        });
    }

    /**
     * Binds the compact camera row. For non-cameras the playback icon is INVISIBLE rather than
     * GONE, so it keeps its space. It is GONE for devTypeID 11, and that check comes last so it
     * overrides the isCamera setting.
     */
    protected void setFenrofenListHolder(FenrofenListViewHolder holder, HomeDevice device) {
        CameraInfo cameraInfo = device.getCameraInfo();

        if (device.isCamera()) {
            holder.playbackImg.setVisibility(View.VISIBLE);
        } else {
            holder.playbackImg.setVisibility(View.INVISIBLE);
        }

        holder.playbackImg.setOnClickListener(v -> {
            // Same rules as the card's playback button: owners with cloud status 3 skip the
            // connection check, other iotType 3 devices need a connection, and there is no
            // debounce.
            if (cameraInfo.getCloudStatus() == 3 && !cameraInfo.isAsFriend()) {
                startPlayback(holder.itemLayout, cameraInfo);
            } else if (cameraInfo.getIotType() == 3) {
                if (FenrofenIotController.isConnected) {
                    startPlayback(holder.itemLayout, cameraInfo);
                } else {
                    ToastUtils.getInstance().showToast(context.getResources().getString(R.string.device_trying_connect));
                }
            } else {
                startPlayback(holder.itemLayout, cameraInfo);
            }
        });

        holder.itemLayout.setOnClickListener(v -> {
            // Row taps are debounced through the shared timestamp, then checked for a connection
            // as on the card.
            if (isFastClick()) {
                return;
            }
            if (cameraInfo.getIotType() == 3) {
                if (FenrofenIotController.isConnected) {
                    startPreview(holder.itemLayout, cameraInfo);
                } else {
                    ToastUtils.getInstance().showToast(context.getResources().getString(R.string.device_trying_connect));
                }
            } else {
                startPreview(holder.itemLayout, cameraInfo);
            }

        });
        Glide.with(context).load(cameraInfo.getDeviceIcon()).into(holder.iconImg);
        holder.deviceNameTextView.setText(cameraInfo.getDeviceName());

        holder.tvShared.setVisibility(cameraInfo.isAsFriend() ? View.VISIBLE : View.GONE);
        if (cameraInfo.isAsFriend() && cameraInfo.getIotType() == 3) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        // Same status mapping as the card, but this row has no offline panel and never hides the
        // icon.
        if (cameraInfo.getIotType() == 3) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            if (cameraInfo.getStatus() == 0) {
                holder.tvStatus.setText(context.getResources().getString(R.string.device_connecting));
            } else if (cameraInfo.getStatus() == 2) {
                holder.tvStatus.setText(context.getResources().getString(R.string.com_offline));
            } else if (cameraInfo.getStatus() == 1) {
                holder.tvStatus.setText(context.getResources().getString(R.string.com_online));
            } else if (cameraInfo.getStatus() == 3) {
                holder.tvStatus.setText(context.getResources().getString(R.string.com_device_dormancy));
            }
        } else {
            holder.tvStatus.setVisibility(View.GONE);
        }
        setOnLongListener(holder.itemLayout, device);

        if (cameraInfo.getDevTypeID() == 11) {
            holder.playbackImg.setVisibility(View.GONE);
        }
    }

    /**
     * Shrinks the view to 97% about its centre over 100 ms and passes each animation callback to
     * listener, which may be null. No fill-after is set, so the view returns to full size at the
     * end. Callers do their work in onAnimationEnd, so the action starts about 100 ms after the
     * tap. Example: a 300 px wide row dips to 291 px.
     */
    protected void startScaleAnimation(View view, Animation.AnimationListener listener) {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation animation = new ScaleAnimation(1f, 0.97f, 1f, 0.97f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(animation);
        animationSet.setRepeatCount(0);
        animationSet.setDuration(100);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (listener != null) {
                    listener.onAnimationRepeat(animation);
                }
            }
        });
        view.startAnimation(animationSet);
    }

    /**
     * A long press asks the contract view for the delete dialog and returns true to consume the
     * event, so no click follows. Unlike in setSortHolder, this.view must be non-null here.
     */
    protected void setOnLongListener(View itemView, HomeDevice device) {
        itemView.setOnLongClickListener(v -> {
            this.view.showDeleteDialog(device);
            return true;
        });
    }

    protected void switchButton(ImageView imageView, boolean isOpen) {
        if (isOpen) {
            imageView.setImageResource(R.mipmap.ic_arenti_light_open);
        } else {
            imageView.setImageResource(R.mipmap.ic_arenti_light_close);
        }
    }

    class BaseHomeViewHolder extends RecyclerView.ViewHolder {
        public BaseHomeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both Tuya holders inherit these bound fields, so the half and whole Tuya layouts must each
     * contain every one of these IDs.
     */
    class BaseTuyaViewHolder extends BaseHomeViewHolder {

        @BindView(R.id.layout_main)
        View layoutMain;
        @BindView(R.id.icon_tuya_device)
        ImageView iconImg;
        @BindView(R.id.state_on)
        ImageView stateImg;
        @BindView(R.id.device_name)
        TextView deviceNameTextView;
        @BindView(R.id.item_layout)
        View itemLayout;
        @BindView(R.id.online_stutas)
        TextView onlineStatusTv;

        public BaseTuyaViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class TuyaListViewHolder extends BaseTuyaViewHolder {
        public TuyaListViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class TuyaHalfViewHolder extends BaseTuyaViewHolder {
        public TuyaHalfViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class ChimeViewHolder extends BaseHomeViewHolder {
        @BindView(R.id.img_device_icon)
        ImageView deviceIconImg;

        @BindView(R.id.device_name)
        TextView deviceNameTextView;
        @BindView(R.id.item_layout)
        View itemLayout;

        public ChimeViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Called from the sort row's delete icon with the current adapter position and the device at
     * that position.
     */
    public interface OnDeviceDeleteListener {
        void onDelete(int position, HomeDevice item);
    }

    class FenrofenListViewHolder extends BaseHomeViewHolder {
        @BindView(R.id.icon_fenrofen)
        ImageView iconImg;
        @BindView(R.id.img_playback)
        ImageView playbackImg;
        @BindView(R.id.device_name)
        TextView deviceNameTextView;
        @BindView(R.id.tv_shared)
        TextView tvShared;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.item_layout)
        View itemLayout;

        public FenrofenListViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class DeviceSortViewHolder extends BaseHomeViewHolder {

        @BindView(R.id.icon_device)
        ImageView deviceIconImg;
        @BindView(R.id.device_name)
        TextView deviceNameTextView;
        @BindView(R.id.item_layout)
        View itemLayout;
        @BindView(R.id.icon_delete)
        ImageView deleteIconImg;

        public DeviceSortViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    /**
     * Optional. When it is null, delete taps only show the contract view's dialog.
     */
    private OnDeviceDeleteListener deleteListener;

    public void setOnDeleteListener(OnDeviceDeleteListener listener) {
        this.deleteListener = listener;
    }

    class PreviewViewHolder extends BaseHomeViewHolder {
        @BindView(R.id.item_layout)
        View itemLayout;

        @BindView(R.id.layout_camera_preview)
        RelativeLayout previewLayout;
        @BindView(R.id.preview)
        SimpleDraweeView previewImg;
        @BindView(R.id.iv_camera_play)
        ImageView playBtnImg;
        @BindView(R.id.device_name)
        TextView deviceNameTextView;
        @BindView(R.id.tv_shared)
        TextView tvShared;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.iv_camera_privacy)
        ImageView privacyBtnImg;
        @BindView(R.id.iv_camera_playback)
        ImageView playbackBtnImg;
        @BindView(R.id.layout_camera_privacy)
        RelativeLayout privacyLayout;
        @BindView(R.id.slider_privacy)
        SlideToActView sliderPrivacy;
        @BindView(R.id.iv_privacy_playback)
        ImageView privacyPlaybackBtnImg;
        @BindView(R.id.layout_offline)
        View layoutOffline;
        @BindView(R.id.iv_offline)
        SimpleDraweeView offlineImg;

        @BindView(R.id.ivAlarmFrequentWarning)
        ImageView ivAlarmFrequentWarning;

        /**
         * Sets the preview area to 16:9 of Constant.width minus 32 dp, using integer division.
         * Example: a width of 1080 with 32 dp as 96 px gives 984 by 553. The preview and offline
         * images get 12 dp rounded corners; the preview also gets no fade and a gray FIT_XY
         * placeholder.
         */
        public PreviewViewHolder(View view) {
            super(view);
            int width = Constant.width - DisplayUtil.dpToPx(context, 32);
            int height = width * 9 / 16;
            ViewGroup.LayoutParams layoutParams = previewLayout.getLayoutParams();
            layoutParams.height = height;
            previewLayout.setLayoutParams(layoutParams);

            RoundingParams params = RoundingParams.fromCornersRadius(DisplayUtil.dip2px(context, 12.0F));
            previewImg.getHierarchy().setFadeDuration(0);
            previewImg.getHierarchy().setRoundingParams(params);
            previewImg.getHierarchy().setPlaceholderImage(R.drawable.home_slt_gray, ScalingUtils.ScaleType.FIT_XY);
            offlineImg.getHierarchy().setRoundingParams(params);
        }
    }

    class DeviceNVRViewHolder extends BaseHomeViewHolder {

        private final View layoutNvrMain;
        private final TextView tvNvrName;
        private final TextView tvNvrStatus;
        private final ImageView ivNvrSettings;
        private final TextView tvNvrChannelNum;
        private final TextView tvNvrAddDevice;
        private final View layoutNvrExpand;

        public DeviceNVRViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutNvrMain = itemView.findViewById(R.id.layoutNvrMain);
            tvNvrName = (TextView) itemView.findViewById(R.id.tvNvrName);
            tvNvrStatus = (TextView) itemView.findViewById(R.id.tvNvrStatus);
            ivNvrSettings = (ImageView) itemView.findViewById(R.id.ivNvrSettings);
            tvNvrChannelNum = (TextView) itemView.findViewById(R.id.tvNvrChannelNum);
            tvNvrAddDevice = (TextView) itemView.findViewById(R.id.tvNvrAddDevice);
            layoutNvrExpand = itemView.findViewById(R.id.layoutNvrExpand);
        }
    }

    /**
     * Looked up with findViewById as in DeviceNVRViewHolder. ivScreenShot is package-visible while
     * the other fields are private.
     */
    class BindNvrNeutralChannel extends BaseHomeViewHolder {

        private final TextView tvDeviceName;
        private final ImageView ivPreview;
        private final ImageView ivPrivacy;
        final ImageView ivScreenShot;
        private final ImageView ivPlayCloud;
        private final ImageView ivHomeSetAll;
        private final TextView bgFog;
        private final TextView tvHelp;
        private final View layoutCameraSleep;
        private final View layoutCameraOffline;
        private final View layoutCameraControl;

        public BindNvrNeutralChannel(@NonNull View itemView) {
            super(itemView);
            tvDeviceName = (TextView) itemView.findViewById(R.id.tvDeviceName);
            ivPreview = (ImageView) itemView.findViewById(R.id.ivPreview);
            ivPrivacy = (ImageView) itemView.findViewById(R.id.ivPrivacy);
            ivScreenShot = (ImageView) itemView.findViewById(R.id.ivScreenShot);
            ivPlayCloud = (ImageView) itemView.findViewById(R.id.ivPlayCloud);
            ivHomeSetAll = (ImageView) itemView.findViewById(R.id.ivHomeSetAll);
            bgFog = (TextView) itemView.findViewById(R.id.bgFog);
            tvHelp = (TextView) itemView.findViewById(R.id.tvHelp);
            layoutCameraSleep = itemView.findViewById(R.id.layoutCameraSleep);
            layoutCameraOffline = itemView.findViewById(R.id.layoutCameraOffline);
            layoutCameraControl = itemView.findViewById(R.id.layoutCameraControl);
        }
    }


}
