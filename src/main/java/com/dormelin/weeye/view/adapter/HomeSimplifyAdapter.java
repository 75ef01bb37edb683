/*
 * Renders the home screen's simplified device list as a RecyclerView adapter over a list of
 * CameraInfo rows. Each row is a device, an NVR channel, a category header, or a promotional card
 * (cloud ad, discount banner, alarm prompt). getItemViewType picks the holder kind from flags on
 * each row, and onBindViewHolder sends device rows to one bind method per device type id. Every
 * device bind method clears all sections through HideView and then shows only its own. Device
 * parameters, 4G status, extra promotion data, IoT online states and music selections are pushed
 * in through setters and read at bind time; most setters do not notify, so the host refreshes
 * afterwards. Taps either call HomeAdapterListener or start activities directly, and expanding or
 * collapsing an NVR splices its channel rows into the shared row list in place.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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
import com.fenrofen.base.util.DiscountsUtils;
import com.fenrofen.base.util.ImageUtil;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.device.jingle.JingleMainActivity;
import com.fenrofen.device.nvr.NvrMainActivity;
import com.fenrofen.device.nvr.NvrMainSettingActivity;
import com.fenrofen.device.picdoorbell.PicDoorBellMainActivity;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DiscountsInfo;
import com.fenrofen.sdk.bean.Get4GStatusBean;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.iot.NewIoTDeviceInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.cloud.CloudFreeActivity;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServiceStatusActivity;
import com.dormelin.weeye.view.activity.cloud.web.DiscountsCouponPageActivity;
import com.dormelin.weeye.view.activity.device.DeviceDistributeActivity;
import com.dormelin.weeye.view.activity.setting.SelectDeviceActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeMainActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSettingActivity;
import com.dormelin.weeye.view.activity.setting.cloud_storage.DiscountsPageActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Device, chime and category rows all share one layout and HomeHolder; ad, discount and alarm
 * cards each have their own holder class. The row list belongs to the caller (see setItemList), so
 * the inserts and removals done here also change the caller's list.
 */
public class HomeSimplifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType. onCreateViewHolder has no branch for
     * TYPE_CHIME, so chime rows fall through to the device layout and reach bindChime through
     * their type id 9.
     */
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_CHIME = 1;
    private static final int TYPE_CLOUD_AD = 2;
    /**
     * Equals the adapterType value 4 that marks a discount row, and the second argument the
     * discount card passes to onAdCardDelete.
     */
    private static final int TYPE_DISCOUNTS = 4;
    private static final int TYPE_ALARM_FREQUENTLY = 5;
    /**
     * Index where addDiscount and removeDiscount put or take the discount row. It stays 0, the top
     * of the list, unless the deprecated addAdBanner has moved it below the first device.
     */
    private int cloudAdCardPosition = 0;
    /**
     * Index where addAlarm and removeAlarm work. addDiscount sets it to 1 so the alarm card sits
     * under the discount card, and removeDiscount sets it back to 0.
     */
    private int cloudAlarmCardPosition = 0;
    private final Context context;
    /**
     * Holds the caller's list by reference, not a copy. NVR expand and collapse, and the ad,
     * discount and alarm helpers, all change it directly.
     */
    private List<CameraInfo> itemList = new ArrayList<>();
    /**
     * Maps the adapter position of an NVR or type-21 parent row to the channel rows last put under
     * it. Collapsing uses the size of that entry to know how many rows to remove after the parent.
     */
    private final Map<Integer, List<CameraInfo>> expandMap = new HashMap<>();
    /**
     * Parameters for every device, copied in by setParamsList and matched to a row through
     * HomeUtil.getDeviceParams.
     */
    private final List<DeviceParams> paramsList = new ArrayList<>();
    private HomeAdapter.HomeAdapterListener homeListener;
    /**
     * Per-device 4G SIM and plan status, matched to a row through HomeUtil.getStatusList. It
     * drives the data-plan strip and the free-flow card.
     */
    private final List<Get4GStatusBean.StatusListDTO> statusListDTOS = new ArrayList<>();
    /**
     * Extra promotion data per device. A device matches an entry when its ID string equals
     * String.valueOf of the entry's numeric device ID.
     */
    private final List<NonCoreInfo.NonCoreBean> nonCoreInfoList = new ArrayList<>();
    /**
     * Online state of IoT-type-3 devices, keyed by SdkUtils.formatSn of the serial number. The
     * show*Status methods read 1 as online, 2 as offline, 3 as dormant, and any other value,
     * including a missing key read as 0, as connecting.
     */
    private Map<String, Integer> fenrofenDeviceStatus = new HashMap<>();
    /**
     * Default track list for music cards, used when a device's getMpf() is 0 or less.
     */
    private List<FenrofenMusic> musicList = new ArrayList<>();
    private List<FenrofenMusic> oldMusicList = new ArrayList<>();
    /**
     * Per-device track lists keyed by device ID, used for devices whose getMpf() is above 0.
     */
    private Map<String, List<FenrofenMusic>> babyMusicMap = new HashMap<>();
    /**
     * Device ID to its comma-separated card id string. bindCamera rewrites the entry from MMKVUtil
     * on each bind of a device that has cards.
     */
    private Map<String, String> cardsMap = new HashMap<>();
    /**
     * Device ID to the track currently shown on its music card. bindCamera fills a missing entry
     * with the first track of that device's list, and the host reads the map back through
     * getCurrentMusicMap.
     */
    private HashMap<String, FenrofenMusic> currentMusicMap = new HashMap<>();
    /**
     * True while an updateCapability request is running. The channel row's tap handlers ignore
     * taps while it is set, so one parameter request runs at a time; both callbacks clear it.
     */
    private boolean isUpdateCapability = false;

    /**
     * The context inflates layouts, resolves strings and starts activities. The free-flow button
     * also casts it to MainActivity, so it must be that activity when that card can show.
     */
    public HomeSimplifyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the reference without notifying; the caller must refresh the RecyclerView afterwards.
     */
    public void setItemList(List<CameraInfo> itemList) {
        this.itemList = itemList;
    }

    /**
     * Copies the entries so later changes to the caller's list don't reach this adapter. It does
     * not notify, and a null argument makes ArrayList.addAll throw.
     */
    public void setParamsList(List<DeviceParams> list) {
        paramsList.clear();
        paramsList.addAll(list);
    }

    /**
     * Stores the card id string for the device and redraws every row. Binding reads card ids from
     * MMKVUtil and then writes them into this map, so the stored value is replaced on the next
     * bind of that device.
     */
    public void addCardView(String cards, String deviceID) {
        cardsMap.put(deviceID, cards);
        notifyDataSetChanged();
    }

    /**
     * Both fields get the same list reference.
     */
    public void setMusicList(List<FenrofenMusic> musicList) {
        this.musicList = musicList;
        this.oldMusicList = musicList;
    }

    public void setBabyMusicMap(Map<String, List<FenrofenMusic>> babyMusicMap) {
        this.babyMusicMap = babyMusicMap;
    }

    /**
     * A negative position redraws every row; zero or more redraws just that row. For example, -1
     * triggers notifyDataSetChanged and 3 triggers notifyItemChanged(3).
     */
    public void setCurrentMusicMap(HashMap<String, FenrofenMusic> musicMap, int positon) {
        this.currentMusicMap = musicMap;
        Logger.i("tag", "--->song--：4---position----" + positon);
        if (positon < 0) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(positon);
        }
    }

    /**
     * Returns the live map, so changes made by the caller show up on the next bind.
     */
    public HashMap<String, FenrofenMusic> getCurrentMusicMap() {
        return currentMusicMap;
    }

    /**
     * Swaps the reference without notifying. The new states are only read when a row is bound
     * again.
     */
    public void setFenrofenDeviceStatus(Map<String, Integer> fenrofenDeviceStatus) {
        this.fenrofenDeviceStatus = fenrofenDeviceStatus;
    }

    /**
     * May stay null; every callback path checks for null before calling it.
     */
    public void setHomeListener(HomeAdapter.HomeAdapterListener listener) {
        homeListener = listener;
    }

    /**
     * A null argument keeps the old entries. Any non-null list, even an empty one, replaces them.
     */
    public void setStatusList(List<Get4GStatusBean.StatusListDTO> status) {
        if (status != null && status.size() >= 0) {
            statusListDTOS.clear();
            statusListDTOS.addAll(status);
        }
    }

    /**
     * A null or empty list keeps the old entries, so this method cannot clear them.
     */
    public void setNonCoreInfoList(List<NonCoreInfo.NonCoreBean> list) {
        if (list != null && list.size() > 0) {
            nonCoreInfoList.clear();
            nonCoreInfoList.addAll(list);
        }
    }

    /**
     * For the discount type, the layout is picked once, when the holder is created, from the
     * current priority discount. The two code strings are checked first, then activity type 2,
     * then festival type 1, and anything else gets the default layout. Binding only fills text,
     * image and clicks, so a holder keeps the layout it was given.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_DISCOUNTS) {
            DiscountsInfo priorityDiscountsInfo = DiscountsUtils.getPriorityDiscountsInfo(0);
            if ("halloweenctdgb".equals(priorityDiscountsInfo.getCode())) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_discounts_4, parent, false);
                return new DiscountsHolder(view);
            }
            if ("flow4gxyhdz".equals(priorityDiscountsInfo.getCode())) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_discounts_3, parent, false);
                return new DiscountsHolder(view);
            }
            if (priorityDiscountsInfo.getActivityType() == 2) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_home_discounts_2, parent, false);
                    return new DiscountsHolder(view);
            } else if (DiscountsUtils.getDiscountsFestivalType() == 1) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_discounts_1, parent, false);
                return new DiscountsHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_discounts, parent, false);
                return new DiscountsHolder(view);
            }
        } else if (viewType == TYPE_CLOUD_AD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_ad, parent, false);
            return new AdHolder(view);
        } else if (viewType == TYPE_ALARM_FREQUENTLY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_alarm, parent, false);
            return new AlarmHolder (view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_simplify_device, parent, false);
            return new HomeHolder(view);
        }
    }

    /**
     * Device rows go to a bind method chosen by type id, and the checks run in order. Ids below 1
     * are category headers, 9 is a chime, NVR-or-base ids are handled next, then 12 or 13, then 15
     * or 20, then 14, and everything else binds as a camera. For example, id 21 counts as
     * NVR-or-base, so it reaches bindJingle6 only when the row is not a channel row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof HomeHolder) {
            HomeHolder genericHolder = (HomeHolder) holder;
            CameraInfo cameraInfo = itemList.get(pos);
            int typeId = itemList.get(pos).getDevTypeID();
            if (typeId < 1) {
                bindCategory(genericHolder, pos);
            } else if (typeId == 9) {
                //门铃
                bindChime(genericHolder, pos);
            } else if (FenrofenDeviceUtil.isNvrOrBase(typeId)) {
                // Channel rows spliced under an NVR parent carry a channel id above 0, while the
                // parent row carries 0. This check must come before the type-21 test so that
                // channel rows under a type-21 parent bind as channels.
                if (cameraInfo.getNvrChannelId() > 0) {
                    bindNvrNeutralChannel(genericHolder, pos);
                } else if (typeId == 21) {
                    bindJingle6(genericHolder, pos);
                } else {
                    bindNvrNeutral(genericHolder, pos);
                }
            } else if (typeId == 12 || typeId == 13) {
                bindJingle(genericHolder, pos);
            } else if (itemList.get(pos).getDevTypeID() == 15 || itemList.get(pos).getDevTypeID() == 20) {
                bindPicDoorBell(genericHolder, pos);
            } else if (typeId == 14) {
                bindReceptacle(genericHolder, pos);
            } else {
                bindCamera(genericHolder, pos);
            }
        } else if (holder instanceof AdHolder) {
            AdHolder adHolder = (AdHolder) holder;
            int typeId = itemList.get(pos).getDevTypeID();
            adHolder.itemView.setOnClickListener(v -> {
                Intent it = CloudUtils.INSTANCE.createIntent(context, true,false);
                CloudUtils.INSTANCE.modifyIntent(context, it,itemList.get(pos));
                Bundle bundle = CloudUtils.INSTANCE.createBundle(0, false,4);
                bundle.putInt("from", 4);
                it.putExtras(bundle);
                context.startActivity(it);
            });
            adHolder.ivAdDelete.setOnClickListener(v -> {
                if (homeListener != null) {
                    homeListener.onAdCardDelete(true, 2);
                }
            });
        } else if (holder instanceof AlarmHolder) {
            // A tap opens the device picker with an empty bundle.
            AlarmHolder alarmHolder = (AlarmHolder) holder;
            alarmHolder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, SelectDeviceActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
        } else if (holder instanceof DiscountsHolder) {
            DiscountsHolder discountsHolder = (DiscountsHolder) holder;
            DiscountsInfo priorityDiscountsInfo = DiscountsUtils.getPriorityDiscountsInfo(0);
             String title = "";
            if (null != priorityDiscountsInfo) {
                String tempTitle = priorityDiscountsInfo.getTitle();
                // Because && binds tighter than ||, the banner title replaces the title when
                // either the function type is 2 and the title is empty, or the banner title is
                // present. For example, title "A" with banner title "B" shows "B" whatever the
                // function type.
                if (priorityDiscountsInfo.getFunctionType() == 2 && TextUtils.isEmpty(tempTitle) || StrUtil.isNotNull(priorityDiscountsInfo.getBannerTitle())) {
                    tempTitle = priorityDiscountsInfo.getBannerTitle();
                }
                title = tempTitle;

                discountsHolder.tvDiscountsTitle.setText(title);
                discountsHolder.tvDiscountsTime.setText(DiscountsUtils.getDiscountsTime());
                // The banner image loads only when a banner URL is set, and the URL is prefixed
                // with the SDK's apiServer. The layout's own drawable stays when the URL is empty.
                if (!TextUtils.isEmpty(priorityDiscountsInfo.getBannerUrl())) {
                    ImageUtil.showImg(discountsHolder.ivDiscounts, FenrofenSmartSdk.apiServer + priorityDiscountsInfo.getBannerUrl(), R.drawable.icon_banner_discounts);
                }

                // The button text follows the same order of cases as the click handler below:
                // activity type 2 or the 4G code, then function type 2, then a plain subscription.
                // tvSub is null when the inflated layout has no view with that id, so each case
                // checks it.
                if (priorityDiscountsInfo.getActivityType() == 2 || "flow4gxyhdz".equals(priorityDiscountsInfo.getCode())) {
                    if (discountsHolder.tvSub != null) {
                        discountsHolder.tvSub.setText(context.getString(R.string.com_see_more));
                    }
                } else if (priorityDiscountsInfo.getFunctionType() == 2) {
                    if (discountsHolder.tvSub != null) {
                        discountsHolder.tvSub.setText(context.getString(R.string.com_learn_more));
                    }
                } else {
                    if (discountsHolder.tvSub != null) {
                        discountsHolder.tvSub.setText(context.getString(R.string.cloud_storage_subscribe_now));
                    }
                }

                // The priority info is captured when the card is bound, so a tap acts on that
                // discount even if the priority changes later. The first branch matches the same
                // code that picked layout 4 and also passes successUrl; the second passes the same
                // extras without it.
                discountsHolder.itemView.setOnClickListener((v)->{
                    if ("halloweenctdgb".equals(priorityDiscountsInfo.getCode())) {
                        Intent discountsIntent = new Intent(context, DiscountsCouponPageActivity.class);
                        Bundle discountsBundle = new Bundle();
                        discountsBundle.putString("webUrl", priorityDiscountsInfo.getWebLink());
                        discountsBundle.putString("saleId",priorityDiscountsInfo.getId());
                        discountsBundle.putLong("startTime",priorityDiscountsInfo.getStartTime());
                        discountsBundle.putLong("endTime",priorityDiscountsInfo.getEndTime());
                        discountsBundle.putInt("servicePackageType", priorityDiscountsInfo.getPackageType());
                        discountsBundle.putInt("from", 2);
                        discountsBundle.putString("successUrl", priorityDiscountsInfo.getSuccessUrl());
                        discountsIntent.putExtras(discountsBundle);
                        context.startActivity(discountsIntent);
                    } else if (priorityDiscountsInfo.getActivityType() == 2 || "flow4gxyhdz".equals(priorityDiscountsInfo.getCode())) {
                        Intent discountsIntent = new Intent(context, DiscountsCouponPageActivity.class);
                        Bundle discountsBundle = new Bundle();
                        discountsBundle.putString("webUrl", priorityDiscountsInfo.getWebLink());
                        discountsBundle.putString("saleId",priorityDiscountsInfo.getId());
                        discountsBundle.putLong("startTime",priorityDiscountsInfo.getStartTime());
                        discountsBundle.putLong("endTime",priorityDiscountsInfo.getEndTime());
                        discountsBundle.putInt("servicePackageType", priorityDiscountsInfo.getPackageType());
                        discountsBundle.putInt("from", 2);
                        discountsIntent.putExtras(discountsBundle);
                        context.startActivity(discountsIntent);
                    } else if (priorityDiscountsInfo.getFunctionType() == 2) {
                        // Function type 2 opens the discount's web link in the app's web view,
                        // titled with the banner title.
                        CommonWebViewActivity.createWebView(context, priorityDiscountsInfo.getWebLink(), priorityDiscountsInfo.getBannerTitle(), 1);
                    } else {
                        // The default branch opens the cloud purchase flow for the discount's
                        // package type.
                        Intent discountsIntent = CloudUtils.INSTANCE.createIntent(context, true, false);
                        Bundle discountsBundle = CloudUtils.INSTANCE.createBundle(priorityDiscountsInfo.getPackageType(), false, 4);
                        discountsBundle.putInt("BuyServiceType", priorityDiscountsInfo.getPackageType());
                        discountsIntent.putExtras(discountsBundle);
                        context.startActivity(discountsIntent);
                    }
                    // Records status 1 for this discount after any of the four routes has been
                    // launched.
                    EventRecorder.recordDiscountBannerStatus(priorityDiscountsInfo.getId(), 1);
                });
            }

            // The dismissal is recorded with status 3 only when a listener is set and the priority
            // info is present; with no listener the tap does nothing.
            discountsHolder.ivDelete.setOnClickListener(v -> {
                if (homeListener != null) {
                    homeListener.onAdCardDelete(true, 4);
                    if (null != priorityDiscountsInfo) {
                        EventRecorder.recordDiscountBannerStatus(priorityDiscountsInfo.getId(), 3);
                    }
                }
            });
        }
    }

    /**
     * Holders are reused across device kinds, so every device bind starts here to hide each
     * section before showing its own. Views that a given layout may lack are null-checked first.
     */
    private void HideView(HomeHolder holder) {
        holder.layoutCategory.setVisibility(View.GONE);
        holder.layoutCamera.setVisibility(View.GONE);
        if (null != holder.layoutCard) {
            holder.layoutCard.setVisibility(View.GONE);
        }
        holder.layoutChime.setVisibility(View.GONE);
        holder.layoutNvrExpand.setVisibility(View.GONE);
        holder.layoutNvrNeutral.setVisibility(View.GONE);
        holder.layoutNvrChannel.setVisibility(View.GONE);
        holder.bgFog.setVisibility(View.GONE);
        holder.layoutReceptacle.setVisibility(View.GONE);
        holder.ivCameraSetting.setVisibility(View.GONE);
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
    }

    /**
     * Category headers show either the received-share label without an action icon (categ 2) or
     * the unassigned-devices label with an icon. The icon opens device distribution for the
     * devices that have no room.
     */
    private void bindCategory(HomeHolder holder, int pos) {
        HideView(holder);
        CameraInfo cameraInfo = itemList.get(pos);
        holder.layoutCategory.setVisibility(View.VISIBLE);
        String tempCategory = context.getString(R.string.device_home_unallocated_device);
        if (cameraInfo.getCateg() == 2) {
            tempCategory = context.getString(R.string.device_home_shared_device_received);
            holder.ivCategory.setVisibility(View.GONE);
        } else {
            holder.ivCategory.setVisibility(View.VISIBLE);
        }

        String finalTempCategory = tempCategory;
        holder.tvCategory.setText(finalTempCategory);
        holder.ivCategory.setOnClickListener(v -> {
            Intent intent = new Intent(context, DeviceDistributeActivity.class);
            Bundle bundle = new Bundle();
            // putSerializable takes a Serializable, so the returned list is cast at runtime; the
            // family and room IDs are passed as empty strings.
            bundle.putSerializable("cameraInfo", (Serializable) Preference.getPreference().getNoRoomDeviceList());
            bundle.putString("currentFamilyId", "");
            bundle.putString("currentRoomId", "");
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    /**
     * Binds one NVR channel row. Taps are dropped when no listener is set, during a double-tap, or
     * while a capability refresh is running. Otherwise updateCapability reloads the NVR parameters
     * and then starts video, with mode 0 for a row tap and 1 for the playback icon.
     */
    private void bindNvrNeutralChannel(HomeHolder holder, int pos) {
        HideView(holder);
        holder.layoutNvrChannel.setVisibility(View.VISIBLE);
        CameraInfo cameraInfo = itemList.get(pos);
        DeviceParams deviceParams = HomeUtil.getDeviceParams(cameraInfo, paramsList);
        holder.tvNvrChannelName.setText(CommonUtils.getNvrChannelName(context, cameraInfo));
        holder.layoutNvrChannel.setOnClickListener(v -> {
            if (null == homeListener || NoDoubleClickUtil.isDoubleClick()) {
                return;
            }

            if (!isUpdateCapability) {
                ItemOperate itemOperate = new ItemOperate(cameraInfo.getNvrChannelId(), 0);
                updateCapability(cameraInfo, itemOperate);
            }
        });

        // The playback icon exists only in some layouts, so it is wired only when it was found.
        if (null != holder.ivPlaybackChannelArenti) {
            holder.ivPlaybackChannelArenti.setOnClickListener(v -> {
                if (null == homeListener || NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if (!isUpdateCapability) {
                    ItemOperate itemOperate = new ItemOperate(cameraInfo.getNvrChannelId(), 1);
                    updateCapability(cameraInfo, itemOperate);
                }
            });
        }

        Logger.i("HomeSimplifyAdapter", "ChannelStatus = " + cameraInfo.getNvrChannelStatus());
        // The channel's own status is painted first. For IoT type 3 the check below can then
        // repaint it as offline.
        showChannelOnlineStatus(holder, cameraInfo.getNvrChannelStatus());
        // For IoT type 3 the status comes from fenrofenDeviceStatus, looked up by the formatted
        // serial number. A missing entry means 0. Only status 2 repaints the channel as offline
        // here.
        if (cameraInfo.getIotType() == 3) {
            int status = 0;
            if (null != fenrofenDeviceStatus && fenrofenDeviceStatus.size() > 0) {
                Logger.i("HomeSimplifyAdapter", "--refresh--queryDeviceStatus: " + fenrofenDeviceStatus);
                Integer integer = fenrofenDeviceStatus.get(SdkUtils.formatSn(cameraInfo.getSnNum()));
                if (integer != null) {
                    status = integer;
                }
            }
            cameraInfo.setStatus(status);
            if (status == 2) {
                showChannelOnlineStatus(holder, 2);
            }
        }
    }

    /**
     * Binds an NVR parent row: icon, name, the maximum channel count, and an arrow showing whether
     * its channels are listed below it. When expanded the arrow points up and the expand hint is
     * hidden; when collapsed the arrow points down and the hint shows. A parent with no
     * device-bearing channels always hides the hint.
     */
    private void bindNvrNeutral(HomeHolder holder, int pos) {
        HideView(holder);
        holder.layoutNvrNeutral.setVisibility(View.VISIBLE);
        CameraInfo cameraInfo = itemList.get(pos);
        ImageUtil.showDevIcon(holder.ivNvrNeutralIcon, cameraInfo.getDeviceIcon());
        int defaultNvrChannel = PreferenceUtils.getInstance().init(context).getNvrDefaultChannel(cameraInfo.getSnNum());
        holder.tvNvrNeutralName.setText(cameraInfo.getDeviceName());
        int nvrMaxChannelNum = cameraInfo.getNvrMaxChannelNum();
        // The maximum is turned into a string before formatting, so Locale.CHINA does not change
        // how the number is written.
        holder.tvNvrChannelNum.setText(String.format(Locale.CHINA, context.getString(R.string.device_support_max_channels), String.valueOf(nvrMaxChannelNum)));
        if (cameraInfo.isNvrExpand()) {
            holder.layoutNvrExpand.setVisibility(View.GONE);
            holder.tvNvrChannelNum.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_arrow_up, null), null);
        } else {
            holder.layoutNvrExpand.setVisibility(View.VISIBLE);
            holder.tvNvrChannelNum.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_arrow_down, null), null);
        }

        if (HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList()).size() <= 0) {
            holder.layoutNvrExpand.setVisibility(View.GONE);
        }

        // The current camera is stored in FenrofenUser before navigation because
        // NvrMainSettingActivity gets no extras. The router path used by the new settings UI gets
        // the camera in a bundle.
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

        holder.layoutNvrNeutral.setOnClickListener(v -> {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            Intent intent = new Intent(context, NvrMainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

        // A long press hands the row, the pressed view and the card list to the listener's delete
        // flow. Returning true consumes the press so no normal click follows.
        holder.layoutNvrNeutral.setOnLongClickListener(v -> {
            if (null != homeListener) {
                homeListener.onDelete(cameraInfo, v, holder.layoutCard);
            }
            return true;
        });

        // Records the channel rows for this position on every bind, so a collapse removes exactly
        // as many rows as are listed.
        expandMap.put(pos, HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList()));
        // Toggles expansion, saves it per serial number through PreferenceUtils, and splices
        // channel rows into the list. For example, a parent at index 2 with 3 channels gets rows 3
        // to 5 on expand; on collapse index 3 is removed three times, and the size check keeps it
        // from removing past the end. Positions after the parent shift, so every row is redrawn.
        holder.tvNvrChannelNum.setOnClickListener(v -> {
            if (cameraInfo.isNvrExpand()) {
                cameraInfo.setNvrExpand(false);
                PreferenceUtils.getInstance().init(context).setNvrExpand(cameraInfo.getSnNum(), false);
                if (expandMap.get(pos) != null && expandMap.get(pos).size() > 0) {
                    for (int i = 0, len = expandMap.get(pos).size(); i < len; i++) {
                        if (itemList.size() > pos + 1) {
                            itemList.remove(pos + 1);
                        }
                    }
                }
            } else {
                cameraInfo.setNvrExpand(true);
                PreferenceUtils.getInstance().init(context).setNvrExpand(cameraInfo.getSnNum(), true);
                expandMap.put(pos, HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList()));
                itemList.addAll(pos + 1, HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList()));
            }
            notifyDataSetChanged();
        });

        // For IoT type 3, the status from the shared map (0 when missing) is written into the row
        // and painted on the parent's status text.
        if (cameraInfo.getIotType() == 3) {
            int status = 0;
            if (null != fenrofenDeviceStatus && fenrofenDeviceStatus.size() > 0) {
                Integer integer = fenrofenDeviceStatus.get(SdkUtils.formatSn(cameraInfo.getSnNum()));
                if (integer != null) {
                    status = integer;
                }
            }
            cameraInfo.setStatus(status);
            showNvrOnlineStatus(holder, status);
        }
    }

    /**
     * Binds a type-21 row that reuses the NVR parent layout, with the channel label replaced by
     * the device-list caption. Its child rows come from getNvrChannelList and expand and collapse
     * exactly as in bindNvrNeutral. Settings and main screen open through router paths, and both
     * are blocked with a wait toast until the status is above 0.
     */
    private void bindJingle6(HomeHolder holder, int pos) {
        HideView(holder);
        holder.layoutNvrNeutral.setVisibility(View.VISIBLE);
        CameraInfo cameraInfo = itemList.get(pos);
        ImageUtil.showDevIcon(holder.ivNvrNeutralIcon, cameraInfo.getDeviceIcon());
        int defaultNvrChannel = PreferenceUtils.getInstance().init(context).getNvrDefaultChannel(cameraInfo.getSnNum());
        holder.tvNvrNeutralName.setText(cameraInfo.getDeviceName());
        int nvrMaxChannelNum = cameraInfo.getNvrMaxChannelNum();
        holder.tvNvrChannelNum.setText(context.getString(R.string.device_setting_chime_device_list));
        if (cameraInfo.isNvrExpand()) {
            holder.layoutNvrExpand.setVisibility(View.GONE);
            holder.tvNvrChannelNum.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_arrow_up, null), null);
        } else {
            holder.layoutNvrExpand.setVisibility(View.VISIBLE);
            holder.tvNvrChannelNum.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_arrow_down, null), null);
        }

        if (HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList()).size() <= 0) {
            holder.layoutNvrExpand.setVisibility(View.GONE);
        }

        holder.ivNvrNeutralSetting.setOnClickListener(v -> {
            // The status is 0 while connecting; for IoT type 3 it is refreshed from the shared map
            // at the end of this bind.
            if (cameraInfo.getStatus() <= 0) {
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            ARouterUtil.goActivity("/app/device/set/activity", bundle);
        });

        holder.layoutNvrNeutral.setOnClickListener(v -> {
            if (cameraInfo.getStatus() <= 0) {
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            ARouterUtil.goActivity("/module_device/jingle/base/main", bundle);
        });

        holder.layoutNvrNeutral.setOnLongClickListener(v -> {
            if (null != homeListener) {
                homeListener.onDelete(cameraInfo, v, holder.layoutCard);
            }
            return true;
        });

        expandMap.put(pos, HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList()));
        holder.tvNvrChannelNum.setOnClickListener(v -> {
            if (cameraInfo.isNvrExpand()) {
                cameraInfo.setNvrExpand(false);
                PreferenceUtils.getInstance().init(context).setNvrExpand(cameraInfo.getSnNum(), false);
                if (expandMap.get(pos) != null && expandMap.get(pos).size() > 0) {
                    for (int i = 0, len = expandMap.get(pos).size(); i < len; i++) {
                        if (itemList.size() > pos + 1) {
                            itemList.remove(pos + 1);
                        }
                    }
                }
            } else {
                cameraInfo.setNvrExpand(true);
                PreferenceUtils.getInstance().init(context).setNvrExpand(cameraInfo.getSnNum(), true);
                expandMap.put(pos, HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList()));
                itemList.addAll(pos + 1, HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList()));
            }
            notifyDataSetChanged();
        });

        if (cameraInfo.getIotType() == 3) {
            int status = 0;
            if (null != fenrofenDeviceStatus && fenrofenDeviceStatus.size() > 0) {
                Integer integer = fenrofenDeviceStatus.get(SdkUtils.formatSn(cameraInfo.getSnNum()));
                if (integer != null) {
                    status = integer;
                }
            }
            cameraInfo.setStatus(status);
            showNvrOnlineStatus(holder, status);
        }
    }

    /**
     * Maps a status to the given text view. Only status 2 (offline) shows the fog overlay; 1 is
     * online, 3 is dormant, and any other value shows the connecting text with an ellipsis.
     */
    private void showIoTDeviceStatus(HomeHolder h, TextView tvOnline, int status) {
        if (status == 1) {
            h.bgFog.setVisibility(View.GONE);
            tvOnline.setText(R.string.com_online);
        } else if (status == 2) {
            h.bgFog.setVisibility(View.VISIBLE);
            tvOnline.setText(R.string.com_offline);
        } else if (status == 3) {
            h.bgFog.setVisibility(View.GONE);
            tvOnline.setText(R.string.com_device_dormancy);
        } else {
            h.bgFog.setVisibility(View.GONE);
            tvOnline.setText(context.getString(R.string.device_connecting) + "...");
        }
    }

    /**
     * Both branches treat 1, 2 and 3 alike. Only the fallback differs: the alternate UI shows the
     * connecting text without an ellipsis, and neither fallback touches the fog. bindCamera calls
     * HideView first, so in that case the fog stays hidden.
     */
    private void showCameraOnlineStatus(HomeHolder h, TextView tvOnline, int status) {
        if (CustomUiManager.isArenti()) {
            if (status == 1) {
                h.bgFog.setVisibility(View.GONE);
                tvOnline.setText(R.string.com_online);
            } else if (status == 2) {
                h.bgFog.setVisibility(View.VISIBLE);
                tvOnline.setText(R.string.com_offline);
            } else if (status == 3) {
                h.bgFog.setVisibility(View.GONE);
                tvOnline.setText(R.string.com_device_dormancy);
            } else {
                tvOnline.setText(R.string.device_connecting);
            }
        } else {
            if (status == 1) {
                h.bgFog.setVisibility(View.GONE);
                tvOnline.setText(R.string.com_online);
            } else if (status == 2) {
                h.bgFog.setVisibility(View.VISIBLE);
                tvOnline.setText(R.string.com_offline);
            } else if (status == 3) {
                h.bgFog.setVisibility(View.GONE);
                tvOnline.setText(R.string.com_device_dormancy);
            } else {
                tvOnline.setText(context.getString(R.string.device_connecting) + "...");
            }
        }
    }

    /**
     * Same mapping as showIoTDeviceStatus, written to the NVR parent's status text.
     */
    private void showNvrOnlineStatus(HomeHolder h, int status) {
        if (status == 1) {
            h.bgFog.setVisibility(View.GONE);
            h.tvNvrNeutralOnline.setText(R.string.com_online);
        } else if (status == 2) {
            h.bgFog.setVisibility(View.VISIBLE);
            h.tvNvrNeutralOnline.setText(R.string.com_offline);
        } else if (status == 3) {
            h.bgFog.setVisibility(View.GONE);
            h.tvNvrNeutralOnline.setText(R.string.com_device_dormancy);
        } else {
            h.bgFog.setVisibility(View.GONE);
            h.tvNvrNeutralOnline.setText(context.getString(R.string.device_connecting) + "...");
        }
    }

    /**
     * Statuses other than 1, 2 and 3 show connecting with an ellipsis and hide the fog.
     */
    private void showChannelOnlineStatus(HomeHolder h, int status) {
        if (status == 1) {
            h.bgFog.setVisibility(View.GONE);
            h.tvNvrChannelOnline.setText(R.string.com_online);
        } else if (status == 2) {
            h.bgFog.setVisibility(View.VISIBLE);
            h.tvNvrChannelOnline.setText(R.string.com_offline);
        } else if (status == 3) {
            h.bgFog.setVisibility(View.GONE);
            h.tvNvrChannelOnline.setText(R.string.com_device_dormancy);
        } else {
            h.bgFog.setVisibility(View.GONE);
            h.tvNvrChannelOnline.setText(context.getString(R.string.device_connecting) + "...");
        }
    }

    /**
     * Loads the NVR parameters and, on success, hands them to selectChannel with the pending
     * operation; on failure it only shows a toast.
     */
    private void requestNvrParams(CameraInfo cameraInfo, ItemOperate itemOperate) {
        ARouterUtil.getNvrService().requestNvrParams(cameraInfo, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                selectChannel(cameraInfo, deviceParams, itemOperate);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                CommonUtils.showToast(R.string.com_device_msg_fail);
            }
        });
    }

    /**
     * Reloads the NVR parameters before starting a channel's video. The channel id is set to 0 for
     * the request and put back in both callbacks. Without that, a rebind in between would send the
     * row to the parent binding, because onBindViewHolder tests for a channel id above 0. Video
     * starts whether the request succeeds or fails.
     */
    private void updateCapability(CameraInfo cameraInfo, ItemOperate itemOperate) {
        isUpdateCapability = true;
        cameraInfo.setNvrChannelId(0);
        ARouterUtil.getNvrService().requestNvrParams(cameraInfo, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                isUpdateCapability = false;
                cameraInfo.setNvrChannelId(itemOperate.channelId);
                // Refreshes bps2 from the entry with the same channel id in the service's channel
                // list; a matching entry with an empty bps2 is skipped and the old value kept.
                List<CameraInfo> list = ARouterUtil.getNvrService().dealChannelList(context, deviceParams, cameraInfo);
                if (null != list && list.size() > 0) {
                    for (CameraInfo channelInfo : list) {
                        if (itemOperate.channelId == channelInfo.getNvrChannelId()) {
                            if (TextUtils.isEmpty(channelInfo.getBps2())) {
                                continue;
                            }
                            Logger.i("HomeAdapter", "bps2--数据--" + cameraInfo.getBps2());
                            Logger.i("HomeAdapter", "bps2--更新--" + channelInfo.getBps2());
                            cameraInfo.setBps2(channelInfo.getBps2());
                        }

                    }
                }
                if (null != homeListener) {
                    homeListener.startSingleVideo(cameraInfo, itemOperate.playModel);
                }
            }

            // On failure the flag and channel id are restored as on success, and a toast is shown
            // before the video starts with the existing values.
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                isUpdateCapability = false;
                cameraInfo.setNvrChannelId(itemOperate.channelId);
                CommonUtils.showToast(R.string.com_device_msg_fail);
                if (null != homeListener) {
                    homeListener.startSingleVideo(cameraInfo, itemOperate.playModel);
                }
            }
        });
    }

    /**
     * Inserts an ad row after the first device and after that device's channel rows, moving one
     * place down when row 0 is a category header. For example, header at 0 and an expanded NVR at
     * 1 with 4 channels gives index 6. It needs at least one row, or two when row 0 is a header.
     * The range refresh rebinds the shifted rows so their handlers capture the new positions.
     */
    @Deprecated
    public void addAdBanner(CameraInfo data) {
        if (itemList.get(0).getDevTypeID() < 1) {
            CameraInfo cameraInfo = itemList.get(1);
            if (FenrofenDeviceUtil.isNvrOrBase(cameraInfo.getDevTypeID())) {
                if (cameraInfo.isNvrExpand()) {
                    List<CameraInfo> list = HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList());
                    cloudAdCardPosition = 2 + list.size();
                } else {
                    cloudAdCardPosition = 2;
                }
            } else {
                cloudAdCardPosition = 2;
            }
        } else {
            CameraInfo cameraInfo = itemList.get(0);
            if (FenrofenDeviceUtil.isNvrOrBase(cameraInfo.getDevTypeID())) {
                if (cameraInfo.isNvrExpand()) {
                    List<CameraInfo> list = HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList());
                    cloudAdCardPosition = 1 + list.size();
                } else {
                    cloudAdCardPosition = 1;
                }
            } else {
                cloudAdCardPosition = 1;
            }
        }
        // Marks the row so getItemViewType returns TYPE_CLOUD_AD for it.
        data.setAdType(true);
        itemList.add(cloudAdCardPosition, data);
        notifyItemInserted(cloudAdCardPosition);
        notifyItemRangeChanged(cloudAdCardPosition, itemList.size());
    }

    /**
     * Appends at the end; removeAd takes that last row back off.
     */
    public void addAd(CameraInfo data) {
        itemList.add(data);
        notifyItemInserted(itemList.size() - 1);
    }

    /**
     * Inserts at cloudAdCardPosition and moves the alarm index to 1 so a later alarm card goes
     * under the discount card.
     */
    public void addDiscount(CameraInfo data) {
        itemList.add(cloudAdCardPosition, data);
        notifyItemInserted(cloudAdCardPosition);
        notifyItemRangeChanged(cloudAdCardPosition, itemList.size());
        cloudAlarmCardPosition = 1;
    }

    /**
     * Removes whatever row is last, so the caller must only call it while the appended ad is still
     * the last row. An empty or null list is left alone.
     */
    public void removeAd() {
        if (itemList == null || itemList.isEmpty()) {
            return;
        }
        int position = itemList.size() - 1;
        itemList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Expects a discount row at cloudAdCardPosition and resets the alarm index to the top.
     */
    public void removeDiscount() {
        itemList.remove(cloudAdCardPosition);
        notifyItemRemoved(cloudAdCardPosition);
        notifyItemRangeChanged(cloudAdCardPosition, itemList.size());
        cloudAlarmCardPosition = 0;
    }

    /**
     * The alarm row goes to index 0, or to 1 when a discount card is present.
     */
    public void addAlarm(CameraInfo data) {
        itemList.add(cloudAlarmCardPosition, data);
        notifyItemInserted(cloudAlarmCardPosition);
        notifyItemRangeChanged(cloudAlarmCardPosition, itemList.size());
    }

    /**
     * Removes the row only when the alarm index is in range and that row is alarm-typed, so a call
     * with no alarm card present does nothing.
     */
    public void removeAlarm() {
        if (itemList != null) {
            if (itemList.size() > cloudAlarmCardPosition && itemList.get(cloudAlarmCardPosition).isAlarmType()) {
                itemList.remove(cloudAlarmCardPosition);
                notifyItemRemoved(cloudAlarmCardPosition);
                notifyItemRangeChanged(cloudAlarmCardPosition, itemList.size());
            }
        }
    }

    /**
     * Builds the channel list from the parameters and stores it under the operation's position. It
     * looks for the requested channel that is online and remembers the first online channel as a
     * fallback. Operation id 1 opens single video, 2 hands the channel to onSetAll, and 3 splices
     * the list under the parent. For example, with channel "2" requested and channels 1 (online),
     * 2 (offline), 3 (online), channel 1 is used.
     */
    private void selectChannel(CameraInfo cameraInfo, DeviceParams deviceParams, ItemOperate itemOperate) {
        List<CameraInfo> list = ARouterUtil.getNvrService().dealChannelList(context, deviceParams, cameraInfo);
        expandMap.put(itemOperate.position, list);
        CameraInfo onlineChannel = null;
        CameraInfo tempChannel = null;
        for (CameraInfo channelInfo : list) {
            // The requested channel is held as a string, so the numeric id is concatenated to a
            // string before comparing. The loop stops at the first online match.
            if (itemOperate.channel.equals("" + channelInfo.getNvrChannelId()) && channelInfo.getNvrChannelStatus() > 0) {
                tempChannel = channelInfo;
                break;
            }

            if (onlineChannel == null && channelInfo.getNvrChannelStatus() > 0) {
                onlineChannel = channelInfo;
            }
        }

        // When the requested channel is not online, the operation's label, if any, is renamed to
        // the fallback as "<name>-CH<id>".
        if (tempChannel == null) {
            if (itemOperate.name != null) {
                itemOperate.name.setText(onlineChannel.getDeviceName() + "-CH" + onlineChannel.getNvrChannelId());
            }
        } else {
            onlineChannel = tempChannel;
        }

        if (itemOperate.id == 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", onlineChannel);
            bundle.putInt("type", 0);
            bundle.putBoolean("IS_DELAY_INIT", false);
            ARouterUtil.goActivity("/app/device/single/video/activity", bundle);
        } else if (itemOperate.id == 2) {
            if (null != homeListener) {
                homeListener.onSetAll(onlineChannel, deviceParams);
            }
        } else if (itemOperate.id == 3) {
            itemList.addAll(itemOperate.position + 1, list);
            notifyDataSetChanged();
        }
    }

    /**
     * Uses the camera binding, then replaces parts of it. The settings icon shows only for type
     * 20. A tap sends type 20 to the listener's lock flow with its parameters and opens the
     * doorbell screen for other types. Both are blocked with a wait toast while the status is 0 or
     * below.
     */
    private void bindPicDoorBell(HomeHolder holder, int pos) {
        bindCamera(holder, pos);
        CameraInfo cameraInfo = itemList.get(pos);
        if (cameraInfo.getDevTypeID() == 20) {
            holder.ivCameraSetting.setVisibility(View.VISIBLE);
        } else {
            holder.ivCameraSetting.setVisibility(View.GONE);
        }
        holder.ivCameraSetting.setOnClickListener(v -> {
            if (null != homeListener) {
                if(cameraInfo.getDevTypeID() == 20){
                    homeListener.ontLockSetting(cameraInfo);
                }
            }
        });

        holder.itemView.setOnClickListener(v -> {
            if (cameraInfo.getStatus() <= 0) {
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            if (cameraInfo.getDevTypeID() == 20) {
                DeviceParams deviceParams = HomeUtil.getDeviceParams(cameraInfo, paramsList);
                if (null != homeListener) {
                    homeListener.onStartLock(cameraInfo, deviceParams);
                }
            } else {
                Intent intent = new Intent(context, PicDoorBellMainActivity.class);
                intent.putExtra("cameraInfo", cameraInfo);
                context.startActivity(intent);
            }
        });

        // For non-20 doorbells, status 2 shows the deep-dormancy text in place of the offline text
        // written by the camera binding; only the default status text is changed.
        if (cameraInfo.getStatus() == 2 && cameraInfo.getDevTypeID() != 20) {
            holder.tvStatusOnline.setText(R.string.com_device_dormancy_deep);
        }
    }

    /**
     * Binds a camera-like row. In order it sets name and icon, the 4G data-plan strip, click
     * handlers, IoT status, battery, then optional promotion strips: questionnaire, cloud entry,
     * free-flow, device cards, and lifetime cloud. Each strip was hidden by HideView and is only
     * made visible when its own conditions hold.
     */
    private void bindCamera(HomeHolder holder, int pos) {
        HideView(holder);
        holder.layoutCamera.setVisibility(View.VISIBLE);

        CameraInfo cameraInfo = itemList.get(pos);
        DeviceParams params = HomeUtil.getDeviceParams(cameraInfo, paramsList);
        holder.tvCameraName.setText(cameraInfo.getDeviceName());
        // Type 16 always gets a bundled drawable through Glide; other types load their remote
        // icon.
        if (cameraInfo.getDevTypeID() == 16) {
            Glide.with(holder.ivCameraIcon).load(R.mipmap.ic_hunt_camera).into(holder.ivCameraIcon);
        } else {
            ImageUtil.showDevIcon(holder.ivCameraIcon, cameraInfo.getDeviceIcon());
        }

        String roomName = cameraInfo.getRoomName();
        if (TextUtils.isEmpty(roomName)) {
            holder.tvRoomName.setVisibility(View.GONE);
        } else {
            holder.tvRoomName.setText(roomName);
            holder.tvRoomName.setVisibility(View.VISIBLE);
        }
        holder.tvRoomName.setVisibility(View.GONE);

        // Null when the device has no 4G status entry; the strip and free-flow checks below test
        // for that.
        Get4GStatusBean.StatusListDTO status4GBean = HomeUtil.getStatusList(cameraInfo, statusListDTOS);
        if (null != holder.ll_data_plan_date) {
            // The data-plan strip needs the alternate UI, the user owning the device, a 4G camera,
            // a SIM status of "1" and fme 0. Within that, it shows only during the expiry-warning
            // period with an end time present. The end time must be a decimal number string, or
            // Long.parseLong throws.
            if (CustomUiManager.isArenti() && cameraInfo.isMaster() && DeviceType.is4GCamera(cameraInfo.getDevTypeID()) && status4GBean != null && status4GBean.getSimCardStatus().equals("1") && cameraInfo.getFme() == 0) {
                if (status4GBean.isServerEndTimeAdventPeriod() && !AppUtil.isNull(status4GBean.getServerEndTime())) {
                    holder.ll_data_plan_date.setVisibility(View.VISIBLE);
                    String date = TimeUtil.toYR(Long.parseLong(status4GBean.getServerEndTime()), "MM/dd");
                    int diffTime = AppUtil.getDiffTime(Long.parseLong(status4GBean.getServerEndTime()));
                    String datePlanString = String.format(context.getString(R.string.com_4g_data_plan_date), date);
                    // Trial plans show the remaining days, or the expired-trial text when 0 or
                    // fewer days are left. Other plans show the expired text at 0 or fewer days,
                    // and otherwise the end date as MM/dd. For example, a trial ending in 5 days
                    // shows the trial text with 5.
                    if (status4GBean.getTrialType() == 1) {
                        datePlanString = diffTime <= 0 ? context.getString(R.string.com_trial_plan_already) : String.format(context.getString(R.string.com_trial_plan_date), diffTime);
                    } else if (diffTime <= 0) {
                        datePlanString = context.getString(R.string.device_traffic_already);
                    }
                    holder.tvDataPlanDate.setText(datePlanString);
                } else {
                    holder.ll_data_plan_date.setVisibility(View.GONE);
                }
            } else {
                holder.ll_data_plan_date.setVisibility(View.GONE);
            }
        }

        holder.itemView.setOnLongClickListener(view -> {
            if (null != homeListener) {
                homeListener.onDelete(cameraInfo, view, holder.layoutCard);
            }
            return true;
        });
        if (holder.ll_data_plan_date != null) {
            holder.ll_data_plan_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toTrafficManager(cameraInfo);
                }

            });
        }

        // A tap starts live video (mode 0) through dealStatus, which may refuse while an IoT
        // device is connecting.
        holder.itemView.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            dealStatus(cameraInfo, 0);
        });

        // The cloud-play icon starts cloud playback (mode 2) directly when the device supports it;
        // otherwise it falls back to dealStatus with mode 1. Nothing happens without a listener.
        holder.ivPlayCloudArenti.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            if (homeListener != null) {
                if (FenrofenDeviceUtil.canPlayCloudVideo(cameraInfo)) {
                    homeListener.startSingleVideo(cameraInfo, 2);
                } else {
                    dealStatus(cameraInfo, 1);
                }
            }
        });

        if (cameraInfo.isShare()) {
            holder.ivStatusShared.setVisibility(View.GONE);
        } else {
            holder.ivStatusShared.setVisibility(View.GONE);
        }

        // The status is refreshed from the shared map before any status text is drawn. Rows that
        // are not IoT type 3 keep their own status and hide both status texts.
        syncIoTDeviceStatus(cameraInfo);
        if (cameraInfo.getIotType() == 3) {
            if (CustomUiManager.isArenti()) {
                holder.tvStatusOnline.setVisibility(View.GONE);
                holder.tvStatusOnlineArenti.setVisibility(View.VISIBLE);
                showCameraOnlineStatus(holder, holder.tvStatusOnlineArenti, cameraInfo.getStatus());
            } else {
                holder.tvStatusOnline.setVisibility(View.VISIBLE);
                holder.tvStatusOnlineArenti.setVisibility(View.GONE);
                showCameraOnlineStatus(holder, holder.tvStatusOnline, cameraInfo.getStatus());

            }
        } else {
            holder.tvStatusOnline.setVisibility(View.GONE);
            holder.tvStatusOnlineArenti.setVisibility(View.GONE);
            holder.ivPlayCloudArenti.setVisibility(View.GONE);
        }

        updateBattery(holder.ivStatusBattery, cameraInfo, params);

        // This runs after the IoT block, so under the alternate UI it sets the cloud-play icon's
        // visibility again (hidden only for isB3T devices), even for rows that block just hid it.
        if (CustomUiManager.isArenti()) {
            if (FenrofenDeviceUtil.isB3T(cameraInfo)) {
                holder.ivPlayCloudArenti.setVisibility(View.GONE);
            } else {
                holder.ivPlayCloudArenti.setVisibility(View.VISIBLE);
            }
            holder.layoutStatus.setVisibility(View.GONE);
            holder.tvRoomName.setVisibility(View.GONE);
        } else {
            holder.ivPlayCloudArenti.setVisibility(View.GONE);
        }


        // The questionnaire strip logs an impression (code 4) on every bind where it shows. Close
        // logs 3 and hides it for good through NonCoreDataUtils; "fill in" logs 1 and opens the
        // discount page. The page theme is 3 or 1 for baby-UI devices, depending on the
        // alternate-UI check, and 2 otherwise.
        if (null != holder.layoutQuestionnaire && NonCoreDataUtils.showQuestionnaireTab(cameraInfo)) {
            EventRecorder.recordQuestionHomeItem(cameraInfo.getDeviceID(), NonCoreDataUtils.getPromotionId(cameraInfo), 4);
            NonCoreInfo.NonCoreBean.Questionnaire questionnaire = NonCoreDataUtils.getQuestionnaire(cameraInfo);
            holder.layoutQuestionnaire.setVisibility(View.VISIBLE);
            ServicePackageBean servicePackageBean = new ServicePackageBean();
            servicePackageBean.setMealType(questionnaire.mealType);
            servicePackageBean.setPackageType(questionnaire.packageContentType);
            servicePackageBean.setServerTime(questionnaire.serverTime);
            String value = CommonUtils.formatTrialString(context, context.getString(R.string.fill_out_survey_receive_free), servicePackageBean);
            holder.tvQuestionnaireTitle.setText(value);

            holder.ivQuestionnaireDelete.setOnClickListener(v -> {
                EventRecorder.recordQuestionHomeItem(cameraInfo.getDeviceID(), NonCoreDataUtils.getPromotionId(cameraInfo), 3);
                holder.layoutQuestionnaire.setVisibility(View.GONE);
                NonCoreDataUtils.hideQuestionnaireTab(cameraInfo);
            });

            holder.tvFillInNow.setOnClickListener(v -> {
                EventRecorder.recordQuestionHomeItem(cameraInfo.getDeviceID(), NonCoreDataUtils.getPromotionId(cameraInfo), 1);
                Intent intent = new Intent(context, DiscountsPageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", cameraInfo.getDeviceID());
                bundle.putString("promotionId", NonCoreDataUtils.getPromotionId(cameraInfo));
                bundle.putString("strData", questionnaire.link);
                bundle.putInt("fromSource", 3);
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
        // The cloud entry needs the feature switches on, a device that can buy cloud service, and
        // cloud status other than 3. The cache key is per device when SOURCEAPP is 84 and shared
        // by all devices otherwise. It shows when not yet dismissed, the remaining count is above
        // 0, and the waiting time has passed.
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && null != holder.layoutCloudEntryHome && FenrofenDeviceUtil.canBuyCloudService(cameraInfo) && cameraInfo.getCloudStatus() != 3 && Constant.CLOUD_ENTRY_SHOW) {
            String deviceEntryCacheKey = CommonFunction.SOURCEAPP == 84
                    ? CommonUtils.getUserIdTag(cameraInfo.getDeviceID()) + Constant.CLOUD_ENTRY_HOME
                    : CommonUtils.getUserIdTag(Constant.ALL_DEVICES) + Constant.CLOUD_ENTRY_HOME;
            boolean isTodayShowed = SdkCacheUtil.getInstance().getBoolean(deviceEntryCacheKey);
            long showNum = MMKVUtil.getLongData(deviceEntryCacheKey, Constant.CLOUD_ENTRY_NUM_C);
            boolean isTimeOver = MMKVUtil.isOverTime(deviceEntryCacheKey);
            if (!isTodayShowed && showNum > 0 && isTimeOver) {
                holder.layoutCloudEntryHome.setVisibility(View.VISIBLE);
                holder.tvCloudEntryDes.setText(context.getString(R.string.com_cloud_video_safe_viewing_offline));
                // Dismissing lowers the remaining count by one (3 becomes 2), stamps the time and
                // sets the dismissed flag, then redraws every row so others sharing the same key
                // hide as well.
                holder.ivCloudEntryDelete.setOnClickListener(v -> {
                    holder.layoutCloudEntryHome.setVisibility(View.GONE);
                    MMKVUtil.setData(deviceEntryCacheKey, showNum - 1);
                    MMKVUtil.setCurrentTime(deviceEntryCacheKey);
                    SdkCacheUtil.getInstance().setBoolean(deviceEntryCacheKey, true);
                    notifyDataSetChanged();
                });
                holder.layoutCloudEntryHome.setOnClickListener(v -> {
                    // The second argument to createIntent is whether the device's evt value is 1.
                    Intent it = CloudUtils.INSTANCE.createIntent(context, cameraInfo.getEvt() == 1,true);
                    CloudUtils.INSTANCE.modifyIntent(context, it, itemList.get(pos));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    it.putExtras(bundle);
                    context.startActivity(it);
                });

            }
        }
        // The free-flow card needs a 4G status whose free-flow package has status 0, and a true
        // flag stored for this user and device.
        if (null != holder.layoutFreeFlow && null != status4GBean && status4GBean.getFreeFlowPackage() != null && status4GBean.getFreeFlowPackage().getStatus() == 0 && MMKVUtil.getDataBool(CommonUtils.getUserIdTag(cameraInfo.getDeviceID() + Constant.SHOW_FREE_FLOW_DIALOG), false)) {
            holder.layoutFreeFlow.setVisibility(View.VISIBLE);
            String time = CommonUtils.formatPackageTime(context, status4GBean.getFreeFlowPackage().getMealType(), status4GBean.getFreeFlowPackage().getMealQuantity());
            // An empty package duration falls back to the one-year text.
            if (StrUtil.isNull(time)) {
                time = String.format(Locale.CHINA, context.getString(R.string.cloud_service_year), 1);
            }
            String value = context.getString(R.string.service_data_worry_card) + "(" + time + ")";
            holder.tvFreeFlowTitle.setText(value);
            // The context must be MainActivity here, or the cast throws ClassCastException.
            holder.tvFreeFlowBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity) context).getFreeFlowPackage(cameraInfo.getDeviceID(), status4GBean.getFreeFlowPackage());
                }
            });
        }
        // Cards are only for type-3 devices or devices with pet above 0, and only when MMKVUtil
        // holds a card id string for this user and device. With no logged-in user the string stays
        // empty and no cards show.
        NonCoreInfo.NonCoreBean tempNonCoreBean = null;
        if (cameraInfo.getDevTypeID() == 3 || cameraInfo.getPet() > 0) {
            String cardIds = "";
            if (FenrofenUser.getInstance().getUserInfo() != null) {
                cardIds = MMKVUtil.getData("HOME_DEVICE_CARD_ITEM" + FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getDeviceID());
            }
            // Devices with mpf above 0 use their own track list from babyMusicMap, which may be
            // null; others use the shared list.
            List<FenrofenMusic> currentMusics = cameraInfo.getMpf() > 0 ? babyMusicMap.get(cameraInfo.getDeviceID()) : musicList;
            if (null != holder.layoutCard && !AppUtil.isNull(cardIds)) {
                // When several entries match the device, the last one wins.
                if (nonCoreInfoList.size() > 0) {
                    for (NonCoreInfo.NonCoreBean infoData : nonCoreInfoList) {
                        if (null != infoData && cameraInfo.getDeviceID().equals(String.valueOf(infoData.getDeviceID()))) {
                            tempNonCoreBean = infoData;
                        }
                    }
                }

                List<Integer> cards = new ArrayList<>();
                List<HomeCardBean> list = new ArrayList<>();
                FenrofenMusic fenrofenMusic = new FenrofenMusic();
                cardsMap.put(cameraInfo.getDeviceID(), cardIds);
                // Splits the stored ids. Under the alternate UI, ids 5 and 6 are skipped, and ids
                // below 0 are dropped. For example, "0,3,5" under the alternate UI gives cards 0
                // and 3. Id 0 is the music card: a missing or ID-less current track is replaced by
                // the first track of the list, and the result is cached in currentMusicMap.
                String[] _cardArr = cardIds.split(",");
                for (int i = 0; i < _cardArr.length; i++) {
                    int temp = AppUtil.toInt(_cardArr[i]);
                    if (CustomUiManager.isArenti()) {       //Arenti 不显示这两种卡片
                        if (temp == 5 || temp == 6) {
                            continue;
                        }
                    }
                    if (temp >= 0) {
                        cards.add(temp);
                    }
                    if (temp == 0) {
                        fenrofenMusic = currentMusicMap.get(cameraInfo.getDeviceID());
                        if (fenrofenMusic == null || AppUtil.isNull(fenrofenMusic.getMusicID())) {
                            if (currentMusics != null && currentMusics.size() > 0) {
                                fenrofenMusic = currentMusics.get(0);
                            }
                            currentMusicMap.put(cameraInfo.getDeviceID(), fenrofenMusic);
                        }
                    }
                }
                for (int i = 0; i < cards.size(); i++) {
                    list.add(new HomeCardBean(cards.get(i), false));
                }
                if (list.size() > 0) {
                    holder.layoutCard.setVisibility(View.VISIBLE);
                    // A single card uses a horizontal linear layout; two or more use a two-column
                    // grid.
                    if (list.size() == 1) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        holder.layoutCard.setLayoutManager(layoutManager);
                    } else {
                        holder.layoutCard.setLayoutManager(new GridLayoutManager(context, 2));
                    }
                    // A new card adapter is built on each bind, with this row's track, parameters,
                    // device and promotion entry.
                    HomeDeviceCardSelectAdapter adapter = new HomeDeviceCardSelectAdapter(list, R.layout.device_card_item);
                    adapter.setShowType(1);
                    holder.layoutCard.setAdapter(adapter);
                    // The anonymous listeners below can only capture effectively final locals,
                    // hence these copies.
                    FenrofenMusic finalFenrofenMusic = fenrofenMusic;
                    CameraInfo finalCameraInfo = cameraInfo;
                    DeviceParams finalDeviceParams = params;
                    adapter.setData(list, fenrofenMusic, params, cameraInfo, tempNonCoreBean);
                    List<FenrofenMusic> finalCurrentMusics1 = currentMusics;
                    adapter.setOnItemFucClickListener(new HomeDeviceCardSelectAdapter.OnItemFucClickListener() {
                        // Card action type 1 steps to the previous track and 3 to the next one,
                        // through getMusic. Other types pass the bound track unchanged, and all of
                        // them go to the listener's onFucCard with this device.
                        @Override
                        public void onFucCard(int position, HomeCardBean data, int type, int value, HomeCardBabyBean homeCardBabyBean, String feed) {
                            if (null != homeListener) {
                                FenrofenMusic fenrofenMusic1 = finalFenrofenMusic;

                                if (type == 1) {
                                    fenrofenMusic1 = getMusic(false, fenrofenMusic1, finalDeviceParams, finalCurrentMusics1);
                                } else if (type == 3) {
                                    fenrofenMusic1 = getMusic(true, fenrofenMusic1, finalDeviceParams, finalCurrentMusics1);
                                }

                                homeListener.onFucCard(finalCameraInfo, data, type, value, fenrofenMusic1, homeCardBabyBean, feed);
                            }
                        }
                    });
                    // A long press on a card starts the same delete flow as a long press on the
                    // row.
                    adapter.setOnItemLongClickListener(new BaseAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onClick(int position) {
                            if (null != homeListener) {
                                homeListener.onDelete(finalCameraInfo, holder.itemView, holder.layoutCard);
                            }
                            return true;
                        }
                    });
                    // A card tap passes the tapped card's id and this device's parameters to the
                    // listener.
                    adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            if (null != homeListener) {
                                homeListener.onCardClick(finalCameraInfo, list.get(position).getCardId(), finalDeviceParams);
                            }
                        }
                    });
                }
            } else {
                if (null != holder.layoutCard) {
                    holder.layoutCard.setVisibility(View.GONE);
                }
            }
        } else {
            if (null != holder.layoutCard) {
                holder.layoutCard.setVisibility(View.GONE);
            }
        }
        // Searched again outside the card branch, so the lifetime-cloud check below also has the
        // entry for devices that get no cards.
        if (nonCoreInfoList.size() > 0) {
            for (NonCoreInfo.NonCoreBean infoData : nonCoreInfoList) {
                if (cameraInfo.getDeviceID().equals(String.valueOf(infoData.getDeviceID()))) {
                    tempNonCoreBean = infoData;
                }
            }
        }

        // The lifetime-cloud strip needs fcs above 0, a promotion entry whose free-cloud info has
        // freeType 2, and a per-device flag that defaults to true. Closing it stores false, so it
        // stays hidden on later binds.
        String showFreeCloudTag = CommonUtils.getUserIdTag(cameraInfo.getDeviceID()) + Constant.SHOW_FREE_CLOUD;
        boolean mmkvBoolean = MMKVUtil.getDataBool(showFreeCloudTag, true);
        if (cameraInfo.getFcs() > 0 && null != holder.layoutLifetimeCloud && mmkvBoolean && null != tempNonCoreBean && null != tempNonCoreBean.getCloudFreeInfo() && tempNonCoreBean.getCloudFreeInfo().freeType == 2) {
            NonCoreInfo.NonCoreBean.CloudFreeInfo cloudFreeInfo = tempNonCoreBean.getCloudFreeInfo();
            String deviceID = tempNonCoreBean.getDeviceID() + "";
            holder.layoutLifetimeCloud.setVisibility(View.VISIBLE);
            // For languages other than "zh", the button text is swapped to the generic "view"
            // string.
            if (!"zh".equals(CommonUtils.getLangType(context))) {
                holder.tvLifetimeCloudBtn.setText(context.getString(R.string.com_view));
            }
            holder.layoutLifetimeCloud.setOnClickListener(v -> {
                Intent it = new Intent(context, CloudFreeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("CloudFreeInfo", cloudFreeInfo);
                bundle.putString("deviceId", deviceID);
                it.putExtras(bundle);
                context.startActivity(it);
            });
            holder.ivDeleteBtn.setOnClickListener(v -> {
                holder.layoutLifetimeCloud.setVisibility(View.GONE);
                MMKVUtil.setData(showFreeCloudTag, false);
            });
        }

        // For SOURCEAPP 159 the cloud entry is hidden even if the block above showed it, so this
        // must stay after that block.
        if (null != holder.layoutCloudEntryHome && CommonFunction.SOURCEAPP == 159) {
            holder.layoutCloudEntryHome.setVisibility(View.GONE);
        }
    }

    /**
     * Only low-power devices with parameters and a battery percent of 0 or more show the icon.
     * Percent is grouped as under 10, 10–19, 20–44, 45–69, 70–89 and 90 or more, with a charging
     * set of drawables when the charge status is 1. For example, 50% while charging shows the
     * charging-60 icon; a negative percent keeps the icon hidden.
     */
    private void updateBattery(ImageView ivBattery, CameraInfo cameraInfo, DeviceParams params) {
        if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) {
            ivBattery.setVisibility(View.GONE);
            if (params != null) {
                int quantity = params.getBatteryPercent();
                boolean charging = params.getChargeStatus() == 1;
                if (quantity >= 0) {
                    ivBattery.setVisibility(View.VISIBLE);
                    if (charging) {
                        if (quantity < 10) {
                            ivBattery.setImageResource(R.drawable.battery_ico_charging_10);
                        } else if (quantity >= 10 && quantity < 20) {
                            ivBattery.setImageResource(R.drawable.battery_ico_charging_20);
                        } else if (quantity >= 20 && quantity < 45) {
                            ivBattery.setImageResource(R.drawable.battery_ico_charging_40);
                        } else if (quantity >= 45 && quantity < 70) {
                            ivBattery.setImageResource(R.drawable.battery_ico_charging_60);
                        } else if (quantity >= 70 && quantity < 90) {
                            ivBattery.setImageResource(R.drawable.battery_ico_charging_80);
                        } else {
                            ivBattery.setImageResource(R.drawable.battery_ico_charging_100);
                        }
                    } else {
                        if (quantity < 10) {
                            ivBattery.setImageResource(R.drawable.battery_ico_10);
                        } else if (quantity >= 10 && quantity < 20) {
                            ivBattery.setImageResource(R.drawable.battery_ico_20);
                        } else if (quantity >= 20 && quantity < 45) {
                            ivBattery.setImageResource(R.drawable.battery_ico_40);
                        } else if (quantity >= 45 && quantity < 70) {
                            ivBattery.setImageResource(R.drawable.battery_ico_60);
                        } else if (quantity >= 70 && quantity < 90) {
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

    /**
     * Opens 4G plan management with package type 2 and the device in the bundle. Hunting devices
     * (hnt 2, when the hunting flag is 1) go to the service-status screen if a hunting 4G service
     * was bought, and to the hunting purchase screen otherwise.
     */
    private void toTrafficManager(CameraInfo cameraInfo) {
        Intent it = CloudUtils.INSTANCE.create4GIntent(context, true);

        Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true,4);
        bundle.putSerializable("cameraInfo", cameraInfo);

        if (cameraInfo.getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
            if (NonCoreDataUtils.buyHunting4gService(cameraInfo.getDeviceID())) {
                it.setClass(context, Hunting4gServiceStatusActivity.class);
            } else {
                it.setClass(context, CloudUtils.INSTANCE.getHunting4gService());
            }
        }

        it.putExtras(bundle);
        context.startActivity(it);
    }

    /**
     * IoT-type-3 devices with status 0 get a connecting toast instead of video; every other case
     * starts video with the given mode if a listener is set. Row taps (mode 0) are logged with the
     * current status even when the video is refused.
     */
    private void dealStatus(CameraInfo cameraInfo, int playMode) {
        if (cameraInfo.getIotType() == 3) {
            if (cameraInfo.getStatus() != 0) {      //除开正在链接
                if (null != homeListener) {
                    homeListener.startSingleVideo(cameraInfo, playMode);
                }
            } else {
                CommonUtils.showToast(R.string.device_connecting);
            }
        } else {
            if (null != homeListener) {
                homeListener.startSingleVideo(cameraInfo, playMode);
            }
        }
        if (playMode == 0) {
            EventRecorder.recordClickDeviceList(cameraInfo.getDeviceID(), cameraInfo.getStatus());
        }
    }

    /**
     * Chime rows open the chime screen. Settings read the device from FenrofenUser, so it is set
     * first.
     */
    private void bindChime(HomeHolder holder, int pos) {
        HideView(holder);
        holder.layoutChime.setVisibility(View.VISIBLE);
        CameraInfo cameraInfo = itemList.get(pos);
        holder.tvChimeName.setText(cameraInfo.getDeviceName());
        ImageUtil.showDevIcon(holder.ivChimeIcon, cameraInfo.getDeviceIcon());
        holder.layoutChime.setOnClickListener(v -> {
            ChimeMainActivity.start(context, cameraInfo);
        });

        holder.ivChimeSetting.setOnClickListener(v -> {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            Intent intent = new Intent(context, ChimeSettingActivity.class);
            context.startActivity(intent);
        });
    }

    /**
     * Uses the camera binding for display, then replaces the row tap so it opens the jingle
     * screen, blocked with a wait toast while the status is 0 or below.
     */
    private void bindJingle(HomeHolder holder, int pos) {
        bindCamera(holder, pos);
        CameraInfo cameraInfo = itemList.get(pos);
        holder.itemView.setOnClickListener(v -> {
            if (cameraInfo.getStatus() <= 0) {
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(context, JingleMainActivity.class);
            intent.putExtra("cameraInfo", cameraInfo);
            context.startActivity(intent);
        });
    }

    /**
     * Binds a receptacle row with name, icon, optional room name and IoT status. The row must be a
     * NewIoTDeviceInfo, or the cast throws ClassCastException. A tap opens the receptacle screen
     * through the router once the status is above 0, and a long press starts the delete flow.
     */
    private void bindReceptacle(HomeHolder holder, int pos) {
        HideView(holder);
        holder.layoutReceptacle.setVisibility(View.VISIBLE);
        CameraInfo cameraInfo = itemList.get(pos);

        holder.receptacleNameTv.setText(cameraInfo.getDeviceName());
        FenrofenGlideImgHelper.setDeviceIcon(holder.receptacleIconIv, cameraInfo.getDeviceIcon());
        String roomName = cameraInfo.getRoomName();
        if (TextUtils.isEmpty(roomName)) {
            holder.receptacleRoomTv.setVisibility(View.GONE);
        } else {
            holder.receptacleRoomTv.setText(roomName);
            holder.receptacleRoomTv.setVisibility(View.VISIBLE);
        }

        NewIoTDeviceInfo newIoTDeviceInfo = (NewIoTDeviceInfo) cameraInfo;
        syncIoTDeviceStatus(newIoTDeviceInfo);
        showIoTDeviceStatus(holder, holder.receptacleOnlineTv, newIoTDeviceInfo.getStatus());

        boolean switchStatus = SystemClock.elapsedRealtime() % 2 == 1;
        holder.receptacleSwitchIv.setImageResource(switchStatus ? R.drawable.ic_receptacle_on : R.drawable.ic_receptacle_off);

        holder.layoutReceptacle.setOnClickListener(v -> {
            if (cameraInfo.getStatus() <= 0) {
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            ARouterUtil.goActivity("/module_device/jingle/receptacle", bundle);
        });

        holder.layoutReceptacle.setOnLongClickListener(v -> {
            if (null != homeListener) {
                homeListener.onDelete(cameraInfo, v, holder.layoutCard);
            }
            return true;
        });
    }

    /**
     * For IoT type 3, writes the shared-map status into the row, or 0 when the map is empty or has
     * no entry for the formatted serial. Click guards and status painting read the row's status
     * afterwards.
     */
    private void syncIoTDeviceStatus(CameraInfo cameraInfo) {
        if (cameraInfo.getIotType() == 3) {
            int status = 0;
            if (null != fenrofenDeviceStatus && fenrofenDeviceStatus.size() > 0) {
                Integer integer = fenrofenDeviceStatus.get(SdkUtils.formatSn(cameraInfo.getSnNum()));
                if (integer != null) {
                    status = integer;
                }
            }
            cameraInfo.setStatus(status);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * The flags are checked in order, so a row marked both as ad and as alarm is drawn as an ad;
     * rows with none of them are drawn as devices.
     */
    @Override
    public int getItemViewType(int position) {
        if (itemList.get(position).isAdType()) {
            return TYPE_CLOUD_AD;
        }
        if (itemList.get(position).isAlarmType()) {
            return TYPE_ALARM_FREQUENTLY;
        }
        if (itemList.get(position).isChime()) {
            return TYPE_CHIME;
        }
        if (itemList.get(position).getAdapterType() == 4) {
            return TYPE_DISCOUNTS;
        }

        return TYPE_CAMERA;
    }

    /**
     * One holder for every device-like row; each kind of row shows one of its sections. Views are
     * found once. Some are absent from the layout and then null, which is why the bind code
     * null-checks them.
     */
    static class HomeHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same view as the inherited itemView field.
         */
        private final View itemView;
        // 免费流量
        private final View layoutFreeFlow;
        private final TextView tvFreeFlowTitle;
        private final TextView tvFreeFlowBtn;
        // 终身云服务
        private final View layoutLifetimeCloud;
        private final TextView tvLifetimeCloudBtn;
        private final ImageView ivDeleteBtn;
        // 云服务入口
        private final View layoutCloudEntryHome;
        private final TextView tvCloudEntryDes;
        private final ImageView ivCloudEntryDelete;
        // 问卷调研
        private final View layoutQuestionnaire;
        private final ImageView ivQuestionnaireDelete;
        private final TextView tvQuestionnaireTitle;
        private final TextView tvFillInNow;

        private final View layoutCategory;
        private final TextView tvCategory;
        private final ImageView ivCategory;

        private final View layoutCamera;
        private final View ll_data_plan_date;
        private final View layoutStatus;
        private final TextView tvCameraName;
        private final TextView tvRoomName;
        private final ImageView ivCameraIcon;
        private final ImageView ivPlayCloudArenti;
        private final ImageView ivPlaybackChannelArenti;
        private final TextView tvStatusOnlineArenti;
        private final TextView tvDataPlanDate;
        private final ImageView ivStatusShared;
        private final ImageView ivStatusBattery;
        private final TextView tvStatusOnline;
        private final TextView bgFog;

        private final View layoutChime;
        private final ImageView ivChimeIcon;
        private final TextView tvChimeName;
        private final ImageView ivChimeSetting;

        private final View layoutNvrNeutral;
        private final View layoutNvrExpand;
        private final ImageView ivNvrNeutralIcon;
        private final TextView tvNvrNeutralName;
        private final TextView tvNvrChannelNum;
        private final TextView tvNvrNeutralOnline;
        private final ImageView ivNvrNeutralSetting;

        private final View layoutNvrChannel;
        private final ImageView ivNvrChannelIcon;
        private final TextView tvNvrChannelName;
        private final TextView tvNvrChannelOnline;

        private final View layoutReceptacle;
        private final TextView receptacleNameTv;
        private final TextView receptacleRoomTv;
        private final TextView receptacleOnlineTv;
        private final ImageView receptacleIconIv;
        private final ImageView receptacleSwitchIv;

        private final RecyclerView layoutCard;
        private final ImageView ivCameraSetting;

        public HomeHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            this.layoutFreeFlow = itemView.findViewById(R.id.layoutFreeFlow);
            this.tvFreeFlowTitle = (TextView) itemView.findViewById(R.id.tvFreeFlowTitle);
            this.tvFreeFlowBtn = (TextView) itemView.findViewById(R.id.tvFreeFlowBtn);
            this.layoutLifetimeCloud = itemView.findViewById(R.id.layoutLifetimeCloud);
            this.tvLifetimeCloudBtn = (TextView) itemView.findViewById(R.id.tvLifetimeCloudBtn);
            this.ivDeleteBtn = (ImageView) itemView.findViewById(R.id.ivDeleteBtn);
            this.layoutCloudEntryHome = itemView.findViewById(R.id.layoutCloudEntryHome);
            this.tvCloudEntryDes = (TextView) itemView.findViewById(R.id.tvCloudEntryDes);
            this.ivCloudEntryDelete = (ImageView) itemView.findViewById(R.id.ivCloudEntryDelete);
            this.layoutQuestionnaire = itemView.findViewById(R.id.layoutQuestionnaire);
            this.ivQuestionnaireDelete = (ImageView) itemView.findViewById(R.id.ivQuestionnaireDelete);
            this.tvQuestionnaireTitle = (TextView) itemView.findViewById(R.id.tvQuestionnaireTitle);
            this.tvFillInNow = (TextView) itemView.findViewById(R.id.tvFillInNow);
            this.layoutCategory = itemView.findViewById(R.id.layoutCategory);
            this.tvCategory = (TextView) itemView.findViewById(R.id.tvCategory);
            this.ivCategory = (ImageView) itemView.findViewById(R.id.ivCategory);
            this.layoutCamera = itemView.findViewById(R.id.layoutCamera);
            this.ll_data_plan_date = itemView.findViewById(R.id.ll_data_plan_date);
            this.layoutStatus = itemView.findViewById(R.id.layoutStatus);
            this.tvCameraName = (TextView) itemView.findViewById(R.id.tvCameraName);
            this.tvRoomName = (TextView) itemView.findViewById(R.id.tvRoomName);
            this.ivCameraIcon = (ImageView) itemView.findViewById(R.id.ivCameraIcon);
            this.ivPlayCloudArenti = (ImageView) itemView.findViewById(R.id.ivPlayCloudArenti);
            this.ivPlaybackChannelArenti = (ImageView) itemView.findViewById(R.id.ivPlaybackChannelArenti);
            this.tvStatusOnlineArenti = (TextView) itemView.findViewById(R.id.tvStatusOnlineArenti);
            this.tvDataPlanDate = (TextView) itemView.findViewById(R.id.tv_data_plan_date2);
            this.ivStatusShared = (ImageView) itemView.findViewById(R.id.ivStatusShared);
            this.ivStatusBattery = (ImageView) itemView.findViewById(R.id.ivStatusBattery);
            this.tvStatusOnline = (TextView) itemView.findViewById(R.id.tvStatusOnline);
            this.bgFog = (TextView) itemView.findViewById(R.id.bgFog);

            this.layoutChime = itemView.findViewById(R.id.layoutChime);
            this.ivChimeIcon = (ImageView) itemView.findViewById(R.id.ivChimeIcon);
            this.tvChimeName = (TextView) itemView.findViewById(R.id.tvChimeName);
            this.ivChimeSetting = (ImageView) itemView.findViewById(R.id.ivChimeSetting);

            this.layoutNvrNeutral = itemView.findViewById(R.id.layoutNvrNeutral);
            this.layoutNvrExpand = itemView.findViewById(R.id.layoutNvrExpand);
            this.ivNvrNeutralIcon = (ImageView) itemView.findViewById(R.id.ivNvrNeutralIcon);
            this.tvNvrNeutralName = (TextView) itemView.findViewById(R.id.tvNvrNeutralName);
            this.tvNvrChannelNum = (TextView) itemView.findViewById(R.id.tvNvrChannelNum);
            this.tvNvrNeutralOnline = (TextView) itemView.findViewById(R.id.tvNvrNeutralOnline);
            this.ivNvrNeutralSetting = (ImageView) itemView.findViewById(R.id.ivNvrNeutralSetting);

            this.layoutNvrChannel = itemView.findViewById(R.id.layoutNvrChannel);
            this.ivNvrChannelIcon = (ImageView) itemView.findViewById(R.id.ivNvrChannelIcon);
            this.tvNvrChannelName = (TextView) itemView.findViewById(R.id.tvNvrChannelName);
            this.tvNvrChannelOnline = (TextView) itemView.findViewById(R.id.tvNvrChannelOnline);
            this.layoutReceptacle = itemView.findViewById(R.id.layout_receptacle);
            this.receptacleNameTv = (TextView) itemView.findViewById(R.id.tv_receptacle_name);
            this.receptacleRoomTv = (TextView) itemView.findViewById(R.id.tv_receptacle_room);
            this.receptacleOnlineTv = (TextView) itemView.findViewById(R.id.tv_receptacle_online);
            this.receptacleIconIv = (ImageView) itemView.findViewById(R.id.iv_receptacle);
            this.receptacleSwitchIv = (ImageView) itemView.findViewById(R.id.iv_receptacle_switch);
            this.layoutCard = (RecyclerView) itemView.findViewById(R.id.layoutCard);
            this.ivCameraSetting = (ImageView) itemView.findViewById(R.id.ivCameraSetting);
        }

    }

    /**
     * Holder for the cloud ad card; its close icon is the only child view it looks up.
     */
    static class AdHolder extends RecyclerView.ViewHolder {

        private final View itemView;
        private final ImageView ivAdDelete;

        public AdHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.ivAdDelete = (ImageView) itemView.findViewById(R.id.iv_ad_delete);
        }

    }

    /**
     * Shared by all five discount layouts. tvSub is null when the inflated layout has no tv_sub
     * view.
     */
    static class DiscountsHolder extends RecyclerView.ViewHolder {

        private final View itemView;
        private final ImageView ivDiscounts;
        private final ImageView ivDelete;
        private final TextView tvDiscountsTitle;
        private final TextView tvDiscountsTime;
        private final TextView tvSub;

        public DiscountsHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.ivDiscounts = (ImageView) itemView.findViewById(R.id.ivDiscounts);
            this.ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
            this.tvDiscountsTitle = itemView.findViewById(R.id.tvDiscountsTitle);
            this.tvDiscountsTime = itemView.findViewById(R.id.tvDiscountsTime);
            this.tvSub = (TextView) itemView.findViewById(R.id.tv_sub);
        }

    }

    /**
     * Holder for the alarm card; only the whole card takes clicks.
     */
    static class AlarmHolder extends RecyclerView.ViewHolder {

        private final View itemView;

        public AlarmHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

    }

    /**
     * Picks the track next to the current one, wrapping at the ends. With the list [a, b, c],
     * current c and isUp true gives a; current a and isUp false gives c. An empty list, or a
     * single-track list with no current track, returns the current track as is. Music cyclical
     * mode 2 picks at random instead. A current track not found in the list is returned unchanged.
     */
    private FenrofenMusic getMusic(boolean isUp, FenrofenMusic fenrofenMusic, DeviceParams deviceParams, List<FenrofenMusic> finalCurrentMusics) {
        if (finalCurrentMusics == null || finalCurrentMusics.isEmpty()) {
            return fenrofenMusic;
        }
        if ((fenrofenMusic == null || AppUtil.isNull(fenrofenMusic.getMusicID())) && finalCurrentMusics.size() == 1) {
            return fenrofenMusic;
        }
        if (deviceParams != null && deviceParams.getMusicCyclical() == 2) {     //随机需要随机选取
            return getRandom(fenrofenMusic, finalCurrentMusics);
        } else {
            for (int i = 0; i < finalCurrentMusics.size(); i++) {
                if (finalCurrentMusics.get(i).getMusicID().equals(fenrofenMusic.getMusicID())) {
                    if (isUp) {
                        if (i == finalCurrentMusics.size() - 1) {   //最后一首
                            return finalCurrentMusics.get(0);
                        } else {
                            return finalCurrentMusics.get(i + 1);
                        }
                    } else {
                        if (i == 0) {   //第一首
                            return finalCurrentMusics.get(finalCurrentMusics.size() - 1);
                        } else {
                            return finalCurrentMusics.get(i - 1);
                        }
                    }
                }
            }
            return fenrofenMusic;
        }
    }

    /**
     * Draws a random index and redraws until the track's music ID differs from the current one.
     * For example, in [a, b] with current a, only b can be returned.
     */
    private FenrofenMusic getRandom(FenrofenMusic fenrofenMusic, List<FenrofenMusic> finalCurrentMusics) {
        if (finalCurrentMusics.size() == 1) {
            // 只有一首时无法选出不同的歌曲
            return finalCurrentMusics.get(0);
        }
        int next = new Random().nextInt(finalCurrentMusics.size());
        if (next < finalCurrentMusics.size() && !finalCurrentMusics.get(next).getMusicID().equals(fenrofenMusic.getMusicID())) {
            return finalCurrentMusics.get(next);
        }
        return getRandom(fenrofenMusic, finalCurrentMusics);
    }
}
