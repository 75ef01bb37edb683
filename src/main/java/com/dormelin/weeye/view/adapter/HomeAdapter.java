/*
 * Feeds the home screen's RecyclerView from one itemList of CameraInfo rows: devices, category
 * headers, NVR or base channel rows spliced in below their parent, and marker rows for the ad,
 * discount and frequent-alarm cards. getItemViewType picks a holder from each row's flags.
 * onBindViewHolder sends every HomeHolder row by devTypeID to one bind method, which calls
 * HideView first and then shows and wires only its own sections. Status, parameter, cloud, 4G,
 * promotion and music data come in through setters that mostly do not refresh the list, so they
 * have to run before a refresh. Taps leave through HomeAdapterListener or direct activity starts.
 */
package com.dormelin.weeye.view.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.app_bean.HomeCardBabyBean;
import com.fenrofen.base.entity.app_bean.HomeCardBean;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DiscountsUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.ImageUtil;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.base.view.wheelview.DensityUtil;
import com.fenrofen.device.nvr.NvrMainActivity;
import com.fenrofen.device.nvr.NvrMainSettingActivity;
import com.fenrofen.device.nvr.NvrSearchDeviceActivity;
import com.fenrofen.device.picdoorbell.PicDoorBellMainActivity;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudInfoBean;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DiscountsInfo;
import com.fenrofen.sdk.bean.Get4GStatusBean;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.iot.NewIoTDeviceInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.cloud.CloudFreeActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServiceStatusActivity;
import com.dormelin.weeye.view.activity.cloud.web.DiscountsCouponPageActivity;
import com.dormelin.weeye.view.activity.customer.SeeHelpActivity;
import com.dormelin.weeye.view.activity.device.DeviceDistributeActivity;
import com.dormelin.weeye.view.activity.setting.AlarmFrequentlyActivity;
import com.dormelin.weeye.view.activity.setting.CameraSettingActivity;
import com.dormelin.weeye.view.activity.setting.DesiccantActivity;
import com.dormelin.weeye.view.activity.setting.SelectDeviceActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeMainActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSettingActivity;
import com.dormelin.weeye.view.activity.setting.cloud_storage.DiscountsPageActivity;
import com.dormelin.weeye.view.activity.user.FreeGetActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate layouts, read strings and start every activity. The free-flow button casts
     * it to MainActivity, so that branch works only when the adapter is built with that activity.
     */
    private final Context context;
    /**
     * Row index where addDiscount inserts and removeDiscount removes the discount card. It starts
     * at 0, which puts the card at the top of the list, and only addAdBanner moves it below the
     * first device.
     */
    private int cloudAdCardPosition = 0;
    /**
     * Row index used by addAlarm and removeAlarm. addDiscount sets it to 1 so the alarm card lands
     * under a discount card already at index 0, and removeDiscount puts it back to 0.
     */
    private int cloudAlarmCardPosition = 0;
    //各种摄像机相关详情
    private List<CameraInfo> itemList = new ArrayList<>();
    private static final String TAG = "HomeAdapter";
    /**
     * Maps the position of an NVR or Jingle base row to the channel rows shown under it, so a
     * collapse knows how many rows to take out after that position. Each bind of the parent row
     * rewrites its entry.
     */
    private final Map<Integer, List<CameraInfo>> expandMap = new HashMap<>();
    /**
     * Replaced in place by setParamsList. Bind methods find a device's entry through
     * HomeUtil.getDeviceParams, and the code that reads the result checks it for null.
     */
    private final List<DeviceParams> paramsList = new ArrayList<>();
    /**
     * Read only when a settings tap marks whether the device has a cloud experience.
     * setCloudInfoList ignores null or empty input, so an empty reply keeps the previous entries.
     */
    private final List<CloudInfoBean> cloudInfoList = new ArrayList<>();
    /**
     * 4G SIM and plan status per device, read through HomeUtil.getStatusList in bindCamera for the
     * traffic, data-plan and free-flow sections.
     */
    private final List<Get4GStatusBean.StatusListDTO> statusListDTOS = new ArrayList<>();
    /**
     * Promotion data per device. bindCamera matches entries by comparing the row's device ID with
     * String.valueOf of the bean's ID, both for the free-get banner and for the lifetime-cloud
     * banner, and passes the matching bean to the card adapter.
     */
    private final List<NonCoreInfo.NonCoreBean> nonCoreInfoList = new ArrayList<>();
    /**
     * Connection state keyed by SdkUtils.formatSn of a serial, read only for rows whose iotType is
     * 3. The NVR row texts map 0 to connecting, 1 to online, 2 to offline and 3 to dormant. A null
     * or empty map counts as no information.
     */
    private Map<String, Integer> fenrofenDeviceStatus = new HashMap<>();

    /**
     * May be null. Almost every tap checks it and does nothing when no listener is set.
     */
    private HomeAdapterListener homeListener;
    private boolean hasShowHomeGuide = false;
    /**
     * Devices whose AI icon in the more panel gets the second image. canOpenAi compares entries by
     * device name.
     */
    private List<CameraInfo> canOpenAiList = new ArrayList<>();
    /**
     * setMusicList points both fields at the same list. bindCamera uses musicList as the track
     * list for card rows of devices whose getMpf() is not above 0.
     */
    private List<FenrofenMusic> musicList = new ArrayList<>();
    private List<FenrofenMusic> oldMusicList = new ArrayList<>();
    /**
     * Track lists per device ID, used instead of musicList when a device's getMpf() is above 0. A
     * device missing from the map has no track list.
     */
    private Map<String, List<FenrofenMusic>> babyMusicMap = new HashMap<>();
    /**
     * Maps a device ID to its comma-separated card IDs. addCardView and bindCamera write to it.
     */
    private Map<String, String> cardsMap = new HashMap<>();
    /**
     * Maps a device ID to the track the music card shows. bindCamera fills a missing entry, or one
     * without a music ID, with the first track of the device's list. getCurrentMusicMap hands out
     * this same map.
     */
    private HashMap<String, FenrofenMusic> currentMusicMap = new HashMap<>();
    /**
     * View types from getItemViewType. onCreateViewHolder gives the discount, ad, alarm and pair
     * types their own holders and sends everything else, TYPE_CHIME included, to HomeHolder.
     * bindChime then handles chimes by devTypeID.
     */
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_CHIME = 1;
    private static final int TYPE_CLOUD_AD = 2;
    private static final int TYPE_PAIR_VIDEO = 3;
    private static final int TYPE_DISCOUNTS = 4;
    private static final int TYPE_ALARM_FREQUENTLY = 5;
    public boolean isAllDevice = false;

    /**
     * Set while updateCapability waits on an NVR parameter request and cleared in both callbacks.
     * Channel-row taps return early while it is true, so one request runs at a time.
     */
    private boolean isUpdateCapability = false;//当前是否在拉取设备能力

    /**
     * Keeps the caller's list rather than a copy and does not notify, so the caller refreshes the
     * adapter afterwards.
     */
    public void setItemList(List<CameraInfo> cameraList) {
        this.itemList = cameraList;
    }

    /**
     * Copies into the final list. The argument must not be null, because addAll would throw. No
     * refresh is triggered.
     */
    public void setParamsList(List<DeviceParams> list) {
        paramsList.clear();
        paramsList.addAll(list);
    }

    /**
     * Stores the card string for the device and redraws every row.
     */
    public void addCardView(String cards, String deviceId) {
        cardsMap.put(deviceId, cards);
        notifyDataSetChanged();
    }

    /**
     * The current and the old track lists both refer to the given list. No refresh follows.
     */
    public void setMusicList(List<FenrofenMusic> list) {
        this.musicList = list;
        this.oldMusicList = list;
    }

    //设置宝宝音乐
    public void setBabyMusicMap(Map<String, List<FenrofenMusic>> maps) {
        this.babyMusicMap = maps;
    }

    /**
     * A negative position redraws every row; any other value redraws only that row. The map is
     * kept by reference, so later changes by the caller show on the next bind.
     */
    public void setCurrentMusicMap(HashMap<String, FenrofenMusic> stringFenrofenMusicHashMap, int position) {
        this.currentMusicMap = stringFenrofenMusicHashMap;
        Logger.i("tag", "--->song--：4---position----" + position);
        if (position < 0) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position);
        }
    }

    public HashMap<String, FenrofenMusic> getCurrentMusicMap() {
        return currentMusicMap;
    }

    /**
     * Only a non-empty list replaces the cloud entries. Null or empty input leaves them as they
     * were.
     */
    public void setCloudInfoList(List<CloudInfoBean> list) {
        if (list != null && list.size() > 0) {
            cloudInfoList.clear();
            cloudInfoList.addAll(list);
        }
    }

    /**
     * Any non-null list replaces the 4G statuses, so an empty list clears them. Null is ignored.
     */
    public void setStatusList(List<Get4GStatusBean.StatusListDTO> list) {
        if (list != null && list.size() >= 0) {
            statusListDTOS.clear();
            statusListDTOS.addAll(list);
        }
    }

    /**
     * Same rule as setCloudInfoList: null or empty input keeps the previous promotion entries.
     */
    public void setNonCoreInfoList(List<NonCoreInfo.NonCoreBean> nonCoreInfoList) {
        if (nonCoreInfoList != null && nonCoreInfoList.size() > 0) {
            this.nonCoreInfoList.clear();
            this.nonCoreInfoList.addAll(nonCoreInfoList);
        }
    }

    /**
     * Stored by reference. Null is allowed, because every reader checks for null and for an empty
     * map.
     */
    public void setFenrofenDeviceStatus(Map<String, Integer> fenrofenDeviceStatus) {
        this.fenrofenDeviceStatus = fenrofenDeviceStatus;
    }

    public Map<String, Integer> getFenrofenDeviceStatus() {
        return fenrofenDeviceStatus;
    }

    public List<CameraInfo> getItemList() {
        return itemList;
    }

    public void setHomeListener(HomeAdapterListener homeListener) {
        this.homeListener = homeListener;
    }

    /**
     * Created on the first showLoading call and reused after that.
     */
    private Dialog mLoadingDialog;

    public HomeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The discount card layout is chosen when the holder is created, from the current priority
        // discount. The tests run in order: the first code string, the second code string,
        // activity type 2, festival type 1, and otherwise the default layout. The order matters
        // because one discount can pass more than one test.
        if (viewType == TYPE_DISCOUNTS) {
            DiscountsInfo priorityDiscountsInfo = DiscountsUtils.getPriorityDiscountsInfo(0);
            if ("halloweenctdgb".equals(priorityDiscountsInfo.getCode())) {
                return new DiscountsHolder(LayoutInflater.from(context).inflate(R.layout.item_home_discounts_4, parent, false));
            } else if ("flow4gxyhdz".equals(priorityDiscountsInfo.getCode())) {
                return new DiscountsHolder(LayoutInflater.from(context).inflate(R.layout.item_home_discounts_3, parent, false));
            } else if (priorityDiscountsInfo.getActivityType() == 2) {
                return new DiscountsHolder(LayoutInflater.from(context).inflate(R.layout.item_home_discounts_2, parent, false));
            } else if (DiscountsUtils.getDiscountsFestivalType() == 1) {
                return new DiscountsHolder(LayoutInflater.from(context).inflate(R.layout.item_home_discounts_1, parent, false));
            } else {
                return new DiscountsHolder(LayoutInflater.from(context).inflate(R.layout.item_home_discounts, parent, false));
            }
        } else if (viewType == TYPE_CLOUD_AD) {
            return new AdHolder(LayoutInflater.from(context).inflate(R.layout.item_home_ad, parent, false));
        } else if (viewType == TYPE_ALARM_FREQUENTLY) {
            return new AlarmHolder(LayoutInflater.from(context).inflate(R.layout.item_home_alarm, parent, false));
        } else if (viewType == TYPE_PAIR_VIDEO) {
            return new PairViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_pair_device, parent, false));
        } else {
            return new HomeHolder(LayoutInflater.from(context).inflate(R.layout.item_home_device, parent, false));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Device rows go to one bind method each, by devTypeID. Below 1 is a category header and 9
        // is a chime. NVR or base types are tested next, then 12 and 13 for Jingle, 15 and 20 for
        // the picture doorbell and 14 for the receptacle; all other types are cameras. The NVR
        // test comes before the numeric ones, so a type it accepts never reaches them.
        if (viewHolder instanceof HomeHolder) {
            final HomeHolder holder = (HomeHolder) viewHolder;
            CameraInfo cameraInfo = itemList.get(position);
            int devTypeID = cameraInfo.getDevTypeID();
            if (devTypeID < 1) {
                //设备分类
                bindCategory(holder, position);
            } else if (devTypeID == 9) {
                //铃铛
                bindChime(holder, position);
            } else if (FenrofenDeviceUtil.isNvrOrBase(devTypeID)) {
                // A row with a channel ID above 0 is bound as a single channel with its own
                // preview. Otherwise the row is the parent: type 21 uses the Jingle base layout
                // and every other type the NVR layout.
                if (cameraInfo.getNvrChannelId() > 0) {
                    bindNvrNeutralChannel(holder, position);
                } else {
                    if (devTypeID == 21) {
                        bindJingle6(holder, position);
                    } else {
                        bindNvrNeutral(holder, position);
                    }
                }
                // Runs after the bind method, so the cloud status icon stays hidden on every row
                // from this NVR-family branch.
                holder.ivCloudStatus.setVisibility(View.GONE);
            } else if (devTypeID == 12 || devTypeID == 13) {
                //Jingle
                bindJingle(holder, position);
            } else if (devTypeID == 15 || devTypeID == 20) {
                bindPicDoorBell(holder, position);
            } else if (devTypeID == 14) {
                bindReceptacle(holder, position);
            } else {
                bindCamera(holder, position);
            }

            // Set after the bind method, so this rule decides the playback icon for every device
            // row. The icon shows for any type but 16 that can show cloud video or play back from
            // SD.
            if (cameraInfo.getDevTypeID() != 16 && (FenrofenDeviceUtil.canShowCloudVideo(cameraInfo) ||
                    FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo))) {
                holder.ivPlayCloud.setVisibility(View.VISIBLE);
            } else {
                holder.ivPlayCloud.setVisibility(View.GONE);
            }
            // Fresh params on each bind. Only the row at layout position 0 gets a 10 dp top
            // margin; every other row is reset to 0, because a recycled holder may still carry the
            // margin from position 0.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (holder.getLayoutPosition() == 0) {
                layoutParams.setMargins(0, DensityUtil.dp2px(FenrofenApplication.getInstance(), 10f), 0, 0);
                holder.itemView.setLayoutParams(layoutParams);

            } else {
                layoutParams.setMargins(0, 0, 0, 0);
                holder.itemView.setLayoutParams(layoutParams);
            }
        } else if (viewHolder instanceof AdHolder) {
            AdHolder holder = (AdHolder) viewHolder;
            // Opens the cloud page through CloudUtils with this row's CameraInfo and "from" set to
            // 4.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = CloudUtils.INSTANCE.createIntent(context,true,false);
                CloudUtils.INSTANCE.modifyIntent(context,intent,itemList.get(position));
                Bundle bundle = CloudUtils.INSTANCE.createBundle(0,false,4);
                bundle.putInt("from", 4);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
            // Delete reports type 2 to the listener. The discount card reports 4, so the listener
            // can tell which card was closed.
            holder.ivAdDelete.setOnClickListener(view -> {
                if (homeListener != null) {
                    homeListener.onAdCardDelete(false, 2);
                }
            });
        } else if (viewHolder instanceof AlarmHolder) {
            AlarmHolder holder = (AlarmHolder) viewHolder;
            // Opens the device picker with an empty bundle.
            holder.itemView.setOnClickListener(view -> {
                Intent intent1 = new Intent(context, SelectDeviceActivity.class);
                Bundle bundle = new Bundle();
                intent1.putExtras(bundle);
                context.startActivity(intent1);
            });
        } else if (viewHolder instanceof DiscountsHolder) {
            DiscountsHolder holder = (DiscountsHolder) viewHolder;
            // Read again at bind time rather than stored on the row, so the card shows whichever
            // discount DiscountsUtils ranks first at that moment. With no discount, the texts and
            // the click handler are not set, but delete is still wired.
            DiscountsInfo priorityDiscountsInfo = DiscountsUtils.getPriorityDiscountsInfo(0);
            if (priorityDiscountsInfo != null) {
                String title = priorityDiscountsInfo.getTitle();
                // Java binds && before ||. The banner title therefore replaces the title either
                // when the function type is 2 and the title is empty, or whenever getBannerTitle
                // passes StrUtil.isNotNull.
                if (priorityDiscountsInfo.getFunctionType() == 2 &&
                        TextUtils.isEmpty(title) || StrUtil.isNotNull(priorityDiscountsInfo.getBannerTitle())) {
                    title = priorityDiscountsInfo.getBannerTitle();
                }
                holder.tvDiscountsTitle.setText(title);
                holder.tvDiscountsTime.setText(DiscountsUtils.getDiscountsTime());
                System.out.println(":" + FenrofenSmartSdk.apiServer + priorityDiscountsInfo.getBannerUrl());
                // The banner URL is relative to FenrofenSmartSdk.apiServer. With no URL the image the
                // layout already holds is kept.
                if (!TextUtils.isEmpty(priorityDiscountsInfo.getBannerUrl())) {
                    ImageUtil.showImg(holder.ivDiscounts, FenrofenSmartSdk.apiServer + priorityDiscountsInfo.getBannerUrl(), R.drawable.icon_banner_discounts);
                }
                // The subtitle follows the same order as the click routes below. Activity type 2
                // or the second code string gives "see more", function type 2 gives "learn more",
                // and anything else gives "subscribe now". tvSub is null-checked because
                // findViewById returns null when the inflated discount layout has no tv_sub view.
                if (priorityDiscountsInfo.getActivityType() == 2 || "flow4gxyhdz".equals(priorityDiscountsInfo.getCode())) {
                    if (holder.tvSub != null) {
                        holder.tvSub.setText(context.getString(R.string.com_see_more));
                    }
                } else if (priorityDiscountsInfo.getFunctionType() == 2) {
                    if (holder.tvSub != null) {
                        holder.tvSub.setText(context.getString(R.string.com_learn_more));
                    }
                } else {
                    if (holder.tvSub != null) {
                        holder.tvSub.setText(context.getString(R.string.cloud_storage_subscribe_now));
                    }
                }
                holder.itemView.setOnClickListener(view -> {
                    // The first code string is tested first, and only its route also passes
                    // successUrl; the activity-type-2 route builds the same extras without it.
                    // Function type 2 opens a web view. Every other discount opens the cloud
                    // purchase page for its package type. Each tap is recorded with status 1.
                    if ("halloweenctdgb".equals(priorityDiscountsInfo.getCode())) {
                        Intent intent = new Intent(context, DiscountsCouponPageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("webUrl", priorityDiscountsInfo.getWebLink());
                        bundle.putString("saleId", priorityDiscountsInfo.getId());
                        bundle.putLong("startTime", priorityDiscountsInfo.getStartTime());
                        bundle.putLong("endTime", priorityDiscountsInfo.getEndTime());
                        bundle.putInt("servicePackageType", priorityDiscountsInfo.getPackageType());
                        bundle.putInt("from", 2);
                        bundle.putString("successUrl", priorityDiscountsInfo.getSuccessUrl());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (priorityDiscountsInfo.getActivityType() == 2 || "flow4gxyhdz".equals(priorityDiscountsInfo.getCode())) {
                        Intent intent = new Intent(context, DiscountsCouponPageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("webUrl", priorityDiscountsInfo.getWebLink());
                        bundle.putString("saleId", priorityDiscountsInfo.getId());
                        bundle.putLong("startTime", priorityDiscountsInfo.getStartTime());
                        bundle.putLong("endTime", priorityDiscountsInfo.getEndTime());
                        bundle.putInt("servicePackageType", priorityDiscountsInfo.getPackageType());
                        bundle.putInt("from", 2);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (priorityDiscountsInfo.getFunctionType() == 2) {
                        // The banner title is used as the web view's title.
                        CommonWebViewActivity.createWebView(context, priorityDiscountsInfo.getWebLink(), priorityDiscountsInfo.getBannerTitle(),1 );
                    } else {
                        Intent intent = CloudUtils.INSTANCE.createIntent(context,true,false);
                        Bundle bundle = CloudUtils.INSTANCE.createBundle(priorityDiscountsInfo.getPackageType(),false,4);
                        // Marks the cloud page as entered from the discount banner.
                        bundle.putBoolean("fromDiscountBanner", true);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                    EventRecorder.recordDiscountBannerStatus(priorityDiscountsInfo.getId(), 1);
                });
            }
            // Closing the banner reports type 4 to the listener and, when a discount was shown,
            // records status 3 for it. Without a listener nothing happens.
            holder.ivDelete.setOnClickListener(view -> {
                if (homeListener != null) {
                    homeListener.onAdCardDelete(false, 4);
                    if (priorityDiscountsInfo != null) {
                        EventRecorder.recordDiscountBannerStatus(priorityDiscountsInfo.getId(), 3);
                    }
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    private void HideView(HomeHolder holder) {
        holder.content.setVisibility(View.GONE);
        holder.layoutTools.setVisibility(View.GONE);
        holder.layoutCategory.setVisibility(View.GONE);
        if (holder.layoutCard != null) {
            holder.layoutCard.setVisibility(View.GONE);
        }
        holder.layoutCameraSleep.setVisibility(View.GONE);
        holder.layoutCameraOffline.setVisibility(View.GONE);
        holder.layoutCameraControl.setVisibility(View.GONE);
        holder.layoutCameraStatus.setVisibility(View.GONE);
        if (isShowBattery()) {
            holder.layoutCameraStatus.setVisibility(View.VISIBLE);
        }
        holder.layoutCameraTools.setVisibility(View.GONE);
        holder.layoutCameraSet.setVisibility(View.GONE);
        holder.layoutChime.setVisibility(View.GONE);
        holder.layoutNvrNeutral.setVisibility(View.GONE);
        holder.layoutNvrMain.setVisibility(View.GONE);
        holder.layoutNvrExpand.setVisibility(View.GONE);
        holder.bgFogNvr.setVisibility(View.GONE);
        holder.bgFogSmall.setVisibility(View.GONE);
        holder.bgFog.setVisibility(View.GONE);
        holder.layoutJingle.setVisibility(View.GONE);
        holder.layoutReceptacle.setVisibility(View.GONE);
        holder.ivAlarmFrequentWarning.setVisibility(View.GONE);
        holder.layoutPicDoorBell.setVisibility(View.GONE);
        holder.ivVideoEncryption.setVisibility(View.GONE);
        if (holder.layoutFreeGet != null) {
            holder.layoutFreeGet.setVisibility(View.GONE);
        }
        if (holder.layoutCameraTrafficManager != null) {
            holder.layoutCameraTrafficManager.setVisibility(View.GONE);
        }
        if (holder.layoutQuestionnaire != null) {
            holder.layoutQuestionnaire.setVisibility(View.GONE);
        }
        if (holder.layoutCloudEntryHome != null) {
            holder.layoutCloudEntryHome.setVisibility(View.GONE);
        }
        if (holder.ll_data_plan_date != null) {
            holder.ll_data_plan_date.setVisibility(View.GONE);
        }
        if (holder.layoutFreeFlow != null) {
            holder.layoutFreeFlow.setVisibility(View.GONE);
        }

        if (holder.layoutLifetimeCloud != null) {
            holder.layoutLifetimeCloud.setVisibility(View.GONE);
        }

        if (holder.layoutJingleBase != null) {
            holder.layoutJingleBase.setVisibility(View.GONE);
        }
        if (holder.layoutDesiccant != null) {
            holder.layoutDesiccant.setVisibility(View.GONE);
        }
    }

    //设备分类
    private void bindCategory(HomeHolder holder, int position) {
        // A header row. Categ 2 shows the shared-devices text without the distribute button; every
        // other value shows the unallocated text with the button.
        HideView(holder);
        CameraInfo cameraInfo = itemList.get(position);
        holder.layoutCategory.setVisibility(View.VISIBLE);
        String category = context.getString(R.string.device_home_unallocated_device);
        if (cameraInfo.getCateg() == 2) {
            category = context.getString(R.string.device_home_shared_device_received);
            holder.ivCategory.setVisibility(View.GONE);
        } else {
            holder.ivCategory.setVisibility(View.VISIBLE);
        }
        holder.tvCategory.setText(category);
        // Passes the stored no-room device list and empty family and room IDs to the distribution
        // screen.
        holder.ivCategory.setOnClickListener(view -> {
            Intent intent = new Intent(context, DeviceDistributeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", (Serializable) Preference.getPreference().getNoRoomDeviceList());
            bundle.putString("currentFamilyId", "");
            bundle.putString("currentRoomId", "");
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    private void bindNvrNeutral(HomeHolder holder, final int position) {
        // Parent row of an NVR or base. The expand area under it draws two stacked card edges in
        // grey; bindJingle6 uses the same views with lighter colours.
        HideView(holder);
        holder.layoutNvrMain.setVisibility(View.VISIBLE);
        holder.layoutNvrExpand.setVisibility(View.VISIBLE);
        holder.layoutNvrExpandCard1.setBackgroundColor(Color.parseColor("#dddddd"));
        holder.layoutNvrExpandCard2.setBackgroundColor(Color.parseColor("#aaaaaa"));
        CameraInfo cameraInfo = itemList.get(position);
        // Type 17 is labelled Base; any other type here is labelled NVR.
        if (cameraInfo.getDevTypeID() == 17) {
            holder.tvLabel.setText("Base");
        } else {
            holder.tvLabel.setText("NVR");
        }
        holder.tvNvrName.setText(cameraInfo.getDeviceName());
        // The channel count text shows the device's maximum channel number and carries the arrow
        // that toggles the channel rows.
        int maxChannels = cameraInfo.getNvrMaxChannelNum();
        holder.tvNvrAddDevice.setVisibility(View.GONE);
        holder.tvNvrChannelNum.setVisibility(View.VISIBLE);
        holder.tvNvrChannelNum.setText(String.format(
                Locale.CHINA, context.getString(R.string.device_support_max_channels), String.valueOf(maxChannels)));
        // An expanded row hides the stacked-card edge and shows an up arrow; a collapsed row shows
        // the edge and a down arrow. When the filter returns no channels, the edge is hidden
        // either way.
        if (cameraInfo.isNvrExpand()) {
            holder.layoutNvrExpand.setVisibility(View.GONE);
            holder.tvNvrChannelNum.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_arrow_up_w, null), null);
        } else {
            holder.layoutNvrExpand.setVisibility(View.VISIBLE);
            holder.tvNvrChannelNum.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_arrow_down_w, null), null);
        }
        List<CameraInfo> cameras = HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList());
        if (cameras.size() <= 0) {
            holder.layoutNvrExpand.setVisibility(View.GONE);
        }
        holder.ivNvrSettings.setOnClickListener(v -> {
            // The current camera is set on FenrofenUser first, because the old settings intent
            // carries no extras.
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            if (CustomUiManager.isNewSettingUI()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                ARouterUtil.goActivity("/app/device/set/activity", bundle);
            } else {
                Intent intent = new Intent(context, NvrMainSettingActivity.class);
                context.startActivity(intent);
            }
        });
        holder.layoutNvrMain.setOnClickListener(v -> {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            Intent intent = new Intent(context, NvrMainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        // A long press hands the row to the listener's delete flow. Returning true consumes the
        // press, so no click follows.
        holder.layoutNvrMain.setOnLongClickListener(v -> {
            if (homeListener != null) {
                homeListener.onDelete(cameraInfo, v, holder.layoutCard);
            }
            return true;
        });
        // Records the channels this parent would insert, so a later collapse removes the same
        // number of rows.
        expandMap.put(position, HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList()));
        // Toggles the channel rows directly below this row and saves the choice per serial.
        // Example: an NVR at position 3 with 4 channels; expand inserts them at 4 to 7, and
        // collapse removes index 4 four times, each removal shifting the next channel up. The size
        // check stops removal at the end of the list. A full refresh follows because every
        // position after the row moves.
        holder.tvNvrChannelNum.setOnClickListener(view -> {
            if (cameraInfo.isNvrExpand()) {
                cameraInfo.setNvrExpand(false);
                PreferenceUtils.getInstance().init(context).setNvrExpand(cameraInfo.getSnNum(), false);
                if (expandMap.get(position) != null && expandMap.get(position).size() > 0) {
                    List<CameraInfo> cameras12 = expandMap.get(position);
                    for (int i = 0; i < cameras12.size(); i++) {
                        if (itemList.size() > position + 1) {
                            itemList.remove(position + 1);
                        }
                    }
                }
            } else {
                cameraInfo.setNvrExpand(true);
                PreferenceUtils.getInstance().init(context).setNvrExpand(cameraInfo.getSnNum(), true);
                expandMap.put(position, HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList()));
                itemList.addAll(position + 1, HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList()));
            }
            notifyDataSetChanged();
        });
        //在线状态
        if (cameraInfo.getIotType() == 3) {
            if (fenrofenDeviceStatus != null && fenrofenDeviceStatus.size() > 0) {
                holder.tvNvrStatus.setVisibility(View.VISIBLE);
                Integer status = fenrofenDeviceStatus.get(SdkUtils.formatSn(cameraInfo.getSnNum()));
                if (status != null) {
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
            } else {
                holder.tvNvrStatus.setVisibility(View.GONE);
            }
        }
        holder.layoutJingleBase.setVisibility(View.GONE);
    }

    private void openNvrSearchDevice(View v) {
        Intent intent = new Intent(context, NvrSearchDeviceActivity.class);
        context.startActivity(intent);
    }

    //NVR的channel
    private void bindNvrNeutralChannel(HomeHolder holder, final int position) {
        // A single NVR channel row. It is drawn like a camera with preview, tools and status, but
        // its taps go through updateCapability.
        HideView(holder);
        holder.content.setVisibility(View.VISIBLE);
        // Except for UI types 2, 5, 7, 8 and 10, the preview height is 9/16 of Constant.width less
        // 32 dp. Example: a width of 1080 px at 3x density, where 32 dp is 96 px, gives (1080 -
        // 96) * 9 / 16 = 553 px, since integer division drops the half.
        if (CustomUiManager.getUIType() != 2
                && CustomUiManager.getUIType() != 5
                && CustomUiManager.getUIType() != 10
                && CustomUiManager.getUIType() != 8
                && CustomUiManager.getUIType() != 7) {
            ViewGroup.LayoutParams params = holder.content.getLayoutParams();
            params.height = ((Constant.width - DisplayUtil.dip2px(context, 32)) * 9 / 16);
            holder.content.setLayoutParams(params);
        }
        holder.layoutTools.setVisibility(View.VISIBLE);
        holder.layoutCameraControl.setVisibility(View.VISIBLE);
        holder.layoutCameraSet.setVisibility(View.VISIBLE);
        final CameraInfo cameraInfo = itemList.get(position);
        DeviceParams params = HomeUtil.getDeviceParams(cameraInfo, paramsList);
        // All three name views get the channel name from CommonUtils.getNvrChannelName rather than
        // the device name.
        holder.tvDeviceName.setText(CommonUtils.getNvrChannelName(context, cameraInfo));
        holder.tvDeviceNameArenti.setText(CommonUtils.getNvrChannelName(context, cameraInfo));
        holder.tvDeviceNameOffline.setText(CommonUtils.getNvrChannelName(context, cameraInfo));

        // Under CustomUiManager.isArenti(), the privacy button, the overlay cloud button and the
        // overlay name and status replace the tool bar. Other builds show the tool bar instead.
        if (CustomUiManager.isArenti()) {
            holder.ivPrivacy.setVisibility(View.VISIBLE);
            holder.ivSettingsArenti.setVisibility(View.GONE);
            holder.ivPlayCloudArenti.setVisibility(View.VISIBLE);
            holder.tvDeviceNameArenti.setVisibility(View.VISIBLE);
            holder.tvDeviceStatusArenti.setVisibility(View.VISIBLE);
            holder.layoutTools.setVisibility(View.GONE);
        } else {
            holder.ivPrivacy.setVisibility(View.GONE);
            holder.ivSettingsArenti.setVisibility(View.GONE);
            holder.ivPlayCloudArenti.setVisibility(View.GONE);
            holder.tvDeviceNameArenti.setVisibility(View.GONE);
            holder.tvDeviceStatusArenti.setVisibility(View.GONE);
            holder.layoutTools.setVisibility(View.VISIBLE);
        }
        configPrivacyStatus(holder, cameraInfo, params);
        // Each tap is dropped when there is no listener, when it repeats too quickly, or while a
        // capability request is pending. Preview, sleep-overlay and row taps use play model 0; the
        // two cloud buttons use 1.
        holder.ivPreview.setOnClickListener(view -> {
            if (homeListener == null || NoDoubleClickUtil.isDoubleClick() || isUpdateCapability) {
                return;
            }
            updateCapability(cameraInfo, new ItemOperate(cameraInfo.getNvrChannelId(), 0));
        });
        holder.layoutCameraSleep.setOnClickListener(view -> {
            if (homeListener == null || NoDoubleClickUtil.isDoubleClick() || isUpdateCapability) {
                return;
            }
            updateCapability(cameraInfo, new ItemOperate(cameraInfo.getNvrChannelId(), 0));
        });
        holder.itemView.setOnClickListener(v -> {
            if (homeListener == null || NoDoubleClickUtil.isDoubleClick() || isUpdateCapability) {
                return;
            }
            updateCapability(cameraInfo, new ItemOperate(cameraInfo.getNvrChannelId(), 0));
        });
        holder.ivPlayCloud.setOnClickListener(view -> {
            if (homeListener == null || NoDoubleClickUtil.isDoubleClick() || isUpdateCapability) {
                return;
            }
            updateCapability(cameraInfo, new ItemOperate(cameraInfo.getNvrChannelId(), 1));
        });
        holder.ivPlayCloudArenti.setOnClickListener(view -> {
            if (homeListener == null || NoDoubleClickUtil.isDoubleClick() || isUpdateCapability) {
                return;
            }
            updateCapability(cameraInfo, new ItemOperate(cameraInfo.getNvrChannelId(), 1));
        });
        // Opens the device settings route with this channel's CameraInfo.
        holder.ivHomeSetAll.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            Logger.d("onInterrupt", "4");
            ARouterUtil.goActivity("/app/device/set/activity", bundle);
        });
        // The help page receives the device's identity fields and buildDefault "N".
        holder.tvHelp.setOnClickListener(view -> {
            Intent intent = new Intent(context, SeeHelpActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("device_sn", cameraInfo.getSnNum());
            bundle.putString("device_tp", cameraInfo.getTp());
            bundle.putString("deviceId", cameraInfo.getDeviceID());
            bundle.putString("device_name", cameraInfo.getDeviceName());
            bundle.putInt("device_type_id", cameraInfo.getDevTypeID());
            bundle.putString("buildDefault", "N");
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        //在线状态
        showChannelOnlineStatus(holder, cameraInfo.getNvrChannelStatus(), cameraInfo.getDevTypeID());
        if (cameraInfo.getIotType() == 3) {
            int status = 0;
            if (fenrofenDeviceStatus != null && fenrofenDeviceStatus.size() > 0) {
                Integer value = fenrofenDeviceStatus.get(SdkUtils.formatSn(cameraInfo.getSnNum()));
                if (value != null) {
                    status = value;
                }
            }
            cameraInfo.setStatus(status);
            if (status == 2) {
                showChannelOnlineStatus(holder, 2, cameraInfo.getDevTypeID());
            }
        }
        //icon
        if (holder.ivCameraPic != null) {
            // Only present in layouts where HomeHolder found iv_camera_pic.
            FenrofenGlideImgHelper.setDeviceIcon(holder.ivCameraPic, cameraInfo.getDeviceIcon());
        }
    }

    //status: 1 在线, 2 离线, 3 休眠
    private void showChannelOnlineStatus(HomeHolder holder, int status, int devTypeID) {
        // Under CustomUiManager.isArenti(), any status other than online hides the control, status
        // and tool sections. It shows the sleep overlay for 0 and 3 or the offline overlay for 2,
        // with matching status text. In other builds, online only re-shows the status section for
        // isShowBattery builds.
        if (CustomUiManager.isArenti()) {
            if (status == 1) {
                holder.tvDeviceStatusArenti.setText(context.getString(R.string.com_online));
            } else {
                if (status == 0) {
                    holder.layoutCameraSleep.setVisibility(View.VISIBLE);
                    holder.layoutCameraOffline.setVisibility(View.GONE);
                } else if (status == 2) {
                    holder.layoutCameraSleep.setVisibility(View.GONE);
                    holder.layoutCameraOffline.setVisibility(View.VISIBLE);
                    holder.tvDeviceStatusArenti.setText(context.getString(R.string.com_offline));
                } else if (status == 3) {
                    holder.layoutCameraSleep.setVisibility(View.VISIBLE);
                    holder.layoutCameraOffline.setVisibility(View.GONE);
                    holder.tvDeviceStatusArenti.setText(context.getString(R.string.com_device_dormancy));
                }
                holder.layoutCameraControl.setVisibility(View.GONE);
                holder.layoutCameraStatus.setVisibility(View.GONE);
                holder.layoutCameraTools.setVisibility(View.GONE);
            }
        } else {
            if (status == 1) {
                if (isShowBattery()) {
                    holder.layoutCameraStatus.setVisibility(View.VISIBLE);
                }
            } else if (devTypeID == 21) {
                if (status == 0) {
                    holder.layoutCameraSleep.setVisibility(View.GONE);
                    holder.layoutCameraOffline.setVisibility(View.GONE);
                    holder.layoutCameraControl.setVisibility(View.VISIBLE);
                } else if (status == 2) {
                    holder.layoutCameraSleep.setVisibility(View.GONE);
                    holder.layoutCameraOffline.setVisibility(View.VISIBLE);
                    holder.layoutCameraControl.setVisibility(View.GONE);
                } else if (status == 3) {
                    holder.layoutCameraSleep.setVisibility(View.GONE);
                    holder.layoutCameraOffline.setVisibility(View.GONE);
                    holder.layoutCameraControl.setVisibility(View.VISIBLE);
                }
                holder.layoutCameraStatus.setVisibility(View.GONE);
                holder.layoutCameraTools.setVisibility(View.GONE);
            } else {
                if (status == 0) {
                    holder.layoutCameraSleep.setVisibility(View.VISIBLE);
                    holder.layoutCameraOffline.setVisibility(View.GONE);
                } else if (status == 2) {
                    holder.layoutCameraSleep.setVisibility(View.GONE);
                    holder.layoutCameraOffline.setVisibility(View.VISIBLE);
                } else if (status == 3) {
                    holder.layoutCameraSleep.setVisibility(View.VISIBLE);
                    holder.layoutCameraOffline.setVisibility(View.GONE);
                }
                holder.layoutCameraControl.setVisibility(View.GONE);
                holder.layoutCameraStatus.setVisibility(View.GONE);
                holder.layoutCameraTools.setVisibility(View.GONE);
            }
        }

    }

    @Deprecated
    public void addAdBanner(CameraInfo cameraInfo) {
        // Puts the ad row after the first device. A leading category header pushes it one place
        // further, and an expanded NVR or base adds the count of its filtered channels. Example: a
        // header at 0 and an expanded NVR at 1 with 3 channels give 3 + 2 = 5. The list needs at
        // least one row, or two with a header. The result is also the index addDiscount uses.
        CameraInfo info;
        if (itemList.get(0).getDevTypeID() < 1) {
            info = itemList.get(1);
            if (FenrofenDeviceUtil.isNvrOrBase(info.getDevTypeID())) {
                if (info.isNvrExpand()) {
                    cloudAdCardPosition = HomeUtil.filterHasDeviceChannel(info.getNvrChannelList()).size() + 2;
                } else {
                    cloudAdCardPosition = 2;
                }
            } else {
                cloudAdCardPosition = 2;
            }
        } else {
            info = itemList.get(0);
            if (FenrofenDeviceUtil.isNvrOrBase(info.getDevTypeID())) {
                if (info.isNvrExpand()) {
                    cloudAdCardPosition = HomeUtil.filterHasDeviceChannel(info.getNvrChannelList()).size() + 1;
                } else {
                    cloudAdCardPosition = 1;
                }
            } else {
                cloudAdCardPosition = 1;
            }
        }
        cameraInfo.setAdType(true);
        itemList.add(cloudAdCardPosition, cameraInfo);
        notifyItemInserted(cloudAdCardPosition);
        // Rows from the insert point to the end are rebound, so their listeners, which capture
        // their position, match the shift.
        notifyItemRangeChanged(cloudAdCardPosition, itemList.size());
    }

    public void addAd(CameraInfo cameraInfo) {
        // Appends at the end. removeAd takes off whatever row is last, so the pair relies on the
        // ad staying last.
        itemList.add(cameraInfo);
        notifyItemInserted(itemList.size() - 1);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addDiscount(CameraInfo cameraInfo) {
        // Inserts at cloudAdCardPosition and rebinds the rows after it, then sets the alarm index
        // to 1 so a later alarm card goes under this one.
        itemList.add(cloudAdCardPosition, cameraInfo);
        notifyItemInserted(cloudAdCardPosition);
        notifyItemRangeChanged(cloudAdCardPosition, itemList.size());
        cloudAlarmCardPosition = 1;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addAlarm(CameraInfo cameraInfo) {
        // Inserts at the current alarm index, which is 0 or 1 depending on whether a discount card
        // was added, and rebinds the rows after it.
        itemList.add(cloudAlarmCardPosition, cameraInfo);
        notifyItemInserted(cloudAlarmCardPosition);
        notifyItemRangeChanged(cloudAlarmCardPosition, itemList.size());
    }

    public void removeAd() {
        // Removes the last row without checking what it is. An empty list does nothing.
        if (itemList != null && !itemList.isEmpty()) {
            int position = itemList.size() - 1;
            itemList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void removeDiscount() {
        // Removes the row at cloudAdCardPosition without checking its type, and only when the list
        // reaches that index. The alarm index returns to 0 because the discount above it is gone.
        if (itemList != null && itemList.size() > cloudAdCardPosition) {
            itemList.remove(cloudAdCardPosition);
            notifyItemRemoved(cloudAdCardPosition);
            notifyItemRangeChanged(cloudAdCardPosition, itemList.size());
            cloudAlarmCardPosition = 0;
        }
    }

    public void removeAlarm() {
        if (itemList != null && itemList.size() > cloudAlarmCardPosition) {
            // Unlike removeDiscount, this checks the row with isAlarmType first, so a device row
            // at that index is never taken out.
            if (itemList.get(cloudAlarmCardPosition).isAlarmType()) {
                itemList.remove(cloudAlarmCardPosition);
                notifyItemRemoved(cloudAlarmCardPosition);
                notifyItemRangeChanged(cloudAlarmCardPosition, itemList.size());
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void bindCamera(HomeHolder holder, final int position) {
        // Full camera row. Sections are reset, the preview is sized like a channel row, and then
        // each block below shows its feature only when its own data allows it.
        HideView(holder);
        holder.content.setVisibility(View.VISIBLE);
        if (CustomUiManager.getUIType() != 2
                && CustomUiManager.getUIType() != 5
                && CustomUiManager.getUIType() != 10
                && CustomUiManager.getUIType() != 8
                && CustomUiManager.getUIType() != 7) {
            ViewGroup.LayoutParams params = holder.content.getLayoutParams();
            params.height = (Constant.width - DisplayUtil.dip2px(context, 32)) * 9 / 16;
            holder.content.setLayoutParams(params);
        }
        holder.layoutTools.setVisibility(View.VISIBLE);
        holder.layoutCameraControl.setVisibility(View.VISIBLE);
        holder.layoutCameraSet.setVisibility(View.VISIBLE);
        final CameraInfo cameraInfo = itemList.get(position);
        // Either lookup may return null. Later blocks check the 4G status, and most check params,
        // before using them.
        DeviceParams params = HomeUtil.getDeviceParams(cameraInfo, paramsList);
        Get4GStatusBean.StatusListDTO statusListDTO = HomeUtil.getStatusList(cameraInfo, statusListDTOS);
        holder.tvDeviceName.setText(cameraInfo.getDeviceName());
        holder.tvDeviceNameArenti.setText(cameraInfo.getDeviceName());
        holder.tvDeviceNameOffline.setText(cameraInfo.getDeviceName());
        if (holder.ivCameraIcon != null) {
            // Type 16 always shows a fixed mipmap image; other types load their icon from the
            // device data.
            if(cameraInfo.getDevTypeID()==16){
                Glide.with(holder.ivCameraIcon).load(R.mipmap.ic_hunt_camera).into(holder.ivCameraIcon);
            }else{
                ImageUtil.showDevIcon(holder.ivCameraIcon, cameraInfo.getDeviceIcon());
            }
        }
        if (CustomUiManager.isArenti()) {
            // Devices with the new pet UI hide the privacy button and the overlay cloud button.
            if (FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo)) {
                //新宠物不支持隐私模式
                holder.ivPrivacy.setVisibility(View.GONE);
                holder.ivPlayCloudArenti.setVisibility(View.GONE);
            } else {
                holder.ivPrivacy.setVisibility(View.VISIBLE);
                holder.ivPlayCloudArenti.setVisibility(View.VISIBLE);
            }
            holder.ivSettingsArenti.setVisibility(View.GONE);
            holder.tvDeviceNameArenti.setVisibility(View.VISIBLE);
            holder.tvDeviceStatusArenti.setVisibility(View.VISIBLE);
            holder.layoutTools.setVisibility(View.GONE);
        } else {
            holder.ivPrivacy.setVisibility(View.GONE);
            holder.ivSettingsArenti.setVisibility(View.GONE);
            holder.ivPlayCloudArenti.setVisibility(View.GONE);
            holder.tvDeviceNameArenti.setVisibility(View.GONE);
            holder.tvDeviceStatusArenti.setVisibility(View.GONE);
            holder.layoutTools.setVisibility(View.VISIBLE);
        }

        NonCoreInfo.NonCoreBean bean = null;
        boolean showNonCore = false;
        // bean ends as the last entry whose device ID matches this row. showNonCore becomes true
        // if any matching entry's priority act is set to display. The free-get banner and the card
        // adapter use both values.
        if (nonCoreInfoList.size() > 0) {
            for (NonCoreInfo.NonCoreBean nonCoreBean : nonCoreInfoList) {
                NonCoreInfo.NonCoreBean.ActBean actBeans = SdkUtils.getPriorityActBean(nonCoreBean);
                if (nonCoreBean != null && cameraInfo.getDeviceID().equals(String.valueOf(nonCoreBean.getDeviceID()))) {
                    bean = nonCoreBean;
                }
                if (actBeans != null && actBeans.isDisplay() && cameraInfo.getDeviceID().equals(String.valueOf(nonCoreBean.getDeviceID()))) {
                    showNonCore = true;
                }
            }
        }

        configPrivacyStatus(holder, cameraInfo, params);

        holder.itemView.setOnLongClickListener(v -> {
            if (homeListener != null) {
                homeListener.onDelete(cameraInfo, v, holder.layoutCard);
            }
            return true;
        });
        // Row, preview and traffic-section taps all go through dealStatus with id 0, which holds
        // back an iotType 3 device that is still connecting.
        holder.itemView.setOnClickListener(view -> dealStatus(cameraInfo, 0));
        holder.ivPreview.setOnClickListener(view -> dealStatus(cameraInfo, 0));
        holder.layoutCameraTrafficManager.setOnClickListener(v -> dealStatus(cameraInfo, 0));
        // Type 16 starts video type 1. A device that cannot play cloud video but supports SD
        // playback goes through dealStatus with id 1, so the connecting check applies. Everything
        // else starts type 2 directly.
        holder.ivPlayCloud.setOnClickListener(view -> {
            if (homeListener != null) {
                if (cameraInfo.getDevTypeID() == 16) {
                    homeListener.startSingleVideo(cameraInfo, 1);
                } else if (!FenrofenDeviceUtil.canPlayCloudVideo(cameraInfo) && FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)) {
                    dealStatus(cameraInfo, 1);
                } else {
                    homeListener.startSingleVideo(cameraInfo, 2);
                }
            }
        });
        holder.ivPlayCloudArenti.setOnClickListener(view -> {
            if (homeListener != null) {
                if (cameraInfo.getDevTypeID() == 16) {
                    homeListener.startSingleVideo(cameraInfo, 1);
                } else if (!FenrofenDeviceUtil.canPlayCloudVideo(cameraInfo) && FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)) {
                    dealStatus(cameraInfo, 1);
                } else {
                    homeListener.startSingleVideo(cameraInfo, 2);
                }
            }
        });
        // The two tool buttons flip into each other and slide the extra tool panel in or out. The
        // panel's visibility is set before the animation starts, so it is there to slide.
        holder.toolLeft.setOnClickListener(view -> {
            holder.toolRightLayout.setVisibility(View.VISIBLE);
            HomeUtil.startFlipAnimation(holder.toolLeft, holder.toolRight, context);
            HomeUtil.startTranslateAnimation(holder.toolRightLayout, true);
        });
        holder.toolRight.setOnClickListener(view -> {
            holder.toolRightLayout.setVisibility(View.GONE);
            HomeUtil.startFlipAnimation(holder.toolRight, holder.toolLeft, context);
            HomeUtil.startTranslateAnimation(holder.toolRightLayout, false);
        });
        // Type 16 opens video type 2 instead of settings. For other types, the cloud-experience
        // flag is worked out from cloudInfoList at tap time, and then onSettings runs.
        holder.ivHomeSetAll.setOnClickListener(view -> {
            if (homeListener != null) {
                if (cameraInfo.getDevTypeID() == 16) {
                    homeListener.startSingleVideo(cameraInfo, 2);
                } else {
                    //标记此设备是否有云存储体验
                    cameraInfo.setCloudExperience(HomeUtil.isSupportCloudExperience(cameraInfo, cloudInfoList));
                    homeListener.onSettings(cameraInfo);
                }
            }
        });
        holder.ivSettingsArenti.setOnClickListener(view -> {
            if (homeListener != null) {
                if (cameraInfo.getDevTypeID() == 16) {
                    homeListener.startSingleVideo(cameraInfo, 2);
                } else {
                    //标记此设备是否有云存储体验
                    cameraInfo.setCloudExperience(HomeUtil.isSupportCloudExperience(cameraInfo, cloudInfoList));
                    homeListener.onSettings(cameraInfo);
                }
            }
        });
        // The close button and the sleep overlay both call onCloseCamera with the params looked up
        // at bind time.
        holder.ivCloseCamera.setOnClickListener(view -> {
            if (homeListener != null) {
                homeListener.onCloseCamera(cameraInfo, params);
            }
        });
        holder.layoutCameraSleep.setOnClickListener(view -> {
            if (homeListener != null) {
                homeListener.onCloseCamera(cameraInfo, params);
            }
        });

        //如果没有关闭消息推送则显示打开图标  如果关闭了消息推送则显示关闭图标
        if (cameraInfo.getClosePush() == 0) {
            holder.ivSwitchPush.setImageResource(R.drawable.icon_tool_notice_on);
            holder.ivNoticeOff.setVisibility(View.GONE);
        } else {
            holder.ivSwitchPush.setImageResource(R.drawable.icon_tool_notice_off);
            holder.ivNoticeOff.setVisibility(View.VISIBLE);
        }
        holder.ivSwitchPush.setOnClickListener(view -> {
            if (homeListener != null) {
                homeListener.onSwitchPush(cameraInfo);
            }
        });
        // Sharing is offered only for devices not shared to this user, and only when the current
        // family's owner is signed in. The listener is set only in that case.
        if (!cameraInfo.isShare() && Preference.getPreference().getCurrentFamily().isOwner()) {
            holder.ivShare.setVisibility(View.VISIBLE);
            holder.ivShare.setOnClickListener(view -> {
                if (homeListener != null) {
                    homeListener.onShare(cameraInfo);
                }
            });
        } else {
            holder.ivShare.setVisibility(View.GONE);
        }
        if (cameraInfo.isHasAlertMsg()) {
            // The red dot marks unread alert messages.
            holder.redAlarmMessage.setVisibility(View.VISIBLE);
        } else {
            holder.redAlarmMessage.setVisibility(View.GONE);
        }
        holder.layoutAlarmMessage.setOnClickListener(view -> {
            if (homeListener != null) {
                homeListener.onAlarmMessage(cameraInfo);
            }
        });
        holder.ivSettings.setOnClickListener(view -> {
            if (homeListener != null) {
                homeListener.onSettings(cameraInfo);
            }
        });

        //在线状态
        if (cameraInfo.getIotType() == 3) {
            // For iotType 3 the status map decides, and the value is written to the row; a missing
            // serial counts as 0, connecting. Status 0 spins the status icon or sets the overlay
            // text, 1 shows online, 2 hides the live sections and wires help, and any other value
            // shows dormancy.
            int status = 0;
            if (fenrofenDeviceStatus != null && fenrofenDeviceStatus.size() > 0) {
                Integer value = fenrofenDeviceStatus.get(SdkUtils.formatSn(cameraInfo.getSnNum()));
                if (value != null) {
                    status = value;
                }
            }
            cameraInfo.setStatus(status);
            if (status == 0) {
                if (!CustomUiManager.isArenti()) {
                    holder.layoutConnecting.setVisibility(View.VISIBLE);
                    holder.ivStatusOnline.setImageResource(R.drawable.icon_device_connecting);
                    // One counterclockwise turn about the icon's centre per second, restarting
                    // forever until clearAnimation runs on a later bind.
                    RotateAnimation animation = new RotateAnimation(0f, -360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    LinearInterpolator lin = new LinearInterpolator();
                    animation.setInterpolator(lin);
                    animation.setDuration(1000);
                    animation.setRepeatMode(Animation.RESTART);
                    animation.setRepeatCount(Animation.INFINITE);
                    animation.setFillEnabled(false);
                    holder.ivStatusOnline.startAnimation(animation);
                } else {
                    holder.tvDeviceStatusArenti.setText(context.getString(R.string.device_connecting));
                }
            } else {
                holder.layoutConnecting.setVisibility(View.GONE);
                if (status == 1) {
                    holder.ivStatusOnline.setVisibility(View.VISIBLE);
                    holder.ivStatusOnline.clearAnimation();
                    holder.ivStatusOnline.setImageResource(R.drawable.icon_device_online);
                    holder.tvDeviceStatusArenti.setText(context.getString(R.string.com_online));
                    if (isShowBattery()) {
                        holder.layoutCameraStatus.setVisibility(View.VISIBLE);
                    }
                } else if (status == 2) {
                    // Offline hides the live sections and shows the offline overlay, whose help
                    // link opens the help page with this device's identity.
                    holder.layoutCategory.setVisibility(View.GONE);
                    holder.layoutCameraSleep.setVisibility(View.GONE);
                    holder.layoutCameraOffline.setVisibility(View.VISIBLE);
                    holder.layoutCameraControl.setVisibility(View.GONE);
                    holder.layoutCameraStatus.setVisibility(View.GONE);
                    holder.layoutCameraTools.setVisibility(View.GONE);
                    holder.layoutChime.setVisibility(View.GONE);
                    holder.tvHelp.setOnClickListener(view -> {
                        Intent intent = new Intent(context, SeeHelpActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("device_sn", cameraInfo.getSnNum());
                        bundle.putString("device_tp", cameraInfo.getTp());
                        bundle.putString("deviceId", cameraInfo.getDeviceID());
                        bundle.putString("device_name", cameraInfo.getDeviceName());
                        bundle.putInt("device_type_id", cameraInfo.getDevTypeID());
                        bundle.putString("buildDefault", "N");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    });
                    holder.tvDeviceStatusArenti.setText(context.getString(R.string.com_offline));
                } else {
                    holder.ivStatusOnline.setVisibility(View.VISIBLE);
                    holder.ivStatusOnline.clearAnimation();
                    holder.ivStatusOnline.setImageResource(R.drawable.icon_device_dormancy);
                    holder.tvDeviceStatusArenti.setText(context.getString(R.string.com_device_dormancy));
                }
            }
        } else {
            holder.layoutConnecting.setVisibility(View.GONE);
        }
        //判断报警频繁 且有解除权限 才显示频繁
        long endTime = FenrofenUser.getInstance().getUserInfo() != null ? MMKVUtil.getLongData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY +
                FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getSnNum()) : 0;
        // endTime is stored per user and serial under the alarm-frequently prefix, and is 0 when
        // there is no user info. The warning shows only while that time is still ahead and the
        // user may control the device.
        if (endTime > System.currentTimeMillis() && cameraInfo.isAllowControl()) {
            holder.ivAlarmFrequentWarning.setVisibility(View.VISIBLE);
            holder.ivAlarmFrequentWarning.setOnClickListener(view -> {
                String frequentMsg = String.format(context.getString(R.string.com_alarm_frequently_dialog_msg), cameraInfo.getDeviceName());
                // Both dialog buttons hide the warning and delete the stored time, so it stays
                // away until a new time is saved. Only the positive button opens
                // AlarmFrequentlyActivity.
                DialogUtils.showAlarmFrequent(context, frequentMsg,
                        (dialog, which) -> {
                            Intent intent = new Intent(context, AlarmFrequentlyActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("cameraInfo", cameraInfo);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                            holder.ivAlarmFrequentWarning.setVisibility(View.GONE);
                            MMKVUtil.deleteData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY +
                                    FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getSnNum());
                            dialog.dismiss();
                        }, (dialog, which) -> {
                            holder.ivAlarmFrequentWarning.setVisibility(View.GONE);
                            MMKVUtil.deleteData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY +
                                    FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getSnNum());
                            dialog.dismiss();
                        });
            });
        } else {
            holder.ivAlarmFrequentWarning.setVisibility(View.GONE);
        }
        //wifi信号等
        configOthers(holder, cameraInfo, params);
        //icon
        if (holder.ivCameraPic != null) {
            FenrofenGlideImgHelper.setDeviceIcon(holder.ivCameraPic, cameraInfo.getDeviceIcon());
        }
        // 如果为4G设备 需要判断是否插入SIM卡 并且显示时间
        if (cameraInfo.isMaster() && DeviceType.is4GCamera(cameraInfo.getDevTypeID()) && statusListDTO != null && statusListDTO.getSimCardStatus().equals("1") && cameraInfo.getFme() == 0) {
            //显示4G状态
            holder.iv_4g_traffic_manager.setVisibility(View.VISIBLE);
            // The 4G block needs a master device of a 4G type with a status entry, SIM status "1"
            // and getFme() of 0. The date row then shows only inside the advent period and only
            // with an end time present: as ll_data_plan_date under CustomUiManager.isArenti(), and
            // as the traffic section in other builds.
            if (statusListDTO.isServerEndTimeAdventPeriod() && !AppUtil.isNull(statusListDTO.getServerEndTime())) {
                if (CustomUiManager.isArenti()) {
                    holder.ll_data_plan_date.setVisibility(View.VISIBLE);
                } else {
                    holder.layoutCameraTrafficManager.setVisibility(View.VISIBLE);
                }
                // The end time string is parsed as a long timestamp, both for the MM/dd date and
                // for AppUtil.getDiffTime. Long.parseLong throws on a value that is not numeric.
                String servertime = TimeUtil.toYR(Long.valueOf(Long.parseLong(statusListDTO.getServerEndTime())), "MM/dd");
                int diffTime = AppUtil.getDiffTime(Long.parseLong(statusListDTO.getServerEndTime()));
                String msg = String.format(context.getString(R.string.com_4g_data_plan_date), servertime);
                // The default text is the plan date. Trial type 1 shows "trial over" at a diff of
                // 0 or less and otherwise the trial text with the diff. Other plans show the
                // expired text only at 0 or less. Both date views get the same text.
                if (statusListDTO.getTrialType() == 1) {
                    if (diffTime <= 0) {
                        msg = context.getString(R.string.com_trial_plan_already);
                    } else {
                        msg = String.format(context.getString(R.string.com_trial_plan_date), diffTime);
                    }
                } else {
                    if (diffTime <= 0) {
                        msg = context.getString(R.string.device_traffic_already);
                    }
                }
                holder.tvDataPlanDate.setText(msg);
                holder.tvDataPlanDate2.setText(msg);
            } else {
                holder.layoutCameraTrafficManager.setVisibility(View.GONE);
                holder.ll_data_plan_date.setVisibility(View.GONE);
            }
        } else {
            holder.iv_4g_traffic_manager.setVisibility(View.GONE);
            holder.layoutCameraTrafficManager.setVisibility(View.GONE);
            holder.ll_data_plan_date.setVisibility(View.GONE);
        }
        // The 4G icon, the data-plan text and the date row all open toTrafficManager. They are
        // wired whether or not they are visible.
        holder.iv_4g_traffic_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTrafficManager(cameraInfo);
            }
        });
        holder.tvDataPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTrafficManager(cameraInfo);
            }
        });
        holder.ll_data_plan_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTrafficManager(cameraInfo);
            }
        });

        // UI type 998 has a "more" panel that starts hidden on every bind. Tapping the button
        // toggles it and tapping the panel closes it. All its views are null-checked, because they
        // are looked up only under CustomUiManager.isFenrofen().
        if (CustomUiManager.getUIType() == 998) {
            if (holder.ivHomeSetMore != null) {
                holder.ivHomeSetMore.setOnClickListener(v -> {
                    if (holder.layoutCameraSetMore != null) {
                        if (holder.layoutCameraSetMore.getVisibility() == View.GONE) {
                            holder.layoutCameraSetMore.setVisibility(View.VISIBLE);
                        } else {
                            holder.layoutCameraSetMore.setVisibility(View.GONE);
                        }
                    }
                });
            }
            if (holder.layoutCameraSetMore != null) {
                holder.layoutCameraSetMore.setVisibility(View.GONE);
                holder.layoutCameraSetMore.setOnClickListener(v -> {
                    holder.layoutCameraSetMore.setVisibility(View.GONE);
                });
            }
            if (holder.ivMoreCloud != null) {
                // The cloud icon needs cloud storage enabled for the build, a device that can buy
                // cloud service, getEvt3() of 0 or less, a signed-in user, and an account other
                // than the one fixed account string. Cloud status 3 picks the second icon.
                if (CustomUiManager.getCloudStorageEnable(context) == 1 && FenrofenDeviceUtil.canBuyCloudService(cameraInfo)
                        && cameraInfo.getEvt3() <= 0) {
                    if (FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@demo.example")) {
                        if (cameraInfo.getCloudStatus() == 3) {
                            holder.ivMoreCloud.setImageResource(R.drawable.ic_home_set_more_cloud2);
                        } else {
                            holder.ivMoreCloud.setImageResource(R.drawable.ic_home_set_more_cloud);
                        }
                        holder.ivMoreCloud.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivMoreCloud.setVisibility(View.GONE);
                    }
                } else {
                    holder.ivMoreCloud.setVisibility(View.GONE);
                }
                // When getEvt() is 1, cloud status 3 redirects the intent to
                // CloudServiceListActivity with no added extras. Any other status stores the
                // device ID under CLOUD_INTO and passes the camera with package type 0. Other evt
                // values pass only the camera.
                holder.ivMoreCloud.setOnClickListener(v -> {
                    //进入云存储body
                    int evt = cameraInfo.getEvt();
                    Intent intent = CloudUtils.INSTANCE.createIntent(context,evt == 1,true);
                    CloudUtils.INSTANCE.modifyIntent(context,intent,itemList.get(position));
                    Bundle bundle = new Bundle();
                    if (evt == 1) {
                        if (cameraInfo.getCloudStatus() == 3) {
                            intent.setClass(context, CloudServiceListActivity.class);
                            context.startActivity(intent);
                        } else {
                            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, cameraInfo.getDeviceID());
                            bundle.putSerializable("cameraInfo", cameraInfo);
                            bundle.putInt("servicePackageType", 0);
                            bundle.putBoolean("formSetting", true);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    } else {
                        bundle.putSerializable("cameraInfo", cameraInfo);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }
            if (holder.ivMoreAi != null) {
                // The AI icon needs AI support, a master device and the same user checks as the
                // cloud icon. Devices in canOpenAiList get the second image.
                if (cameraInfo.getAi() == 1 && cameraInfo.isMaster()) {
                    if (FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@demo.example")) {
                        if (canOpenAi(cameraInfo)) {
                            holder.ivMoreAi.setImageResource(R.drawable.ic_home_set_more_ai2);
                        } else {
                            holder.ivMoreAi.setImageResource(R.drawable.ic_home_set_more_ai);
                        }
                        holder.ivMoreAi.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivMoreAi.setVisibility(View.GONE);
                    }
                } else {
                    holder.ivMoreAi.setVisibility(View.GONE);
                }
                holder.ivMoreAi.setOnClickListener(v -> {
                    Intent intent = CloudUtils.INSTANCE.createAiIntent(context,true);
                    Bundle bundle = CloudUtils.INSTANCE.createBundle(1,true,4);
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                });
            }
            if (holder.ivMoreTraffic != null) {
                // Uses the same 4G test as the row's traffic icon, but without the getFme() and
                // date conditions.
                if (cameraInfo.isMaster() && DeviceType.is4GCamera(cameraInfo.getDevTypeID()) && statusListDTO != null && statusListDTO.getSimCardStatus().equals("1")) {
                    //显示4G状态
                    holder.ivMoreTraffic.setVisibility(View.VISIBLE);
                } else {
                    holder.ivMoreTraffic.setVisibility(View.GONE);
                }
                holder.ivMoreTraffic.setOnClickListener(v -> {
                    toTrafficManager(cameraInfo);
                });
            }
            if (holder.ivMorePlayback != null) {
                // Visibility and tap routing copy the row's own playback button.
                if (cameraInfo.getDevTypeID() != 16
                        && (FenrofenDeviceUtil.canShowCloudVideo(cameraInfo) || FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo))) {
                    holder.ivMorePlayback.setVisibility(View.VISIBLE);
                } else {
                    holder.ivMorePlayback.setVisibility(View.GONE);
                }
                holder.ivMorePlayback.setOnClickListener(view -> {
                    if (homeListener != null) {
                        if (cameraInfo.getDevTypeID() == 16) {
                            homeListener.startSingleVideo(cameraInfo, 1);
                        } else if (!FenrofenDeviceUtil.canPlayCloudVideo(cameraInfo) && FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)) {
                            dealStatus(cameraInfo, 1);
                        } else {
                            homeListener.startSingleVideo(cameraInfo, 2);
                        }
                    }
                });
            }
            if (holder.ivMoreSet != null) {
                // Opens the camera settings activity directly, without going through the listener.
                holder.ivMoreSet.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    Intent intent3 = new Intent(context, CameraSettingActivity.class);
                    intent3.putExtras(bundle);
                    context.startActivity(intent3);
                });
            }
        }
        if (holder.layoutFreeGet != null) {
            // Once dismissed, the banner stays hidden per user and device for the rest of that
            // day: the close tap stores the current time, and TimeUtil.isToday of that time keeps
            // the banner hidden until the date changes. The banner needs showNonCore, which also
            // means bean holds the matching entry. The title comes from the first act code
            // activity.
            if (FenrofenUser.getInstance().getUserInfo() != null) {
                String hideKey = FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getDeviceID();
                long time = PreferenceUtils.getInstance().getNonCoreInfoHide(hideKey);
                boolean toDay = TimeUtil.isToday(time);
                Logger.i("tag", "NonCore--showNonCore: " + showNonCore);
                Logger.i("tag", "NonCore--time: " + time + "; needShow: " + !toDay);
                if (showNonCore && !toDay) {
                    holder.layoutFreeGet.setVisibility(View.VISIBLE);
                    if (holder.btnFreeGet != null) {
                        NonCoreInfo.NonCoreBean finalBean = bean;
                        holder.btnFreeGet.setOnClickListener(v -> {
                            Intent intent = new Intent(context, FreeGetActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("NonCoreBean", finalBean);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        });
                    }
                    holder.tvFreeTitle.setText(bean.getActCodeActivityList().get(0).getTitle());
                    holder.ivFreeDelete.setOnClickListener(view -> {
                        holder.layoutFreeGet.setVisibility(View.GONE);
                        String key = FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getDeviceID();
                        PreferenceUtils.getInstance().setNonCoreInfoHide(key, System.currentTimeMillis());
                    });
                } else {
                    holder.layoutFreeGet.setVisibility(View.GONE);
                }
            }
        }
        // The questionnaire row records event 4 each time it is bound, 3 on dismiss and 1 on the
        // fill-in tap.
        if (NonCoreDataUtils.showQuestionnaireTab(cameraInfo)) {
            EventRecorder.recordQuestionHomeItem(cameraInfo.getDeviceID(), NonCoreDataUtils.getPromotionId(cameraInfo), 4);
            NonCoreInfo.NonCoreBean.Questionnaire questionnaire = NonCoreDataUtils.getQuestionnaire(cameraInfo);
            holder.layoutQuestionnaire.setVisibility(View.VISIBLE);
            // A ServicePackageBean is filled from the questionnaire only to format the free-trial
            // title.
            ServicePackageBean bean2 = new ServicePackageBean();
            bean2.setMealType(questionnaire.mealType);
            bean2.setPackageType(questionnaire.packageContentType);
            bean2.setServerTime(questionnaire.serverTime);
            String title2 = CommonUtils.formatTrialString(context, context.getString(R.string.fill_out_survey_receive_free), bean2);
            holder.tvQuestionnaireTitle.setText(title2);
            holder.ivQuestionnaireDelete.setOnClickListener(view -> {
                EventRecorder.recordQuestionHomeItem(cameraInfo.getDeviceID(), NonCoreDataUtils.getPromotionId(cameraInfo), 3);
                holder.layoutQuestionnaire.setVisibility(View.GONE);
                NonCoreDataUtils.hideQuestionnaireTab(cameraInfo);
            });
            holder.tvFillInNow.setOnClickListener(view -> {
                EventRecorder.recordQuestionHomeItem(cameraInfo.getDeviceID(), NonCoreDataUtils.getPromotionId(cameraInfo), 1);
                Intent intent = new Intent(context, DiscountsPageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", cameraInfo.getDeviceID());
                bundle.putString("promotionId", NonCoreDataUtils.getPromotionId(cameraInfo));
                bundle.putString("strData", questionnaire.link);
                bundle.putInt("fromSource", 3);
                // Theme: devices with the new baby UI get 3 under CustomUiManager.isArenti() and 1
                // in other builds; all other devices get 2.
                if (FenrofenDeviceUtil.isSupportBabyNewUI(cameraInfo)) {
                    if (CustomUiManager.isArenti()) {
                        bundle.putInt("theme", 3);
                    } else {
                        bundle.putInt("theme", 1);
                    }
                } else {
                    bundle.putInt("theme", 2);
                }
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
        }

        //云存储多入口
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && holder.layoutCloudEntryHome != null) {
            // The cloud entry shows only when the multi-entry switch is 1, the device can buy
            // cloud service and its cloud status is not 3, and CLOUD_ENTRY_SHOW is set.
            boolean support = FenrofenDeviceUtil.canBuyCloudService(cameraInfo);
            if (support && cameraInfo.getCloudStatus() != 3 &&
                    Constant.CLOUD_ENTRY_SHOW) {
                // For SOURCEAPP 84 the key is per device; otherwise all devices share one key, so
                // a dismissal on one row applies to all rows. The entry shows when it was not
                // dismissed this session, the remaining count is above 0 (CLOUD_ENTRY_NUM_C when
                // none is stored) and MMKVUtil.isOverTime passes. Example: a count of 3 drops to
                // 2, 1 and 0 over three dismissals, and at 0 the entry no longer shows.
                String key1 = CommonUtils.getUserIdTag(CommonFunction.SOURCEAPP == 84 ?
                        cameraInfo.getDeviceID() : Constant.ALL_DEVICES) + Constant.CLOUD_ENTRY_HOME;
                boolean isShow = SdkCacheUtil.getInstance().getBoolean(key1);
                long show_max = MMKVUtil.getLongData(key1, Constant.CLOUD_ENTRY_NUM_C);
                boolean time = MMKVUtil.isOverTime(key1);
                if (!isShow && show_max > 0 && time) {
                    holder.layoutCloudEntryHome.setVisibility(View.VISIBLE);
                    holder.tvCloudEntryDes.setText(context.getString(R.string.com_cloud_video_safe_viewing_offline));
                    holder.ivCloudEntryDelete.setOnClickListener(new CloudEntryDismissListener(this, holder, key1, show_max));
                    holder.layoutCloudEntryHome.setOnClickListener(view -> {
                        //进入云存储body
                        int evt = cameraInfo.getEvt();
                        Intent intent = CloudUtils.INSTANCE.createIntent(context,evt == 1,true);
                        // Same cloud page as the more panel's non-status-3 path, with package type
                        // 0 and formSetting set.
                        CloudUtils.INSTANCE.modifyIntent(context,intent,itemList.get(position));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("cameraInfo", cameraInfo);
                        bundle.putInt("servicePackageType", 0);
                        bundle.putBoolean("formSetting", true);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    });
                }
            }
        }

        // The free-flow banner needs a free-flow package with status 0 and a stored per-user,
        // per-device flag, which is false by default.
        if (holder.layoutFreeFlow != null && statusListDTO != null && statusListDTO.getFreeFlowPackage() != null &&
                statusListDTO.getFreeFlowPackage().getStatus() == 0) {
            boolean open = MMKVUtil.getDataBool(CommonUtils.getUserIdTag(cameraInfo.getDeviceID()
                    + Constant.SHOW_FREE_FLOW_DIALOG), false);
            if(open){
                holder.layoutFreeFlow.setVisibility(View.VISIBLE);
                String months = CommonUtils.formatPackageTime(context, statusListDTO.getFreeFlowPackage().getMealType(),
                        statusListDTO.getFreeFlowPackage().getMealQuantity());

                // When the package length cannot be formatted, one year is shown.
                if (StrUtil.isNull(months)) {
                    months = String.format(Locale.CHINA, context.getString(R.string.cloud_service_year), 1);
                }

                String title3 = context.getString(R.string.service_data_worry_card) + "(" + months + ")";
                holder.tvFreeFlowTitle.setText(title3);

                // The claim goes to the hosting MainActivity with the device ID and the package.
                holder.tvFreeFlowBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MainActivity) context).getFreeFlowPackage(cameraInfo.getDeviceID(), statusListDTO.getFreeFlowPackage());
                    }
                });
            }
        }

        NonCoreInfo.NonCoreBean lifetimeBean = null;
        // lifetimeBean ends as the last entry for this device.
        if (!nonCoreInfoList.isEmpty()) {
            for (NonCoreInfo.NonCoreBean nonCoreBean : nonCoreInfoList) {
                if (cameraInfo.getDeviceID().equals(String.valueOf(nonCoreBean.getDeviceID()))) {
                    lifetimeBean = nonCoreBean;
                }
            }
        }

        String key = CommonUtils.getUserIdTag(cameraInfo.getDeviceID()) + Constant.SHOW_FREE_CLOUD;
        boolean showFreeCloud = MMKVUtil.getDataBool(key, true);
        // The lifetime-cloud banner needs getFcs() above 0, the per-user, per-device show flag
        // (true until dismissed), and free type 2 on the matching entry. Dismissal stores false,
        // so unlike the free-get banner it does not come back the next day.
        if (cameraInfo.getFcs() > 0 && holder.layoutLifetimeCloud != null && showFreeCloud &&
                lifetimeBean != null && lifetimeBean.getCloudFreeInfo() != null && lifetimeBean.getCloudFreeInfo().freeType == 2) {
            NonCoreInfo.NonCoreBean finalBean = lifetimeBean;
            NonCoreInfo.NonCoreBean.CloudFreeInfo cloudFreeInfo = finalBean.getCloudFreeInfo();
            String deviceId = "" + finalBean.getDeviceID();
            holder.layoutLifetimeCloud.setVisibility(View.VISIBLE);
            // Languages other than Chinese relabel the button as "view".
            if (!"zh".equals(CommonUtils.getLangType(context))) {
                holder.tvLifetimeCloudBtn.setText(context.getString(R.string.com_view));
            }

            holder.layoutLifetimeCloud.setOnClickListener(view -> {
                Intent intent = new Intent(context, CloudFreeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("CloudFreeInfo", cloudFreeInfo);
                bundle.putString("deviceId", deviceId);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });

            holder.ivDeleteBtn.setOnClickListener(view -> {
                holder.layoutLifetimeCloud.setVisibility(View.GONE);
                MMKVUtil.setData(key, false);
            });
        }
        // When the free-get banner is visible the cloud entry is hidden, so a row never shows
        // both.
        if (holder.layoutFreeGet != null && holder.layoutCloudEntryHome != null && holder.layoutFreeGet.getVisibility() == View.VISIBLE) {
            holder.layoutCloudEntryHome.setVisibility(View.GONE);
        }

        // Device cards appear for type 3 devices and for any device with getPet() above 0. They
        // come from a comma-separated list saved per user and device.
        if (cameraInfo.getDevTypeID() == 3 || cameraInfo.getPet() > 0) {
            String cards = "";
            if (FenrofenUser.getInstance().getUserInfo() != null) {
                cards = MMKVUtil.getData("HOME_DEVICE_CARD_ITEM" +
                        FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getDeviceID());
            }
            List<HomeCardBean> homeCardBeans = new ArrayList<>();
            List<Integer> selectedList = new ArrayList<>();
            FenrofenMusic fenrofenMusic = new FenrofenMusic();
            List<FenrofenMusic> currentMusics = null;
            if (holder.layoutCard != null && !AppUtil.isNull(cards)) {
                // When getMpf() is above 0, the track list comes from babyMusicMap for this
                // device; other devices use musicList.
                if (cameraInfo.getMpf() > 0) {
                    currentMusics = babyMusicMap.get(cameraInfo.getDeviceID());
                } else {
                    currentMusics = musicList;
                }

                cardsMap.put(cameraInfo.getDeviceID(), cards);
                // Each entry is parsed with AppUtil.toInt and kept when it is 0 or more, except 5
                // and 6 under CustomUiManager.isArenti(). Example: "0,2,5" gives cards 0 and 2
                // there, and 0, 2 and 5 in other builds. Card 0 is the current-music card and
                // makes sure the device has a current track, falling back to the first in its
                // list.
                String[] cardsArray = cards.split(",");
                for (int j = 0; j < cardsArray.length; j++) {
                    int value = AppUtil.toInt(cardsArray[j]);
                    if (CustomUiManager.isArenti()) {
                        if (value == 5 || value == 6) {
                            continue;
                        }
                    }
                    if (value >= 0) {
                        selectedList.add(value);
                    }
                    if (value == 0) {
                        //CurrentMusic
                        fenrofenMusic = currentMusicMap.get(cameraInfo.getDeviceID());
                        if (fenrofenMusic == null || AppUtil.isNull(fenrofenMusic.getMusicID())) {
                            if (currentMusics != null && currentMusics.size() > 0) {
                                fenrofenMusic = currentMusics.get(0);
                            }
                            if (fenrofenMusic != null) {
                                currentMusicMap.put(cameraInfo.getDeviceID(), fenrofenMusic);
                            }
                        }
                    }
                }
            } else if (holder.layoutCard != null) {
                holder.layoutCard.setVisibility(View.GONE);
            }

            // Each kept ID becomes an unselected card bean, in saved order.
            for (int i = 0; i < selectedList.size(); i++) {
                HomeCardBean homeCardBean = new HomeCardBean(selectedList.get(i), false);
                homeCardBeans.add(homeCardBean);
            }
            if (homeCardBeans.size() > 0) {
                if (holder.layoutCard != null) {
                    holder.layoutCard.setVisibility(View.VISIBLE);
                }
                // A single card spans the row in a horizontal list; two or more use a two-column
                // grid.
                if (homeCardBeans.size() == 1) {
                    holder.layoutCard.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                } else {
                    holder.layoutCard.setLayoutManager(new GridLayoutManager(context, 2));
                }
                // A new card adapter is built on every bind, with show type 1 and this row's
                // music, params, camera and promotion bean.
                HomeDeviceCardSelectAdapter adapter = new HomeDeviceCardSelectAdapter(homeCardBeans, R.layout.device_card_item);
                adapter.setShowType(1);
                holder.layoutCard.setAdapter(adapter);
                // Effectively final copies for the anonymous listeners below.
                DeviceParams finalDeviceParams = params;
                CameraInfo finalCameraInfo = cameraInfo;
                List<FenrofenMusic> finalCurrentMusics = currentMusics;
                FenrofenMusic finalFenrofenMusic = fenrofenMusic;
                NonCoreInfo.NonCoreBean finalBean1 = bean;
                adapter.setData(homeCardBeans, finalFenrofenMusic, finalDeviceParams, finalCameraInfo, finalBean1);

                adapter.setOnItemFucClickListener(new HomeDeviceCardSelectAdapter.OnItemFucClickListener() {
                    @Override
                    public void onFucCard(int position, HomeCardBean homeCardBean, int type, int status, HomeCardBabyBean homeCardPetBean, String cardId) {
                        Logger.i("tag", "--->card-item--：1---");
                        if (homeListener != null) {
                            FenrofenMusic fenrofenMusic = finalFenrofenMusic;
                            // Card type 1 steps to the previous track and type 3 to the next,
                            // through getMusic. Other types send the current track unchanged.
                            if (type == 1) {
                                fenrofenMusic = getMusic(false, fenrofenMusic, finalDeviceParams, finalCurrentMusics);
                            } else if (type == 3) {
                                fenrofenMusic = getMusic(true, fenrofenMusic, finalDeviceParams, finalCurrentMusics);
                            }
                            homeListener.onFucCard(finalCameraInfo, homeCardBean, type, status, fenrofenMusic, homeCardPetBean, cardId);
                        }
                    }
                });
                adapter.setOnItemLongClickListener(new BaseAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onClick(int position) {
                        Logger.i("tag", "--->card-item--：2---");
                        if (homeListener != null) {
                            // A long press on a card starts the same delete flow as the row.
                            homeListener.onDelete(finalCameraInfo, holder.itemView, holder.layoutCard);
                        }
                        return true;
                    }
                });
                adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (homeListener != null) {
                            // A card tap reports that card's ID together with the params.
                            homeListener.onCardClick(finalCameraInfo, homeCardBeans.get(position).getCardId(), finalDeviceParams);
                        }
                    }
                });
            }
        } else {
            if (holder.layoutCard != null) {
                holder.layoutCard.setVisibility(View.GONE);
            }
        }

        //该应用不显示多入口
        if (holder.layoutCloudEntryHome != null && CommonFunction.SOURCEAPP == 159) {
            holder.layoutCloudEntryHome.setVisibility(View.GONE);
        }
    }

    private void toTrafficManager(CameraInfo cameraInfo) {
        // Opens the 4G service page for package type 2 with the camera. When getHnt() is 2 and
        // SHOW_HUNTING_VALUE is 1, the target class is swapped: a device that has bought the
        // hunting 4G service goes to its status page, and any other goes to the class CloudUtils
        // returns from getHunting4gService.
        Intent intent = CloudUtils.INSTANCE.create4GIntent(context,true);
        Bundle bundle = CloudUtils.INSTANCE.createBundle(2,true,4);
        bundle.putSerializable("cameraInfo", cameraInfo);
        if (cameraInfo.getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
            if (NonCoreDataUtils.buyHunting4gService(cameraInfo.getDeviceID())) {
                intent.setClass(context, Hunting4gServiceStatusActivity.class);
            } else {
                intent.setClass(context, CloudUtils.INSTANCE.getHunting4gService());
            }
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void dealStatus(CameraInfo cameraInfo, int id) {
        // An iotType 3 device still at status 0 gets a connecting toast instead of video. Any
        // other status, or a device of another iotType, starts video of the given id through the
        // listener.
        if (cameraInfo.getIotType() == 3) {
            if (cameraInfo.getStatus() != 0) {
                if (homeListener != null) {
                    homeListener.startSingleVideo(cameraInfo, id);
                }
            } else {
                CommonUtils.showToast(R.string.device_connecting);
            }
        } else {
            if (homeListener != null) {
                homeListener.startSingleVideo(cameraInfo, id);
            }
        }
        // Clicks with id 0 are recorded even when the connecting toast stopped them.
        if (id == 0) {
            EventRecorder.recordClickDeviceList(cameraInfo.getDeviceID(), cameraInfo.getStatus());
        }
    }

    @SuppressLint("CheckResult")
    private void configPrivacyStatus(final HomeHolder holder, final CameraInfo cameraInfo, final DeviceParams params) {
        // Sets the large preview, the small previews and the privacy button for the row.
        // Multi-sensor devices, those with a getMsc() value, show four small thumbnails, and the
        // three overlay thumbnails always get the rounded placeholder.
        int channelId = cameraInfo.getNvrChannelId();
        RequestOptions options = new RequestOptions();
        // The rounded 10 dp placeholder used by every small preview below.
        options = options.placeholder(R.drawable.bg_btn_gray_ac_radius10);
        options = options.transform(new RoundedCorners(DisplayUtil.dip2px(context, 10)));
        if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
            holder.ivScreenShotSmall.setVisibility(View.VISIBLE);
            holder.ivScreenShotSmallTraffic.setVisibility(View.VISIBLE);
            holder.ivScreenShotSmallOffline.setVisibility(View.VISIBLE);
            holder.ivScreenShotSmallSleep.setVisibility(View.VISIBLE);
        } else {
            holder.ivScreenShotSmall.setVisibility(View.GONE);
            holder.ivScreenShotSmallTraffic.setVisibility(View.GONE);
            holder.ivScreenShotSmallOffline.setVisibility(View.GONE);
            holder.ivScreenShotSmallSleep.setVisibility(View.GONE);
        }
        Glide.with(context).load(R.drawable.ic_bg_camera_preview)
                .dontAnimate()
                .error(R.drawable.ic_bg_camera_preview)
                .apply(options)
                .into(holder.ivScreenShotSmallTraffic);
        Glide.with(context).load(R.drawable.ic_bg_camera_preview)
                .dontAnimate()
                .error(R.drawable.ic_bg_camera_preview)
                .apply(options)
                .into(holder.ivScreenShotSmallOffline);
        Glide.with(context).load(R.drawable.ic_bg_camera_preview)
                .dontAnimate()
                .error(R.drawable.ic_bg_camera_preview)
                .apply(options)
                .into(holder.ivScreenShotSmallSleep);
        // The local privacy cover applies when privacy is on and the device has no lens switch, no
        // params or a lens status of 0 or less. The preview is then the placeholder, with no fog.
        // Otherwise real snapshots are loaded.
        if (cameraInfo.getPrivacyStatus() != 0 && (
                cameraInfo.getSls() <= 0 || params == null || params.getLensSwitchStatus() <= 0)) {
            holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_open);
            holder.ivPrivacy.setTag(1);
            holder.ivScreenShot.setImageResource(R.drawable.ic_bg_camera_preview);
            holder.bgFog.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                Glide.with(context).load(R.drawable.ic_bg_camera_preview)
                        .dontAnimate()
                        .error(R.drawable.ic_bg_camera_preview)
                        .apply(options)
                        .into(holder.ivScreenShotSmall);
            }
        } else {
            holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_close);
            //ivPrivacy会复用,每次此处设置tag
            holder.ivPrivacy.setTag(0);
            File screenShot = null;
            if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                //多传感器
                File[] snapshots = FileUtil.getLocalSnapshotFileV2(cameraInfo.getSnNum());
                if (null != snapshots && snapshots.length > 0) {
                    for (File snapshot : snapshots) {
                        boolean exists = snapshot != null && snapshot.exists();
                        holder.bgFog.setVisibility(exists ? View.VISIBLE : View.GONE);
                        RequestBuilder<Drawable> builder = Glide.with(context)
                                .load(exists ? (Object) snapshot : (Object) R.drawable.ic_bg_camera_preview)
                                .dontAnimate()
                                .error(R.drawable.ic_bg_camera_preview);
                        if (exists) {
                            if (snapshot.getName().startsWith("0")) {
                                builder.into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        holder.ivScreenShot.setImageDrawable(resource);
                                    }
                                });
                            } else {
                                builder.apply(options).into(holder.ivScreenShotSmall);
                            }
                        }
                    }
                } else {
                    holder.ivScreenShot.setImageResource(R.drawable.ic_bg_camera_preview);
                    Glide.with(context).load(R.drawable.ic_bg_camera_preview)
                            .dontAnimate()
                            .error(R.drawable.ic_bg_camera_preview)
                            .apply(options)
                            .into(holder.ivScreenShotSmall);
                }
            } else {
                // The single-sensor snapshot is found by the serial, with the channel ID appended
                // as text for channels. Example: serial ABC on channel 2 gives ABC2. An existing
                // file goes to the large preview with fog on top; otherwise the placeholder shows
                // with no fog.
                if (channelId > 0) {
                    screenShot = FileUtil.getLocalSnapshotFile(cameraInfo.getSnNum() + channelId);
                } else {
                    screenShot = FileUtil.getLocalSnapshotFile(cameraInfo.getSnNum());
                }
                String screenShotPath = "";
                if (screenShot != null && screenShot.exists()) {
                    screenShotPath = screenShot.getAbsolutePath();
                }
                Logger.i("tag", "glide--name: " + cameraInfo.getDeviceName() + "--sn: " + cameraInfo.getSnNum() + "--path：" + screenShotPath);
                if (screenShot != null && screenShot.exists()) {
                    holder.bgFog.setVisibility(View.VISIBLE);
                    Glide.with(context).load(screenShotPath)
                            .dontAnimate()
                            .error(R.drawable.ic_bg_camera_preview)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    holder.ivScreenShot.setImageDrawable(resource);
                                }
                            });
                } else {
                    holder.bgFog.setVisibility(View.GONE);
                    Glide.with(context).load(R.drawable.ic_bg_camera_preview)
                            .dontAnimate()
                            .error(R.drawable.ic_bg_camera_preview)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    holder.ivScreenShot.setImageDrawable(resource);
                                }
                            });
                }
                // The small preview is always the placeholder here.
                Glide.with(context).load(R.drawable.ic_bg_camera_preview).apply(options).into(holder.ivScreenShotSmall);
            }
        }
        //开启或隐藏预览图
        holder.ivPrivacy.setOnClickListener(view -> {
            // Devices with a lens switch change privacy on the device through setLensSwitchStatus;
            // turning it on asks for confirmation first, and turning it off does not. The return
            // keeps the local-only path below from running.
            if (cameraInfo.getSls() > 0) {
                if (cameraInfo.getPrivacyStatus() == 0) {
                    CommonUtils.showDlg(context, context.getString(R.string.privacy_policy_kind_tips),
                            0, context.getString(R.string.com_feed_close_video_tip), R.color.font_new_dark,
                            context.getString(R.string.com_ok), 0, (dialog, which) -> {
                                dialog.dismiss();
                                setLensSwitchStatus(1, holder, cameraInfo);
                            }, context.getString(R.string.com_cancel), 0, (dialog, which) -> {
                                dialog.dismiss();
                            }, true);
                } else {
                    setLensSwitchStatus(0, holder, cameraInfo);
                }
                return;
            }
            // Local privacy: turning it on asks first, then covers the preview and saves 1;
            // turning it off reloads the snapshot at once and saves 0. The key is the device ID,
            // or for channels the device ID, a dash and the channel, for example 100-3.
            if (cameraInfo.getPrivacyStatus() == 0) {
                CommonUtils.showDlg(context, context.getString(R.string.alert_tips), context.getString(R.string.device_hide_view),
                        context.getString(R.string.com_ok), (dialog, which) -> {
                            dialog.dismiss();
                            cameraInfo.setPrivacyStatus(1);
                            holder.ivPrivacy.setTag(1);
                            holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_open);
                            holder.ivScreenShot.setImageResource(R.drawable.ic_bg_camera_preview);
                            holder.bgFog.setVisibility(View.GONE);
                            if (channelId > 0) {
                                PreferenceUtils.getInstance().setPrivacyStatus(cameraInfo.getDeviceID() + "-" + channelId, 1);
                            } else {
                                PreferenceUtils.getInstance().setPrivacyStatus(cameraInfo.getDeviceID(), 1);
                            }
                        }, context.getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
            } else {
                cameraInfo.setPrivacyStatus(0);
                holder.ivPrivacy.setTag(0);
                holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_close);
                File screenShot1;
                if (channelId > 0) {
                    screenShot1 = FileUtil.getLocalSnapshotFile(cameraInfo.getSnNum() + channelId);
                } else {
                    screenShot1 = FileUtil.getLocalSnapshotFile(cameraInfo.getSnNum());
                }
                String screenShotPath = "";
                if (screenShot1 != null && screenShot1.exists()) {
                    screenShotPath = screenShot1.getAbsolutePath();
                    holder.bgFog.setVisibility(View.VISIBLE);
                }
                Glide.with(context).load(screenShotPath)
                        .dontAnimate()
                        .error(R.drawable.ic_bg_camera_preview)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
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

    @SuppressLint("CheckResult")
    private void configOthers(final HomeHolder holder, final CameraInfo cameraInfo, final DeviceParams params) {
        // Cloud status 3 hides the cloud icon; any other value shows it.
        if (cameraInfo.getCloudStatus() == 3) {
            holder.ivCloudStatus.setVisibility(View.GONE);
        } else {
            holder.ivCloudStatus.setVisibility(View.VISIBLE);
        }
        if (cameraInfo.isShare()) {
            holder.ivStatusShared.setVisibility(View.GONE);
        } else {
            holder.ivStatusShared.setVisibility(View.GONE);
        }
        // No Wi-Fi icon for 4G devices, or when there is no positive strength. Buckets are 90 and
        // up, 80 to 89, 70 to 79, and below 70. Example: a strength of 85 shows the 80 icon.
        if (DeviceType.is4GCamera(cameraInfo.getDevTypeID())) {
            holder.ivWifi.setVisibility(View.GONE);
        } else {
            if (params != null && params.getWifiStrength() > 0) {
                holder.ivWifi.setVisibility(View.VISIBLE);
                if (params.getWifiStrength() >= 90) {
                    holder.ivWifi.setImageResource(R.drawable.ic_wifi_home_90);
                } else if (params.getWifiStrength() >= 80) {
                    holder.ivWifi.setImageResource(R.drawable.ic_wifi_home_80);
                } else if (params.getWifiStrength() >= 70) {
                    holder.ivWifi.setImageResource(R.drawable.ic_wifi_home_70);
                } else {
                    holder.ivWifi.setImageResource(R.drawable.ic_wifi_home_60);
                }
            } else {
                holder.ivWifi.setVisibility(View.GONE);
            }
        }
        updateBattery(holder.ivStatusBattery, cameraInfo, params);

        // The desiccant reminder runs only under CustomUiManager.isArenti(), for devices with
        // getDri() above 0 and with params.
        if (CustomUiManager.isArenti() && holder.layoutDesiccant != null) {
            if (cameraInfo.getDri() > 0 && params != null) {
                //显示干燥盒提示
                try {
                    // Reads "t" from the first element of the desiccant JSON array as the date of
                    // the last change. Any parse failure lands in the catch, which hides the
                    // reminder.
                    BaseJSONArray jsonArray = new BaseJSONArray(params.getDesiccantInfo());
                    String date = jsonArray.getJSONObject(0).optString("t", "");
                    //干燥盒上一次更换的时间戳
                    Calendar lastChangeCalendar = Calendar.getInstance();
                    long lastChangeTs = TimeUtil.dateToStamp(date);
                    lastChangeCalendar.setTimeInMillis(lastChangeTs);
                    // The change time moves to the next midnight, so the day of the change is not
                    // counted; the next change is due 30 days after that.
                    lastChangeCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    lastChangeCalendar.set(Calendar.MINUTE, 0);
                    lastChangeCalendar.set(Calendar.SECOND, 0);
                    lastChangeCalendar.set(Calendar.MILLISECOND, 0);
                    lastChangeCalendar.add(Calendar.DAY_OF_MONTH, 1);
                    lastChangeTs = lastChangeCalendar.getTimeInMillis();
                    //干燥盒下次更换的时间戳
                    long nextChangeTs = lastChangeTs + 30 * 24 * 60 * 60 * 1000L;
                    //得到剩余多少天
                    int day = (int) ((nextChangeTs - System.currentTimeMillis()) / (24 * 60 * 60 * 1000));
                    // Remaining days are whole days, truncated toward zero. Example: after a
                    // change during day D, the next change is midnight of D+31; at noon on D+29
                    // that is 1.5 days away, which gives 1. The reminder shows at 3 or fewer, and
                    // 0 or less shows the expired text.
                    if (day <= 3) {
                        holder.layoutDesiccant.setVisibility(View.VISIBLE);
                        holder.layoutDesiccant.setOnClickListener(view -> {

                        });
                        if (day <= 0) {
                            holder.tvDesiccantTip.setText(context.getString(R.string.com_desiccant_expired));
                        } else {
                            holder.tvDesiccantTip.setText(String.format(Locale.CHINA, context.getString(R.string.com_desiccant_day), day));
                        }
                        // Only the master gets the replace button, which sets the current camera
                        // before opening the desiccant screen.
                        if (cameraInfo.isMaster()) {
                            holder.tvDesiccant.setVisibility(View.VISIBLE);
                            holder.tvDesiccant.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                                    Intent intent = new Intent(context, DesiccantActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("cameraInfo", cameraInfo);
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                }
                            });
                        }
                    } else {
                        holder.layoutDesiccant.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.layoutDesiccant.setVisibility(View.GONE);
                }
            }
        }
    }

    private void updateBattery(ImageView ivBattery, final CameraInfo cameraInfo, final DeviceParams params) {
        // The battery icon shows only for low-power devices with params and a percentage above 0.
        // Buckets are below 10, 10 to 19, 20 to 44, 45 to 69, 70 to 89, and 90 and up; charge
        // status 1 uses the charging set. Example: 50 percent while not charging shows the 60
        // icon.
        if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) {
            ivBattery.setVisibility(View.GONE);
            if (params != null) {
                int batteryPercent = params.getBatteryPercent();
                boolean isCharge = params.getChargeStatus() == 1;
                if (batteryPercent > 0) {
                    ivBattery.setVisibility(View.VISIBLE);
                    if (isCharge) {
                        if (batteryPercent < 10) {
                            ivBattery.setImageResource(R.drawable.battery_ico_charging_10);
                        } else if (batteryPercent < 20) {
                            ivBattery.setImageResource(R.drawable.battery_ico_charging_20);
                        } else if (batteryPercent < 45) {
                            ivBattery.setImageResource(R.drawable.battery_ico_charging_40);
                        } else if (batteryPercent < 70) {
                            ivBattery.setImageResource(R.drawable.battery_ico_charging_60);
                        } else if (batteryPercent < 90) {
                            ivBattery.setImageResource(R.drawable.battery_ico_charging_80);
                        } else {
                            ivBattery.setImageResource(R.drawable.battery_ico_charging_100);
                        }
                    } else {
                        if (batteryPercent < 10) {
                            ivBattery.setImageResource(R.drawable.battery_ico_10);
                        } else if (batteryPercent < 20) {
                            ivBattery.setImageResource(R.drawable.battery_ico_20);
                        } else if (batteryPercent < 45) {
                            ivBattery.setImageResource(R.drawable.battery_ico_40);
                        } else if (batteryPercent < 70) {
                            ivBattery.setImageResource(R.drawable.battery_ico_60);
                        } else if (batteryPercent < 90) {
                            ivBattery.setImageResource(R.drawable.battery_ico_80);
                        } else {
                            ivBattery.setImageResource(R.drawable.battery_ico_100);
                        }
                    }
                }
            }
        } else {
            ivBattery.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void bindJingle(HomeHolder holder, final int position) {
        // Jingle row. For iotType 3 the status comes from the status map, offline (2) puts fog
        // over the card, and both taps show a toast and wait until the status is above 0.
        HideView(holder);
        holder.layoutJingle.setVisibility(View.VISIBLE);
        final CameraInfo cameraInfo = itemList.get(position);
        syncIoTDeviceStatus(cameraInfo);
        int status = cameraInfo.getStatus();
        if (status == 2) {
            holder.bgFogSmall.setVisibility(View.VISIBLE);
        } else {
            holder.bgFogSmall.setVisibility(View.GONE);
        }
        holder.jingleNameTv.setText(cameraInfo.getDeviceName());
        FenrofenGlideImgHelper.setDeviceIcon(holder.jingleIconIv, cameraInfo.getDeviceIcon());
        holder.jingleSettingV.setOnClickListener(v -> {
            if (cameraInfo.getStatus() <= 0) {
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(context, CameraSettingActivity.class);
            intent.putExtra("cameraInfo", cameraInfo);
            context.startActivity(intent);
        });
        DeviceParams params = HomeUtil.getDeviceParams(cameraInfo, paramsList);
        updateBattery(holder.jingleBatteryIv, cameraInfo, params);

        holder.layoutJingle.setOnClickListener(v -> {
            if (cameraInfo.getStatus() <= 0) {
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            // The main tap opens the Jingle route with the camera.
            ARouterUtil.goActivity("/module_device/jingle/main", bundle);
        });
        holder.layoutJingle.setOnLongClickListener(v -> {
            if (homeListener != null) {
                homeListener.onDelete(cameraInfo, v, holder.layoutCard);
            }
            return true;
        });
        showCameraOnlineStatus(holder, holder.jingleOnlineTv, status);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void bindJingle6(HomeHolder holder, int position) {
        // Parent row for the Jingle base (type 21). It expands and collapses like bindNvrNeutral,
        // but with lighter card edges and dark arrows, and its settings and main routes wait until
        // the status is above 0.
        HideView(holder);
        holder.layoutJingleBase.setVisibility(View.VISIBLE);
        holder.layoutNvrExpand.setVisibility(View.VISIBLE);
        holder.layoutNvrExpandCard1.setBackgroundColor(Color.parseColor("#f0f0f0"));
        holder.layoutNvrExpandCard2.setBackgroundColor(Color.parseColor("#f8f8f8"));
        final CameraInfo cameraInfo = itemList.get(position);
        holder.jingleBaseNameTv.setText(cameraInfo.getDeviceName());
        int maxChannels = cameraInfo.getNvrMaxChannelNum();
        holder.tvNvrAddDevice.setVisibility(View.GONE);
        holder.tvJingleBaseDeviceNum.setVisibility(View.VISIBLE);
        holder.tvJingleBaseDeviceNum.setText(context.getString(R.string.device_setting_chime_device_list));
        ImageUtil.showDevIcon(holder.jingleBaseIconIv, cameraInfo.getDeviceIcon());
        if (cameraInfo.isNvrExpand()) {
            holder.layoutNvrExpand.setVisibility(View.GONE);
            holder.tvJingleBaseDeviceNum.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_arrow_up, null), null);
        } else {
            holder.layoutNvrExpand.setVisibility(View.VISIBLE);
            holder.tvJingleBaseDeviceNum.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_arrow_down, null), null);
        }
        List<CameraInfo> cameras = HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList());
        if (cameras.size() <= 0) {
            holder.layoutNvrExpand.setVisibility(View.GONE);
        }
        holder.jingleBaseSettingV.setOnClickListener(v -> {
            if (cameraInfo.getStatus() <= 0) {
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            ARouterUtil.goActivity("/app/device/set/activity", bundle);
        });
        holder.layoutJingleBase.setOnClickListener(v -> {
            if (cameraInfo.getStatus() <= 0) {
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            ARouterUtil.goActivity("/module_device/jingle/base/main", bundle);
        });
        holder.layoutJingleBase.setOnLongClickListener(v -> {
            if (homeListener != null) {
                homeListener.onDelete(cameraInfo, v, holder.layoutCard);
            }
            return true;
        });
        expandMap.put(position, HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList()));
        holder.tvJingleBaseDeviceNum.setOnClickListener(view -> {
            if (cameraInfo.isNvrExpand()) {
                cameraInfo.setNvrExpand(false);
                PreferenceUtils.getInstance().init(context).setNvrExpand(cameraInfo.getSnNum(), false);
                if (expandMap.get(position) != null && expandMap.get(position).size() > 0) {
                    List<CameraInfo> cameras12 = expandMap.get(position);
                    for (int i = 0; i < cameras12.size(); i++) {
                        if (itemList.size() > position + 1) {
                            itemList.remove(position + 1);
                        }
                    }
                }
            } else {
                cameraInfo.setNvrExpand(true);
                PreferenceUtils.getInstance().init(context).setNvrExpand(cameraInfo.getSnNum(), true);
                expandMap.put(position, HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList()));
                itemList.addAll(position + 1, HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList()));
            }
            notifyDataSetChanged();
        });
        //在线状态
        if (cameraInfo.getIotType() == 3) {
            // The status text shows only when the map has entries. A value found there is written
            // to the row and named by showCameraOnlineStatus.
            if (fenrofenDeviceStatus != null && fenrofenDeviceStatus.size() > 0) {
                holder.jingleBaseOnlineTv.setVisibility(View.VISIBLE);
                Integer status = fenrofenDeviceStatus.get(SdkUtils.formatSn(cameraInfo.getSnNum()));
                if (status != null) {
                    cameraInfo.setStatus(status);
                    showCameraOnlineStatus(holder, holder.jingleBaseOnlineTv, status);
                }
            } else {
                holder.jingleBaseOnlineTv.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void bindPicDoorBell(HomeHolder holder, final int position) {
        HideView(holder);
        holder.layoutPicDoorBell.setVisibility(View.VISIBLE);
        final CameraInfo cameraInfo = itemList.get(position);
        holder.picDoorBellNameTv.setText(cameraInfo.getDeviceName());
        FenrofenGlideImgHelper.setDeviceIcon(holder.picDoorBellIconIv, cameraInfo.getDeviceIcon());
        holder.picDoorBellSettingV.setOnClickListener(v -> {
            if (cameraInfo.getStatus() <= 0) {
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            if (cameraInfo.getDevTypeID() == 20) {
                if (homeListener != null) {
                    homeListener.ontLockSetting(cameraInfo);
                }
            } else {
                Intent intent = new Intent(context, CameraSettingActivity.class);
                intent.putExtra("cameraInfo", cameraInfo);
                context.startActivity(intent);
            }
        });
        //在线状态
        syncIoTDeviceStatus(cameraInfo);
        // Read after syncIoTDeviceStatus, so the fog and the text use the fresh value.
        int status = cameraInfo.getStatus();
        if (status == 2) {
            holder.bgFogSmall.setVisibility(View.VISIBLE);
        } else {
            holder.bgFogSmall.setVisibility(View.GONE);
        }
        holder.layoutPicDoorBell.setOnClickListener(v -> {
            if (cameraInfo.getStatus() <= 0) {
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            if (cameraInfo.getDevTypeID() == 20) {
                DeviceParams params = HomeUtil.getDeviceParams(cameraInfo, paramsList);
                if (homeListener != null) {
                    homeListener.onStartLock(cameraInfo, params);
                }
            } else {
                Intent intent = new Intent(context, PicDoorBellMainActivity.class);
                intent.putExtra("cameraInfo", cameraInfo);
                context.startActivity(intent);
            }
        });
        holder.layoutPicDoorBell.setOnLongClickListener(v -> {
            if (homeListener != null) {
                homeListener.onDelete(cameraInfo, v, holder.layoutCard);
            }
            return true;
        });
        DeviceParams params = HomeUtil.getDeviceParams(cameraInfo, paramsList);
        updateBattery(holder.picDoorBellBatteryIv, cameraInfo, params);
        showCameraOnlineStatus(holder, holder.picDoorBellOnlineTv, status);

        // For types other than 20, status 2 reads as deep dormancy instead of offline.
        if (status == 2 && cameraInfo.getDevTypeID() != 20) {
            holder.picDoorBellOnlineTv.setText(R.string.com_device_dormancy_deep);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void bindReceptacle(HomeHolder holder, final int position) {
        // Receptacle row. The cast requires type 14 rows to be NewIoTDeviceInfo instances, or it
        // throws ClassCastException.
        HideView(holder);
        holder.layoutReceptacle.setVisibility(View.VISIBLE);
        final CameraInfo cameraInfo = itemList.get(position);
        holder.receptacleNameTv.setText(cameraInfo.getDeviceName());
        FenrofenGlideImgHelper.setDeviceIcon(holder.receptacleIconIv, cameraInfo.getDeviceIcon());
        NewIoTDeviceInfo info = (NewIoTDeviceInfo) cameraInfo;
        syncIoTDeviceStatus(info);
        // Offline (2) puts fog over the row.
        showIoTDeviceStatus(holder, info.getStatus());

        boolean isOpen = (SystemClock.elapsedRealtime() & 1) == 1L;
        holder.receptacleSwitchIv.setImageResource(isOpen ? R.drawable.ic_receptacle_on : R.drawable.ic_receptacle_off);

        holder.layoutReceptacle.setOnClickListener(v -> {
            if (cameraInfo.getStatus() <= 0) {
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            // Once the status is above 0, the main tap opens the receptacle route.
            ARouterUtil.goActivity("/module_device/jingle/receptacle", bundle);
        });
        holder.layoutReceptacle.setOnLongClickListener(v -> {
            if (homeListener != null) {
                homeListener.onDelete(cameraInfo, v, holder.layoutCard);
            }
            return true;
        });
    }

    private void showCameraOnlineStatus(@NonNull HomeHolder holder, TextView tvOnline, int status) {
        // Values other than 1, 2 and 3, including 0, read as connecting.
        if (status == 1) {
            tvOnline.setText(R.string.com_online);
        } else if (status == 2) {
            tvOnline.setText(R.string.com_offline);
        } else if (status == 3) {
            tvOnline.setText(R.string.com_device_dormancy);
        } else {
            tvOnline.setText(R.string.device_connecting);
        }
    }

    private void syncIoTDeviceStatus(CameraInfo cameraInfo) {
        // Only iotType 3 rows take the map value, and a serial missing from the map, or an empty
        // map, sets 0. Other rows keep their status.
        if (cameraInfo.getIotType() == 3) {
            int status = 0;
            if (fenrofenDeviceStatus != null && fenrofenDeviceStatus.size() > 0) {
                Integer value = fenrofenDeviceStatus.get(SdkUtils.formatSn(cameraInfo.getSnNum()));
                if (value != null) {
                    status = value;
                }
            }
            cameraInfo.setStatus(status);
        }
    }

    private void showIoTDeviceStatus(@NonNull HomeHolder holder, int status) {
        if (status == 2) {
            holder.bgFog.setVisibility(View.VISIBLE);
        } else {
            holder.bgFog.setVisibility(View.GONE);
        }
    }

    /**
     * The chime icon loads straight from the device icon URL. Settings reads the camera from
     * FenrofenUser, so it is set first.
     */
    private void bindChime(HomeHolder holder, final int position) {
        HideView(holder);
        holder.layoutChime.setVisibility(View.VISIBLE);
        final CameraInfo cameraInfo = itemList.get(position);
        holder.tvChimeName.setText(cameraInfo.getDeviceName());
        Glide.with(context).load(cameraInfo.getDeviceIcon()).into(holder.ivChimeIcon);
        holder.layoutChime.setOnClickListener(view -> ChimeMainActivity.start(context, cameraInfo));
        holder.ivChimeSetting.setOnClickListener(v -> {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            Intent intent = new Intent(context, ChimeSettingActivity.class);
            context.startActivity(intent);
        });
    }

    //老nvr适配器
    private void bindNvrNeutralOld(HomeHolder holder, final int position) {
        // Older NVR layout. The maximum channel count comes from preferences by serial and is
        // hidden at 0. Status 1 reads online, 2 reads dormancy, and any other value reads offline
        // with fog; an empty map reads connecting.
        HideView(holder);
        holder.layoutNvrNeutral.setVisibility(View.VISIBLE);
        final CameraInfo cameraInfo = itemList.get(position);
        holder.tvNvrNeutralName.setText(cameraInfo.getDeviceName());
        int maxChannels = PreferenceUtils.getInstance().getNvrMaxChannelNum(cameraInfo.getSnNum());
        if (maxChannels > 0) {
            holder.tvDeviceNum.setVisibility(View.VISIBLE);
            holder.tvDeviceNum.setText(String.format(
                    Locale.CHINA, context.getString(R.string.device_support_max_channels), String.valueOf(maxChannels)));
        } else {
            holder.tvDeviceNum.setVisibility(View.GONE);
        }
        Glide.with(context).load(cameraInfo.getDeviceIcon()).into(holder.ivNvrNeutralIcon);
        holder.layoutNvrNeutral.setOnClickListener(view -> {
            List<CameraInfo> cameras = new ArrayList<>();
            cameras.add(cameraInfo);
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            Intent intent = new Intent(context, NvrMainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        holder.ivNvrNeutralSetting.setOnClickListener(v -> {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            if (CustomUiManager.isNewSettingUI()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                ARouterUtil.goActivity("/app/device/set/activity", bundle);
            } else {
                Intent intent = new Intent(context, NvrMainSettingActivity.class);
                context.startActivity(intent);
            }
        });
        holder.layoutNvrNeutral.setOnLongClickListener(v -> {
            if (homeListener != null) {
                homeListener.onDelete(cameraInfo, v, holder.layoutCard);
            }
            return true;
        });
        if (fenrofenDeviceStatus != null && fenrofenDeviceStatus.size() > 0) {
            Integer status = fenrofenDeviceStatus.get(SdkUtils.formatSn(cameraInfo.getSnNum()));
            if (status != null) {
                cameraInfo.setStatus(status);
                if (status == 1) {
                    holder.bgFogNvr.setVisibility(View.GONE);
                    holder.tvNvrNeutralOnline.setText(R.string.com_online);
                    holder.tvNvrNeutralOnline.setTextColor(ContextCompat.getColor(context, R.color.color_main));
                    holder.tvNvrNeutralOnline.setBackgroundResource(R.drawable.shape_circle_stroke_main_n);
                } else if (status == 2) {
                    holder.bgFogNvr.setVisibility(View.GONE);
                    holder.tvNvrNeutralOnline.setText(R.string.com_device_dormancy);
                    holder.tvNvrNeutralOnline.setTextColor(ContextCompat.getColor(context, R.color.color_main));
                    holder.tvNvrNeutralOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
                } else {
                    holder.bgFogNvr.setVisibility(View.VISIBLE);
                    holder.tvNvrNeutralOnline.setText(R.string.com_offline);
                    holder.tvNvrNeutralOnline.setTextColor(ContextCompat.getColor(context, R.color.color_main));
                    holder.tvNvrNeutralOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
                }
            }
        } else {
            holder.bgFogNvr.setVisibility(View.GONE);
            holder.tvNvrNeutralOnline.setText(R.string.device_connecting);
            holder.tvNvrNeutralOnline.setTextColor(ContextCompat.getColor(context, R.color.color_main));
            holder.tvNvrNeutralOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
        }
    }

    private void requestNvrParams(final CameraInfo cameraInfo, final ItemOperate itemOperate) {
        // Fetches the NVR parameters and, on success, picks a channel through selectChannel.
        // Failure only shows a toast.
        ARouterUtil.getNvrService().requestNvrParams(cameraInfo, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams data) {
                selectChannel(cameraInfo, data, itemOperate);
            }

            @Override
            public void onFailed(int i, String s) {
                CommonUtils.showToast(R.string.com_device_msg_fail);
            }
        });
    }

    private void updateCapability(final CameraInfo cameraInfo, final ItemOperate itemOperate) {
        // The channel ID is set to 0 during the request and restored from itemOperate in both
        // callbacks, so the row has its own ID back before startSingleVideo. Video starts even on
        // failure, after a toast.
        isUpdateCapability = true;
        cameraInfo.setNvrChannelId(0);
        ARouterUtil.getNvrService().requestNvrParams(cameraInfo, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams data) {
                isUpdateCapability = false;
                cameraInfo.setNvrChannelId(itemOperate.channelId);
                // Copies bps2 from the returned channel whose ID matches this row's channel, when
                // that value is not empty.
                List<CameraInfo> list = ARouterUtil.getNvrService().dealChannelList(context, data, cameraInfo);
                if (list != null && list.size() > 0) {
                    for (CameraInfo info : list) {
                        if (itemOperate.channelId == info.getNvrChannelId()) {
                            if (!TextUtils.isEmpty(info.getBps2())) {
                                Logger.i(TAG, "bps2--数据--" + cameraInfo.getBps2());
                                Logger.i(TAG, "bps2--更新--" + info.getBps2());
                                cameraInfo.setBps2(info.getBps2());
                            }
                        }
                    }
                }
                if (homeListener != null) {
                    homeListener.startSingleVideo(cameraInfo, itemOperate.playModel);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                isUpdateCapability = false;
                cameraInfo.setNvrChannelId(itemOperate.channelId);
                CommonUtils.showToast(R.string.com_device_msg_fail);
                if (homeListener != null) {
                    homeListener.startSingleVideo(cameraInfo, itemOperate.playModel);
                }
            }
        });
    }

    private void selectChannel(CameraInfo cameraInfo, DeviceParams params, ItemOperate operate) {
        // The returned channels replace the expand entry for operate.position. The channel
        // matching operate.channel wins if its status is above 0; otherwise the first channel with
        // a positive status is used and operate.name shows it. Example: channel 2 offline and
        // channel 1 online gives NAME-CH1.
        List<CameraInfo> list = ARouterUtil.getNvrService().dealChannelList(context, params, cameraInfo);
        expandMap.put(operate.position, list);
        CameraInfo selectCamera = null;
        CameraInfo lastCamera = null;
        for (CameraInfo camera : list) {
            if (operate.channel.equals(camera.getNvrChannelId() + "") && camera.getNvrChannelStatus() > 0) {
                selectCamera = camera;
                break;
            }
            if (lastCamera == null && camera.getNvrChannelStatus() > 0) {
                lastCamera = camera;
            }
        }
        if (selectCamera == null && lastCamera != null) {
            selectCamera = lastCamera;
            if (operate.name != null) {
                operate.name.setText(lastCamera.getDeviceName() + "-CH" + lastCamera.getNvrChannelId());
            }
        }
        // id 1 opens the single-video route, 2 calls onSetAll, and 3 splices the channels in under
        // the row and refreshes. Other ids do nothing after the selection.
        if (operate.id == 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", selectCamera);
            bundle.putInt("type", 0);
            bundle.putBoolean("IS_DELAY_INIT", false);
            ARouterUtil.goActivity("/app/device/single/video/activity", bundle);
        } else if (operate.id == 2) {
            if (homeListener != null) {
                homeListener.onSetAll(selectCamera, params);
            }
        } else if (operate.id == 3) {
            itemList.addAll(operate.position + 1, list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Flags are checked in order: ad, alarm, chime, then adapter type 4 for discounts. A row
        // that matches more than one takes the first.
        if (itemList.get(position).isAdType()) {
            return TYPE_CLOUD_AD;
        } else if (itemList.get(position).isAlarmType()) {
            return TYPE_ALARM_FREQUENTLY;
        } else if (itemList.get(position).isChime()) {
            return TYPE_CHIME;
        } else if (itemList.get(position).getAdapterType() == 4) {
            return TYPE_DISCOUNTS;
        } else {
            return TYPE_CAMERA;
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item ID.
        return position;
    }

    public interface HomeAdapterListener {
        //删除移除设备
        void onDelete(CameraInfo cameraInfo, View itemView, View layoutCard);

        //开启单路
        void startSingleVideo(CameraInfo cameraInfo, int type);

        //关闭设备
        void onCloseCamera(CameraInfo cameraInfo, DeviceParams params);

        //开启or关闭推送
        void onSwitchPush(CameraInfo cameraInfo);

        //分享
        void onShare(CameraInfo cameraInfo);

        //设置
        void onSettings(CameraInfo cameraInfo);

        //设置锁相关
        default void onStartLock(CameraInfo cameraInfo, DeviceParams params) {
        }

        /**
         * Called by the settings icon of a type 20 doorbell row. Like onStartLock, it does nothing
         * unless overridden.
         */
        default void ontLockSetting(CameraInfo cameraInfo) {
        }

        //预览
        void onPreview(CameraInfo cameraInfo);

        //设置所有设备
        void onSetAll(CameraInfo cameraInfo, DeviceParams params);

        //告警信息
        void onAlarmMessage(CameraInfo cameraInfo);

        //卡片选择
        void onFucCard(CameraInfo cameraInfo, HomeCardBean homeCardBean, int type, int status, FenrofenMusic fenrofenMusic, HomeCardBabyBean homeCardPetBean, String cardId);

        //云卡删除
        void onAdCardDelete(boolean showRedHint, int type);

        //卡片点击
        void onCardClick(CameraInfo cameraInfo, int cardId, DeviceParams params);
    }

    /**
     * Views of whichever discount layout onCreateViewHolder chose. tvSub is null when that layout
     * has no tv_sub.
     */
    static class DiscountsHolder extends RecyclerView.ViewHolder {
        private final ImageView ivDiscounts;
        private final ImageView ivDelete;
        private final TextView tvDiscountsTitle;
        private final TextView tvDiscountsTime;
        private final TextView tvSub;
        private final View itemView;

        public DiscountsHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivDiscounts = itemView.findViewById(R.id.ivDiscounts);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            tvDiscountsTitle = itemView.findViewById(R.id.tvDiscountsTitle);
            tvDiscountsTime = itemView.findViewById(R.id.tvDiscountsTime);
            tvSub = itemView.findViewById(R.id.tv_sub);
        }
    }

    /**
     * Holds no views; the alarm card only gets a click listener.
     */
    static class AlarmHolder extends RecyclerView.ViewHolder {
        private final View itemView;

        public AlarmHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

        }
    }

    static class AdHolder extends RecyclerView.ViewHolder {
        private final View itemView;
        private final ImageView ivAdDelete;

        public AdHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivAdDelete = itemView.findViewById(R.id.iv_ad_delete);
        }
    }

    /**
     * Holds no views, and onBindViewHolder binds nothing for it.
     */
    static class PairViewHolder extends RecyclerView.ViewHolder {
        public PairViewHolder(View itemView) {
            super(itemView);
        }
    }

    //设备卡片的view holder
    /**
     * Dismisses the cloud entry of a row: one dismissal fewer remains for the key, its time is
     * reset, and the entry stays hidden for this session.
     */
    static void dismissCloudEntry(HomeAdapter adapter, HomeHolder holder, String key1, long show_max, View view) {
        holder.layoutCloudEntryHome.setVisibility(View.GONE);
        MMKVUtil.setData(key1, show_max - 1);
        MMKVUtil.setCurrentTime(key1);
        SdkCacheUtil.getInstance().setBoolean(key1, true);
        // A full refresh makes every row that uses the same key rebind and stay hidden, which
        // matters when the key covers all devices.
        adapter.notifyDataSetChanged();
    }

    /**
     * Finds every view of the device layout once. Views from optional layout parts may be null,
     * and the views looked up by name below stay null outside their build.
     */
    static class HomeHolder extends RecyclerView.ViewHolder {
        private final View itemView;
        private final ViewGroup content;
        private final View layoutCloudEntryHome;
        private final TextView tvCloudEntryDes;
        private final ImageView ivCloudEntryDelete;
        private final View layoutFreeFlow;
        private final TextView tvFreeFlowTitle;
        private final TextView tvFreeFlowBtn;
        private final View layoutLifetimeCloud;
        private final TextView tvLifetimeCloudBtn;
        private final ImageView ivDeleteBtn;
        private final View layoutQuestionnaire;
        private final ImageView ivQuestionnaireDelete;
        private final TextView tvQuestionnaireTitle;
        private final TextView tvFillInNow;
        private final View layoutFreeGet;
        private final TextView tvFreeTitle;
        private final ImageView ivFreeDelete;
        private final TextView btnFreeGet;
        private final TextView tvDeviceNameArenti;
        private final TextView tvDeviceNameOffline;
        private final TextView tvDeviceStatusArenti;
        private final ImageView ivPlayCloudArenti;
        private final ImageView ivSettingsArenti;
        private final View layoutTools;
        private final View layoutCategory;
        private final TextView tvCategory;
        private final ImageView ivCategory;
        private final ImageView ivCameraIcon;
        private final ImageView ivScreenShot;
        private final ImageView ivScreenShotSmall;
        private final ImageView ivScreenShotSmallTraffic;
        private final ImageView ivScreenShotSmallOffline;
        private final ImageView ivScreenShotSmallSleep;
        private final ImageView ivPrivacy;
        private final ImageView ivPreview;
        private final ImageView ivCloudStatus;
        private final View ivPlayCloud;
        private final View iv_4g_traffic_manager;
        private final TextView bgFog;
        private final ImageView toolLeft;
        private final ImageView toolRight;
        private final View toolRightLayout;
        private final View layoutCameraSleep;
        private final TextView tvHelp;
        private final View layoutCameraOffline;
        private final View layoutCameraTrafficManager;
        private final View ll_data_plan_date;
        private final View layoutCameraControl;
        private final View layoutCameraStatus;
        private final View layoutCameraTools;
        private final View layoutCameraSet;
        private final TextView tvDeviceName;
        private final View ivHomeSetAll;
        private final ImageView ivCloseCamera;
        private final ImageView ivSwitchPush;
        private final ImageView ivShare;
        private final View layoutAlarmMessage;
        private final ImageView redAlarmMessage;
        private final ImageView ivSettings;
        private final ImageView ivAlarmFrequentWarning;
        private final ImageView ivVideoEncryption;
        private final View layoutChime;
        private final ImageView ivChimeIcon;
        private final TextView tvChimeName;
        private final ImageView ivChimeSetting;
        private final View layoutNvrNeutral;
        private final ImageView ivNvrNeutralIcon;
        private final TextView tvNvrNeutralName;
        private final TextView tvDeviceNum;
        private final TextView tvNvrNeutralOnline;
        private final ImageView ivNvrNeutralSetting;
        private final TextView bgFogNvr;
        private final TextView bgFogSmall;
        private final View layoutNvrMain;
        private final View layoutNvrExpand;
        private final TextView tvLabel;
        private final TextView tvNvrName;
        private final TextView tvNvrStatus;
        private final ImageView ivNvrSettings;
        private final TextView tvNvrChannelNum;
        private final TextView tvNvrAddDevice;
        private final TextView layoutNvrExpandCard1;
        private final TextView layoutNvrExpandCard2;
        private final View layoutJingle;
        private final TextView jingleNameTv;
        private final ImageView jingleIconIv;
        private final View jingleSettingV;
        private final TextView jingleOnlineTv;
        private final ImageView jingleBatteryIv;
        private final View layoutJingleBase;
        private final TextView jingleBaseNameTv;
        private final ImageView jingleBaseIconIv;
        private final View jingleBaseSettingV;
        private final TextView jingleBaseOnlineTv;
        private final TextView tvJingleBaseDeviceNum;
        private final View layoutPicDoorBell;
        private final TextView picDoorBellNameTv;
        private final ImageView picDoorBellIconIv;
        private final View picDoorBellSettingV;
        private final TextView picDoorBellOnlineTv;
        private final ImageView picDoorBellBatteryIv;
        private final View layoutReceptacle;
        private final TextView receptacleNameTv;
        private final ImageView receptacleIconIv;
        private final ImageView receptacleSwitchIv;
        private final ImageView ivWifi;
        private final ImageView ivNoticeOff;
        private final ImageView ivStatusShared;
        private final View layoutConnecting;
        private final ImageView ivStatusOnline;
        private final ImageView ivStatusBattery;
        private final TextView tvDataPlan;
        private final TextView tvDataPlanDate;
        private final TextView tvDataPlanDate2;
        private final RecyclerView layoutCard;
        private final ImageView ivCameraPic;
        private final ImageView ivHomeSetMore;
        private final View layoutCameraSetMore;
        private final ImageView ivMoreCloud;
        private final ImageView ivMoreAi;
        private final ImageView ivMoreTraffic;
        private final ImageView ivMorePlayback;
        private final ImageView ivMoreSet;
        private final View layoutDesiccant;
        private final TextView tvDesiccantTip;
        private final TextView tvDesiccant;

        public HomeHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            content = itemView.findViewById(R.id.content);
            layoutCloudEntryHome = itemView.findViewById(R.id.layoutCloudEntryHome);
            tvCloudEntryDes = itemView.findViewById(R.id.tvCloudEntryDes);
            ivCloudEntryDelete = itemView.findViewById(R.id.ivCloudEntryDelete);
            layoutFreeFlow = itemView.findViewById(R.id.layoutFreeFlow);
            tvFreeFlowTitle = itemView.findViewById(R.id.tvFreeFlowTitle);
            tvFreeFlowBtn = itemView.findViewById(R.id.tvFreeFlowBtn);
            layoutLifetimeCloud = itemView.findViewById(R.id.layoutLifetimeCloud);
            tvLifetimeCloudBtn = itemView.findViewById(R.id.tvLifetimeCloudBtn);
            ivDeleteBtn = itemView.findViewById(R.id.ivDeleteBtn);
            layoutQuestionnaire = itemView.findViewById(R.id.layoutQuestionnaire);
            ivQuestionnaireDelete = itemView.findViewById(R.id.ivQuestionnaireDelete);
            tvQuestionnaireTitle = itemView.findViewById(R.id.tvQuestionnaireTitle);
            tvFillInNow = itemView.findViewById(R.id.tvFillInNow);
            layoutFreeGet = itemView.findViewById(R.id.layoutFreeGet);
            tvFreeTitle = itemView.findViewById(R.id.tvFreeTitle);
            ivFreeDelete = itemView.findViewById(R.id.ivFreeDelete);
            btnFreeGet = itemView.findViewById(R.id.btnFreeGet);
            tvDeviceNameArenti = itemView.findViewById(R.id.tvDeviceNameArenti);
            tvDeviceNameOffline = itemView.findViewById(R.id.tvDeviceNameOffline);
            tvDeviceStatusArenti = itemView.findViewById(R.id.tvDeviceStatusArenti);
            ivPlayCloudArenti = itemView.findViewById(R.id.ivPlayCloudArenti);
            ivSettingsArenti = itemView.findViewById(R.id.ivSettingsArenti);
            layoutTools = itemView.findViewById(R.id.layoutTools);
            layoutCategory = itemView.findViewById(R.id.layoutCategory);
            tvCategory = itemView.findViewById(R.id.tvCategory);
            ivCategory = itemView.findViewById(R.id.ivCategory);
            ivCameraIcon = itemView.findViewById(R.id.ivCameraIcon);
            ivScreenShot = itemView.findViewById(R.id.ivScreenShot);
            ivScreenShotSmall = itemView.findViewById(R.id.ivScreenShotSmall);
            ivScreenShotSmallTraffic = itemView.findViewById(R.id.ivScreenShotSmallTraffic);
            ivScreenShotSmallOffline = itemView.findViewById(R.id.ivScreenShotSmallOffline);
            ivScreenShotSmallSleep = itemView.findViewById(R.id.ivScreenShotSmallSleep);
            ivPrivacy = itemView.findViewById(R.id.ivPrivacy);
            ivPreview = itemView.findViewById(R.id.ivPreview);
            ivCloudStatus = itemView.findViewById(R.id.ivCloudStatus);
            ivPlayCloud = itemView.findViewById(R.id.ivPlayCloud);
            iv_4g_traffic_manager = itemView.findViewById(R.id.iv_4g_traffic_manager);
            bgFog = itemView.findViewById(R.id.bgFog);
            toolLeft = itemView.findViewById(R.id.toolLeft);
            toolRight = itemView.findViewById(R.id.toolRight);
            toolRightLayout = itemView.findViewById(R.id.toolRightLayout);
            layoutCameraSleep = itemView.findViewById(R.id.layoutCameraSleep);
            tvHelp = itemView.findViewById(R.id.tvHelp);
            layoutCameraOffline = itemView.findViewById(R.id.layoutCameraOffline);
            layoutCameraTrafficManager = itemView.findViewById(R.id.layoutCameraTrafficManager);
            ll_data_plan_date = itemView.findViewById(R.id.ll_data_plan_date);
            layoutCameraControl = itemView.findViewById(R.id.layoutCameraControl);
            // The status section's ID is ll_camera_status.
            layoutCameraStatus = itemView.findViewById(R.id.ll_camera_status);
            layoutCameraTools = itemView.findViewById(R.id.layoutCameraTools);
            layoutCameraSet = itemView.findViewById(R.id.layoutCameraSet);
            tvDeviceName = itemView.findViewById(R.id.tvDeviceName);
            ivHomeSetAll = itemView.findViewById(R.id.ivHomeSetAll);
            ivCloseCamera = itemView.findViewById(R.id.ivCloseCamera);
            ivSwitchPush = itemView.findViewById(R.id.ivSwitchPush);
            ivShare = itemView.findViewById(R.id.ivShare);
            layoutAlarmMessage = itemView.findViewById(R.id.layoutAlarmMessage);
            redAlarmMessage = itemView.findViewById(R.id.redAlarmMessage);
            ivSettings = itemView.findViewById(R.id.ivSettings);
            ivAlarmFrequentWarning = itemView.findViewById(R.id.ivAlarmFrequentWarning);
            ivVideoEncryption = itemView.findViewById(R.id.ivVideoEncryption);
            layoutChime = itemView.findViewById(R.id.layoutChime);
            ivChimeIcon = itemView.findViewById(R.id.ivChimeIcon);
            tvChimeName = itemView.findViewById(R.id.tvChimeName);
            ivChimeSetting = itemView.findViewById(R.id.ivChimeSetting);
            layoutNvrNeutral = itemView.findViewById(R.id.layoutNvrNeutral);
            ivNvrNeutralIcon = itemView.findViewById(R.id.ivNvrNeutralIcon);
            tvNvrNeutralName = itemView.findViewById(R.id.tvNvrNeutralName);
            tvDeviceNum = itemView.findViewById(R.id.tvDeviceNum);
            tvNvrNeutralOnline = itemView.findViewById(R.id.tvNvrNeutralOnline);
            ivNvrNeutralSetting = itemView.findViewById(R.id.ivNvrNeutralSetting);
            bgFogNvr = itemView.findViewById(R.id.bgFogNvr);
            bgFogSmall = itemView.findViewById(R.id.bgFogSmall);
            layoutNvrMain = itemView.findViewById(R.id.layoutNvrMain);
            layoutNvrExpand = itemView.findViewById(R.id.layoutNvrExpand);
            tvLabel = itemView.findViewById(R.id.tvLabel);
            tvNvrName = itemView.findViewById(R.id.tvNvrName);
            tvNvrStatus = itemView.findViewById(R.id.tvNvrStatus);
            ivNvrSettings = itemView.findViewById(R.id.ivNvrSettings);
            tvNvrChannelNum = itemView.findViewById(R.id.tvNvrChannelNum);
            tvNvrAddDevice = itemView.findViewById(R.id.tvNvrAddDevice);
            layoutNvrExpandCard1 = itemView.findViewById(R.id.layoutNvrExpandCard1);
            layoutNvrExpandCard2 = itemView.findViewById(R.id.layoutNvrExpandCard2);
            layoutJingle = itemView.findViewById(R.id.layout_jingle);
            jingleNameTv = itemView.findViewById(R.id.tv_jingle_name);
            jingleIconIv = itemView.findViewById(R.id.iv_jingle);
            jingleSettingV = itemView.findViewById(R.id.iv_jingle_setting);
            jingleOnlineTv = itemView.findViewById(R.id.tv_jingle_online);
            jingleBatteryIv = itemView.findViewById(R.id.iv_jingle_battery);
            layoutJingleBase = itemView.findViewById(R.id.layoutJingleBase);
            jingleBaseNameTv = itemView.findViewById(R.id.tvJingleBaseName);
            jingleBaseIconIv = itemView.findViewById(R.id.ivJingleBaseIcon);
            jingleBaseSettingV = itemView.findViewById(R.id.ivJingleBaseSetting);
            jingleBaseOnlineTv = itemView.findViewById(R.id.tvJingleBaseOnline);
            tvJingleBaseDeviceNum = itemView.findViewById(R.id.tvJingleBaseDeviceNum);
            layoutPicDoorBell = itemView.findViewById(R.id.layout_pic_door_bell);
            picDoorBellNameTv = itemView.findViewById(R.id.tv_pic_door_bell_name);
            picDoorBellIconIv = itemView.findViewById(R.id.iv_pic_door_bell);
            picDoorBellSettingV = itemView.findViewById(R.id.iv_pic_door_bell_setting);
            picDoorBellOnlineTv = itemView.findViewById(R.id.tv_pic_door_bell_online);
            picDoorBellBatteryIv = itemView.findViewById(R.id.iv_pic_door_bell_battery);
            layoutReceptacle = itemView.findViewById(R.id.layout_receptacle);
            receptacleNameTv = itemView.findViewById(R.id.tv_receptacle_name);
            receptacleIconIv = itemView.findViewById(R.id.iv_receptacle);
            receptacleSwitchIv = itemView.findViewById(R.id.iv_receptacle_switch);
            ivWifi = itemView.findViewById(R.id.ivWifi);
            ivNoticeOff = itemView.findViewById(R.id.ivNoticeOff);
            ivStatusShared = itemView.findViewById(R.id.ivStatusShared);
            layoutConnecting = itemView.findViewById(R.id.layoutConnecting);
            ivStatusOnline = itemView.findViewById(R.id.ivStatusOnline);
            ivStatusBattery = itemView.findViewById(R.id.ivStatusBattery);
            tvDataPlan = itemView.findViewById(R.id.tv_data_plan);
            tvDataPlanDate = itemView.findViewById(R.id.tv_data_plan_date);
            tvDataPlanDate2 = itemView.findViewById(R.id.tv_data_plan_date2);
            layoutCard = itemView.findViewById(R.id.layoutCard);
            if (CustomUiManager.isNoFamilyUI()) {
                // Looked up by name because the ID exists only in some builds' layouts.
                // getIdentifier returns 0 when it is absent, which leaves the view null.
                int iv_camera_pic = itemView.getContext().getResources().getIdentifier("iv_camera_pic", "id", itemView.getContext().getPackageName());
                if (iv_camera_pic != 0) {
                    ivCameraPic = itemView.findViewById(iv_camera_pic);
                } else {
                    ivCameraPic = null;
                }
            } else {
                ivCameraPic = null;
            }
            // The "more" panel views exist only under CustomUiManager.isFenrofen(), and the desiccant
            // views only under CustomUiManager.isArenti(); elsewhere they stay null.
            if (CustomUiManager.isFenrofen()) {
                ivHomeSetMore = (ImageView) findViewById(itemView.getContext(), itemView, "ivHomeSetMore");
                layoutCameraSetMore = findViewById(itemView.getContext(), itemView, "layoutCameraSetMore");
                ivMoreCloud = (ImageView) findViewById(itemView.getContext(), itemView, "ivMoreCloud");
                ivMoreAi = (ImageView) findViewById(itemView.getContext(), itemView, "ivMoreAi");
                ivMoreTraffic = (ImageView) findViewById(itemView.getContext(), itemView, "ivMoreTraffic");
                ivMorePlayback = (ImageView) findViewById(itemView.getContext(), itemView, "ivMorePlayback");
                ivMoreSet = (ImageView) findViewById(itemView.getContext(), itemView, "ivMoreSet");
            } else {
                ivHomeSetMore = null;
                layoutCameraSetMore = null;
                ivMoreCloud = null;
                ivMoreAi = null;
                ivMoreTraffic = null;
                ivMorePlayback = null;
                ivMoreSet = null;
            }
            if (CustomUiManager.isArenti()) {
                layoutDesiccant = findViewById(itemView.getContext(), itemView, "layoutDesiccant");
                tvDesiccantTip = (TextView) findViewById(itemView.getContext(), itemView, "tvDesiccantTip");
                tvDesiccant = (TextView) findViewById(itemView.getContext(), itemView, "tvDesiccant");
            } else {
                layoutDesiccant = null;
                tvDesiccantTip = null;
                tvDesiccant = null;
            }
        }

        private View findViewById(Context context, View itemView, String id) {
            // Resolves an ID by name at run time and returns null when the package has no such ID.
            int resourceIdentifier = context.getResources().getIdentifier(id, "id", context.getPackageName());
            if (resourceIdentifier != 0) {
                return itemView.findViewById(resourceIdentifier);
            } else {
                return null;
            }
        }
    }

    public void setCanOpenAiList(List<CameraInfo> cameraInfoList) {
        // Kept by reference; null is allowed.
        this.canOpenAiList = cameraInfoList;
    }

    private boolean canOpenAi(CameraInfo cameraInfo) {
        // The match is by device name.
        if (canOpenAiList != null) {
            for (CameraInfo info : canOpenAiList) {
                if (info.getDeviceName().equals(cameraInfo.getDeviceName())) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isShowBattery() {
        // Builds that show the battery and status section: SOURCEAPP 75, or UI type 2 or 10.
        return CommonFunction.SOURCEAPP == 75 || CustomUiManager.getUIType() == 2 || CustomUiManager.getUIType() == 10;
    }


    //上一首/下一首，随机模式下随机选择
    private FenrofenMusic getMusic(boolean value, FenrofenMusic fenrofenMusic, DeviceParams params, List<FenrofenMusic> currentMusics) {
        // value true steps forward and false steps back, wrapping at both ends. Example: [A,B,C]
        // with C current and next gives A; A current and previous gives C. With no current track
        // and a single entry, the input is returned as is. A missing or empty list also returns it.
        if (currentMusics == null || currentMusics.isEmpty()) {
            return fenrofenMusic;
        }
        if ((fenrofenMusic == null || AppUtil.isNull(fenrofenMusic.getMusicID())) && currentMusics.size() == 1) {
            return fenrofenMusic;
        }
        // A musicCyclical value of 2 chooses a random track instead of stepping. Without params
        // the track steps in order.
        if (params != null && params.getMusicCyclical() == 2) {
            return getRandom(fenrofenMusic, currentMusics);
        }
        // Stepping matches by music ID. If the current track is not in the list, it is returned
        // unchanged.
        for (int i = 0; i < currentMusics.size(); i++) {
            if (currentMusics.get(i).getMusicID().equals(fenrofenMusic.getMusicID())) {
                if (value) {
                    if (i == currentMusics.size() - 1) {
                        return currentMusics.get(0);
                    } else {
                        return currentMusics.get(i + 1);
                    }
                } else {
                    if (i == 0) {
                        return currentMusics.get(currentMusics.size() - 1);
                    } else {
                        return currentMusics.get(i - 1);
                    }
                }
            }
        }
        return fenrofenMusic;
    }

    private FenrofenMusic getRandom(FenrofenMusic fenrofenMusic, List<FenrofenMusic> currentMusics) {
        //只有一首时无法选出不同的一首
        if (currentMusics.size() == 1) {
            return currentMusics.get(0);
        }
        // Draws until it picks a track with a different ID, recursing on each repeat. With n
        // tracks, a draw repeats the current one with a chance of 1 in n; for two tracks that is
        // one in two.
        int num = new Random().nextInt(currentMusics.size());
        if (num < currentMusics.size() && (!currentMusics.get(num).getMusicID().equals(fenrofenMusic.getMusicID()))) {
            return currentMusics.get(num);
        } else {
            return getRandom(fenrofenMusic, currentMusics);
        }
    }


    private void showLoading() {
        if (mLoadingDialog == null) {
            // A non-cancelable loading dialog with empty text, created once.
            mLoadingDialog = CommonUtils.showLoadingDialog(context, "", false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Sets the current camera on FenrofenUser before the call, because the SDK setter takes no camera
     * argument. The holder and cameraInfo change only on success. On failure the SDK message is
     * toasted and the state stays as it was.
     */
    private void setLensSwitchStatus(final int lensSwitchStatus, final HomeHolder holder, final CameraInfo cameraInfo) {
        showLoading();
        // The channel ID is captured before the call, so the saved key matches the row even if the
        // camera's channel changes later.
        final int channelId = cameraInfo.getNvrChannelId();
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        FenrofenUser.getInstance().setLensSwitchStatus(lensSwitchStatus, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                // Success mirrors the local privacy toggle. Status 1 covers the preview and saves
                // 1; status 0 reloads the snapshot and saves 0. The key is the device ID, or the
                // device ID, a dash and the channel.
                if (lensSwitchStatus == 1) {
                    cameraInfo.setPrivacyStatus(1);
                    holder.ivPrivacy.setTag(1);
                    holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_open);
                    holder.ivScreenShot.setImageResource(R.drawable.ic_bg_camera_preview);
                    holder.bgFog.setVisibility(View.GONE);
                    if (channelId > 0) {
                        PreferenceUtils.getInstance().setPrivacyStatus(cameraInfo.getDeviceID() + "-" + channelId, 1);
                    } else {
                        PreferenceUtils.getInstance().setPrivacyStatus(cameraInfo.getDeviceID(), 1);
                    }
                } else {
                    cameraInfo.setPrivacyStatus(0);
                    holder.ivPrivacy.setTag(0);
                    holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_close);
                    File screenShot;
                    if (channelId > 0) {
                        screenShot = FileUtil.getLocalSnapshotFile(cameraInfo.getSnNum() + channelId);
                    } else {
                        screenShot = FileUtil.getLocalSnapshotFile(cameraInfo.getSnNum());
                    }
                    String screenShotPath = "";
                    if (screenShot != null && screenShot.exists()) {
                        screenShotPath = screenShot.getAbsolutePath();
                        holder.bgFog.setVisibility(View.VISIBLE);
                    }
                    Glide.with(context).load(screenShotPath)
                            .dontAnimate()
                            .error(R.drawable.ic_bg_camera_preview)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    holder.ivScreenShot.setImageDrawable(resource);
                                }
                            });
                    if (channelId > 0) {
                        PreferenceUtils.getInstance().setPrivacyStatus(cameraInfo.getDeviceID() + "-" + channelId, 0);
                    } else {
                        PreferenceUtils.getInstance().setPrivacyStatus(cameraInfo.getDeviceID(), 0);
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                dismissLoading();
                CommonUtils.showToast(errorMsg);
            }
        });
    }
}
