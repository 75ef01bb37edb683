/*
 * Shows the home screen's mixed device list in a RecyclerView: camera preview cards, camera list
 * rows, chime rows, Tuya devices at half or full width, and sort-mode rows. setDevices swaps in a
 * new list, carries cached status for iotType 3 cameras across by serial number, drops the old
 * Tuya listeners and registers new ones, then has the subclass's initViewType assign each entry's
 * view type before refreshing. onCreateViewHolder maps that type to a layout and holder class, and
 * onBindViewHolder dispatches by holder class to a set…Holder method that fills the views and
 * wires their clicks. Taps play a short shrink animation and act only when it ends, through the
 * presenter or by starting an activity; long presses on most rows open the view's delete dialog.
 */
package com.dormelin.weeye.tuya.home;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.FenrofenIotController;
import com.dormelin.weeye.R;
import com.fenrofen.base.common.Constant;
import com.dormelin.weeye.service.PreviewService;
import com.dormelin.weeye.tuya.device.light.LightMainActivity;
import com.dormelin.weeye.tuya.device.socket.SocketMainActivity;
import com.dormelin.weeye.tuya.home.contract.ArentiDeviceContract;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.dormelin.weeye.tuya.model.TuyaOpenLight;
import com.dormelin.weeye.tuya.model.TuyaOpenSocket;
import com.dormelin.weeye.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.ToastUtils;
import com.dormelin.weeye.view.activity.setting.chime.ChimeMainActivity;
import com.fenrofen.base.view.widget.RetainingDataSourceSupplier;
import com.fenrofen.base.view.widget.RippleView;
import com.fenrofen.base.view.widget.unlockview.SlideToActView;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.panelcaller.api.AbsPanelCallerService;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * View type values stored on each HomeDevice and returned by getItemViewType. onCreateViewHolder
   * treats 2 and 3 the same way, and any value it does not match, 5 included, falls through to the
   * chime layout.
   */
  public static final int TYPE_PREVIEW = 1;  //视频预览
  public static final int TYPE_HALF_LEFT = 2; //半宽(左)
  public static final int TYPE_HALF_RIGHT = 3; //半宽(右)
  public static final int TYPE_WHOLE_TUYA_IMAGE = 4; //涂鸦全宽（带图片）
  public static final int TYPE_WHOLE_CHIME_IMAGE = 5; //全宽（带小图）
  public static final int TYPE_WHOLE_FENROFEN_IMAGE = 6; //美睿全宽（带小图）

  public static final int TYPE_SORT = 7;  //编辑状态

  /**
   * Replaced as a whole by setDevices rather than copied, and getDevices hands out this same list,
   * so changes made through it reach the adapter but need a notify call to be drawn.
   */
  protected List<HomeDevice> devices = new ArrayList<>();
  protected Context context;
  /**
   * Receives popup, delete dialog and toast requests; the presenter below starts preview and
   * playback and writes Tuya data points.
   */
  protected ArentiDeviceContract.View view;
  protected ArentiDeviceContract.Presenter presenter;

  public BaseHomeAdapter(Context context,
                         ArentiDeviceContract.View view,
                         ArentiDeviceContract.Presenter presenter) {
    this.context = context;
    this.view = view;
    this.presenter = presenter;
  }


  /**
   * Returns the live list the adapter draws from, not a copy.
   */
  public List<HomeDevice> getDevices() {
    return devices;
  }

  /**
   * The first loop runs over the old list before the swap. It unregisters each old Tuya listener
   * so it stops updating entries, and for each old iotType 3 camera it copies the status into the
   * first new entry with the same serial. Example: old serial A has status 1 and the new entry for
   * A arrives with -1, so the new entry shows 1. Non-Tuya entries in both lists must have camera
   * info and a serial number for this match.
   */
  public void setDevices(List<HomeDevice> devices) {
    //先注销所有设备集合
    for (HomeDevice device : this.devices) {
      if (device.getTuyaDevice() != null) {
        device.getTuyaDevice().unRegisterDevListener();
      }

      //刷新前 把旧列表中IoT设备的状态带到新列表
      if (!device.isTuyaDevice() && device.getCameraInfo().getIotType() == 3) {
        for (int i = 0; i < devices.size(); i++) {
          if (!devices.get(i).isTuyaDevice() && devices.get(i).getCameraInfo().getIotType() == 3 &&
                devices.get(i).getCameraInfo().getSnNum().equals(device.getCameraInfo().getSnNum())) {
            devices.get(i).getCameraInfo().setStatus(device.getCameraInfo().getStatus());
            break;
          }
        }
      }
    }
    // The swap happens before initViewType, so a subclass that reads devices there sees the new
    // list.
    this.devices = devices;
    //更新view类型
    initViewType();

    // Each Tuya entry gets a new SDK device keyed by its devId. The entry keeps it so the next
    // setDevices can unregister its listener and the toggle can send commands through it.
    for (HomeDevice device : devices) {
      if (device.isTuyaDevice()) {
        ITuyaDevice tuyaDevice = TuyaHomeSdk.newDeviceInstance(device.getDeviceBean().devId);
        device.setTuyaDevice(tuyaDevice);
        tuyaDevice.registerDevListener(new IDevListener() {
          @Override
          public void onDpUpdate(String devId, String dpStr) {
            Logger.i("onDpUpdate",devId+" "+dpStr);
            for (int i = 0; i < devices.size(); i++) {
              HomeDevice homeDevice = devices.get(i);
              if (homeDevice.getDeviceID().equals(devId)) {
                if (homeDevice.isLight() || homeDevice.isLightStripe()) {
                  TuyaOpenLight light = GsonUtil.fromJson(dpStr, TuyaOpenLight.class);
                  if (light != null) {
                    light.setCategoryCode(homeDevice.getDeviceBean().getCategoryCode());
                  }
                  if (light != null && light.getOpen() != null) {
                    homeDevice.setState(light.getOpen());
                    if (!device.isAnimate()) {
                      notifyItemChanged(i);
                    }

                  }
                } else {
                  TuyaOpenSocket socket = GsonUtil.fromJson(dpStr, TuyaOpenSocket.class);
                  if (socket != null && socket.getOpen() != null) {
                    homeDevice.setState(socket.getOpen());
                    if (!device.isAnimate()) {
                      notifyItemChanged(i);
                    }
                  }

                }
              }
            }
          }

          @Override
          public void onRemoved(String devId) {

          }

          @Override
          public void onStatusChanged(String devId, boolean online) {
            for (HomeDevice dev : devices) {
              if (dev.isTuyaDevice() && dev.getDeviceBean().getDevId().equals(devId)) {
                dev.getDeviceBean().setIsOnline(online);
                notifyDataSetChanged();
              }
            }
          }

          @Override
          public void onNetworkStatusChanged(String devId, boolean status) {

          }

          @Override
          public void onDevInfoUpdate(String devId) {

          }
        });
      }

    }
    notifyDataSetChanged();
  }

  //初始化view type
  public abstract void initViewType();

  @Override
  public int getItemCount() {
    return devices.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Each entry's view type is whatever initViewType stored on it; it selects both the layout and
    // the holder class.
    return devices.get(position).getViewType();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view;
    if (viewType == TYPE_PREVIEW) {
      view = LayoutInflater.from(context).inflate(R.layout.item_fenrofen_camera, parent, false);
      return new PreviewViewHolder(view);
    } else if (viewType == TYPE_HALF_LEFT || viewType == TYPE_HALF_RIGHT) {
      view = LayoutInflater.from(context).inflate(R.layout.item_tuya_half, parent, false);
      return new TuyaHalfViewHolder(view);
    } else if (viewType == TYPE_WHOLE_TUYA_IMAGE) {
      view = LayoutInflater.from(context).inflate(R.layout.item_tuya_whole, parent, false);
      return new TuyaListViewHolder(view);
    } else if (viewType == TYPE_WHOLE_FENROFEN_IMAGE) {
      view = LayoutInflater.from(context).inflate(R.layout.item_fenrofen_whole, parent, false);
      return new FenrofenListViewHolder(view);
    } else if (viewType == TYPE_SORT) {
      view = LayoutInflater.from(context).inflate(R.layout.item_list_sort, parent, false);
      return new DeviceSortViewHolder(view);
    } else {
      view = LayoutInflater.from(context).inflate(R.layout.item_fenrofen_chime, parent, false);
      return new ChimeViewHolder(view);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    HomeDevice device = devices.get(position);
    if (holder instanceof PreviewViewHolder) {
      setFenrofenDeviceHolder((PreviewViewHolder) holder, device, position);
    } else if (holder instanceof TuyaHalfViewHolder) {
      setTuyaDeviceHolder((TuyaHalfViewHolder) holder, device);
    } else if (holder instanceof TuyaListViewHolder) {
      setTuyaDeviceHolder((TuyaListViewHolder) holder, device);
    } else if (holder instanceof FenrofenListViewHolder) {
      setFenrofenListHolder((FenrofenListViewHolder) holder, device);
    } else if (holder instanceof DeviceSortViewHolder) {
      setSortHolder((DeviceSortViewHolder) holder, device);
    } else {
      setChimeHolder((ChimeViewHolder) holder, device);
    }
  }

  /**
   * Minimum gap in milliseconds between two accepted item taps.
   */
  private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击间隔

  /**
   * Static, so one timestamp is shared by every adapter instance and every row.
   */
  private static long lastClickTime;

  /**
   * Records the time on every call, even a rejected one, so taps that keep coming less than 1000
   * ms apart all stay rejected. Example: taps at 0, 600 and 1300 ms give false, then true (600 <
   * 1000), then true again (700 < 1000). The first call ever compares against 0 and returns false.
   */
  public static boolean isFastClick() {
    long curClickTime = System.currentTimeMillis();
    boolean isClick2Fast = (curClickTime - lastClickTime) < FAST_CLICK_DELAY_TIME;
    lastClickTime = curClickTime;
    return isClick2Fast;
  }

  /**
   * The snapshot is read from the cache image directory as the serial number plus ".jpg".
   */
  protected void setFenrofenDeviceHolder(PreviewViewHolder previewViewHolder, HomeDevice device, int position) {
    CameraInfo cameraInfo = device.getCameraInfo();

    String imagePath = FileUtil.getInstance().getCacheImagePath() + cameraInfo.getSnNum() + ".jpg";

    // The image supplier is kept in the view's tag, so a recycled holder reuses its controller. A
    // new supplier and controller are built when the tag is empty or when the snapshot file does
    // not exist.
    RetainingDataSourceSupplier supplier = (RetainingDataSourceSupplier) previewViewHolder.previewImg.getTag();
    if (supplier == null) {
      supplier = new RetainingDataSourceSupplier();
      PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
      builder.setDataSourceSupplier(supplier);
      previewViewHolder.previewImg.setController(builder.build());
    } else if (!new File(imagePath).exists()) {
      supplier = new RetainingDataSourceSupplier();
      PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
      builder.setDataSourceSupplier(supplier);
      previewViewHolder.previewImg.setController(builder.build());
    }

    // Every bind points the supplier at a new full-fetch request for the local file and stores it
    // back in the tag.
    supplier.setSupplier(Fresco.getImagePipeline().getDataSourceSupplier(ImageRequest.fromUri("file://" + imagePath), null,
          ImageRequest.RequestLevel.FULL_FETCH));
    previewViewHolder.previewImg.setTag(supplier);

    // Privacy mode is a boolean per serial number in the "PRIVACY_INFO" preferences, false by
    // default. The privacy button asks for confirmation, then shows the overlay and stores true;
    // finishing the slide hides it and stores false.
    final SharedPreferences privacySp = context.getSharedPreferences("PRIVACY_INFO", Context.MODE_PRIVATE);
    boolean isPrivacy = privacySp.getBoolean(cameraInfo.getSnNum(), false);
    if (isPrivacy) {
      previewViewHolder.privacyLayout.setVisibility(View.VISIBLE);
    } else {
      previewViewHolder.privacyLayout.setVisibility(View.INVISIBLE);
    }
    previewViewHolder.privacyBtnImg.setOnClickListener(v ->
          CommonUtils.showDlg(context,
                              "",
                              context.getResources().getString(R.string.device_whether_enable_privacy),
                              context.getString(R.string.com_ok),
                              (dialog, which) -> {
                                dialog.dismiss();
                                previewViewHolder.privacyLayout.setVisibility(View.VISIBLE);
                                privacySp.edit().putBoolean(cameraInfo.getSnNum(), true).apply();
                              },
                              context.getString(R.string.com_cancel),
                              (dialog, which) -> dialog.dismiss(),
                              true));
    previewViewHolder.sliderPrivacy.setOnSlideCompleteListener(new SlideToActView.OnSlideCompleteListener() {
      @Override
      public void onSlideComplete(SlideToActView v) {
        previewViewHolder.privacyLayout.setVisibility(View.GONE);
        privacySp.edit().putBoolean(cameraInfo.getSnNum(), false).apply();
      }
    });
    // For iotType 3 devices the popup opens only while the IoT connection is up and the status is
    // neither -1 (connecting) nor 0 (offline), so statuses 1 and 2 both open it. Other devices
    // open it directly. Any floating preview window is stopped first.
    previewViewHolder.playBtnImg.setOnClickListener(v -> {
      //美睿设备
      if (cameraInfo.getIotType() == 3) {
        //网络已连接
        if (FenrofenIotController.isConnected) {
          //连接中
          if (cameraInfo.getStatus() == -1) {
            ToastUtils.getInstance().showToast(context.getResources().getString(R.string.device_trying_connect));
            //离线
          } else if (cameraInfo.getStatus() == 0) {
            ToastUtils.getInstance().showToast(context.getResources().getString(R.string.toast_device_offline));
            //在线
          } else {
            PreviewService.stopFloatWindow(context);
            view.showDevicePopupWindow(v, position, device.getCameraInfo());
          }
        } else {
          ToastUtils.getInstance().showToast(context.getResources().getString(R.string.device_trying_connect));
        }
      } else {
        PreviewService.stopFloatWindow(context);
        view.showDevicePopupWindow(v, position, device.getCameraInfo());
      }
    });
    // Playback buttons, in the normal card and in the privacy overlay, are shown only for cameras.
    if (device.isCamera()) {
      previewViewHolder.playbackBtnImg.setVisibility(View.VISIBLE);
      previewViewHolder.privacyPlaybackBtnImg.setVisibility(View.VISIBLE);
    } else {
      previewViewHolder.playbackBtnImg.setVisibility(View.GONE);
      previewViewHolder.privacyPlaybackBtnImg.setVisibility(View.GONE);
    }

    // An own camera with cloud status 3 goes to playback with no connection check. Otherwise the
    // same connection and status checks as the play button apply before playback starts.
    previewViewHolder.playbackBtnImg.setOnClickListener(v -> {
      //设备开启了云录像 && 不是别人分享的设备
      if (cameraInfo.getCloudStatus() == 3 && !cameraInfo.isAsFriend()) {
        startPlayback(previewViewHolder.itemLayout, cameraInfo);
      } else {
        //美睿设备
        if (cameraInfo.getIotType() == 3) {
          //网络已连接
          if (FenrofenIotController.isConnected) {
            //连接中
            if (cameraInfo.getStatus() == -1) {
              ToastUtils.getInstance().showToast(context.getResources().getString(R.string.device_trying_connect));
              //离线
            } else if (cameraInfo.getStatus() == 0) {
              ToastUtils.getInstance().showToast(context.getResources().getString(R.string.toast_device_offline));
              //在线
            } else {
              startPlayback(previewViewHolder.itemLayout, cameraInfo);
            }
          } else {
            ToastUtils.getInstance().showToast(context.getResources().getString(R.string.device_trying_connect));
          }
        } else {
          startPlayback(previewViewHolder.itemLayout, cameraInfo);
        }
      }
    });
    // Same rules as the playback button above, for the button shown over the privacy overlay.
    previewViewHolder.privacyPlaybackBtnImg.setOnClickListener(v -> {
      //设备开启了云录像 && 不是别人分享的设备
      if (cameraInfo.getCloudStatus() == 3 && !cameraInfo.isAsFriend()) {
        startPlayback(previewViewHolder.itemLayout, cameraInfo);
      } else {
        //美睿设备
        if (cameraInfo.getIotType() == 3) {
          //网络已连接
          if (FenrofenIotController.isConnected) {
            //连接中
            if (cameraInfo.getStatus() == -1) {
              ToastUtils.getInstance().showToast(context.getResources().getString(R.string.device_trying_connect));
              //离线
            } else if (cameraInfo.getStatus() == 0) {
              ToastUtils.getInstance().showToast(context.getResources().getString(R.string.toast_device_offline));
              //在线
            } else {
              startPlayback(previewViewHolder.itemLayout, cameraInfo);
            }
          } else {
            ToastUtils.getInstance().showToast(context.getResources().getString(R.string.device_trying_connect));
          }
        } else {
          startPlayback(previewViewHolder.itemLayout, cameraInfo);
        }

      }
    });
    // Taps closer together than the fast-click gap are dropped; the rest pass the same connection
    // and status checks as the play button and then start the live preview.
    previewViewHolder.itemLayout.setOnClickListener(v -> {
      if (isFastClick()) return;
      if (cameraInfo.getIotType() == 3) {
        //网络已连接
        if (FenrofenIotController.isConnected) {
          //连接中
          if (cameraInfo.getStatus() == -1) {
            ToastUtils.getInstance().showToast(context.getResources().getString(R.string.device_trying_connect));
            //离线
          } else if (cameraInfo.getStatus() == 0) {
            ToastUtils.getInstance().showToast(context.getResources().getString(R.string.toast_device_offline));
            //在线
          } else {
            startPreview(previewViewHolder.itemLayout, cameraInfo);
          }
        } else {
          ToastUtils.getInstance().showToast(context.getResources().getString(R.string.device_trying_connect));
        }
      } else {
        startPreview(previewViewHolder.itemLayout, cameraInfo);
      }
    });
    previewViewHolder.deviceNameTextView.setText(cameraInfo.getDeviceName());
    // The shared label appears for devices shared from another account. The divider appears only
    // when the iotType 3 status label is shown next to it.
    previewViewHolder.tvShared.setVisibility(cameraInfo.isAsFriend() ? View.VISIBLE : View.GONE);
    if (cameraInfo.isAsFriend() && cameraInfo.getIotType() == 3) {
      previewViewHolder.divider.setVisibility(View.VISIBLE);
    } else {
      previewViewHolder.divider.setVisibility(View.GONE);
    }

    // Status text: -1 connecting, 0 offline, 1 online, 2 dormant. Any other status sets no text,
    // so the label keeps the text it already had.
    if (cameraInfo.getIotType() == 3) {
      previewViewHolder.tvStatus.setVisibility(View.VISIBLE);
      if (cameraInfo.getStatus() == -1) {
        previewViewHolder.tvStatus.setText(context.getResources().getString(R.string.device_connecting));
      } else if (cameraInfo.getStatus() == 0) {
        previewViewHolder.tvStatus.setText(context.getResources().getString(R.string.com_offline));
      } else if (cameraInfo.getStatus() == 1) {
        previewViewHolder.tvStatus.setText(context.getResources().getString(R.string.com_online));
      } else if (cameraInfo.getStatus() == 2) {
        previewViewHolder.tvStatus.setText(context.getResources().getString(R.string.com_device_dormancy));
      }
    } else {
      previewViewHolder.tvStatus.setVisibility(View.GONE);
    }
    setOnLongListener(previewViewHolder.itemLayout, device);
  }

  /**
   * The presenter starts the preview only after the 100 ms shrink animation on the tapped view has
   * ended.
   */
  private void startPreview(View view, CameraInfo cameraInfo) {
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

  /**
   * Like startPreview, but asks the presenter for playback once the animation ends.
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
   * The chime row loads its icon with Glide, opens the delete dialog on a long press, and on a tap
   * opens ChimeMainActivity once the shrink animation ends.
   */
  protected void setChimeHolder(ChimeViewHolder chimeViewHolder, HomeDevice device) {
    CameraInfo cameraInfo = device.getCameraInfo();
    Glide.with(context).load(cameraInfo.getDeviceIcon()).into(chimeViewHolder.deviceIconImg);
    chimeViewHolder.deviceNameTextView.setText(cameraInfo.getDeviceName());
    setOnLongListener(chimeViewHolder.itemLayout, device);
    chimeViewHolder.itemLayout.setOnClickListener(v -> startScaleAnimation(chimeViewHolder.itemLayout, new Animation.AnimationListener() {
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
    }));
  }

  /**
   * Tuya lights and sockets use built-in icons and other Tuya devices load their cloud icon URL;
   * cameras load their own icon. Only the delete icon is wired here, so sort rows get no tap or
   * long-press action.
   */
  protected void setSortHolder(DeviceSortViewHolder sortViewHolder, HomeDevice device) {
    if (device.isTuyaDevice()) {
      DeviceBean deviceBean = device.getDeviceBean();

      if (device.isLight()) {
        sortViewHolder.deviceIconImg.setImageResource(R.mipmap.ic_arenti_light);
      } else if (device.isSocket()) {
        sortViewHolder.deviceIconImg.setImageResource(R.mipmap.ic_arenti_socket);
      } else {
        Glide.with(context).load(device.getDeviceBean().getIconUrl()).into(sortViewHolder.deviceIconImg);
      }
      sortViewHolder.deviceNameTextView.setText(deviceBean.getName());
    } else {
      CameraInfo cameraInfo = device.getCameraInfo();
      Glide.with(context).load(cameraInfo.getDeviceIcon()).into(sortViewHolder.deviceIconImg);
      sortViewHolder.deviceNameTextView.setText(cameraInfo.getDeviceName());
    }
    sortViewHolder.deleteIconImg.setOnClickListener(v -> view.showDeleteDialog(device));
  }


  /**
   * Offline devices are dimmed to 0.6 alpha, show the offline label and hide the toggle. Pet water
   * dispensers hide the toggle even when online.
   */
  protected void setTuyaDeviceHolder(BaseTuyaViewHolder tuyaViewHolder, HomeDevice device) {
    DeviceBean deviceBean = device.getDeviceBean();
    if (deviceBean.getIsOnline()) {
      tuyaViewHolder.layoutMain.setAlpha(1);
      tuyaViewHolder.onlineStatusTv.setVisibility(View.GONE);
      tuyaViewHolder.stateImg.setVisibility(View.VISIBLE);
    } else {
      tuyaViewHolder.layoutMain.setAlpha((float) 0.6);
      tuyaViewHolder.onlineStatusTv.setVisibility(View.VISIBLE);
      tuyaViewHolder.stateImg.setVisibility(View.GONE);
    }
    tuyaViewHolder.deviceNameTextView.setText(deviceBean.getName());
    if (device.isLight()) {
      tuyaViewHolder.iconImg.setImageResource(R.mipmap.ic_arenti_light);
    } else if (device.isSocket()) {
      tuyaViewHolder.iconImg.setImageResource(R.mipmap.ic_arenti_socket);
    } else {
      Glide.with(context).load(device.getDeviceBean().getIconUrl()).into(tuyaViewHolder.iconImg);
    }
    if (device.isPetWaterDispenser()) {
      tuyaViewHolder.stateImg.setVisibility(View.GONE);
    }
    // The SDK device attached to this entry by setDevices; the toggle sends its command through
    // it.
    ITuyaDevice tuyaDevice = device.getTuyaDevice();
    switchButton(tuyaViewHolder.stateImg, device.getState());
    // The toggle flips its icon at once and marks the entry as animating while the ripple runs, in
    // the main color when switching on and light white when switching off. It then sends the
    // inverted state. The stored state is not changed here; it changes when onDpUpdate reports the
    // new value. If the command fails, the icon goes back to the stored state and a toast is
    // shown.
    tuyaViewHolder.stateImg.setOnClickListener(v -> {
      device.setAnimate(true);
      switchButton(tuyaViewHolder.stateImg, !device.getState());
      if (!device.getState()) {
        ((RippleView) tuyaViewHolder.layoutMain).setRippleColor(R.color.color_main);
      } else
        ((RippleView) tuyaViewHolder.layoutMain).setRippleColor(R.color.light_white);
      ((RippleView) tuyaViewHolder.layoutMain).setOnRippleCompleteListener(rippleView -> device.setAnimate(false));
      ((RippleView) tuyaViewHolder.layoutMain).animateRipple(tuyaViewHolder.layoutMain.getWidth(), 0);
      presenter.setDps(tuyaDevice, device.getStateDp(), !device.getState(), new IResultCallback() {
        @Override
        public void onError(String code, String error) {
          view.showToast(R.string.toast_setting_fail);
          switchButton(tuyaViewHolder.stateImg, device.getState());
        }

        @Override
        public void onSuccess() {

        }
      });
    });
    // After the animation, sockets and lights open their own screens and any other Tuya device
    // opens the SDK panel. That panel call casts context to Activity, so this adapter needs an
    // Activity context.
    tuyaViewHolder.layoutMain.setOnClickListener(v -> startScaleAnimation(tuyaViewHolder.itemLayout, new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        if (device.isSocket()) {
          SocketMainActivity.start(context, device);
        } else if (device.isLight()) {
          LightMainActivity.start(context, device);
        } else {
          AbsPanelCallerService service = (AbsPanelCallerService) MicroContext.getServiceManager()
                .findServiceByInterface(AbsPanelCallerService.class.getName());
          service.goPanelWithCheckAndTip((Activity) context,
                                         device.getDeviceBean().devId);
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    }));
    // The long press goes on layoutMain, the view that also takes taps, rather than on itemLayout.
    setOnLongListener(tuyaViewHolder.layoutMain, device);
  }

  /**
   * The playback icon is made INVISIBLE rather than GONE for non-cameras, so it keeps its space in
   * the row.
   */
  protected void setFenrofenListHolder(FenrofenListViewHolder listViewHolder, HomeDevice device) {
    CameraInfo cameraInfo = device.getCameraInfo();
    if (device.isCamera()) {
      listViewHolder.playbackImg.setVisibility(View.VISIBLE);
    } else {
      listViewHolder.playbackImg.setVisibility(View.INVISIBLE);
    }

    // Same cloud, connection and status checks as the preview card's playback button.
    listViewHolder.playbackImg.setOnClickListener(v -> {
      //设备开启了云录像 && 不是别人分享的设备
      if (cameraInfo.getCloudStatus() == 3 && !cameraInfo.isAsFriend()) {
        startPlayback(listViewHolder.itemLayout, cameraInfo);
      } else {
        //美睿设备
        if (cameraInfo.getIotType() == 3) {
          //网络已连接
          if (FenrofenIotController.isConnected) {
            //连接中
            if (cameraInfo.getStatus() == -1) {
              ToastUtils.getInstance().showToast(context.getResources().getString(R.string.device_trying_connect));
              //离线
            } else if (cameraInfo.getStatus() == 0) {
              ToastUtils.getInstance().showToast(context.getResources().getString(R.string.toast_device_offline));
              //在线
            } else {
              startPlayback(listViewHolder.itemLayout, cameraInfo);
            }
          } else {
            ToastUtils.getInstance().showToast(context.getResources().getString(R.string.device_trying_connect));
          }
        } else {
          startPlayback(listViewHolder.itemLayout, cameraInfo);
        }
      }
    });
    // Same debounce and connection checks as a tap on the preview card, then starts the live
    // preview.
    listViewHolder.itemLayout.setOnClickListener(v -> {
      if (isFastClick()) return;
      if (cameraInfo.getIotType() == 3) {
        //网络已连接
        if (FenrofenIotController.isConnected) {
          //连接中
          if (cameraInfo.getStatus() == -1) {
            ToastUtils.getInstance().showToast(context.getResources().getString(R.string.device_trying_connect));
            //离线
          } else if (cameraInfo.getStatus() == 0) {
            ToastUtils.getInstance().showToast(context.getResources().getString(R.string.toast_device_offline));
            //在线
          } else {
            startPreview(listViewHolder.itemLayout, cameraInfo);
          }
        } else {
          ToastUtils.getInstance().showToast(context.getResources().getString(R.string.device_trying_connect));
        }
      } else {
        startPreview(listViewHolder.itemLayout, cameraInfo);
      }
    });
    Glide.with(context).load(cameraInfo.getDeviceIcon()).into(listViewHolder.iconImg);
    listViewHolder.deviceNameTextView.setText(cameraInfo.getDeviceName());
    listViewHolder.tvShared.setVisibility(cameraInfo.isAsFriend() ? View.VISIBLE : View.GONE);
    if (cameraInfo.isAsFriend() && cameraInfo.getIotType() == 3) {
      listViewHolder.divider.setVisibility(View.VISIBLE);
    } else {
      listViewHolder.divider.setVisibility(View.GONE);
    }
    // Same status text mapping as the preview card; unknown status values leave the label's text
    // as it was.
    if (cameraInfo.getIotType() == 3) {
      listViewHolder.tvStatus.setVisibility(View.VISIBLE);
      if (cameraInfo.getStatus() == -1) {
        listViewHolder.tvStatus.setText(context.getResources().getString(R.string.device_connecting));
      } else if (cameraInfo.getStatus() == 0) {
        listViewHolder.tvStatus.setText(context.getResources().getString(R.string.com_offline));
      } else if (cameraInfo.getStatus() == 1) {
        listViewHolder.tvStatus.setText(context.getResources().getString(R.string.com_online));
      } else if (cameraInfo.getStatus() == 2) {
        listViewHolder.tvStatus.setText(context.getResources().getString(R.string.com_device_dormancy));
      }
    } else {
      listViewHolder.tvStatus.setVisibility(View.GONE);
    }
    setOnLongListener(listViewHolder.itemLayout, device);
  }

  /**
   * Shrinks the view to 97% around its center over 100 ms and runs once. Example: a 300 px wide
   * row dips to 291 px. The wrapper forwards each callback only when a listener was given, so null
   * is allowed.
   */
  protected void startScaleAnimation(View view, Animation.AnimationListener listener) {
    AnimationSet animationSet = new AnimationSet(true);
    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.97f, 1.0f, 0.97f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    animationSet.addAnimation(scaleAnimation);
    animationSet.setRepeatCount(0);
    animationSet.setDuration(100);
    animationSet.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        if (listener != null) listener.onAnimationStart(animation);
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        if (listener != null) listener.onAnimationEnd(animation);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
        if (listener != null) listener.onAnimationRepeat(animation);
      }
    });
    view.startAnimation(animationSet);
  }

  /**
   * Returns true to consume the long press, so no click follows it.
   */
  protected void setOnLongListener(View view, HomeDevice device) {
    view.setOnLongClickListener(v -> {
      this.view.showDeleteDialog(device);
      return true;
    });
  }

  /**
   * true shows the "open" image and false the "closed" one; the Tuya toggle uses it both for the
   * real state and for the flipped state it shows during a command.
   */
  protected void switchButton(ImageView imageView, boolean state) {
    if (state) {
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

  //美睿-预览视频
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
    @BindView(R.id.iv_camera_privacy)  //隐私模式按钮
    ImageView privacyBtnImg;
    @BindView(R.id.iv_camera_playback) //文件列表按钮
    ImageView playbackBtnImg;
    @BindView(R.id.layout_camera_privacy)  //隐私模式
    RelativeLayout privacyLayout;
    @BindView(R.id.slider_privacy)  //隐私模式滑动解锁
    SlideToActView sliderPrivacy;
    @BindView(R.id.iv_privacy_playback) //隐私模式文件列表按钮
    ImageView privacyPlaybackBtnImg;

    /**
     * Sets the card height to (Constant.width − 32 dp) × 9/16 with integer math. Example: if the
     * width is 1080 and 32 dp is 96 px, the height is 984 × 9 / 16 = 553. The same LayoutParams
     * object is set on the privacy overlay, so the overlay matches the preview's height.
     */
    public PreviewViewHolder(@NonNull View itemView) {
      super(itemView);
      int width = (Constant.width - DisplayUtil.dpToPx(context, 32)) * 9 / 16;
      ViewGroup.LayoutParams layoutParams = previewLayout.getLayoutParams();
      layoutParams.height = width;
      previewLayout.setLayoutParams(layoutParams);
      privacyLayout.setLayoutParams(layoutParams);

      // Rounded 12 dp corners, no fade-in, and a gray placeholder stretched to fill the card until
      // the snapshot loads.
      RoundingParams roundingParams = RoundingParams.fromCornersRadius(DisplayUtil.dip2px(context, 12.0f));
      previewImg.getHierarchy().setFadeDuration(0);
      previewImg.getHierarchy().setRoundingParams(roundingParams);
      previewImg.getHierarchy().setPlaceholderImage(R.drawable.home_slt_gray, ScalingUtils.ScaleType.FIT_XY);

      // The slider gets a white inner color and the release-privacy text; its listener is attached
      // on each bind.
      sliderPrivacy.setInnerColor(context.getResources().getColor(R.color.white));
      sliderPrivacy.setText(context.getResources().getString(R.string.device_release_privacy_mode));
    }
  }

  //涂鸦-半宽
  class TuyaHalfViewHolder extends BaseTuyaViewHolder {

    public TuyaHalfViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  //涂鸦-全宽
  class TuyaListViewHolder extends BaseTuyaViewHolder {

    public TuyaListViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  /**
   * Holds the fields shared by the half-width and full-width Tuya rows, so both layouts must
   * contain all six ids.
   */
  class BaseTuyaViewHolder extends BaseHomeViewHolder {
    @BindView(R.id.icon_tuya_device)
    ImageView iconImg;
    @BindView(R.id.layout_main)
    View layoutMain;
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

  //美睿-设备列表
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

  //美睿-铃铛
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

  //排序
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
}
