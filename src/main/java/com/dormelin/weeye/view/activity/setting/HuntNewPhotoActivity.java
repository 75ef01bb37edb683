/*
 * Shows two albums for one device and lets the user browse, preview and delete their items. The
 * device album is fetched one day at a time through FenrofenUser, page by page, into imgUrls;
 * setRcData flattens it into imgUrlsList for a three-column grid. The phone album is built from
 * .jpg and .mp4 files under the screenshots/videos folder, sorted and grouped by day on a
 * background thread, then handed to a grouped adapter. The radio group sets indexAbm, and most
 * handlers branch on it to choose bigImageListAdapter or adapter. Edit mode, select-all and delete
 * share isEditStatus, isSelectAll and each item's status; onDestroy releases the subscriptions and
 * the refresh timer.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.BigImageListBean;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.widget.CalendarDialogNew;
import com.fenrofen.base.view.widget.GridSpacingItemDecoration;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.message.ImagePagerActivity;
import com.dormelin.weeye.view.adapter.BigImageListAdapter;
import com.dormelin.weeye.view.adapter.ScreenShotsAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class HuntNewPhotoActivity extends BaseActivity implements ScreenShotsAdapter.SelectStatusListener {

    /**
     * Both suffixes are used twice: as a "name contains" test when listing folders and as a
     * stricter "name ends with" test afterwards.
     */
    public static final String PHOTO_SUFFIX = ".jpg";

    public static final String VIDEO_SUFFIX = ".mp4";

    private static final int DELETE_PADDING = 13;


    /**
     * Arrows that step currentCalendar back or forward one day and reload the device album.
     */
    private ImageView mIvLast,mIvNext;
    private LinearLayout mLayoutSelectDate;

    private TextView mDateTitle;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView listView;

    RadioGroup radioGroup;

    @BindView(R.id.iv_delete)
    public ImageView iv_delete;

    /**
     * Grid for the phone album, laid out by a GroupedGridLayoutManager in initView so each day
     * gets its own section.
     */
    @BindView(12066)
    public RecyclerView recyclerView;

    @BindView(R.id.ll_select_all_layout)
    public View layoutSelectAll;

    @BindView(R.id.iv_select_all)
    public ImageView ivSelectAll;

    @BindView(R.id.tv_select_all)
    public TextView tvSelectAll;

    @BindView(R.id.layout_delete)
    public View layoutDelete;

    /**
     * Empty hint for the phone album; refreshPhotoIsExits shows it when the grouped adapter has no
     * child items.
     */
    @BindView(14086)
    public TextView ivPicNone;

    /**
     * Empty hint for the device album; refreshPhotoIsExits shows it when imgUrlsList is empty.
     */
    @BindView(14085)
    public TextView tv_pic_no;

    /**
     * Container for the device album; the radio listener shows either this one or rl_phone, never
     * both.
     */
    @BindView(R.id.rl_device)
    public RelativeLayout rl_device;

    @BindView(R.id.rl_phone)
    public RelativeLayout rl_phone;
    /**
     * Adapter for the device album; its items are the DataDTO objects held in imgUrlsList.
     */
    private BigImageListAdapter bigImageListAdapter;

    /**
     * Grouped adapter for the phone album; its items are FileInfo objects carrying a section
     * number for their day.
     */
    private ScreenShotsAdapter adapter;
    /**
     * Day being browsed. It is changed in place by getBeforeDay, getAfterDay and the calendar
     * dialog, and is the source of the request index and the date title.
     */
    private Calendar currentCalendar;
    private Calendar todayCalendar;

    private CalendarDialogNew mCalendarDialog;
    /**
     * Selected album: 0 is the device album and 1 is the phone album. It is read by every handler
     * that has to pick an adapter.
     */
    private int indexAbm = 0;

    public void onResumeDelStatus(boolean needRefreshList) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData: initData calls setSn on bigImageListAdapter, and
        // getCurrentData touches refreshLayout, mIvNext and mDateTitle, all of which initView sets
        // up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_new_photo);
        initView();
        initData();
    }
    /**
     * Filled from the "deviceID" extra and empty if absent. It is passed to each SDK call and
     * names the per-device subfolder in phoneData.
     */
    private String deviceId = "";
    private String sn="";
    /**
     * Both indices are set to the yyyyMMdd text of currentCalendar in onRefreshData; currentIndex2
     * is the one passed as the first-page key.
     */
    private String currentIndex="";

    private String currentIndex2="";

    /**
     * Flat list of every picture in imgUrls. setRcData clears and refills this same instance, and
     * the item click handler builds the preview list from it.
     */
    private List<BigImageListBean.ImgUrlsDTO.DataDTO> imgUrlsList =new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        radioGroup = findViewById(R.id.rb_layout_two);
        mLayoutSelectDate = findViewById(R.id.layout_select_date);
        mDateTitle = findViewById(R.id.date_title);
        mIvLast = findViewById(R.id.iv_last);
        mIvNext = findViewById(R.id.iv_next);
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        listView = findViewById(R.id.listView);
        // ivSubmit serves as the edit toggle. Its icon switches between this delete icon and
        // btn_cancel in showEditor and showNoEditor.
        ivSubmit.setImageResource(R.drawable.drawable_delete);
        setTitle(getString(R.string.com_device_album));
        currentCalendar = Calendar.getInstance();
        // todayCalendar is not changed after this; getCurrentData compares its time with
        // currentCalendar's to decide whether the next-day arrow is enabled.
        todayCalendar=Calendar.getInstance();
        String nameLast30DaysCloud = getString(R.string.device_album);
        String nameCloudEncryptDateQuery = getString(R.string.device_phone_album);
        // The first two children of the group are cast to RadioButton: child 0 is labelled as the
        // device album and child 1 as the phone album.
        RadioButton radioButton1 = (RadioButton) radioGroup.getChildAt(0);
        radioButton1.setText(nameLast30DaysCloud);
        RadioButton radioButton2 = (RadioButton) radioGroup.getChildAt(1);
        radioButton2.setText(nameCloudEncryptDateQuery);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Logger.i("hunting", "radioGroup.setOnCheckedChangeListener");
                // indexAbm is set before refreshPhotoIsExits, which reads it to choose the empty
                // hint. Leaving edit mode and resetting select-all afterwards clears any selection
                // made in the other album.
                if (checkedId == R.id.rb_btn_0){
                    indexAbm = 0;
                    refreshPhotoIsExits();
                    rl_device.setVisibility(View.VISIBLE);
                    rl_phone.setVisibility(View.GONE);
                } else {
                    indexAbm = 1;
                    refreshPhotoIsExits();
                    rl_device.setVisibility(View.GONE);
                    rl_phone.setVisibility(View.VISIBLE);
                }
                showNoEditor();
                resetSelectAll();
            }
        });
        // GridLayoutManager extends LinearLayoutManager, which is why the cast in onScrolled below
        // succeeds.
        listView.setLayoutManager(new GridLayoutManager(this, 3));
        // With no item animator, data changes in this grid are applied without animation.
        listView.setItemAnimator(null);
        bigImageListAdapter = new BigImageListAdapter(R.layout.item_brower2, this);
        listView.setAdapter(bigImageListAdapter);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        // Pulling down reloads the current day from its first page.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshData();
            }
        });
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Visible count plus first visible position reaches the total only when the last
                // item is on screen. For example, 30 items with 12 visible starting at 18 gives 30
                // ≥ 30, which requests the next page. The check runs on every onScrolled callback,
                // not once per arrival at the end.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = manager.getItemCount();
                int visibleItemCount = manager.getChildCount();
                int totalItem = visibleItemCount + manager.findFirstVisibleItemPosition();
                if (totalItem >= totalItemCount) {
                    onNextPage();
                }
            }
        });
        // Phone album grid: three columns grouped by day section, with spacing added by
        // GridSpacingItemDecoration.
        adapter = new ScreenShotsAdapter(this);
        GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(this, 3, adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4));
        recyclerView.setAdapter(adapter);
        setListener();
        // A sticky subscription, so an AlertBigImageData posted before this activity subscribed is
        // still delivered. Each event merges the updated groups into imgUrls through changeData
        // and then re-flattens them. The subscription is disposed in onDestroy.
        disposable = RxBus.getInstance().toObservableSticky(RxEvent.AlertBigImageData.class).subscribe(data -> {
            Logger.d("big-----","收到了数据，更改");
            changeData(data.bigImageListBean);
            setRcData();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The device album reloads on every resume, for example after returning from the image
        // preview. On first start this follows the load already started by initData.
        if (indexAbm == 0){
            onRefreshData();
        }

    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent().getExtras()!=null) {
            // Missing extras leave deviceId and sn empty. sn is passed to the adapter before any
            // data arrives.
            deviceId = getIntent().getExtras().getString("deviceID", "");
            sn = getIntent().getExtras().getString("snNum", "");
            if (bigImageListAdapter!=null){
                bigImageListAdapter.setSn(sn);
            }
        }

        // Starts the device album for the current day, then the phone file scan, then the SD card
        // check; these run independently.
        getCurrentData();
        phoneData();
        getSdCardData();
    }

    /**
     * Scans the phone album folder and builds day-grouped FileInfo items. If the root folder does
     * not exist, nothing passes the first filter, toSortedList emits an empty list, and the
     * adapter is cleared.
     */
    private void phoneData(){
        String filePath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH;
        // With a deviceId the scan also reads root/deviceId; without one, finalFilePath is the
        // root itself.
        filePath = TextUtils.isEmpty(deviceId) ? filePath : filePath + "/" + deviceId;
        String finalFilePath = filePath;
        // subscribeOn moves the existence check and listing off the main thread, and delay
        // continues on RxJava's computation scheduler.
        compositeDisposable.add(Observable.just(DOCUMENT_SCREENSHOTS_VIDEOS_PATH).filter(filePath2 -> new File(filePath2).exists())
                .subscribeOn(Schedulers.io())
                .delay(100, TimeUnit.MILLISECONDS)
                .map(s -> {
                    List<File> totalFiles = new ArrayList<>();
                    File screenVideosFile = new File(DOCUMENT_SCREENSHOTS_VIDEOS_PATH);
                    // Keeps top-level entries whose names contain either suffix anywhere, so a
                    // name such as "a.jpg.tmp" still passes here.
                    File[] screeShotsVideosFiles = screenVideosFile.listFiles((dir, name) -> dir.length() > 0 && (name.contains(PHOTO_SUFFIX) || name.contains(VIDEO_SUFFIX)));
                    if (screeShotsVideosFiles != null && screeShotsVideosFiles.length > 0) {
                        Collections.addAll(totalFiles, screeShotsVideosFiles);
                    }
                    // With no deviceId, each entry of the root is treated as a folder and its
                    // children are added. Entries that are plain files return null from listFiles
                    // and add nothing.
                    if (TextUtils.isEmpty(deviceId)) {
                        File deviceIdFile = new File(finalFilePath);
                        File[] deviceIdFiles = deviceIdFile.listFiles();
                        if (deviceIdFiles != null && deviceIdFiles.length > 0) {
                            for (File file : deviceIdFiles) {
                                File[] files = file.listFiles();
                                if (files != null && files.length > 0) {
                                    Collections.addAll(totalFiles, files);
                                }
                            }
                        }
                    } else {
                        File deviceIdFile = new File(finalFilePath);
                        File[] deviceServiceFiles = deviceIdFile.listFiles();
                        if (deviceServiceFiles != null && deviceServiceFiles.length > 0) {
                            Collections.addAll(totalFiles, deviceServiceFiles);
                        }
                    }
                    return totalFiles.size() > 0 ? totalFiles.toArray(new File[totalFiles.size()]) : new File[0];
                })
                .flatMap(Observable::fromArray)
                .filter(file -> file.getName().endsWith(PHOTO_SUFFIX) || file.getName().endsWith(VIDEO_SUFFIX))
                .map(file -> {
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setPath(file.getPath());
                    fileInfo.setChangeTime(file.lastModified());
                    // The day text from lastModified becomes the grouping key for sections.
                    fileInfo.setTime(CommonDateUtils.paserTimeToYMD(this, file.lastModified()));
                    return fileInfo;
                })
                .toSortedList()
                .doOnSuccess(fileInfos -> {
                    // Gives each distinct day text, in sorted order, the next section number; for
                    // example, days [d1, d1, d2] get sections 0, 0, 1. sectionMap and section are
                    // fields and are not reset here, so numbering continues from their current
                    // values; deleteImages resets them.
                    for (FileInfo fileInfo : fileInfos) {
                        String time = fileInfo.getTime();
                        if (!sectionMap.containsKey(time)) {
                            fileInfo.setSection(section);
                            sectionMap.put(time, section);
                            section++;
                        } else {
                            fileInfo.setSection(sectionMap.get(time));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileInfos -> {
                    // Back on the main thread, the adapter gets the list and the edit button or
                    // empty hint is updated.
                    adapter.setDatas(fileInfos);
                    refreshPhotoIsExits();
                }));
    }

    private void setListener() {
        mDateTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NoDoubleClickUtil drops rapid repeat taps; the same guard is used by every
                // handler below.
                if (NoDoubleClickUtil.isDoubleClick()) return;
                onSelectDateClick();
            }
        });

        // Builds a preview message for every picture, not just the one tapped, so pos indexes the
        // same order as imgUrlsList and the viewer can page across the whole day.
        bigImageListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                    ArrayList<DeviceAlarmMessage> messageList = new ArrayList<>();
                    for (int i = 0; i < imgUrlsList.size(); i++) {
                      BigImageListBean.ImgUrlsDTO.DataDTO dataDTO =  imgUrlsList.get(i);
                      DeviceAlarmMessage alarmMessage=new DeviceAlarmMessage();
                      // The HD URL is used for both display URLs when present, otherwise the
                      // normal image URL; imageUrlHd always gets the HD value, even if empty.
                      if (!TextUtils.isEmpty(dataDTO.getHd())){
                          alarmMessage.setImageUrl1(dataDTO.getHd());
                          alarmMessage.setImageUrl(dataDTO.getHd());
                      }else {
                          alarmMessage.setImageUrl1(dataDTO.getImg());
                          alarmMessage.setImageUrl(dataDTO.getImg());
                      }
                      alarmMessage.setImageUrlHd(dataDTO.getHd());
                      alarmMessage.setEventTime(dataDTO.getEventTime());
                      alarmMessage.setHdDownloadable(dataDTO.isHdDownloadable());
                      alarmMessage.setIndex(dataDTO.getIndex());
                        messageList.add(alarmMessage);
                    }

                    ImagePagerActivity.startImagePreview(HuntNewPhotoActivity.this, pos, messageList,sn,deviceId,1);
            }
        });
        tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                // Flips the flag, then switchSelectAll applies it to the current album's adapter
                // and label.
                isSelectAll = !isSelectAll;
                switchSelectAll();
            }
        });

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                // Device album: any nonzero status enables the dialog, but only items with status
                // 1 are sent for deletion. For example, statuses [1, 0, 1] send two items.
                if(indexAbm==0) {
                    List<BigImageListBean.ImgUrlsDTO.DataDTO> listData = bigImageListAdapter.getListData();
                    if (listData!=null&&listData.size()>0&&isImgSelect(listData)) {
                        CommonUtils.showDlg(HuntNewPhotoActivity.this, getString(R.string.alert_tips),getString(R.string.alert_delete_file_sure),
                                getString(R.string.com_ok), (dialog, which) -> {
                                    List<BigImageListBean.ImgUrlsDTO.DataDTO>  deleteList = new ArrayList<>();
                                    for (int position = 0; position < listData.size(); position++) {
                                        BigImageListBean.ImgUrlsDTO.DataDTO dataDTO = listData.get(position);
                                        if (dataDTO.getStatus() == 1){
                                            deleteList.add(dataDTO);
                                        }
                                    }
                                    if (deleteList.size()>0){
                                        getHuntAlbDelete(deleteList);
                                    }
                                    dialog.dismiss();
                                },getString(R.string.com_cancel),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                },true);
                    } else {
                        showToast(R.string.toast_unselect);
                    }

                }else {
                    // Phone album: deleteImages removes files whose status is nonzero and
                    // dismisses the dialog when done.
                    List<FileInfo> infos = adapter.getChildFileInfos();
                    if (infos!=null&&infos.size()>0&&isPhotoSelect(infos)) {
                        CommonUtils.showDlg(HuntNewPhotoActivity.this, getString(R.string.alert_tips), getString(R.string.alert_delete_file_sure),
                                getString(R.string.com_ok), (dialog, which) -> {
                                    deleteImages(dialog, infos);
                                },
                                getString(R.string.com_cancel),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                },
                                true);
                    } else {
                        showToast(R.string.toast_unselect);
                    }
                }
            }
        });
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                // isEditStatus decides which way the toggle goes; showEditor and showNoEditor keep
                // it in step with the icon.
                if (!isEditStatus) {
                    showEditor();
                } else {
                    showNoEditor();
                }
            }
        });
        mIvLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                // getBeforeDay changes currentCalendar itself and returns that same instance.
                currentCalendar =  getBeforeDay(currentCalendar);
                getCurrentData();
            }
        });
        mIvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                currentCalendar =  getAfterDay(currentCalendar);
                getCurrentData();
            }
        });
    }

    /**
     * Opens a calendar dialog at the top of the screen. Selectable dates run from 1 January 1900
     * to 24 hours after now, and the dialog starts on currentCalendar's day.
     */
    public void onSelectDateClick() {
        Calendar minDate = Calendar.getInstance();
        minDate.set(1900, 0, 1);
        Calendar maxDate = Calendar.getInstance();
        maxDate.setTimeInMillis(maxDate.getTimeInMillis() + 24 * 60 * 60 * 1000);

        try {
            // Only one dialog is kept; a previous one is dismissed before a new one is built.
            if (mCalendarDialog != null) {
                mCalendarDialog.dismiss();
            }
            mCalendarDialog = new CalendarDialogNew(this, false, new CalendarDialogNew.CalendarDayInterface() {
                @Override
                public void onConfirm(Date selectedDate) {
                    Calendar checkCa = Calendar.getInstance();
                    checkCa.setTime(selectedDate);
                    // Calendar.equals compares the exact instant and calendar settings. A
                    // different date loads that day; only an equal date dismisses the dialog here.
                    if (!checkCa.equals(currentCalendar)) {
                        currentCalendar.setTime(selectedDate);
                        getCurrentData();
                    } else {
                        mCalendarDialog.dismiss();
                    }
                }

                @Override
                public void onMonthChanged(Calendar currentMonthCa, List<String> currentDotList) {
                    mCalendarDialog.setCanceledOnTouchOutside(true);
                }
            });

            mCalendarDialog.setCanceledOnTouchOutside(true);
            mCalendarDialog.initCustomDialog(
                    minDate, maxDate,
                    currentCalendar.get(Calendar.YEAR),
                    currentCalendar.get(Calendar.MONTH) + 1,
                    currentCalendar.get(Calendar.DAY_OF_MONTH),
                    new ArrayList<>());

            Window window = mCalendarDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.fromTopDialogAnim);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            mCalendarDialog.show();
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
    }

    /**
     * Reloads the album for the current day and updates the date bar.
     */
    private void getCurrentData() {
        // onRefreshData resets the paging key to the current day and starts the request before the
        // arrows and title are updated.
        onRefreshData();
        // the "next day" button is disabled on today
        boolean isEquals = todayCalendar.getTime().equals(currentCalendar.getTime());
            if (isEquals) {
                mIvNext.setEnabled(false);
                mIvNext.setImageResource(R.drawable.ic_cal_right_n);
            } else {
                mIvNext.setEnabled(true);
                mIvNext.setImageResource(R.drawable.ic_cal_right_h);
            }
        setDateTitle(currentCalendar);
        onResumeDelStatus(false);
    }

    private void setDateTitle(Calendar ca) {
        // Title format yyyy-MM-dd; getDataString formats the same day without dashes as the
        // request key.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String text = sdf.format(ca.getTime());
        mDateTitle.setText(text);
    }

    /**
     * Timer that hides the refresh spinner. It is replaced on each refreshDay and cancelled in
     * onDestroy.
     */
    private Timer timer;

    private void refreshDay(String mOrderBy) {
        Logger.i("hhhhh---","1");
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                runOnUiThread(() -> refreshLayout.setRefreshing(false));
            }
        };
        // The task runs at once and then every 3 s on the Timer's own thread, each time hiding the
        // swipe-refresh spinner on the main thread. The spinner is therefore cleared by this timer,
        // not by the request callbacks. Each refresh replaces the previous timer; onDestroy
        // cancels the last.
        timer.schedule(task, 0, 3000);
        // "0" loads the day's first page from currentIndex2. Otherwise the next page starts from
        // the eventTime of the last loaded group; for example, groups A, B, C mean C is sent. With
        // no groups loaded, the day key is sent instead.
        if (mOrderBy.equals("0")) {
            getHuntAlbListInfo(currentIndex2,mOrderBy);
        } else {
            if (imgUrls.size()>0) {
                getHuntAlbListInfo(imgUrls.get(imgUrls.size() - 1).getEventTime(), mOrderBy);
            }else {
                getHuntAlbListInfo(currentIndex2 ,mOrderBy);
            }
        }
    }

    /**
     * Shows the spinner and rebuilds both day keys from currentCalendar before requesting the
     * first page.
     */
    private void onRefreshData() {
        refreshLayout.setRefreshing(true);
        currentIndex = getDataString(currentCalendar);
        currentIndex2 = getDataString(currentCalendar);
        refreshDay("0");
    }

    /**
     * Requests the page after the last loaded group, keeping currentCalendar as it is.
     */
    private void onNextPage(){
        refreshLayout.setRefreshing(true);
        refreshDay("1");
    }

    private String getDataString(Calendar ca) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String index = sdf.format(ca.getTime());
        return index;
    }

    /**
     * Groups for the loaded day, each with an eventTime, an HD flag and its pictures. It stays
     * null until the first successful response, or a bus event, fills it.
     */
    private List<BigImageListBean.ImgUrlsDTO> imgUrls;

    private void getHuntAlbListInfo(String index, String mOrderBy){
        // Only a first-page load shows the blocking loading dialog; next pages rely on the spinner
        // alone.
        if (mOrderBy.equals("0")){
            showLoading();
        }
        FenrofenUser.getInstance().getHuntAlbListInfo(deviceId, index, mOrderBy, new IStringResultCallback() {
            @Override
            public void onSuccess(String bean) {
                dismissLoading();
                // An empty response changes nothing. Otherwise "1" appends the groups, "2" merges
                // them by eventTime, and anything else replaces the list. If imgUrls is still
                // null, "1" and "2" also fall through to replacing.
                if (!TextUtils.isEmpty(bean)){
                    BigImageListBean bigImageListBean = GsonUtil.fromJson(bean, BigImageListBean.class);
                    if (mOrderBy.equals("1") && imgUrls!=null) {
                        imgUrls.addAll(bigImageListBean.getImgUrls());
                    }else if (mOrderBy.equals("2") && imgUrls!=null){
                        changeData(bigImageListBean);
                    }else {
                        imgUrls = bigImageListBean.getImgUrls();
                    }
                    setRcData();
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                dismissLoading();
            }
        });
    }

    /**
     * Merges updated groups into imgUrls by eventTime, keeping their positions. Incoming groups
     * with no match are not added; for example, local [A, B] and incoming [B', D] give [A, B'].
     * When imgUrls is null, the incoming list is taken as it is.
     */
    private void changeData(BigImageListBean bigImageListBean){
        if (imgUrls!=null) {
            if (bigImageListBean!=null && bigImageListBean.getImgUrls()!=null && bigImageListBean.getImgUrls().size()>0) {
                List<BigImageListBean.ImgUrlsDTO> imgUrlsDTOS = bigImageListBean.getImgUrls();
                for (int i = 0; i < imgUrls.size(); i++) {
                    BigImageListBean.ImgUrlsDTO imgUrlsDTO = imgUrls.get(i);
                    for (int j = 0; j < imgUrlsDTOS.size(); j++) {
                        if (imgUrlsDTO.getEventTime().equals(imgUrlsDTOS.get(j).getEventTime())) {
                            imgUrls.set(i, imgUrlsDTOS.get(j));
                        }
                    }
                }
            }
        }else {
            imgUrls=bigImageListBean.getImgUrls();
        }
    }

    /**
     * Flattens imgUrls into imgUrlsList, copying each group's eventTime and HD flag into every
     * picture so each item can be deleted or previewed on its own. For example, group A with two
     * pictures and group B with one give three items, the first two stamped A.
     */
    private void setRcData(){
        imgUrlsList.clear();
        for (int i = 0; i < imgUrls.size(); i++) {
            for (int j = 0; j < imgUrls.get(i).getData().size(); j++) {
                BigImageListBean.ImgUrlsDTO imgData = imgUrls.get(i);
                BigImageListBean.ImgUrlsDTO.DataDTO dataDTO = imgData.getData().get(j);
                dataDTO.setEventTime(imgData.getEventTime());
                dataDTO.setHdDownloadable(imgData.isHdDownloadable());
                imgUrlsList.add(dataDTO);
            }
        }
        bigImageListAdapter.setData(imgUrlsList);
        refreshPhotoIsExits();
    }

    private boolean isSelectAll;

    private boolean isEditStatus;

    private int selectCount;

    /**
     * True as soon as any item has a nonzero status; an empty list gives false.
     */
    public boolean isPhotoSelect(List<FileInfo> infos){
        for (FileInfo fileInfo : infos) {
            if (fileInfo.getStatus() != 0){
                return true;
            }
        }
        return false;
    }

    public boolean isImgSelect(List<BigImageListBean.ImgUrlsDTO.DataDTO> infos){
        for (BigImageListBean.ImgUrlsDTO.DataDTO fileInfo : infos) {
            if (fileInfo.getStatus() != 0){
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes the selected local files and regroups the remaining ones by day.
     * @param dialog
     * @param infos
     */
    private void deleteImages(DialogInterface dialog, List<FileInfo> infos) {
        // On the io thread, each selected file is deleted if it exists and dropped from the
        // stream; unselected files pass through. The result of delete is not checked.
        compositeDisposable.add(Observable.just(infos).subscribeOn(Schedulers.io()).flatMap(Observable::fromIterable)
                .filter(fileInfo -> {
                    if (fileInfo.getStatus() != 0) {
                        File file = new File(fileInfo.getPath());
                        if (file.exists()) {
                            file.delete();
                        }
                        return false;
                    } else {
                        return true;
                    }
                }).toList().observeOn(AndroidSchedulers.mainThread()).subscribe(listInfos -> {
                    // The survivors are renumbered from section 0, with sectionMap cleared, so the
                    // sections stay contiguous after whole days disappear.
                    section = 0;
                    sectionMap.clear();
                    for (FileInfo info : listInfos) {
                        String time = info.getTime();
                        if (!sectionMap.containsKey(time)) {
                            info.setSection(section);
                            sectionMap.put(time, section);
                            section++;
                        } else {
                            info.setSection(sectionMap.get(time));
                        }
                    }
                    // Edit mode is left without a list refresh, since new data is set on the next
                    // line.
                    showNoEditor(false);
                    adapter.setDatas(listInfos);
                    dialog.dismiss();
                    // The success toast depends only on whether any items were selected: 5 items
                    // with 2 selected leave 3 and show it, even if a file was already missing.
                    if (listInfos.size() < infos.size()) {
                        showToast(R.string.toast_delete_success);
                    }
                    refreshPhotoIsExits();
                }, throwable -> {
                    // On error the dialog closes and the list is left as it was.
                    dialog.dismiss();
                }));
    }

    private void switchSelectAll() {
        if (isSelectAll) {
            ivSelectAll.setImageResource(R.drawable.ic_mode_selected);
            // In the device album, select-all marks only the positions currently on screen, from
            // the first to the last visible one; the phone adapter marks everything.
            if (indexAbm==0) {
                GridLayoutManager layoutManager = (GridLayoutManager) listView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                bigImageListAdapter.setSelectStatus(1, firstVisibleItemPosition, lastVisibleItemPosition);
            } else {
                adapter.setSelectStatus(1);
            }
            tvSelectAll.setText(getString(R.string.msg_alarm_detail_unselect_all));
        } else {
            ivSelectAll.setImageResource(R.drawable.ic_mode_select);
            if (indexAbm==0) {
                bigImageListAdapter.setSelectStatus(0);
            } else {
                adapter.setSelectStatus(0);
            }
            tvSelectAll.setText(getString(R.string.com_select_all));
        }
    }

    /**
     * Shows the edit button or the empty hint depending on whether the current album has content.
     */
    private void refreshPhotoIsExits() {
      // Each album has its own empty hint: tv_pic_no for the device album (checked through
      // imgUrlsList) and ivPicNone for the phone album (checked through the adapter's child
      // items).
      if (indexAbm==0) {
          List<BigImageListBean.ImgUrlsDTO.DataDTO> infos = imgUrlsList;
          if (infos!=null&&infos.size()>0) {
              ivSubmit.setVisibility(View.VISIBLE);
              tv_pic_no.setVisibility(View.GONE);
          } else {
              ivSubmit.setVisibility(View.GONE);
              tv_pic_no.setVisibility(View.VISIBLE);
          }
      }else {
          List<FileInfo> infos = adapter.getChildFileInfos();
          if (infos!=null&&infos.size()>0) {
              ivSubmit.setVisibility(View.VISIBLE);
              ivPicNone.setVisibility(View.GONE);
          } else {
              ivSubmit.setVisibility(View.GONE);
              ivPicNone.setVisibility(View.VISIBLE);
          }
      }
    }


    @Override
    public void showEditor() {
        // Sets the flag read by ivSubmit's click handler, shows the delete bar and turns the
        // toggle icon into a cancel icon.
        isEditStatus = true;
        layoutDelete.setVisibility(View.VISIBLE);
        ivSubmit.setImageResource(R.drawable.btn_cancel);
        if (indexAbm==0) {
            bigImageListAdapter.refreshEditStatus(true);
        }else {
            adapter.refreshEditStatus(true);
        }  }

    /**
     * The default form of leaving edit mode also asks the phone adapter to refresh its list.
     */
    private void showNoEditor() {
        showNoEditor(true);
    }

    /**
     * Leaves edit mode.
     * @param isNeedRefreshList
     */
    private void showNoEditor(boolean isNeedRefreshList) {
        isEditStatus = false;
        layoutSelectAll.setVisibility(View.GONE);
        layoutDelete.setVisibility(View.GONE);
        ivSubmit.setImageResource(R.drawable.drawable_delete);
        if (indexAbm==0) {
            bigImageListAdapter.refreshEditStatus(false);
        }else {
            // The refresh flag reaches only the phone adapter; deleteImages passes false because
            // it sets new data right after.
            adapter.refreshEditStatus(false, isNeedRefreshList);
        }
        // resetSelectAll calls switchSelectAll with false, which also resets every item's status
        // to 0, so leaving edit mode drops all selections.
        resetSelectAll();
        refreshPhotoIsExits();
    }

    private void resetSelectAll() {
        isSelectAll = false;
        switchSelectAll();
    }

    /**
     * Callback from ScreenShotsAdapter when its items become all selected. It updates only the
     * flag, icon and label; item statuses are left unchanged.
     */
    @Override
    public void showAllSelected() {
        isSelectAll = true;
        ivSelectAll.setImageResource(R.mipmap.icon_select_p);
        tvSelectAll.setText(getString(R.string.msg_alarm_detail_unselect_all));
    }

    @Override
    public void showAllNotSelected() {
        isSelectAll = false;
        ivSelectAll.setImageResource(R.mipmap.ic_checkbox_circle_mid_n);
        tvSelectAll.setText(getString(R.string.com_select_all));
    }

  /**
   * Handle of the sticky RxBus subscription created in initView.
   */
  private Disposable disposable;
    /**
     * Maps a day's text to its section number; section is the next number to hand out. Both are
     * shared by phoneData and deleteImages.
     */
    private Map<String, Integer> sectionMap = new HashMap<>();
    private int section = 0;
    /**
     * Holds the phone album streams; disposing it in onDestroy stops late results from reaching a
     * destroyed view.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Root folder for phone screenshots and videos, read once when the activity is constructed.
     */
    public String DOCUMENT_SCREENSHOTS_VIDEOS_PATH = FileUtil.getInstance().getScreenshotsVideosPath();

    private final int MSG_DELETE_SUCCESS = 1006;
    private final int MSG_DELETE_FAIL = 1007;
    private final int MSG_SD_SUCCESS = 1000;
    /**
     * This Handler is created on the main thread during construction, so SDK callbacks post here
     * to reach the UI thread. Messages are ignored once isViewClose reports the view gone.
     */
    private Handler mHandler = new Handler(message -> {
        if (isViewClose()) {
            return false;
        }
        switch (message.what) {
            case MSG_DELETE_SUCCESS:
                dismissLoading();
                setRcData();
                break;
            case MSG_DELETE_FAIL:
                dismissLoading();
                ToastUtils.getInstance().showToast(R.string.toast_delete_failure);
                break;
            case MSG_SD_SUCCESS:
                // The SD card notice is shown only when card info arrived and its status is
                // anything other than 1.
                if (HuntNewPhotoActivity.this.sdCardInfo!=null && HuntNewPhotoActivity.this.sdCardInfo.getSdStatus()!=1){
                    DialogUtils.showConfirmDialog(HuntNewPhotoActivity.this, HuntNewPhotoActivity.this.getString(R.string.alert_tips), HuntNewPhotoActivity.this.getString(R.string.com_sdcard_check_tip),HuntNewPhotoActivity.this.getString(R.string.com_ok),
                            new DialogUtils.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, String... radios) {
                                    dialog.dismiss();
                                }
                            });
                }
                break;
        }
        return false;
    });

    /**
     * Deletes the selected pictures on the device.
     * @param indexlist
     */
    private void getHuntAlbDelete(List<BigImageListBean.ImgUrlsDTO.DataDTO> indexlist){
        showLoading();
        // Each key is eventTime, a dash, then the picture index; for example, index 3 in group T
        // gives "T-3". The keys are sent as a JSON array.
        List<String> deleteKeys = new ArrayList<>();
        for (BigImageListBean.ImgUrlsDTO.DataDTO dataDTO : indexlist) {
            deleteKeys.add(dataDTO.getEventTime()+"-"+dataDTO.getIndex());
        }
        FenrofenUser.getInstance().getHuntAlbDelete(deviceId, GsonUtil.toJson(deleteKeys), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mHandler== null||isViewClose())return;

                // remove the deleted pictures from the local list
                for (int i = 0; i < indexlist.size(); i++)  {
                  // For each deleted picture, the group with the same eventTime is found and the
                  // picture with the same index is removed from it. Groups that end up empty stay
                  // in imgUrls, and setRcData simply adds nothing for them.
                  int index = indexlist.get(i).getIndex();
                    String  getEventTime= indexlist.get(i).getEventTime();
                    for (int j = 0; j < imgUrls.size(); j++) {
                        BigImageListBean.ImgUrlsDTO imgUrlsDTO = imgUrls.get(j);
                        if (imgUrlsDTO.getEventTime().equals(getEventTime)){
                            List<BigImageListBean.ImgUrlsDTO.DataDTO> data = imgUrlsDTO.getData();
                            for (int k = 0; k < data.size(); k++) {
                                BigImageListBean.ImgUrlsDTO.DataDTO dataDTO = data.get(k);
                                if (dataDTO.getIndex()==index){
                                    data.remove(dataDTO);
                                    imgUrlsDTO.setData(data);
                                    imgUrls.set(j,imgUrlsDTO);
                                }
                            }
                        }
                    }
                }
                // Re-flattening happens on the main thread through the Handler.
                mHandler.sendEmptyMessage(MSG_DELETE_SUCCESS);
            }

            @Override
            public void onError(int errorCode, String error) {
                if (mHandler== null||isViewClose())return;
                mHandler.sendEmptyMessage(MSG_DELETE_FAIL);
            }
        });

    }

    /**
     * Changes the given calendar in place; Calendar.add rolls across months and years, so day 1
     * steps back to the last day of the previous month.
     */
    private Calendar getBeforeDay(Calendar mCal){
        mCal.add(Calendar.DAY_OF_MONTH,-1);
        return mCal;
    }

private Calendar getAfterDay(Calendar mCal){
    mCal.add(Calendar.DAY_OF_MONTH, 1);
    return mCal;
}

    private SDCardInfo sdCardInfo;
    /**
     * Stores the card info in a field before posting MSG_SD_SUCCESS, which the Handler reads. A
     * failure is not reported to the user.
     */
    public void getSdCardData() {
        FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
            @Override
            public void onSuccess(SDCardInfo sdCardInfo) {
                if (mHandler== null||isViewClose())return;
                    HuntNewPhotoActivity.this.sdCardInfo = sdCardInfo;
                    mHandler.sendEmptyMessage(MSG_SD_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String error) {
                if (mHandler== null||isViewClose())return;

            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both subscriptions are disposed and the timer is cancelled, so its task no longer posts
        // spinner updates after destroy.
        if (disposable != null) {
            disposable.dispose();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (timer != null) {
            timer.cancel();
        }
    }
}
