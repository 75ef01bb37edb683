/*
 * Binds a list of device cards, each identified by a card id from 0 to 6, into a RecyclerView,
 * inflating a separate layout per card and filling it from the shared device state. That state
 * (current music, device params, camera info and sleep summary) is handed in through the
 * five-argument setData and read by every bind, so it must be set before cards that depend on it
 * are shown. showType picks between a selection mode, which limits how many cards can be checked,
 * and an interactive mode, which wires buttons to callbacks. User actions are not applied here;
 * they are reported through OnItemFucClickListener with a function code and a value, and deletions
 * through OnItemDeleteClickListener.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.entity.app_bean.HomeCardBabyBean;
import com.fenrofen.base.entity.app_bean.HomeCardBean;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each HomeCardBean carries a card id that selects both the inflated layout and the branch in
 * onBindViewHolder that fills it.
 */
public class HomeDeviceCardSelectAdapter extends BaseAdapter<HomeCardBean> {

    /**
     * Device parameters supply the music timer and loop values, the vital-sign data, the feeding
     * counts and the feeding schedule; several card branches skip their data when this is null.
     */
    private DeviceParams deviceParams;
    /**
     * Camera info is read without a null check by the showType 1 fog logic and by cards 1 and 3,
     * so it must be set before those cards bind.
     */
    private CameraInfo cameraInfo;
    private OnItemDeleteClickListener onItemDeleteClickListener;
    private OnItemFucClickListener onItemFucClickListener;
    /**
     * Drives the title and play/pause state of card 0; when null or unnamed, the card keeps its
     * layout defaults.
     */
    private FenrofenMusic currentMusic;
    /**
     * Sleep summary for card 4, starting as an empty bean so the card shows its no-data state
     * until setData supplies real values.
     */
    NonCoreInfo.NonCoreBean currentNonCoreBean = new NonCoreInfo.NonCoreBean();
    /**
     * Also decides whether card buttons get function listeners, which are attached only when the
     * value is 1.
     */
    private int showType = 0;//0:是管理界面 1：首页界面

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public HomeDeviceCardSelectAdapter(List<HomeCardBean> data, int layoutId) {
        super(data, layoutId);
    }

    /**
     * Swaps only the card list; the device state from the other setData overload stays as it was.
     */
    public void setData(List<HomeCardBean> data) {
        mListData = data;
        notifyDataSetChanged();
    }

    /**
     * Stores all shared state in one step and refreshes every card, since each bind reads these
     * fields directly.
     */
    public void setData(List<HomeCardBean> data, FenrofenMusic currentMusic, DeviceParams deviceParams, CameraInfo cameraInfo, NonCoreInfo.NonCoreBean info) {
        this.currentMusic = currentMusic;
        this.mListData = data;
        this.deviceParams = deviceParams;
        this.cameraInfo = cameraInfo;
        this.currentNonCoreBean = info;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, HomeCardBean data, final int position) {
        // The card body is inflated again on every bind from the card id and placed in ll_card;
        // clearing ll_card first leaves only the new layout, even when the holder previously
        // showed another card type.
        LinearLayout ll_card = (LinearLayout) holder.getView(R.id.ll_card);
        View view = AppUtil.getLayout(data.getCardId(), mContext, ll_card);
        ll_card.removeAllViews();
        ll_card.addView(view);
        RelativeLayout rl_container = (RelativeLayout) view.findViewById(R.id.rl_container);
        ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
        View bgFog = view.findViewById(R.id.bgFog);
        // Counts the checked cards across the whole list, not just this one, so that in selection
        // mode the limit can be applied to each unchecked card.
        int checkNum = 0;
        for (int i = 0; i < mListData.size(); i++) {
            if (mListData.get(i).isChecked()) {
                checkNum++;
            }
        }
        // In selection mode a checked card gets the highlighted background and a visible delete
        // icon. Once two or more cards are checked, unchecked cards are fogged and disabled. For
        // example, with cards A and B checked, card C shows bgFog and its item view is disabled;
        // unchecking B brings the count to 1 and C becomes enabled again.
        if (showType == 0) {
            if (data.isChecked()) {
                rl_container.setBackgroundResource(R.drawable.bg_btn_line_main_color_gray_radius16);
                iv_delete.setVisibility(View.VISIBLE);
                bgFog.setVisibility(View.GONE);
                holder.itemView.setEnabled(true);
            } else {
                rl_container.setBackgroundResource(R.drawable.bg_btn_gray_radius16);
                iv_delete.setVisibility(View.INVISIBLE);
                if (checkNum >= 2) {
                    bgFog.setVisibility(View.VISIBLE);
                    holder.itemView.setEnabled(false);
                } else {
                    bgFog.setVisibility(View.GONE);
                    holder.itemView.setEnabled(true);
                }
            }
            bgFog.setFocusable(true);
            bgFog.setOnClickListener(null);
        } else if (showType == 1) {
            // In interactive mode the fog overlay depends only on the camera status: it is shown
            // when the status equals 2 and hidden otherwise.
            if (cameraInfo.getStatus() == 2) {
                bgFog.setVisibility(View.VISIBLE);
            } else {
                bgFog.setVisibility(View.GONE);
            }
            // The long-click listener captures the position at bind time and returns whatever the
            // listener returns as the consumed flag.
            if (onItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return onItemLongClickListener.onClick(position);
                    }
                });
            }
        }
        // Delete clicks report the adapter position captured at bind time; the receiver is
        // responsible for updating the list and calling setData.
        if (onItemDeleteClickListener != null) {
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemDeleteClickListener.onDeleteCard(position);
                }
            });
        }

        if (data.getCardId() == 0) {
            TextView tv_music_name = (TextView) view.findViewById(R.id.tv_music_name);//音乐播放
            ImageView btn_cyclical = (ImageView) view.findViewById(R.id.btn_cyclical);//循环方式
            ImageView btn_left_click = (ImageView) view.findViewById(R.id.btn_left_click);//上
            ImageView btn_play_click = (ImageView) view.findViewById(R.id.btn_play_click);//播放或者暂停
            ImageView btn_right_click = (ImageView) view.findViewById(R.id.btn_right_click);//下
            ImageView btn_time = (ImageView) view.findViewById(R.id.btn_time);//定时时间

            // The loop and timer buttons appear only when this card is the sole card in the list,
            // and only then does supportM refine them from the device capabilities.
            boolean isSingle = false;
            if (mListData != null && mListData.size() == 1) {
                btn_cyclical.setVisibility(View.VISIBLE);
                btn_time.setVisibility(View.VISIBLE);
                isSingle = true;
            } else {
                btn_cyclical.setVisibility(View.GONE);
                btn_time.setVisibility(View.GONE);
            }
            // The tag records play state for the click handlers: 1 means the music is playing and
            // 0 means it is not. It is reset to 0 first so that a card with no current music reads
            // as stopped.
            btn_play_click.setTag(0);
            if (currentMusic != null && !AppUtil.isNull(currentMusic.getMusicName())) {
                tv_music_name.setText(currentMusic.getMusicName());
                Logger.i("tag", "--->song--：5---" + currentMusic.isPlaying());
                if (currentMusic.isPlaying()) {
                    btn_play_click.setImageResource(R.drawable.ic_home_card_baby_play);
                    btn_play_click.setTag(1);
                } else {
                    btn_play_click.setImageResource(R.drawable.ic_home_card_baby_stop);
                    btn_play_click.setTag(0);
                }
            }
            if (deviceParams != null) {
                if (isSingle) {
                    supportM(data, position, btn_time, btn_cyclical);
                }
            }
            // Previous and next report function codes 1 and 3 with the current play tag as the
            // value, so the receiver knows whether playback was running. Every handler ignores
            // rapid repeat taps through NoDoubleClickUtil.
            if (showType == 1) {
                btn_left_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NoDoubleClickUtil.isDoubleClick()) {
                            return;
                        }
                        if (onItemFucClickListener != null) {
                            onItemFucClickListener.onFucCard(position, data, 1, (int) btn_play_click.getTag(), null, "");
                        }
                    }
                });
                btn_play_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NoDoubleClickUtil.isDoubleClick()) {
                            return;
                        }
                        if (onItemFucClickListener != null) {
                            // The play button toggles on the tag: a tag of 1 sends code 5, any
                            // other value sends code 2, and both send 0 as the value.
                            if ((int) btn_play_click.getTag() == 1) {
                                onItemFucClickListener.onFucCard(position, data, 5, 0, null, "");
                            } else {
                                onItemFucClickListener.onFucCard(position, data, 2, 0, null, "");
                            }
                        }
                    }
                });
                btn_right_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NoDoubleClickUtil.isDoubleClick()) {
                            return;
                        }
                        if (onItemFucClickListener != null) {
                            onItemFucClickListener.onFucCard(position, data, 3, (int) btn_play_click.getTag(), null, "");
                        }
                    }
                });
            }
        } else if (data.getCardId() == 1) {
            ImageView iv_1 = (ImageView) view.findViewById(R.id.iv_1);
            ImageView iv_2 = (ImageView) view.findViewById(R.id.iv_2);
            iv_1.setScaleType(ImageView.ScaleType.CENTER);
            iv_2.setScaleType(ImageView.ScaleType.CENTER);
            // Placeholder icons come from CustomUiManager.isArenti() or, failing that, from the
            // device type; type 3 uses the same baby icon as the isArenti branch. Both images use
            // CENTER scaling until setVlogImg switches a loaded one to CENTER_CROP.
            if (CustomUiManager.isArenti()) {
                iv_1.setImageResource(R.drawable.ic_home_card_baby_alarm_no);
                iv_2.setImageResource(R.drawable.ic_home_card_baby_alarm_no);
            } else {
                if (cameraInfo.getDevTypeID() == 3) {
                    iv_1.setImageResource(R.drawable.ic_home_card_baby_alarm_no);
                    iv_2.setImageResource(R.drawable.ic_home_card_baby_alarm_no);
                } else {
                    iv_1.setImageResource(R.drawable.ic_home_card_pet_alarm_no);
                    iv_2.setImageResource(R.drawable.ic_home_card_pet_alarm_no);
                }
            }
            // The first image comes from the timestamp stored under the key PET_VLOG_HOME_PIC plus
            // the serial number plus "-1". The second image, keyed with "-2", is loaded and shown
            // only when this is the only card and its stored time is positive.
            setVlogImg(MMKVUtil.getLongData("PET_VLOG_HOME_PIC" + cameraInfo.getSnNum() + "-" + 1), iv_1);
            iv_2.setVisibility(View.GONE);
            if (mListData != null && mListData.size() == 1) {
                long time = MMKVUtil.getLongData("PET_VLOG_HOME_PIC" + cameraInfo.getSnNum() + "-" + 2);
                setVlogImg(time, iv_2);
                if (time > 0) {
                    iv_2.setVisibility(View.VISIBLE);
                }
            }

        } else if (data.getCardId() == 2) {
            TextView tv_xin = view.findViewById(R.id.tv_xin);
            TextView tv_hu = view.findViewById(R.id.tv_hu);
            // Each vital-sign value is written only when it is positive and differs from 1048575;
            // otherwise the TextView keeps the text from its layout.
            if (deviceParams != null && deviceParams.getBabyVitalSignsData() != null) {
                int heartRate = deviceParams.getBabyVitalSignsData().getHtb();
                if (heartRate != 1048575 && heartRate > 0) {
                    tv_xin.setText(heartRate + "");
                }
                int Breath = deviceParams.getBabyVitalSignsData().getBh();
                if (Breath != 1048575 && Breath > 0) {
                    tv_hu.setText(Breath + "");
                }
            }
        } else if (data.getCardId() == 3) {
            RecyclerView rc_baby = view.findViewById(R.id.rc_baby);
            boolean isSingle = false;
            // In a single-card list the alarm items scroll horizontally. Otherwise they go into a
            // three-column grid capped at six items, i.e. two rows; for example, eight items are
            // cut to the first six by subList.
            List<HomeCardBabyBean> homeCardBabyBeans = AppUtil.getBabyMonitorAlarmItem(cameraInfo, deviceParams, mContext);
            if (mListData != null && mListData.size() == 1) {
                rc_baby.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                isSingle = true;
            } else {
                rc_baby.setLayoutManager(new GridLayoutManager(mContext, 3));
                if (homeCardBabyBeans != null && homeCardBabyBeans.size() > 6) {
                    homeCardBabyBeans = homeCardBabyBeans.subList(0, 6);
                }
            }
            // The last argument tells the inner adapter which style to use: 1 for a single card, 0
            // otherwise.
            HomeDeviceCardBabyAdapter adapter = new HomeDeviceCardBabyAdapter(homeCardBabyBeans, R.layout.device_card_baby_item, isSingle ? 1 : 0);
            rc_baby.setAdapter(adapter);
            if (showType == 1) {
                // Copied into an effectively final local because homeCardBabyBeans may have been
                // reassigned by the subList cut, and the anonymous listener needs a final
                // reference.
                List<HomeCardBabyBean> finalHomeCardBabyBeans = homeCardBabyBeans;
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onClick(int postion) {
                        if (onItemFucClickListener != null) {
                            HomeCardBabyBean bean = finalHomeCardBabyBeans.get(postion);
                            boolean isOpened = bean.isOpened();//原来开关状态
                            bean.setOpened(isOpened);
                            // Reports code 7 with the tapped alarm item as the bean and showType
                            // as the value; the outer card position is sent, not the inner item
                            // index.
                            onItemFucClickListener.onFucCard(position, data, 7, showType, bean, null);
                        }
                    }
                });
            } else if (showType == 0) {
                // In selection mode a tap on any inner item behaves like a tap on the whole card,
                // forwarding the outer position to onItemClickListener.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onClick(int postion) {
                        if (onItemClickListener == null) {
                            return;
                        }
                        onItemClickListener.onClick(position);
                    }
                });
            }
        } else if (data.getCardId() == 4) {
            TextView tv_hour = view.findViewById(R.id.tv_hour);
            TextView tv_hour1 = view.findViewById(R.id.tv_hour1);
            TextView tv_min = view.findViewById(R.id.tv_min);
            TextView tv_sleep = view.findViewById(R.id.tv_sleep);
            TextView tv_no_sleep = view.findViewById(R.id.tv_no_sleep);
            LinearLayout ll_sleep = view.findViewById(R.id.ll_sleep);
            LinearLayout ll_sleep_data = view.findViewById(R.id.ll_sleep_data);
            ProgressBar pb_bar = view.findViewById(R.id.pb_bar);
            boolean isSingle = false;
            // Sleep data counts as present when either deep or light sleep is positive; their sum
            // in minutes is split into hours and minutes. The progress bar shows the share of a
            // day: 90 minutes gives hour 1, minute 30 and progress 90 * 100 / 1440 = 6 (integer
            // division). Below one hour the hour fields are hidden.
            if (currentNonCoreBean != null && (currentNonCoreBean.getDeepSleep() > 0 || currentNonCoreBean.getLightSleep() > 0)) {
                ll_sleep.setVisibility(View.VISIBLE);
                pb_bar.setVisibility(View.VISIBLE);
                tv_no_sleep.setVisibility(View.GONE);
                int sleepNum = currentNonCoreBean.getLightSleep() + currentNonCoreBean.getDeepSleep();
                int hour = sleepNum / 60;
                tv_hour.setText(hour + "");
                tv_min.setText(sleepNum % 60 + "");
                pb_bar.setProgress(sleepNum * 100 / (24 * 60));
                if (hour == 0) {
                    tv_hour.setVisibility(View.GONE);
                    tv_hour1.setVisibility(View.GONE);
                } else {
                    tv_hour.setVisibility(View.VISIBLE);
                    tv_hour1.setVisibility(View.VISIBLE);
                }
                isSingle = true;
            } else {
                ll_sleep.setVisibility(View.GONE);
                // With no sleep data the progress bar keeps its space but is hidden in a
                // single-card list, and stays visible in a multi-card list.
                if (mListData != null && mListData.size() == 1) {
                    pb_bar.setVisibility(View.INVISIBLE);
                } else {
                    pb_bar.setVisibility(View.VISIBLE);
                }
                tv_no_sleep.setVisibility(View.VISIBLE);
            }
            // In interactive mode ll_sleep_data is placed below tv_sleep. A single card centres it
            // horizontally when data exists; without data the BELOW rule is dropped and it is
            // centred in the parent. With several cards both centring rules are removed and it is
            // aligned left, so the opposing rules never apply together.
            if (showType == 1) {
                RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) ll_sleep_data.getLayoutParams());
                layoutParams.addRule(RelativeLayout.BELOW, tv_sleep.getId());
                if (mListData != null && mListData.size() == 1) {
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    if (isSingle) {
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    } else {
                        layoutParams.removeRule(RelativeLayout.BELOW);
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    }
                    ll_sleep_data.setLayoutParams(layoutParams);
                } else {
                    layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    ll_sleep_data.setLayoutParams(layoutParams);
                }
            }
        } else if (data.getCardId() == 5) {
            TextView tv_feed = view.findViewById(R.id.tv_feed);
            TextView tv_eat = view.findViewById(R.id.tv_eat);
            // AppUtil.getTodayCount fills both TextViews directly from the device params.
            AppUtil.getTodayCount(deviceParams, tv_feed, tv_eat);

        } else if (data.getCardId() == 6) {
            TextView tv_feed_time = view.findViewById(R.id.tv_feed_time);
            TextView tv_no_feed = view.findViewById(R.id.tv_no_feed);
            LinearLayout ll_feed_plan = view.findViewById(R.id.ll_feed_plan);
            SwitchButton switch_feed = view.findViewById(R.id.switch_feed);

            // AppUtil.getNextFeedTime derives the upcoming feeding entry from the device params;
            // null leads to the "--" and no-feed state below.
            SingleTimeInfo nextFeedTime = AppUtil.getNextFeedTime(deviceParams);
            if (nextFeedTime != null) {
                tv_no_feed.setVisibility(View.GONE);
                ll_feed_plan.setVisibility(View.VISIBLE);
                switch_feed.setVisibility(View.VISIBLE);

                tv_feed_time.setText(nextFeedTime.getTime());
                // Sets the initial state through setSwitch so that the listener below ignores it.
                setSwitch(switch_feed, nextFeedTime.isEnable());
                switch_feed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // setSwitch disables the button while it changes the checked state, so
                        // this check lets only user toggles through.
                        if (!buttonView.isEnabled()) {
                            return;
                        }
                        if (onItemFucClickListener != null) {
                            // The whole schedule is resent as a JSON string under code 6, with
                            // only the next-feed entry carrying the new enable flag.
                            BaseJSONArray array = getHomeTimeString(deviceParams, nextFeedTime, buttonView.isChecked());
                            onItemFucClickListener.onFucCard(position, data, 6, 0, null, array.toString());
                        }
                    }
                });
            } else {
                tv_feed_time.setText("--");
                switch_feed.setVisibility(View.GONE);
                tv_no_feed.setVisibility(View.VISIBLE);
                ll_feed_plan.setVisibility(View.GONE);
            }
            switch_feed.setVisibility(View.GONE);
        }
    }

    /**
     * Configures the timer and loop buttons of a single music card from two capability bitmasks on
     * the camera info, and wires their clicks in interactive mode. The caller ensures deviceParams
     * is non-null.
     */
    private void supportM(HomeCardBean data, int position, ImageView btn_time, ImageView btn_cyclical) {
        int value = cameraInfo.getMul();
        int currentplaymodel = 0;
        int currentPlayTime = 0;
        int currentCyclical = 0;
        boolean isSupportCyclical = false;
        List<SettingItemInfo> settingItemTimeInfoList = new ArrayList<>();
        SettingItemInfo selectModel = new SettingItemInfo();
        // Each set bit of the timer mask adds an option in a fixed order: bit 0x1 gives 0, 0x2
        // gives 600 s, 0x4 gives 1800 s, 0x8 gives 3600 s and 0x20 gives 1. For example, a mask of
        // 0x6 gives the options 600 and 1800. If the device's music time is 1800, the index
        // becomes 1 and selectModel becomes that option.
        if (value > 0) {
            btn_time.setVisibility(View.VISIBLE);
            List<String> timeValueString = new ArrayList<>();
            List<Integer> timeValueInt = new ArrayList<>();
            if (0x1 == (value & 0x1)) {
                timeValueString.add(mContext.getResources().getString(R.string.com_keep_playing));
                timeValueInt.add(0);
            }
            if (0x2 == (value & 0x2)) {
                timeValueString.add(String.format(mContext.getString(com.dormelin.weeye.R.string.cloud_service_minutes), 10));
                timeValueInt.add(10 * 60);
            }
            if (0x4 == (value & 0x4)) {
                timeValueString.add(String.format(mContext.getString(com.dormelin.weeye.R.string.cloud_service_minutes), 30));
                timeValueInt.add(30 * 60);
            }
            if (0x8 == (value & 0x8)) {
                timeValueString.add(String.format(mContext.getString(com.dormelin.weeye.R.string.cloud_service_minutes), 60));
                timeValueInt.add(60 * 60);
            }
            if (0x20 == (value & 0x20)) {
                timeValueString.add(mContext.getString(com.dormelin.weeye.R.string.com_close_baby_sleep));
                timeValueInt.add(1);
            }
            // selectModel starts with the raw music time so that the icon below still reflects it
            // when no option matches; in that case currentPlayTime stays 0.
            selectModel.setValue(deviceParams.getMusicTime());
            for (int i = 0; i < timeValueString.size(); i++) {
                SettingItemInfo playTimeInfo = new SettingItemInfo();
                playTimeInfo.setName(timeValueString.get(i));
                playTimeInfo.setValue(timeValueInt.get(i));
                if (timeValueInt.get(i) == selectModel.getValue()) {
                    currentPlayTime = i;
                    selectModel = playTimeInfo;
                }
                settingItemTimeInfoList.add(playTimeInfo);
            }
        } else {
            btn_time.setVisibility(View.INVISIBLE);
        }
        List<Integer> playModeValue = new ArrayList<>();
        // The loop mask maps bit 0x2 to mode 0, bit 0x4 to mode 1 and bit 0x8 to mode 2. If the
        // mask is positive but has none of these bits, for example 0x1, the list falls back to the
        // single mode 0.
        int mpm = cameraInfo.getMpm();
        if (mpm > 0) {
            btn_cyclical.setVisibility(View.VISIBLE);
            isSupportCyclical = true;
            if (0x2 == (mpm & 0x2)) {
                playModeValue.add(0);
            }
            if (0x4 == (mpm & 0x4)) {
                playModeValue.add(1);
            }
            if (0x8 == (mpm & 0x8)) {
                playModeValue.add(2);
            }
            if (playModeValue.size() == 0) {
                playModeValue.add(0);
            }
            // The index of the device's current loop mode is found by value; if no mode matches it
            // stays 0. The icon below uses the raw mode value, not the index.
            int musicCyclical = deviceParams.getMusicCyclical();
            for (int i = 0; i < playModeValue.size(); i++) {
                if (musicCyclical == playModeValue.get(i)) {
                    currentplaymodel = i;
                }
            }
            currentCyclical = musicCyclical;
        } else {
            btn_cyclical.setVisibility(View.INVISIBLE);
        }
        if (selectModel != null) {
            // The timer icon reflects the selected value; 10, 30 and 60 minutes have their own
            // icons, and every other value, including 0 and 1, uses the generic one.
            if (selectModel.getValue() == 0) {
                btn_time.setImageResource(R.drawable.ic_home_card_baby_time);
            } else if (selectModel.getValue() == 10 * 60) {
                btn_time.setImageResource(R.drawable.ic_home_card_baby_time_10);
            } else if (selectModel.getValue() == 30 * 60) {
                btn_time.setImageResource(R.drawable.ic_home_card_baby_time_30);
            } else if (selectModel.getValue() == 60 * 60) {
                btn_time.setImageResource(R.drawable.ic_home_card_baby_time_60);
            } else if (selectModel.getValue() == 1) {
                btn_time.setImageResource(R.drawable.ic_home_card_baby_time);
            } else {
                btn_time.setImageResource(R.drawable.ic_home_card_baby_time);
            }
        }
        if (isSupportCyclical) {
            if (currentCyclical == 0) {
                btn_cyclical.setImageResource(R.drawable.ic_home_card_baby_cyclical);
            } else if (currentCyclical == 1) {
                btn_cyclical.setImageResource(R.drawable.ic_home_card_baby_cyclical_one);
            } else if (currentCyclical == 2) {
                btn_cyclical.setImageResource(R.drawable.ic_home_card_baby_cyclical_radam);
            }
        }

        if (showType == 1) {
            // A loop click sends code 0 with the next supported mode, wrapping to the first. With
            // modes [0, 1, 2] and the current mode 1 it sends 2; from index 2 it wraps and sends
            // 0. The new value is applied only after the caller rebinds the card with new device
            // params.
            int finalCurrentPlayModeIndex = currentplaymodel;
            btn_cyclical.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtil.isDoubleClick()) {
                        return;
                    }
                    int value = 0;
                    int i = 0;
                    if (playModeValue.size() == 0 || finalCurrentPlayModeIndex == (playModeValue.size() - 1)) {
                        i = 0;
                    } else {
                        i = finalCurrentPlayModeIndex + 1;
                    }
                    value = playModeValue.get(i);
                    if (onItemFucClickListener != null) {
                        onItemFucClickListener.onFucCard(position, data, 0, value, null, "");
                    }
                }
            });
            // A timer click sends code 4 with the value at the current selection index; for
            // example, with options [600, 1800] and 1800 selected it sends 1800. It does nothing
            // when no timer options exist.
            int finalCurrentPlayTimeIndex = currentPlayTime;
            btn_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtil.isDoubleClick()) {
                        return;
                    }
                    int value = 0;
                    int i = 0;
                    if (settingItemTimeInfoList.size() == 0) {
                        return;
                    } else {
                        i = finalCurrentPlayTimeIndex;
                    }
                    value = settingItemTimeInfoList.get(i).getValue();
                    if (onItemFucClickListener != null) {
                        onItemFucClickListener.onFucCard(position, data, 4, value, null, "");
                    }

                }
            });
        }
    }

    /**
     * Looks up a video path saved under PET_VLOG_VIDEO_PATH plus the serial number plus the
     * yyyyMMdd date of the given time. When that file exists, Glide loads it into the image with
     * rounded corners of 20 and CENTER_CROP. For a non-positive time, an empty path or a missing
     * file, the image keeps its placeholder.
     */
    private void setVlogImg(long time, ImageView img) {
        if (time > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
            String data = sdf.format(new Date(time));
            String path = MMKVUtil.getData("PET_VLOG_VIDEO_PATH" + cameraInfo.getSnNum() + data);
            if (path != null && !path.isEmpty()) {
                File file = new File(path);
                boolean exists = file.exists();
                if (exists) {
                    img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    RequestOptions options = new RequestOptions().frame(1L);
                    RequestOptions bitmapOpts = RequestOptions.bitmapTransform(new RoundedCorners(20));
                    Glide.with(mContext)
                            .load(path)
                            .apply(bitmapOpts)
                            .into(img);
                }
            }

        }
    }

    /**
     * Builds the full feeding schedule as a JSON array from AppUtil.stringToTimeList, so that one
     * switch change can be sent as a complete replacement list. Returns an empty array when the
     * schedule is null or empty.
     */
    public BaseJSONArray getHomeTimeString(DeviceParams deviceParams, SingleTimeInfo nextFeedTime, boolean enable) {

        BaseJSONArray array = new BaseJSONArray();
        List<SingleTimeInfo> list = AppUtil.stringToTimeList(deviceParams);
        if (list == null || list.size() == 0) {
            return array;
        }
        for (int i = 0; i < list.size(); i++) {
            SingleTimeInfo info = list.get(i);
            BaseJSONObject object = new BaseJSONObject();
            // Only the entry equal to nextFeedTime takes the new enable flag; every other entry
            // keeps its stored state, so matching depends on how SingleTimeInfo.equals compares
            // entries.
            if (info.equals(nextFeedTime)) {
                object.put("enable", enable);
            } else {
                object.put("enable", info.isEnable());
            }
            object.put("time", info.getTime());
            // A one-time entry is written with once set to 1 and no repeat key; a recurring entry
            // gets a repeat array from AppUtil.getSleepDayJsonArray instead.
            if (info.isSingle()) {
                object.put("once", 1);
            } else {
                object.put("repeat", AppUtil.getSleepDayJsonArray(info.getRepeat()));
            }
            object.put("count", info.getCount());
            object.put("msg_enable", info.isMsg_enable());
            array.put(object);
        }
        return array;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public void setOnItemFucClickListener(OnItemFucClickListener onItemFucClickListener) {
        this.onItemFucClickListener = onItemFucClickListener;
    }

    public interface OnItemDeleteClickListener {
        void onDeleteCard(int postion);
    }

    /**
     * The integer i carries the value for each code: the play tag for codes 1 and 3, the chosen
     * mode or timer value for codes 0 and 4, and showType for code 7. homeTimeString is used only
     * by code 6.
     */
    public interface OnItemFucClickListener {
        //fuc  0：循环方式  1:上一首  2：播放  3：下一首  4：定时  5：暂停  6：喂食计划开关  7：宝宝监测项
        void onFucCard(int position, HomeCardBean data, int fuc, int i, HomeCardBabyBean bean, String homeTimeString);
    }

    /**
     * Disabling around setChecked marks the change as programmatic, because the switch's change
     * listener returns early while the button is disabled. The button is left enabled afterwards.
     */
    private void setSwitch(SwitchButton switchButton, boolean isCheck) {
        switchButton.setEnabled(false);
        switchButton.setChecked(isCheck);
        switchButton.setEnabled(true);
    }

}
