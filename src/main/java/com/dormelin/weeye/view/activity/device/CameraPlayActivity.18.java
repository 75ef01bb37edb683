package com.dormelin.weeye.view.activity.device;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.ScaleLinearLayout;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.callback.IIntegerPropertyCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.utils.MrNativeAlarmImage;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.CameraPlaybackCloudToolFragment;
import com.dormelin.weeye.view.fragment.ControlLiveFragment;
import com.dormelin.weeye.view.fragment.ControlPlayBackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.ControlPlaybackSdFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.widget.media.IjkVideoView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * Single-camera play screen. Most contract callbacks run the interface default first, then forward
 * to the page at adapter index 2 only when that page is a ControlPlayBackCloudFragmentNew. With
 * any other page, only the default runs.
 */
public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @BindView(9042)
    ImageView btn_refresh;
    @BindView(9229)
    ConstraintLayout mPreviewInfoLayout;
    @BindView(9692)
    SimpleDraweeView image;
    @BindView(10571)
    View layoutActivateCloud;
    @BindView(13119)
    TextView tvFog;
    @BindView(11491)
    LinearLayout ll_input_pwd;
    @BindView(14716)
    IjkVideoView video_view;
    @BindView(11667)
    ScaleLinearLayout ll_video_view;
    private float ratio;

    CameraPlayPresenter presenter;

    private boolean isShowSun;

    Disposable getImgDisposable;

    private BasePlayToolFragment currenToolFragment;

    @Override
    public void selectItemView(View view, int position) {
        SingleVideoPlayContract.View.super.selectItemView(view, position);
        // This expects getPlayModeAdapter2() to be non-null, since there is no check here. The
        // same holds for every forwarding method below, unlike showControlView, which returns
        // early on null.
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).selectItemView(view, position);
        }
    }

    @Override
    public void bindEmptyView() {
        SingleVideoPlayContract.View.super.bindEmptyView();
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).bindEmptyView();
        }
    }

    @Override
    public void showDeleteView(boolean b) {
        SingleVideoPlayContract.View.super.showDeleteView(b);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).showDeleteView(b);
        }
    }

    @Override
    public void showLoadingView(String content, boolean isShow) {
        SingleVideoPlayContract.View.super.showLoadingView(content, isShow);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).showLoadingView(content, isShow);
        }
    }

    @Override
    public void onRefreshComplete(boolean isLoadMore, boolean isError, boolean isEnd) {
        SingleVideoPlayContract.View.super.onRefreshComplete(isLoadMore, isError, isEnd);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).onRefreshComplete(isLoadMore, isError, isEnd);
        }
    }

    @Override
    public void showAlarmDialog(CameraInfo cameraInfo) {
        SingleVideoPlayContract.View.super.showAlarmDialog(cameraInfo);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).showAlarmDialog();
        }
    }

    @Override
    public void showAlertMsgHas(List<String> stringBooleanMap) {
        SingleVideoPlayContract.View.super.showAlertMsgHas(stringBooleanMap);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).showAlertMsgHas(stringBooleanMap);
        }
    }

    @Override
    public void onRefresh() {
        SingleVideoPlayContract.View.super.onRefresh();
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).onRefresh();
        }
    }

    @Override
    public void changeEditStatus(boolean needRefreshList) {
        SingleVideoPlayContract.View.super.changeEditStatus(needRefreshList);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).changeEditStatus(needRefreshList);
        }
    }

    @Override
    public void selectDate(Date date) {
        SingleVideoPlayContract.View.super.selectDate(date);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).selectDate(date);
        }
    }

    @Override
    public void showDeleteSuccessView(int b) {
        SingleVideoPlayContract.View.super.showDeleteSuccessView(b);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).showDeleteSuccessView(b);
        }
    }

    @Override
    public void showDeleteFailView() {
        SingleVideoPlayContract.View.super.showDeleteFailView();
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).showDeleteFailView();
        }
    }

    @Override
    public void showHideFilterView(boolean isShow) {
        SingleVideoPlayContract.View.super.showHideFilterView(isShow);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).showHideFilterView(isShow);
        }
    }

    @Override
    public void showGuide() {
        SingleVideoPlayContract.View.super.showGuide();
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).showGuide();
        }
    }

    @Override
    public void enableScroll() {
        SingleVideoPlayContract.View.super.enableScroll();
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).enableScroll();
        }
    }

    @Override
    public void showAiSearchView(boolean isShow) {
        SingleVideoPlayContract.View.super.showAiSearchView(isShow);
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(2);
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            ((ControlPlayBackCloudFragmentNew) item).showAiSearchView(isShow);
        }
    }

    @Override
    public boolean multiCamera() {
        // This is true only when camera info exists and its Msc value is non-empty.
        return presenter.getCameraInfo() != null && !TextUtils.isEmpty(presenter.getCameraInfo().getMsc());
    }

    @Override
    public void setDuration(long duration) {
        // This cast holds only while the tool fragment at position 2 is a
        // CameraPlaybackCloudToolFragment.
        if (getCurrentPosition() == 2) {
            ((CameraPlaybackCloudToolFragment) currenToolFragment).setDuration(duration);
        }
    }

    @Override
    public void setRefresh(boolean isRefresh) {
        btn_refresh.setVisibility(isRefresh ? View.VISIBLE : View.GONE);
        // On position 2, all overlays are hidden and the pause button is reset to the enabled
        // pause image with tag "0", whatever isRefresh is.
        if (getCurrentPosition() == 2) {
            layoutActivateCloud.setVisibility(View.GONE);
            tvFog.setVisibility(View.GONE);
            ll_input_pwd.setVisibility(View.GONE);
            showHideCloudVideoEncrypted(false);
            video_view.setForeground(null);
            CameraPlaybackCloudToolFragment toolFragment = (CameraPlaybackCloudToolFragment) getCurrentPlayToolFragment(getCurrentPosition());
            if (toolFragment != null) {
                toolFragment.setIvPauseEnabled(true);
                toolFragment.setIvPauseImage(com.dormelin.weeye.R.drawable.ic_cloud_message_video_pause);
                toolFragment.setIvPauseTag("0");
            }
        }
    }

    @Override
    public void onPausePlayback(boolean isPause) {
        SingleVideoPlayContract.View.super.onPausePlayback(isPause);
        // getCurPlayMode(2) can return null, and then only the interface default runs.
        PlayVideoMode playMode = presenter.getCurPlayMode(2);
        if (playMode != null) {
            playMode.onPausePlayback(isPause);
        }
    }

    @Override
    public void setImageMode(boolean isImgMode) {
        SingleVideoPlayContract.View.super.setImageMode(isImgMode);
        // If image is not bound, the method returns before touching ll_video_view too. Otherwise
        // the image and the video container are never visible at the same time.
        if (image == null) {
            return;
        }
        image.setVisibility(isImgMode ? View.VISIBLE : View.GONE);
        ll_video_view.setVisibility(!isImgMode ? View.VISIBLE : View.GONE);
        image.setAspectRatio(ratio);
        image.getHierarchy().setFailureImage(com.dormelin.weeye.R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
        // No placeholder and no fade, so a new alarm image replaces the old one at once.
        image.getHierarchy().setPlaceholderImage(null);
        image.getHierarchy().setFadeDuration(0);
    }

    @Override
    public ImageView getImageView() {
        return image;
    }

    @Override
    public void setAlarmImage(DeviceAlarmMessage deviceAlarmMessage) {
        SingleVideoPlayContract.View.super.setAlarmImage(deviceAlarmMessage);
        Logger.i(TAG, "setAlarmImage url=" + deviceAlarmMessage.getImageUrl1());
        if (FileUtil.isDecError(deviceAlarmMessage.getImageUrl1())) {
            final String imageUrl1 = FileUtil.removeDecInfoFlag(deviceAlarmMessage.getImageUrl1());
            // The previous download is disposed before a new one starts, so only the most recent
            // alarm message can rewrite ImageUrl1 and update the image.
            if (getImgDisposable != null) {
                getImgDisposable.dispose();
            }
            // This work runs on the io scheduler and delivers on the main thread. Failures are
            // never shown: any exception thrown inside subscribe, including a substring error from
            // a URL without ".jpg", reaches the empty error consumer below, and the image keeps
            // its previous content.
            getImgDisposable = Observable.create(new ObservableOnSubscribe<byte[]>() {
                        @Override
                        public void subscribe(ObservableEmitter<byte[]> subscriber) throws Exception {
                            byte[] img = FileUtil.getImgFromNetSync(imageUrl1);
                            // The fetch blocks, so the disposed state is checked after it returns.
                            // A newer setAlarmImage call then stops this one before anything is
                            // written.
                            if (subscriber.isDisposed()) {
                                return;
                            }
                            String path = FileUtil.getInstance().getAlertImagePath();
                            File dirFile = new File(path);
                            // The directory must exist before saveImage writes into it. The result
                            // of mkdirs is not checked.
                            if (!dirFile.exists()) {
                                dirFile.mkdirs();
                            }
                            File saveFile = null;
                            byte[] saveImg = null;
                            byte[] sourceImg = null;
                            boolean isDecError = false;
                            boolean downOk = false;
                            // URLs containing ".5656" go through parseMrAvAlarmImages, which
                            // yields an array of images. All other URLs are handled as one image.
                            if (imageUrl1.contains(".5656")) {
                                MrNativeAlarmImage[] multiAlarmImages = FenrofenMediaUtil.parseMrAvAlarmImages(img);
                                if (multiAlarmImages != null) {
                                    for (MrNativeAlarmImage alarmImage : multiAlarmImages) {
                                        saveImg = alarmImage.data;
                                        // The result is read as [0] decoded bytes and [1]
                                        // decode-error flag. The camera serial from
                                        // presenter.getCameraInfo() is passed, so camera info must
                                        // be non-null here.
                                        Object[] info = FileUtil.handleEncodedImage(imageUrl1, saveImg, presenter.getCameraInfo().getSnNum());
                                        isDecError = (boolean) info[1];
                                        saveImg = (byte[]) info[0];
                                        // The file name puts "_" and sourceValue before the first
                                        // ".jpg". For example, "cam/123.jpg" with sourceValue 1
                                        // becomes "cam/123_1.jpg". The URL must contain ".jpg",
                                        // otherwise indexOf returns -1 and substring throws.
                                        saveFile = FileUtil.saveImage(dirFile, isDecError, imageUrl1.substring(0, imageUrl1.indexOf(".jpg"))
                                                + "_" + alarmImage.sourceValue + imageUrl1.substring(imageUrl1.indexOf(".jpg"), imageUrl1.indexOf(".jpg") + 4), saveImg);
                                        // Checked after the file is saved but before the message
                                        // is changed, so a disposed run may leave a file on disk
                                        // yet never touches deviceAlarmMessage.
                                        if (subscriber.isDisposed()) {
                                            return;
                                        }
                                        if (saveFile != null) {
                                            // With more than one image, the non-source image goes
                                            // to ImageUrl2 and the alarm-source image goes to
                                            // ImageUrl1. A single image is always treated as the
                                            // source. Only the source sets downOk, so a run that
                                            // saved just a non-source image ends in onError.
                                            if (multiAlarmImages.length > 1) {
                                                if (!alarmImage.isAlarmSource) {
                                                    deviceAlarmMessage.setImageUrl2(saveFile.getAbsolutePath());
                                                } else {
                                                    deviceAlarmMessage.setImageUrl1(saveFile.getAbsolutePath());
                                                    sourceImg = saveImg;
                                                    downOk = true;
                                                }
                                            } else {
                                                deviceAlarmMessage.setImageUrl1(saveFile.getAbsolutePath());
                                                sourceImg = saveImg;
                                                downOk = true;
                                            }
                                        }
                                        // The loop stops at the first image that decoded without
                                        // error. Later images are only processed while earlier
                                        // ones fail to decode.
                                        if (!isDecError) {
                                            break;
                                        }
                                    }
                                } else {
                                    // A payload that fails to parse ends the stream with an error,
                                    // and the image is left unchanged.
                                    Logger.i("tag", "downloadAlertImage multi fail: multiAlarmImages is null");
                                    subscriber.onError(new Throwable("multiAlarmImages is null"));
                                    return;
                                }
                                if (downOk) {
                                    // 报警源的图片回调
                                    subscriber.onNext(sourceImg);
                                    return;
                                }
                                subscriber.onError(new Throwable("img file write error"));
                                return;
                            } else {
                                Object[] info = FileUtil.handleEncodedImage(imageUrl1, img, presenter.getCameraInfo().getSnNum());
                                isDecError = (boolean) info[1];
                                saveImg = (byte[]) info[0];
                                // A null result from handleEncodedImage ends the stream with an
                                // error, and nothing is saved.
                                if (saveImg != null) {
                                    File file = FileUtil.saveImage(dirFile, isDecError, imageUrl1, saveImg);
                                    if (subscriber.isDisposed()) {
                                        return;
                                    }
                                    // If saving returns null, the bytes are still emitted and
                                    // ImageUrl1 keeps its previous value, so the image loads that
                                    // value.
                                    if (file != null) {
                                        // 图片保存路径
                                        deviceAlarmMessage.setImageUrl1(file.getAbsolutePath());
                                    }
                                } else {
                                    subscriber.onError(new Throwable("img file write error"));
                                    return;
                                }
                                subscriber.onNext(saveImg);
                            }
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<byte[]>() {
                        @Override
                        public void accept(byte[] bytes) throws Exception {
                            activationView(2);
                            // The image is loaded from ImageUrl1 as rewritten on the io thread,
                            // not from the emitted bytes. That is why setImageUrl1 must happen
                            // before onNext.
                            ImageRequest request =
                                    ImageRequestBuilder
                                            .newBuilderWithSource(FileUtil.getFileUri(CameraPlayActivity.this, deviceAlarmMessage.getImageUrl1()))
                                            .build();
                            PipelineDraweeController controller =
                                    (PipelineDraweeController)
                                            Fresco.newDraweeControllerBuilder()
                                                    .setImageRequest(request)
                                                    .setOldController(image.getController())
                                                    .build();
                            image.setController(controller);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        } else {
            // Without the decode-error flag, the URL is loaded as given with no download step.
            activationView(2);
            ImageRequest request =
                    ImageRequestBuilder
                            .newBuilderWithSource(FileUtil.getFileUri(this, deviceAlarmMessage.getImageUrl1()))
                            .build();
            PipelineDraweeController controller =
                    (PipelineDraweeController)
                            Fresco.newDraweeControllerBuilder()
                                    .setImageRequest(request)
                                    .setOldController(image.getController())
                                    .build();
            image.setController(controller);
        }
    }

    @Override
    public void hideCameraInfoLayout(boolean hide) {
        SingleVideoPlayContract.View.super.hideCameraInfoLayout(hide);
        int orientation = getResources().getConfiguration().orientation;
        // In landscape the info layout is always hidden, whatever hide says. Only portrait honours
        // the flag.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mPreviewInfoLayout.setVisibility(hide ? View.GONE : View.VISIBLE);
        } else {
            mPreviewInfoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateRulerView(boolean isRuler) {
        // This uses the current position, not a fixed index. It does nothing unless that tool
        // fragment is the cloud playback one.
        BasePlayToolFragment toolFragment = getCurrentPlayToolFragment(getCurrentPosition());
        if (toolFragment instanceof CameraPlaybackCloudToolFragment) {
            ((CameraPlaybackCloudToolFragment) toolFragment).updateRulerView(isRuler);
        }
    }

    private void showControlView(int verticalOffset) {
        if (presenter.getPlayModeAdapter2() == null) {
            return;
        }
        // The page is looked up now, and the call on it is posted to the UI thread. runOnUiThread
        // runs it at once when already on that thread.
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (item instanceof ControlLiveFragment) {
            runOnUiThread(() -> {
                ((ControlLiveFragment) item).showControlView(verticalOffset);
            });
        } else if (item instanceof ControlPlayBackCloudFragmentNew) {
            runOnUiThread(() -> {
                ((ControlPlayBackCloudFragmentNew) item).showControlView(verticalOffset);
            });
        } else if (item instanceof ControlPlaybackSdFragment) {
            runOnUiThread(() -> {
                ((ControlPlaybackSdFragment) item).showControlView(verticalOffset);
            });
        }
    }

    @Override
    public void onEventSwitchRuler() {
        SingleVideoPlayContract.View.super.onEventSwitchRuler();
        if (presenter.getPlayModeAdapter2() == null) {
            return;
        }
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            runOnUiThread(() -> {
                ((ControlPlayBackCloudFragmentNew) item).onEventSwitchRuler();
            });
        }
    }

    private void getSun() {
        // When status is 2, the cached device params are read without a network call. Otherwise
        // property 364 is fetched and the dialog depends on the callback.
        if (presenter.getCameraInfo().getStatus() == 2) {
            if (FenrofenUser.getInstance().getCachedDeviceParams().getSolarConnectStatus() == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isShowSun = true;
                        // Each time the dialog shows, a comma and the serial are appended, so the
                        // stored list can hold the same serial more than once.
                        MMKVUtil.setData("SN_DEVICE_TIME_SUN", MMKVUtil.getData("SN_DEVICE_TIME_SUN") + "," + presenter.getCameraInfo().getSnNum());
                        DialogUtils.showConfirmDialog9(CameraPlayActivity.this, "",
                                getString(com.dormelin.weeye.R.string.device_solar_panels_disconnected),
                                "", "", new DialogUtils.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, String... tags) {
                                        dialog.dismiss();
                                    }
                                }, new DialogUtils.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, String... tags) {
                                        dialog.dismiss();
                                    }
                                });
                    }
                });
            }
        } else {
            // property "364": solar panel connection state
            FenrofenUser.getInstance().refreshSingleProperty("364", new IIntegerPropertyCallback() {
                @Override
                public void onSuccess(int i) {
                    // Only a result of 0 shows the dialog. The callback thread is not assumed, so
                    // the UI work is posted to the UI thread.
                    if (i == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isShowSun = true;
                                MMKVUtil.setData("SN_DEVICE_TIME_SUN", MMKVUtil.getData("SN_DEVICE_TIME_SUN") + "," + presenter.getCameraInfo().getSnNum());
                                // Unlike the cached branch, this dialog passes null as the second
                                // listener.
                                DialogUtils.showConfirmDialog9(CameraPlayActivity.this, "",
                                        getString(com.dormelin.weeye.R.string.device_solar_panels_disconnected),
                                        "", "", new DialogUtils.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, String... tags) {
                                                dialog.dismiss();
                                            }
                                        }, null);
                            }
                        });
                    }
                }

                @Override
                public void onError(int i, String s) {
                }
            });
        }

    }

}
