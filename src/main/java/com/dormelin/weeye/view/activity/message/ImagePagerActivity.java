/*
 * Shows a device's alarm images full screen in a swipeable pager and lets the user share the
 * current image; when type is 1 it also offers saving to the phone, deleting from the device album
 * and requesting an HD copy. A caller's startImagePreview posts the message list as a sticky RxBus
 * event, onCreate subscribes to it, and initImages turns each message into one or two page urls.
 * These urls are kept flattened for SamplePagerAdapter and per message in sparseArray, so a page
 * url can be mapped back to its message. Most SDK callbacks report by posting what-codes to
 * mHandler, which updates views on the main thread. The HD path runs initDownHd, sendHdImg,
 * sendOnLineHd, then a CountDownTimer that polls getDeviceHdState; on success getHuntAlbListInfo
 * stores the HD url and refreshAdapter rebuilds the pages, while currentDownPosition blocks a
 * second request meanwhile.
 */
package com.dormelin.weeye.view.activity.message;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.BigImageListBean;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.ShareUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.view.FenrofenViewPager;
import com.fenrofen.base.view.photoview.PhotoView;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.sdk.FenrofenIotManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.utils.MrNativeAlarmImage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class ImagePagerActivity extends BaseActivity {
    /**
     * Extra holding the index of the tapped message, not of a page; initImages converts it to a
     * page index because a message can contribute two pages.
     */
    public final static String EXTRA_IMAGE_INDEX = "image_index";
    /**
     * Key under which onSaveInstanceState stores the pager's current page.
     */
    private static final String STATE_POSITION = "STATE_POSITION";

    @BindView(R.id.fenrofenViewPager)
    FenrofenViewPager fenrofenViewPager;

    @BindView(R.id.tvIndicator)
    TextView tvIndicator;

    @BindView(R.id.layoutShareImage)
    RelativeLayout layoutShareImage;

    /**
     * Bottom control bar views; they are looked up in initView from the base library's layout ids
     * and are only shown and wired when type is 1.
     */
    private TextView mTvShare;
    private TextView mTvDownload;
    private TextView mTvDelete;
    private LinearLayout mLayoutControlBottom;


    /**
     * Message list delivered by the sticky event; its entries are changed in place (local paths,
     * HD urls, url lists), and its indexes line up with the keys of sparseArray.
     */
    private List<DeviceAlarmMessage> alarmMessageInfo;
    /**
     * Subscription to the sticky image-list event, disposed in onDestroy so a later post cannot
     * rebuild a closed screen.
     */
    private Disposable disposable;
    private SamplePagerAdapter mAdapter;
    private AlertMsgDb alertMsgDb;

    /**
     * Set by initImages when message 0 has an event time; it sends every page through the
     * decrypting and typed branch of instantiateItem instead of the plain image load.
     */
    private boolean isNew = false;
    /**
     * Only read on non-type-1 pages, where it makes a page pick its lens index from the digit in a
     * local file name.
     */
    private boolean isMulti;
    private String deviceId, sn;
    /**
     * 1 turns on the bottom controls, the HD button, SD card checks and the device album calls;
     * any other value makes the toolbar button share and marks messages read as pages are shown.
     */
    private int type;
    private int pagerPosition;

    private LinearLayout mLinDownControl;
    private RelativeLayout mRlContent;
    private RelativeLayout mRlContent2;
    /**
     * Whether the HD service is active for this device; checked before any HD request is started.
     */
    private boolean isSupportHd;
    /**
     * -1 while no HD request is pending; otherwise the message index whose HD copy is being
     * requested. Download buttons refuse to start while it is 0 or more, and initTopHd shows the
     * in-progress icon.
     */
    private int currentDownPosition = -1;
    /**
     * Page that MSG_GET_SUCCESS jumps back to after the adapter is rebuilt; getHuntAlbListInfo
     * sets it to the refreshed message index and the handler resets it to 0 once used.
     */
    private int currentRefreshPostion = 0;

    public static final int CODE_PREVIEW = 1001;
    /**
     * Remaining HD downloads: onCreate replaces the default with the stored count for type 1, each
     * accepted request lowers it by one, and HD downloads are refused once it reaches 0.
     */
    private int maxCount = 200;
    /**
     * Number of HD requests accepted on this screen; after each one it is written to
     * NonCoreDataUtils for the device.
     */
    private int downCount = 0;


    /**
     * The list goes through a sticky RxBus event, as a copied ArrayList, instead of the intent;
     * posting it before the launch lets onCreate's sticky subscription receive it. The result
     * returns to the fragment under CODE_PREVIEW.
     */
    public static void startImagePreview(Fragment fragment, int pagerPosition, List<DeviceAlarmMessage> deviceAlarmMessages, String sn) {
        Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
        Bundle bundle = new Bundle();
        RxEvent.AlertImageData alertImageData = new RxEvent.AlertImageData(new ArrayList<>(deviceAlarmMessages));
        RxBus.getInstance().postSticky(alertImageData);
        bundle.putInt(EXTRA_IMAGE_INDEX, pagerPosition);
        bundle.putString("sn", sn);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, CODE_PREVIEW);
    }

    /**
     * Same launch as the fragment variant, with the result returned to the given activity.
     */
    public static void startImagePreview(Activity activity, int pagerPosition, List<DeviceAlarmMessage> deviceAlarmMessages, String sn) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        Bundle bundle = new Bundle();
        RxEvent.AlertImageData alertImageData = new RxEvent.AlertImageData(new ArrayList<>(deviceAlarmMessages));
        RxBus.getInstance().postSticky(alertImageData);
        bundle.putInt(EXTRA_IMAGE_INDEX, pagerPosition);
        bundle.putString("sn", sn);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, CODE_PREVIEW);
    }

    /**
     * Adds deviceId and type, so passing type 1 enables the device album controls. The event is
     * posted after startActivityForResult; when called on the main thread the launch runs later,
     * so the post still comes before the new screen's onCreate subscribes.
     */
    public static void startImagePreview(Activity activity, int pagerPosition, List<DeviceAlarmMessage> deviceAlarmMessages, String sn, String deviceId, int type) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_IMAGE_INDEX, pagerPosition);
        bundle.putString("sn", sn);
        bundle.putString("deviceId", deviceId);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, CODE_PREVIEW);
        RxEvent.AlertImageData alertImageData = new RxEvent.AlertImageData(new ArrayList<>(deviceAlarmMessages));
        RxBus.getInstance().postSticky(alertImageData);
    }

    /**
     * Variant that sets isMulti, used for pages whose local file names carry a lens digit.
     */
    public static void startImagePreview(Activity activity, int pagerPosition, List<DeviceAlarmMessage> deviceAlarmMessages, String sn,boolean isMulti) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        Bundle bundle = new Bundle();
        RxEvent.AlertImageData alertImageData = new RxEvent.AlertImageData(new ArrayList<>(deviceAlarmMessages));
        RxBus.getInstance().postSticky(alertImageData);
        bundle.putInt(EXTRA_IMAGE_INDEX, pagerPosition);
        bundle.putString("sn", sn);
        bundle.putBoolean("isMulti",isMulti);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, CODE_PREVIEW);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before the subscription because the subscriber can run initImages at
        // once, and initImages and the pager code read pagerPosition, sn and type.
        super.onCreate(savedInstanceState);
        setAppearanceLightStatusBars(false);
        setContentViewBackgroundColor(R.color.black);
        setContentView(R.layout.activity_pager_image);
        alertMsgDb = AlertMsgDb.getInstance(this);
        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        sn = getIntent().getStringExtra("sn");
        deviceId = getIntent().getStringExtra("deviceId");
        type = getIntent().getIntExtra("type", 0);
        isMulti = getIntent().getBooleanExtra("isMulti",false);
        // Each delivered event replaces the list and rebuilds the pages; a sticky event already
        // posted can arrive during this subscribe call.
        disposable = RxBus.getInstance().toObservableSticky(RxEvent.AlertImageData.class).subscribe(event -> {
            alarmMessageInfo = event.deviceAlarmMessages;
            initImages();
        });
        // initView must run before initListener, which attaches listeners to the views it finds.
        initView();
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setImageResource(R.drawable.icon_share);
        // When the list has already been delivered, the pager is built here, after initView and
        // the toolbar button setup.
        if (alarmMessageInfo != null) {
            initImages();
        }
        if (type == 1) {
            mLayoutControlBottom.setVisibility(View.VISIBLE);
            // For type 1 the toolbar button becomes a 30dp HD download icon whose image and
            // visibility initTopHd keeps up to date.
            ivSubmit.setScaleType(ImageView.ScaleType.FIT_XY);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivSubmit.getLayoutParams();
            layoutParams.width = AppUtil.dp2px(this, 30);
            layoutParams.height = AppUtil.dp2px(this, 30);
            ivSubmit.setLayoutParams(layoutParams);
            // Both values depend on deviceId, so the launch must use the variant that passes it.
            isSupportHd = NonCoreDataUtils.buyHunting4gService(deviceId, NonCoreDataUtils.TYPE_PIC);
            maxCount = NonCoreDataUtils.buyHuntingPicCount(deviceId);
            // Wakes the device and requests its SD card state up front; until that reply arrives
            // isHasSdCard stays true.
            remote();
            getSdCardData();
            initListener();
        } else {
            mLayoutControlBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Choice panel between saving to the phone (rl_content) and HD download (rl_content2);
     * v_dismiss hides it without acting.
     */
    private LinearLayout lin_control;
    private View v_dismiss;

    /**
     * Every listener first drops clicks that NoDoubleClickUtil treats as repeated. The pager's
     * page index is used directly as the message index in these handlers, which lines up when each
     * message contributes one page.
     */
    private void initListener() {
        mTvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick())
                    return;
                // While an HD request is pending, downloading is refused with a toast instead of
                // starting a save next to it.
                if (currentDownPosition >= 0) {
                    ToastUtils.getInstance().showToast(R.string.com_downloading);
                } else {
                    // The choice panel appears only when an SD card is assumed present, the
                    // message allows HD and has no HD url yet; otherwise the shown image goes
                    // straight to the phone album.
                    if (isHasSdCard && alarmMessageInfo.get(fenrofenViewPager.getCurrentItem()).isHdDownloadable() && TextUtils.isEmpty(alarmMessageInfo.get(fenrofenViewPager.getCurrentItem()).getImageUrlHd())) {
                        lin_control.setVisibility(View.VISIBLE);
                    } else {
                        lin_control.setVisibility(View.GONE);
                        downPhoneAlb();
                    }


                }
            }
        });

        mRlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick())
                    return;
                lin_control.setVisibility(View.GONE);
                downPhoneAlb();
            }
        });

        v_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick())
                    return;
                lin_control.setVisibility(View.GONE);
            }
        });

        // Same checks as the toolbar HD button: a missing HD service and a used-up count each open
        // the purchase dialog with their own text.
        mRlContent2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick())
                    return;
                lin_control.setVisibility(View.GONE);
                if (isSupportHd) {
                    if (maxCount > 0) {
                        downLoadHd();
                    } else {
                        showDataDialog(getString(R.string.com_no_service_pic_max), getString(R.string.com_no_service_update));
                    }
                } else {
                    showDataDialog(getString(R.string.com_no_service_pic), getString(R.string.com_no_service_update2));
                }

            }
        });

        mTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick())
                    return;

                shareImg();
            }
        });

        mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick())
                    return;
                // Deleting removes the current message's image on the device by its index and
                // event time after the user confirms.
                CommonUtils.showDlg(ImagePagerActivity.this, getString(R.string.alert_tips), getString(R.string.alert_delete_image), getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    DeviceAlarmMessage deviceAlarmMessage = alarmMessageInfo.get(fenrofenViewPager.getCurrentItem());
                    getHuntAlbDelete(deviceAlarmMessage.getIndex() + "", deviceAlarmMessage.getEventTime());
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
            }
        });
    }

    /**
     * Saving always passes through the storage-permission step with way 0, which ends in
     * downPhoneAlb(0).
     */
    private void downPhoneAlb() {
        handleReadPermission(0);
    }

    /**
     * val 1 is the silent mode used after an HD page loads: no failure toast and no success tip.
     * The file is copied into the per-device screenshots folder and also saved to the gallery
     * under deviceId plus a timestamp.
     */
    private void downPhoneAlb(int val) {
        if (!FileUtil.checkAndRequestStoragePermission(this)) {
            return;
        }
        // The image must already be on disk (alert folder or Fresco disk cache); if not, nothing
        // is saved.
        File downloadFile = getDownloadFile();
        if (downloadFile == null || !downloadFile.exists()) {
            if (val != 1) ToastUtils.getInstance().showToast(R.string.toast_download_failed);
            return;
        }
        String picturePath = getPicturePath(deviceId);
        FileUtil.copyFile(downloadFile.getPath(), picturePath);
        FileUtil.saveFile2Gallery(ImagePagerActivity.this, false, Uri.parse("file://" + downloadFile.getPath()), deviceId + getDateTime(-1));
        if (val == 1) return;
        TipDialog.show(getString(R.string.toast_download_success)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
            @Override
            public void onBind(WaitDialog dialog, View v) {
            }
        }).setMaskColor(getResources().getColor(R.color.transparent));

    }

    /**
     * Remembers which action waits on storage permission: 0 saves to the phone, 1 starts an HD
     * download; requestReadPermission reads it.
     */
    int currentWay = 0;

    private void handleReadPermission(int way) {
        // Any way other than 0 is treated as the HD download.
        if (way == 0) {
            currentWay = 0;
        } else {
            currentWay = 1;
        }
        requestReadPermission();
    }

    /**
     * Shows the storage permission explanation, then asks again through the same path.
     */
    private void showReadDialog() {
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(com.fenrofen.base.R.string.com_storage_pic_using_ins_title), getString(com.fenrofen.base.R.string.com_need_read_write_pic_permission));
        requestReadPermission();
    }

    /**
     * The pending action runs only when the permission check returns true; when it returns false
     * nothing runs here.
     */
    private void requestReadPermission() {
        if (FileUtil.checkAndRequestStoragePermission(this)) {
            if (currentWay == 1)
                initDownHd();
            else
                downPhoneAlb(0);
        }
    }


    /**
     * Creates the folder for the device if needed and returns a path ending in deviceId/pp_ plus a
     * 14-digit timestamp and .jpg. No separator is inserted between the base path and deviceId.
     */
    String getPicturePath(String deviceId) {
        String path = FileUtil.getInstance().getScreenshotsVideosPath();
        isExist(path + deviceId);
        return path + deviceId + "/pp_" + getDateTime(-1) + ".jpg";
    }

    private void isExist(String strFile) {
        File file = new File(strFile);
        if (!file.exists()) {
            // mkdirs also creates missing parents; its result is not checked.
            file.mkdirs();
        }
    }

    /**
     * A negative argument means now. The pattern gives second resolution, so two saves in the same
     * second produce the same name.
     */
    private String getDateTime(long timer) {
        long time;
        if (timer < 0) {
            time = System.currentTimeMillis();
        } else {
            time = timer;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return dateFormat.format(new Date(time));
    }

    private void downLoadHd() {

        // A request already in flight is reported by toast instead of being started twice.
        if (currentDownPosition >= 0) {
            ToastUtils.getInstance().showToast(R.string.com_downloading);
        } else {
            handleReadPermission(1);
        }


    }

    private void initDownHd() {
        // The message is marked pending and the icon switched before any parsing, so the
        // early-exit branches below must reset it to -1.
        currentDownPosition = fenrofenViewPager.getCurrentItem();
        initTopHd(currentDownPosition);

        String downUrl = alarmMessageInfo.get(currentDownPosition).getImageUrl();
        if (TextUtils.isEmpty(downUrl)) {

        } else {
            // A url already in the HD form ("-hd." or "-hd-") means the HD copy exists, so the
            // request ends at once with the success toast.
            if (downUrl.indexOf("-hd.") > 0 || downUrl.indexOf("-hd-") > 0) {
                currentDownPosition = -1;
                initTopHd(-1);
                ToastUtils.getInstance().showToast(R.string.toast_download_success2);

            } else {
                // Builds the HD image id from the file name. Example: "a/b/ABC-2.jpg?t=1" with
                // index 2 gives key "ABC-2.jpg" and suffix "-2.jpg", so the id is "ABC-hd-2.jpg";
                // with index 1 the suffix is ".jpg" and "ABC.jpg" becomes "ABC-hd.jpg".
                String[] split = downUrl.split("/");
                String[] split1 = split[split.length - 1].split("\\?");
                String key = split1[0];
                int index = alarmMessageInfo.get(currentDownPosition).getIndex();
                String s = ".jpg";
                if (index != 1) {
                    s = "-" + alarmMessageInfo.get(currentDownPosition).getIndex() + ".jpg";
                }
                if (key.indexOf(s) > 0) {
                    // split takes a regular expression, so the dot in the suffix matches any
                    // character here, while the indexOf check above matches it literally.
                    String[] split2 = key.split(s);
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < split2.length; i++) {
                        sb.append(split2[i]);
                        if (i == 0) {
                            sb.append("-hd");
                            sb.append(s);
                        }
                    }
                    sendHdImg(sb.toString());
                } else {
                    currentDownPosition = -1;
                    initTopHd(-1);
                    ToastUtils.getInstance().showToast(R.string.toast_download_success2);
                }

            }


        }

    }


    @Override
    public void initView() {
        super.initView();
        mLayoutControlBottom = findViewById(com.fenrofen.base.R.id.layout_control_bottom);
        mTvShare = findViewById(com.fenrofen.base.R.id.tv_share);
        mTvDownload = findViewById(com.fenrofen.base.R.id.tv_download);
        mTvDelete = findViewById(com.fenrofen.base.R.id.tv_delete);
        mLinDownControl = findViewById(R.id.lin_down_control);
        lin_control = findViewById(R.id.lin_control);
        v_dismiss = findViewById(R.id.v_dismiss);
        mRlContent = findViewById(R.id.rl_content);
        mRlContent2 = findViewById(R.id.rl_content2);
    }

    private void handleTitle(int currentPos, int total) {
        // Shows 1-based position over total; position 2 of 10 shows "3/10".
        String strPos = String.format(Locale.CHINA, "%d/%d", (currentPos + 1), total);
        setTitle(strPos);
        title.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        tvIndicator.setText(strPos);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ivBack.setImageResource(R.drawable.btn_back_white);
        setToolBarColor(R.color.black);
    }

    /**
     * Maps each message index to the urls it contributed, keyed 0..n-1 in list order;
     * getAlarmMessage relies on those contiguous keys.
     */
    private SparseArray<List<String>> sparseArray;
    /**
     * What-codes for mHandler: request accepted, request or generation failed, HD copy ready,
     * album info refreshed, delete result and SD card reply.
     */
    private final int MSG_SEND_HD_SUCCESS = 1001;
    private final int MSG_SEND_HD_FAIL = 1002;

    private final int MSG_SEND_HD_UPLOAD_SUCCESS = 1003;
    private final int MSG_GET_SUCCESS = 1004;

    private final int MSG_DELETE_SUCCESS = 1006;
    private final int MSG_DELETE_FAIL = 1007;
    private final int MSG_SD_SUCCESS = 1008;

    /**
     * Two paths. When message 0's url1 is a flagged encoded multi-image file, only message 0 is
     * downloaded, split per lens and saved, and the pager shows just its pages starting at 0.
     * Otherwise every message's urls are collected and the pager starts at the page of
     * pagerPosition.
     */
    private void initImages() {
        sparseArray = new SparseArray<>();
        List<String> urList1 = new ArrayList<>();
        int currentIndex = 0;
        // The list must be non-empty; message 0 is read unconditionally.
        String imageUrl1 = alarmMessageInfo.get(0).getImageUrl1();
        if (!TextUtils.isEmpty(alarmMessageInfo.get(0).getEventTime())) {
            isNew = true;
        }
        if (!TextUtils.isEmpty(imageUrl1) && FileUtil.isDecError(imageUrl1)&&imageUrl1.contains(".5656")) {
            getImgDisposable =   Observable.create(new ObservableOnSubscribe<byte[]>() {
                @Override public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {

                    // Runs on an io thread; the disposed checks stop work after onDestroy without
                    // emitting.
                    byte[] content = FileUtil.getImgFromNetSync(imageUrl1);
                    if (emitter.isDisposed()) {
                        return;
                    }
                    MrNativeAlarmImage[] multiAlarmImages = FenrofenMediaUtil.parseMrAvAlarmImages(content);
                    if (multiAlarmImages == null) {
                        Logger.i("tag","downloadAlertImage multi fail: multiAlarmImages is null");
                        emitter.onError(new Throwable("multiAlarmImages is null"));
                        return;
                    } else {
                        String folderPath = FileUtil.getInstance().getAlertImagePath();
                        File folder = new File(folderPath);
                        if (!folder.exists()) {
                            folder.mkdirs();
                        }
                        int alarmSourceValue = -1;
                        //标识已在alarmMessage更新url参数，无需再重复更新
                        boolean isAlarmSourceUpdated = false;
                        boolean isBeyondAlarmSourceUpdated = false;
                        boolean isSuccess = false;
                        byte[] resultContent = null;
                        for (int i =0;i< multiAlarmImages.length;i++) {
                            byte[] decContent = multiAlarmImages[i].data;
                            // handleEncodedImage returns the bytes to save at index 0 and whether
                            // they were decrypted at index 1.
                            Object[] objectArr = FileUtil.handleEncodedImage(imageUrl1, decContent, sn);
                            boolean isDec = (boolean) objectArr[1];
                            byte[] saveData = (byte[]) objectArr[0];
                            int suffixIndex = imageUrl1.indexOf(".jpg");
                            // Inserts the lens value before ".jpg" and drops anything after it:
                            // ".../X.jpg?t=1" with sourceValue 1 becomes ".../X_1.jpg". The url
                            // must contain ".jpg" for this to work.
                            String newUrl = imageUrl1.substring(0, suffixIndex) + "_" + multiAlarmImages[i].sourceValue + imageUrl1.substring(suffixIndex, suffixIndex + 4);
                            File saveFile = FileUtil.saveImage(folder, isDec, newUrl, saveData);
                            if (emitter.isDisposed()) {
                                return;
                            }
                            if (saveFile != null) {
                                if (multiAlarmImages.length > 1) {//多镜头设备
                                    // With several lenses, the first saved alarm-source image
                                    // becomes url1 and the first saved image from another source
                                    // becomes url2. Example: [source 0, source 1 alarm] puts
                                    // source 0 in url2 first, since alarmSourceValue is still -1,
                                    // then source 1 in url1.
                                    if (multiAlarmImages[i].isAlarmSource && !isAlarmSourceUpdated) {
                                        isSuccess = true;
                                        resultContent = saveData;
                                        alarmSourceValue = multiAlarmImages[i].sourceValue;
                                        alarmMessageInfo.get(0).setImageUrl1(saveFile.getAbsolutePath());
                                        isAlarmSourceUpdated = true;
                                    } else if (alarmSourceValue != multiAlarmImages[i].sourceValue && !isBeyondAlarmSourceUpdated) {//除告警镜头以外第一张图
                                        alarmMessageInfo.get(0).setImageUrl2(saveFile.getAbsolutePath());
                                        isBeyondAlarmSourceUpdated = true;
                                    }
                                } else {//单镜头
                                    alarmMessageInfo.get(0).setImageUrl1(saveFile.getAbsolutePath());
                                    isSuccess = true;
                                    resultContent = saveData;
                                }
                            }
                            if (!isDec) {//不是5656加密文件，不需要继续解密下一张
                                break;
                            }
                        }
                        // Only a saved alarm-source image, or the single-lens image, counts as
                        // success; otherwise the error path runs.
                        if (isSuccess) {
                            emitter.onNext(resultContent);
                        } else {
                            emitter.onError(new Throwable("img file write error"));
                        }
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<byte[]>() {
                        @Override
                        public void accept(byte[] bytes) throws Exception {
                            List<String> temp = new ArrayList<>();
                            // Message 0 now holds local paths, so its page list is rebuilt and
                            // cached in its url list.
                            if (!TextUtils.isEmpty(alarmMessageInfo.get(0).getImageUrl1())) {
                                temp = dealImageUrl(alarmMessageInfo.get(0));
                                alarmMessageInfo.get(0).setUrList(temp);

                            }
                            urList1.addAll(temp);
                            sparseArray.put(0, temp);
                            initViewPager(0, urList1);

                        }
                    },new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // The pager is still built from whatever urls message 0 holds, after
                            // the failure toast.
                            ToastUtils.getInstance().showToast(R.string.toast_download_failed);
                            List<String> temp = dealImageUrl(alarmMessageInfo.get(0));
                            urList1.addAll(temp);
                            sparseArray.put(0, temp);
                            initViewPager(0, urList1);
                        }
                    });
        } else {
            for (int i = 0; i < alarmMessageInfo.size(); i++) {
                // Records where the tapped message's pages begin. Example: two pages each for
                // messages 0 and 1 and pagerPosition 2 gives start page 4.
                if (i == pagerPosition) {
                    currentIndex = urList1.size();
                }
                DeviceAlarmMessage deviceAlarmMessage = alarmMessageInfo.get(i);
                List<String> temp = new ArrayList<>();
                // An empty url1 means the cached url list is reused as is.
                if (TextUtils.isEmpty(deviceAlarmMessage.getImageUrl1())) {
                    temp = deviceAlarmMessage.getUrList();
                } else {
                    temp = dealImageUrl(deviceAlarmMessage);
                    deviceAlarmMessage.setUrList(temp);
                }
                urList1.addAll(temp);
                sparseArray.put(i, temp);
            }
            initViewPager(currentIndex, urList1);
        }



    }
    /**
     * Latest background image download; earlier ones are moved into pageDisposables, and both are
     * disposed in onDestroy.
     */
    Disposable getImgDisposable;
    private final CompositeDisposable pageDisposables = new CompositeDisposable();
    /**
     * Returns one or two urls: url1, or the first cached url, then url2, or the second cached url
     * when the cache holds exactly two. Example: empty url1, url2 "U", cache [a, b] gives [a, U].
     */
    private List<String> dealImageUrl(DeviceAlarmMessage deviceAlarmMessage) {
        List<String> urList2 = new ArrayList<>();
        if (!TextUtils.isEmpty(deviceAlarmMessage.getImageUrl1())) {
            urList2.add(deviceAlarmMessage.getImageUrl1());
        } else {
            urList2.add(deviceAlarmMessage.getUrList().get(0));
        }
        if (!TextUtils.isEmpty(deviceAlarmMessage.getImageUrl2())) {
            urList2.add(deviceAlarmMessage.getImageUrl2());
        } else {
            if (deviceAlarmMessage.getUrList().size() == 2) {
                urList2.add(deviceAlarmMessage.getUrList().get(1));
            }
        }
        return urList2;
    }

    /**
     * A new adapter is made on each call; the listener reads the adapter from the pager, so the
     * title uses the adapter in place when a page is selected.
     */
    public void initViewPager(int currentIndex, List<String> urList1) {
        handleTitle(currentIndex, urList1.size());
        mAdapter = new SamplePagerAdapter(urList1);
        fenrofenViewPager.setAdapter(mAdapter);
        fenrofenViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                SamplePagerAdapter adapter = (SamplePagerAdapter) fenrofenViewPager.getAdapter();
                if (adapter == null) {
                    return;
                }
                handleTitle(position, adapter.getCount());

                // The listener keeps the list it was created with, while refreshAdapter can
                // install a different one, so positions past that list are ignored.
                if (urList1.size() <= position) return;
                if (type != 1) {
                    // Non-type-1 pages mark their message read both in memory and in AlertMsgDb by
                    // message id.
                    DeviceAlarmMessage deviceAlarmMessage = getAlarmMessage(urList1.get(position));
                    if (deviceAlarmMessage == null) {
                        return;
                    } else {
                        deviceAlarmMessage.setIsRead("Y");
                        alertMsgDb.updateAlertMsgIsRead(deviceAlarmMessage.getMsgID());
                    }
                }


                if (type == 1) {
                    initTopHd(position);
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The HD icon is set for the start page directly as well, not only through page selection.
        fenrofenViewPager.setCurrentItem(currentIndex);
        if (type == 1) {
            initTopHd(currentIndex);
        }
    }

    /**
     * Icon rules: while a request is pending the in-progress icon stays visible; otherwise the
     * idle icon shows only for a message that allows HD and has no HD url yet; position -1 leaves
     * it visible; a missing SD card hides it in every case.
     */
    private void initTopHd(int position) {
        ivSubmit.setVisibility(View.VISIBLE);
        if (currentDownPosition >= 0) {
            ivSubmit.setVisibility(View.VISIBLE);
            GeneralGlideShowUtil.toImgShow(ivSubmit, R.drawable.ic_hd_d_ing);
        } else {
            GeneralGlideShowUtil.toImgShow(ivSubmit, R.drawable.ic_hd_d);
            if (position >= 0) {
                if (alarmMessageInfo.get(position).isHdDownloadable()) {
                    if (TextUtils.isEmpty(alarmMessageInfo.get(position).getImageUrlHd())) {
                        ivSubmit.setVisibility(View.VISIBLE);
                    } else {

                        ivSubmit.setVisibility(View.GONE);
                    }
                } else {
                    ivSubmit.setVisibility(View.GONE);

                }
            }
        }
        if (!isHasSdCard)
            ivSubmit.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing all subscriptions stops image emissions from reaching views of a destroyed
        // screen.
        if (disposable != null) {
            disposable.dispose();
        }
        if (getImgDisposable != null) {
            getImgDisposable.dispose();
        }
        pageDisposables.dispose();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the page index as the framework saves state.
        outState.putInt(STATE_POSITION, fenrofenViewPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    @OnClick(10477)
    public void onViewClicked() {
        // For type 1 the toolbar button starts an HD download after the same service and count
        // checks as the panel's HD choice; otherwise it shares the current image.
        if (type == 1) {
            if (isSupportHd) {
                if (maxCount > 0) {
                    downLoadHd();
                } else {
                    showDataDialog(getString(R.string.com_no_service_pic_max), getString(R.string.com_no_service_update));
                }

            } else {
                showDataDialog(getString(R.string.com_no_service_pic), getString(R.string.com_no_service_update2));
            }
        } else {
            shareImg();
        }


    }

    private void showDataDialog(String tips, String confirmBtn) {
        // The confirm button opens the HD service purchase screen with the current camera info,
        // package type 2 and the formSetting flag; the other button only closes the dialog.
        DialogUtils.showConfirmDialog5_1(this, "", tips, "", confirmBtn, getString(R.string.com_go_later), new DialogUtils.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, String... args) {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                bundle.putInt("servicePackageType", 2);
                bundle.putBoolean("formSetting" ,true);
                start2Activity(CloudUtils.INSTANCE.getHunting4gService(), bundle);
            }
        }, (dialog, args) -> dialog.dismiss());
    }

    private void shareImg() {
        // Sharing only happens when a local file is found; otherwise it returns without a message.
        File imageUri = getDownloadFile();
        if (imageUri == null || !imageUri.exists()) {
            return;
        }
        ShareUtil.shareImage(this, imageUri, "");
        Logger.i("tag","filePath--alarmImage--share2:"+imageUri.getAbsolutePath());
    }

    /**
     * Resolves the current page to a file: a path already in the alert image folder is used as is;
     * otherwise the name is taken from the url and looked up in that folder, with and without
     * ".jpg"; failing both, the Fresco disk cache file for the url is used. It can return null or
     * a missing file, so callers check both.
     */
    private File getDownloadFile() {
        int currentPos = fenrofenViewPager.getCurrentItem();
        SamplePagerAdapter adapter = (SamplePagerAdapter) fenrofenViewPager.getAdapter();
        if (adapter == null) {
            return null;
        }
        String url = adapter.urls.get(currentPos);
        Logger.i("tag","filePath--alarmImage--share:"+url);
        //本地缓存图片就是路径，网络图片就是网络路径
        File imageFile = null;
        if (url.startsWith(FileUtil.getInstance().getAlertImagePath())) {
            imageFile = new File(url);
        } else {
            // The pattern ".jpg\?" cuts at the query string. Example: "a/b/ABC.jpg?t=1" gives
            // "ABC", looked up as ABC, then ABC.jpg. Without a match the whole last path segment
            // is used.
            String[] urlSplit = url.split(".jpg\\?");
            if (urlSplit.length > 0) {
                String url1 = urlSplit[0];
                String[] temp = url1.split("/");
                String realFileName = temp[temp.length - 1];
                imageFile = new File(FileUtil.getInstance().getAlertImagePath(), realFileName);
                if (!imageFile.exists()) {
                    imageFile = new File(FileUtil.getInstance().getAlertImagePath(), realFileName + ".jpg");
                }
            }
        }
        if (imageFile == null || !imageFile.exists()) {
            // Uses the same encoded cache key the image pipeline used when the page was loaded, so
            // an already shown network image can be found without downloading it again.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
            CacheKey cacheKey = Fresco.getImagePipelineFactory().getImagePipeline().getCacheKeyFactory()
                    .getEncodedCacheKey(imageRequest, null);
        BinaryResource resource = ImagePipelineFactory.getInstance().getDiskCachesStoreSupplier().get().getMainFileCache().getResource(cacheKey);
        if (resource instanceof FileBinaryResource) {
            imageFile = ((FileBinaryResource) resource).getFile();
        }
        }

        return imageFile;

    }

    /**
     * Linear scan returning the first message whose url list contains the url, or null when none
     * does.
     */
    private DeviceAlarmMessage getAlarmMessage(String url) {
        for (int i = 0; i < sparseArray.size(); i++) {
            List<String> temp = sparseArray.get(i);
            for (int j = 0; j < temp.size(); j++) {
                if (temp.get(j).equals(url)) {
                    return alarmMessageInfo.get(i);
                }
            }
        }
        return null;

    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Polls HD generation state. Status 2 ends with success. Status 3 or more, or -1, ends with
     * failure and passes the status in arg1. Any other status leaves the timer to poll again. A
     * parse error is logged and the timer polls again.
     */
    public void getDeviceHdState() {
        FenrofenUser.getInstance().getDeviceHdState(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(result);
                    // The status sits in a JSON object that is itself stored as a string under the
                    // key "1046" of the reply.
                    String optString = jsonObject.optString("1046");
                    BaseJSONObject jsonObject1 = new BaseJSONObject(optString);
                    int status = jsonObject1.getInt("status");
                    if (status == 2) {
                        if (mHandler == null || isViewClose()) {
                            return;
                        }
                        // The timer is cancelled by the handler when it processes the ready
                        // message, not here.
                        mHandler.sendEmptyMessage(MSG_SEND_HD_UPLOAD_SUCCESS);
                    } else if (status >= 3 || status == -1) {
                        if (mHandler == null || isViewClose()) {
                            return;
                        }
                        cancelTimer();
                        Message message = Message.obtain();
                        message.what = MSG_SEND_HD_FAIL;
                        message.arg1 = status;
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Errors are ignored; the timer keeps polling until it finishes.
            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Built during field setup on the main thread, so messages run on the main looper; every case
     * first drops work once the screen is closing.
     */
    private Handler mHandler = new Handler(message -> {
        if (isViewClose()) return false;
        switch (message.what) {
            case MSG_SEND_HD_SUCCESS:
                // Device accepted the request, so the HD state polling starts.
                startTimer();
                break;
            case MSG_SEND_HD_FAIL:
                cancelTimer();
                currentDownPosition = -1;
                int arg1 = message.arg1;
                // arg1 carries the device's status: 4 and -1 get their own toasts, any other
                // value, such as the 3 used for request and timeout failures, the generic one.
                if (arg1 == 4) {//正在生成
                    ToastUtils.getInstance().showToast(R.string.com_download_hd_create_ing);
                } else if (arg1 == -1) {
                    ToastUtils.getInstance().showToast(R.string.com_download_hd_no);
                } else {
                    ToastUtils.getInstance().showToast(R.string.toast_download_failed);
                }
                initTopHd(fenrofenViewPager.getCurrentItem());
                break;
            case MSG_SEND_HD_UPLOAD_SUCCESS:
                // currentDownPosition is read by getHuntAlbListInfo before being reset, since that
                // call takes the message's event time and index right away.
                cancelTimer();
                getHuntAlbListInfo(currentDownPosition, "2", null);
                currentDownPosition = -1;
                ToastUtils.getInstance().showToast(R.string.toast_download_success2);
                initTopHd(fenrofenViewPager.getCurrentItem());
                break;
            case MSG_GET_SUCCESS:
                // Rebuilding resets the pager, so the refreshed message's page is selected again
                // when it is in range.
                refreshAdapter();
                if (currentRefreshPostion >= 0 && currentRefreshPostion < mAdapter.getCount()) {
                    Logger.d("list----4", "----" + currentRefreshPostion);
                    fenrofenViewPager.setCurrentItem(currentRefreshPostion);
                    currentRefreshPostion = 0;
                }
                break;
            case MSG_DELETE_SUCCESS:
                Logger.d("delete----4", "----");
                dismissLoading();
                showToast(getString(R.string.toast_delete_success));
                refreshAdapter();

                // obj must be an Integer page index; it is clamped to the last message, so 7 with
                // 5 messages becomes 4.
                int index = (int) message.obj;
                if (index >= alarmMessageInfo.size() - 1)
                    index = alarmMessageInfo.size() - 1;
                Logger.d("delete----5", "----" + index);
                fenrofenViewPager.setCurrentItem(index);
                handleTitle(index, alarmMessageInfo.size());
                break;
            case MSG_DELETE_FAIL:
                dismissLoading();
                ToastUtils.getInstance().showToast(R.string.toast_delete_failure);
                break;
            case MSG_SD_SUCCESS:
                if (this.sdCardInfo != null) {
                    // Any SD status other than 1 clears isHasSdCard, which hides the HD button and
                    // makes download save straight to the phone.
                    if (this.sdCardInfo.getSdStatus() != 1) {
                        isHasSdCard = false;
                        ivSubmit.setVisibility(View.GONE);
                    }
                }
                break;
        }
        return false;
    });
    private CountDownTimer countDownTimer;

    public void sendHdImg(String imgId) {
        // A camera status of 2 ends the request at once with a toast and clears the pending state.
        if (FenrofenUser.getInstance().getCameraInfo().getStatus() == 2) {
            currentDownPosition = -1;
            initTopHd(-1);
            ToastUtils.getInstance().showToast(R.string.com_device_no_connect);
            return;
        }
        // A device that needs waking is reconnected in online mode first; the stop and start order
        // is the same whether stopConnect succeeds or fails.
        if (FenrofenIotManager.getInstance().needWake(sn)) {
            HashMap<String, String> conMap = new HashMap<>();
            conMap.put("online_mode", "1");
            conMap.put("without_connect", "1");
            FenrofenUser.getInstance().getController().stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String status) {
                    FenrofenUser.getInstance().getController().startConnect(conMap, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String status) {
                            sendOnLineHd(imgId);
                        }

                        @Override
                        public void onFailed(String error) {
                            // An unreadable error keeps code -1. Code -25 still sends the request,
                            // any other code reports failure with arg1 3.
                            int errorCode = -1;
                            try {
                                errorCode = new BaseJSONObject(error).optInt("code", -1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (errorCode == -25) {
                                sendOnLineHd(imgId);
                            } else {
                                if (mHandler != null && !isViewClose()) {
                                    Message msg = Message.obtain();
                                    msg.what = MSG_SEND_HD_FAIL;
                                    msg.arg1 = 3;
                                    mHandler.sendMessage(msg);
                                }
                            }
                        }
                    });
                }

                @Override
                public void onFailed(String error) {
                    FenrofenUser.getInstance().getController().startConnect(conMap, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String status) {
                            sendOnLineHd(imgId);
                        }

                        @Override
                        public void onFailed(String error) {
                            int errorCode = -1;
                            try {
                                errorCode = new BaseJSONObject(error).optInt("code", -1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (errorCode == -25) {
                                sendOnLineHd(imgId);
                            } else {
                                if (mHandler != null && !isViewClose()) {
                                    Message msg = Message.obtain();
                                    msg.what = MSG_SEND_HD_FAIL;
                                    msg.arg1 = 3;
                                    mHandler.sendMessage(msg);
                                }
                            }
                        }
                    });
                }
            });

        } else {
            sendOnLineHd(imgId);
        }
    }


    private void sendOnLineHd(String imgId) {
        // Success counts the request: maxCount drops here, while only downCount is stored for the
        // device.
        FenrofenUser.getInstance().sendHdImg(imgId, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                maxCount--;
                downCount++;
                NonCoreDataUtils.setHuntingPicCount(deviceId, downCount);
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SEND_HD_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

                // Failure uses arg1 3, which shows the generic failure toast.
                if (mHandler != null && !isViewClose()) {
                    Message msg = Message.obtain();
                    msg.what = MSG_SEND_HD_FAIL;
                    msg.arg1 = 3;
                    mHandler.sendMessage(msg);
                }

            }
        });
    }


    /**
     * Rebuilds every message's pages like the second path of initImages, refreshing the cached url
     * lists so new HD urls show; callers select the page again afterwards.
     */
    private void refreshAdapter() {
        List<String> allUrls = new ArrayList<>();
        sparseArray.clear();
        for (int i = 0; i < alarmMessageInfo.size(); i++) {
            DeviceAlarmMessage deviceAlarmMessage = alarmMessageInfo.get(i);
            List<String> temp = new ArrayList<>();
            if (TextUtils.isEmpty(deviceAlarmMessage.getImageUrl1())) {
                temp = deviceAlarmMessage.getUrList();
            } else {
                temp = dealImageUrl(deviceAlarmMessage);
                deviceAlarmMessage.setUrList(temp);
            }
            allUrls.addAll(temp);
            sparseArray.put(i, temp);
        }
        mAdapter = new SamplePagerAdapter(allUrls);
        fenrofenViewPager.setAdapter(mAdapter);
        Logger.d("list----3", "----" + currentRefreshPostion);
    }

    private void startTimer() {
        // Cancelling an earlier timer keeps a single poll loop running.
        if (countDownTimer != null) countDownTimer.cancel();
        // Runs 40 s with a tick every 4 s; the first tick fires on start, so about ten polls run
        // before onFinish reports failure with arg1 3.
        countDownTimer = new CountDownTimer(errorTime, 4000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isViewClose()) return;
                getDeviceHdState();
            }

            @Override
            public void onFinish() {
                if (isViewClose()) return;
                Message msg = Message.obtain();
                msg.what = MSG_SEND_HD_FAIL;
                msg.arg1 = 3;
                mHandler.sendMessage(msg);
                countDownTimer = null;
            }
        }.start();

    }

    private void cancelTimer() {
        // The field keeps the cancelled timer; startTimer cancels it again harmlessly.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    private final long errorTime = 40 * 1000;

    /**
     * type here is the album query argument (the handler passes "2"), not the screen's type field;
     * event time and index are read before the asynchronous call.
     */
    private void getHuntAlbListInfo(int i, String type, String index) {
        String eventTime = alarmMessageInfo.get(i).getEventTime();
        int index1 = alarmMessageInfo.get(i).getIndex();
        FenrofenUser.getInstance().getHuntAlbListInfo(deviceId, eventTime, type, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (!TextUtils.isEmpty(s)) {
                    Logger.d("list----1", "----");
                    // Publishes the refreshed album list as a sticky event, then copies the HD url
                    // into the message whose event time and index both match, so initTopHd hides
                    // the HD button and dealImageUrl picks the HD url.
                    BigImageListBean bigImageListBean = GsonUtil.fromJson(s, BigImageListBean.class);
                    List<BigImageListBean.ImgUrlsDTO> imgUrls = bigImageListBean.getImgUrls();
                    RxEvent.AlertBigImageData alertImageData = new RxEvent.AlertBigImageData(bigImageListBean);
                    RxBus.getInstance().postSticky(alertImageData);

                    DeviceAlarmMessage deviceAlarmMessage = alarmMessageInfo.get(i);
                    currentRefreshPostion = i;
                    for (int j = 0; j < imgUrls.size(); j++) {
                        if (!imgUrls.get(j).getEventTime().equals(eventTime))
                            continue;
                        List<BigImageListBean.ImgUrlsDTO.DataDTO> data = imgUrls.get(j).getData();
                        for (int k = 0; k < data.size(); k++) {
                            if (data.get(k).getIndex() != deviceAlarmMessage.getIndex())
                                continue;
                            if (!TextUtils.isEmpty(data.get(k).getHd())) {
                                deviceAlarmMessage.setImageUrl(data.get(k).getHd());
                                deviceAlarmMessage.setImageUrl1(data.get(k).getHd());
                                deviceAlarmMessage.setImageUrlHd(data.get(k).getHd());
                                alarmMessageInfo.set(i, deviceAlarmMessage);
                            }

                        }

                    }

                    // An empty reply changes nothing; otherwise the adapter is rebuilt via
                    // MSG_GET_SUCCESS.
                    if (mHandler == null || isViewClose()) {
                        return;
                    }
                    mHandler.sendEmptyMessage(MSG_GET_SUCCESS);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Sends a JSON array with one "eventTime-index" entry, for example ["E-3"] for event E and
     * index 3. Success closes the screen, returning to the caller under CODE_PREVIEW; failure
     * posts MSG_DELETE_FAIL, which hides the loading view.
     */
    private void getHuntAlbDelete(String index, String eventTime) {
        showLoading();
        List<String> list = new ArrayList<>();
        list.add(eventTime + "-" + index);
        FenrofenUser.getInstance().getHuntAlbDelete(deviceId, GsonUtil.toJson(list), new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mHandler == null || isViewClose()) {
                    return;
                }
                dismissLoading();
                finish();

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mHandler == null || isViewClose()) {
                    return;
                }
                mHandler.sendEmptyMessage(MSG_DELETE_FAIL);
            }
        });

    }


    /**
     * Each page is a new PhotoView added at instantiateItem and removed at destroyItem; the url
     * list is held by reference, not copied.
     */
    public class SamplePagerAdapter extends PagerAdapter {
        private List<String> urls;

        public SamplePagerAdapter(List<String> urls) {
            this.urls = urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
            Logger.d("delete----1", "" + urls.size());
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            final PhotoView photoView = new PhotoView(container.getContext());
            // For new-style messages, an encrypted url1 on message 0 is downloaded, decrypted and
            // saved before display. Each page keeps its own download until the screen is
            // destroyed.
            if(isNew&&alarmMessageInfo.size()>0){
                // The check always uses message 0's url1, whichever page is being created.
                String s = alarmMessageInfo.get(0).getImageUrl1();
                if(FileUtil.isDecError(s)){//加密文件
                    String imageUrl = FileUtil.removeDecInfoFlag(s);
                    Logger.d("hd---",imageUrl);
                    if(getImgDisposable!=null) pageDisposables.add(getImgDisposable);
                    getImgDisposable =   Observable.create(new ObservableOnSubscribe<byte[]>() {
                        @Override public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                            byte[] content = FileUtil.getImgFromNetSync(imageUrl);
                            Logger.d("hd---1",""+content.length);
                            if (emitter.isDisposed()) {
                                return;
                            }
                            // Element 0 is the data to save and element 1 tells whether it was
                            // decrypted.
                            Object[] objectArr = FileUtil.handleEncodedImage(imageUrl, content, sn);
                            boolean isDec = (boolean) objectArr[1];
                            byte[] saveData = (byte[]) objectArr[0];
                            if(saveData!=null){
                                String folderPath = FileUtil.getInstance().getAlertImagePath();
                                File folder = new File(folderPath);
                                if (!folder.exists()) {
                                    folder.mkdirs();
                                }
                                File saveFile = FileUtil.saveImage(folder, isDec, imageUrl, saveData);
                                if (emitter.isDisposed()) {
                                    return;
                                }
                                if (saveFile != null) {
                                    // After saving, message 0 points at the local file, which
                                    // getDownloadFile can then use for sharing and saving.
                                    alarmMessageInfo.get(0).setImageUrl1(saveFile.getAbsolutePath());
                                }
                                emitter.onNext(saveData);

                            }else {
                                emitter.onError(new Throwable("img file write error"));
                            }
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<byte[]>() {
                                @Override
                                public void accept(byte[] bytes) throws Exception {
                                    // The page shows the url captured in the adapter list, with
                                    // message 0's AI info, creation date and device id.
                                    photoView.setImageUri(urls.get(position),alarmMessageInfo.get(0).getAiVideoInfoList(),alarmMessageInfo.get(0).getCreateDate(),String.valueOf(alarmMessageInfo.get(0).getDeviceID()),0);


                                }
                            },new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ToastUtils.getInstance().showToast(R.string.toast_download_failed);
                                }
                            });

                }else {//非加密文件
                    if (type == 1) {
                        photoView.setImageUrl(urls.get(position), sn, new IStringResultCallback() {
                            @Override
                            public void onSuccess(String s) {
                                if (TextUtils.isEmpty(s)) return;
                                if(TextUtils.isEmpty(urls.get(position))) return;
                                String url = urls.get(position);
                                // A loaded page whose url has the HD form made by initDownHd is
                                // saved silently to the phone; downPhoneAlb resolves its file from
                                // the pager's current item.
                                if (url.indexOf("-hd.") > 0 || url.indexOf("-hd-") > 0) {
                                    downPhoneAlb(1);
                                }

                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                            }
                        });
                    } else {
                        int currentIndex = 0;
                        if (isMulti){
                            String pageUrl = urls.get(position);
                            if(!TextUtils.isEmpty(pageUrl)){
                                if(!pageUrl.startsWith("http")) {
                                    // Local multi-lens files end in "_<digit>.jpg", so the
                                    // character five from the end is the lens: "ABC_1.jpg" gives
                                    // 1. http urls keep 0, and a non-digit there makes parseInt
                                    // throw.
                                    currentIndex = Integer.parseInt(pageUrl.substring(pageUrl.length() - 5, pageUrl.length() - 4));
                                }
                            }

                        }
                        photoView.setImageUri(urls.get(position),alarmMessageInfo.get(0).getAiVideoInfoList(),alarmMessageInfo.get(0).getCreateDate(),String.valueOf(alarmMessageInfo.get(0).getDeviceID()),currentIndex);

                    }
                }


            }else {
                // Messages without an event time load the image directly without lens or AI
                // details.
                photoView.setImageUri(urls.get(position));

            }
            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT,
                    ViewPager.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are not reused; each is rebuilt when it comes back into range.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Assumed true until the SD card reply says otherwise, so the HD button can show before that
     * reply.
     */
    private boolean isHasSdCard = true;
    private SDCardInfo sdCardInfo;

    private void remote() {
        FenrofenIotManager.getInstance().wakeDevice(sn);
    }

    /**
     * The reply is stored and handled on the main thread through MSG_SD_SUCCESS; a failed query
     * changes nothing.
     */
    public void getSdCardData() {
        FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
            @Override
            public void onSuccess(SDCardInfo sdCardInfo) {
                if (mHandler == null || isViewClose()) {
                    return;
                }
                ImagePagerActivity.this.sdCardInfo = sdCardInfo;
                mHandler.sendEmptyMessage(MSG_SD_SUCCESS);

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mHandler == null || isViewClose()) {
                    return;
                }
            }
        });
    }



}
