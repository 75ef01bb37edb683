/*
 * Builds the home device screen from two sources: Fenrofen cameras and Tuya smart devices are
 * fetched, merged, sorted and given to whichever of three adapters (preview grid, list,
 * drag-to-sort) is current. The view drives it through the contract, and init must run before the
 * methods that read currentAdapter. RxBus events trigger re-sorts, full reloads and single-camera
 * refreshes. A Handler loop and a one-shot CountDownTimer poll the status of IoT type 3 devices
 * and write it into the adapter rows. onRelease disposes the subscriptions and stops both pollers.
 */
package com.dormelin.weeye.tuya.home.contract;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.FenrofenIotController;
import com.dormelin.weeye.R;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.common.SingleObserver;
import com.fenrofen.base.receiver.GlobalPhoneReceiver;
import com.dormelin.weeye.tuya.contract.base.BaseTuyaPrensenter;
import com.dormelin.weeye.tuya.home.BaseHomeAdapter;
import com.dormelin.weeye.tuya.home.adapter.HomeListAdapter;
import com.dormelin.weeye.tuya.home.adapter.HomePreviewAdapter;
import com.dormelin.weeye.tuya.home.adapter.HomeSortAdapter;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.dormelin.weeye.util.CommonUtils;
import com.fenrofen.base.util.DeviceMangerUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NetUtil;
import com.dormelin.weeye.util.PreferenceUtils;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.base.base.BaseFragment;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements the home contract presenter. The view passed in is also cast to Fragment and
 * BaseFragment, so it must be a BaseFragment.
 */
public class ArentiDevicePresenter extends BaseTuyaPrensenter implements ArentiDeviceContract.Presenter {

  public final String TAG = getClass().getSimpleName();
  private Context context;
  private ArentiDeviceContract.View view;
  private PreferenceUtils preferenceUtils;
  /**
   * Read from preferences in initAdapter and replaced by changeShowAdapter. While it is SORT_MODE,
   * the status pollers write nothing into the rows.
   */
  private ArentiHomePresenter.ListTypeMode listTypeMode;
  /**
   * Points at one of the three adapters below. It is null until init runs, and most methods here
   * read rows from it.
   */
  private BaseHomeAdapter currentAdapter;
  private HomePreviewAdapter homePreviewAdapter;
  private HomeListAdapter homeListAdapter;
  private HomeSortAdapter homeSortAdapter;
  private ArentiHomeModelImpl model;
  private ItemTouchHelper itemTouchHelper;
  /**
   * Kept only so onRelease can dispose the RxBus subscription made in subscribeEvent.
   */
  private Disposable refreshSortDisposable;
  private Disposable refreshDevicesDisposable;
  private Disposable refreshScreenshotsDisposable;
  private RxBus rxBus = RxBus.getInstance();
  /**
   * Stays true until the first load that returns at least one device. That load starts the
   * five-second status timer and sets up the phone receiver.
   */
  private boolean isFirstGetDeviceList = true;
  /**
   * True while the five-second timer runs. During that time queryFenrofenIOTDeviceStatusSingle
   * still stores statuses but does not redraw rows.
   */
  private boolean isCheckDeviceStatus = false;
  private Handler statusHandler;
  /**
   * Makes sure initCameraPlayPopupWindow is called at most once per presenter.
   */
  private boolean isInitCameraPlayPopupWindow;
  /**
   * Set when the two-second polling loop is started and cleared by
   * stopQueryFenrofenIotDeviceStatus. getDeviceList checks it so it does not post a second loop.
   */
  private boolean isQueryDeviceStatus = false;
  private CountDownTimer statusCountDownTimer;

  /**
   * new Handler() binds to the calling thread's Looper, so the presenter must be built on a thread
   * that has one. Polls posted to it run on that thread.
   */
  public ArentiDevicePresenter(ArentiDeviceContract.View view, Context context) {
    statusHandler = new Handler();
    this.view = view;
    this.context = context;
    model = new ArentiHomeModelImpl(null);
    preferenceUtils = PreferenceUtils.getInstance();
  }

  /**
   * Adapters are created before the subscriptions because every RxBus handler reads
   * currentAdapter.
   */
  @Override
  public void init() {
    initAdapter();
    subscribeEvent();
  }

  public static final int DEFAULT_PREVIEW_ITEM_COUNT = 2;

  private void initAdapter() {
    homePreviewAdapter = new HomePreviewAdapter(context, view, this);
    homeListAdapter = new HomeListAdapter(context, view, this);
    homeSortAdapter = new HomeSortAdapter(context, view, this);
    // One helper is shared by all modes but is attached only in SORT_MODE. It allows vertical
    // drags and passes 0 swipe directions, so rows cannot be swiped away.
    itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
      @Override
      public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
      }

      @Override
      public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // A non-zero state means a row is being dragged. Pull-to-refresh is turned off until the
        // drag ends so the vertical gesture is not taken as a refresh.
        if (actionState != 0) {
          view.setRefreshLayoutEnable(false);
        } else {
          view.setRefreshLayoutEnable(true);
        }
        super.onSelectedChanged(viewHolder, actionState);
      }

      @Override
      public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder ticket,
          RecyclerView.ViewHolder target) {
        // Only homeSortAdapter is reordered, since the helper is attached only in sort mode.
        // Returning true tells ItemTouchHelper that the move was accepted.
        int fromPosition = ticket.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        homeSortAdapter.onMove(fromPosition, toPosition);
        return true;
      }

      @Override public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

      }
    });
    // The saved mode picks the starting adapter. Only SORT_MODE also hands the touch helper to the
    // view.
    listTypeMode = preferenceUtils.getHomeMode();
    if (listTypeMode == ArentiHomePresenter.ListTypeMode.PREVIEW_MODE) {
      currentAdapter = homePreviewAdapter;
    } else if (listTypeMode == ArentiHomePresenter.ListTypeMode.LIST_MODE) {
      currentAdapter = homeListAdapter;
    } else if (listTypeMode == ArentiHomePresenter.ListTypeMode.SORT_MODE) {
      currentAdapter = homeSortAdapter;
      view.setItemTouchHelper(itemTouchHelper);
    }
    view.setAdapter(currentAdapter);
  }

  @Override public ArentiHomePresenter.ListTypeMode getListTypeMode() {
    return listTypeMode;
  }

  private void subscribeEvent() {
    // Re-sorts the rows already in the current adapter on the main thread. It uses the same
    // CommonUtils.sortHomeList as sortList, so no server call is made.
    refreshSortDisposable = rxBus.toObservable(RxEvent.RefreshSort.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(refreshSort -> {
          List<HomeDevice> list = currentAdapter.getDevices();
          list = CommonUtils.sortHomeList(list);
          currentAdapter.setDevices(list);
        });

    // No scheduler is set, so this runs on the posting thread. A server pull reloads both sources
    // through getDeviceList. Otherwise the current rows are only redrawn.
    refreshDevicesDisposable = rxBus.toObservable(RxEvent.RefreshDevices.class)
        .subscribe(refreshDevices -> {
          if (refreshDevices.isNeedPullServer) {
            getDeviceList();
          } else {
            currentAdapter.notifyDataSetChanged();
          }
        });
    // Runs only while the view fragment is attached. It updates at most one Fenrofen row from the
    // event's camera, then runs one status query whether or not a row matched.
    refreshScreenshotsDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshScreenshot.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(refreshScreenshot -> {
          if (!((Fragment) view).isDetached() && ((Fragment) view).isAdded()) {
            CameraInfo refreshCameraInfo = refreshScreenshot.cameraInfo;
            if (refreshCameraInfo != null) {
              List<HomeDevice> homeDeviceList = currentAdapter.getDevices();
              for (int i = 0; i < homeDeviceList.size(); i++) {
                // Tuya rows are skipped before getCameraInfo is read, and rows with device type 1
                // are never updated here.
                if (!homeDeviceList.get(i).isTuyaDevice() && homeDeviceList.get(i).getCameraInfo().getDevTypeID() != 1) {
                  CameraInfo deviceCameraInfo = homeDeviceList.get(i).getCameraInfo();
                  if (deviceCameraInfo.getDeviceID().equals(refreshCameraInfo.getDeviceID())) {
                    deviceCameraInfo.setClosePush(refreshCameraInfo.getClosePush());
                    deviceCameraInfo.setDeviceName(refreshCameraInfo.getDeviceName());
                    deviceCameraInfo.setUpdateVersion(refreshCameraInfo.isUpdateVersion());
                    // Evicts the cached snapshot at the cache image path plus the serial number
                    // plus ".jpg" from Fresco's memory cache, so the redrawn row loads the new
                    // image.
                    if (refreshScreenshot.isRefreshImage) {
                      Uri uri = Uri.parse(FileUtil.getInstance().getCacheImagePath() + refreshCameraInfo.getSnNum() + ".jpg");
                      Fresco.getImagePipeline().evictFromMemoryCache(uri);
                    }
                    currentAdapter.notifyItemChanged(i);
                    // Device IDs are matched one to one, so the search stops at the first hit.
                    break;
                  }
                }
              }
            }
            queryFenrofenIOTDeviceStatusSingle();
          }

        });
  }

  /**
   * Looks up the row by position in the current adapter's list, so the position must be in range
   * of the rows the RecyclerView is showing. View types 2 and 3 take one span and every other type
   * takes two.
   */
  @Override public int getSpanSize(int position) {
    int viewType = currentAdapter.getDevices().get(position).getViewType();
    // left and right preview items share one row
    if (viewType == 2
        || viewType == 3) {
      return 1;
    }
    return 2;
  }

  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    // Each side of a type 2/3 pair gets 3.5 dp converted to pixels. At density 2 that is about 7
    // px on each side, so about 14 px between the pair. Other view types get no offset from this
    // method.
    int space = DisplayUtil.dpToPx(context, 3.5f);
    int itemPosition = parent.getChildLayoutPosition(view);
    int viewType = currentAdapter.getDevices().get(itemPosition).getViewType();
    if (viewType == 2) {
      outRect.set(0, 0, space, 0);
    } else if (viewType == 3) {
      outRect.set(space, 0, 0, 0);
    }
  }

  @Override
  public void changeShowAdapter(ArentiHomePresenter.ListTypeMode typeMode) {
    // The rows are read from the old adapter before the swap and passed to the new one, so
    // switching mode keeps the list without reloading it. An unmatched mode keeps the previous
    // adapter and only rebinds it.
    List<HomeDevice> homeList = currentAdapter.getDevices();
    listTypeMode = typeMode;
    if (typeMode == ArentiHomePresenter.ListTypeMode.PREVIEW_MODE) {
      currentAdapter = homePreviewAdapter;
      // Detaching the helper stops drag-to-sort in the modes that are not SORT_MODE.
      itemTouchHelper.attachToRecyclerView(null);
    } else if (typeMode == ArentiHomePresenter.ListTypeMode.LIST_MODE) {
      currentAdapter = homeListAdapter;
      itemTouchHelper.attachToRecyclerView(null);
    } else if (typeMode == ArentiHomePresenter.ListTypeMode.SORT_MODE) {
      currentAdapter = homeSortAdapter;
      view.setItemTouchHelper(itemTouchHelper);
    }
    currentAdapter.setDevices(homeList);
    view.setAdapter(currentAdapter);
  }

  @Override public BaseHomeAdapter getCurrentAdapter() {
    return currentAdapter;
  }

  /**
   * A low-power camera is sent a wake-up first and its result is ignored, so the player opens at
   * once. Type 0 and IS_DELAY_INIT are read by SingleVideoPlayActivity.
   */
  @Override public void startPreview(CameraInfo cameraInfo) {
    if (FenrofenUser.getInstance().isLowPowerDevice(cameraInfo)) {
      FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
        @Override
        public void onSuccess() {

        }

        @Override
        public void onError(int code, String error) {

        }
      });
    }
    Bundle mBundle = new Bundle();
    mBundle.putSerializable("cameraInfo", cameraInfo);
    mBundle.putInt("type", 0);
    mBundle.putBoolean("IS_DELAY_INIT", true);
    Intent intent = new Intent(context, SingleVideoPlayActivity.class);
    intent.putExtras(mBundle);
    ((BaseFragment) view).startActivityForResult(intent, 10);
  }

  /**
   * Started from the context with no request code, so no result comes back here. Every branch also
   * sets isFromMessage to true and time to an empty string.
   */
  @Override public void startPlayback(CameraInfo cameraInfo) {
    Intent intent = new Intent();
    intent.setClass(context, SingleVideoPlayActivity.class);
    Bundle mBundle = new Bundle();
    // Cloud status 3 on an owned camera opens type 2 and first stores the camera on FenrofenUser.
    // Other cases open type 1 and send a wake-up only for device types 4 and 5 with no relay
    // license.
    if (cameraInfo.getCloudStatus() == 3 && !cameraInfo.isAsFriend()) {
      FenrofenUser.getInstance().setCameraInfo(cameraInfo);
      mBundle.putInt("type", 2);
    } else {
      mBundle.putInt("type", 1);
      if (cameraInfo.getRelayLicenseID().isEmpty()) {
        if (cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 5) {
          FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String error) {

            }
          });
        }
      }
    }
    mBundle.putBoolean("isFromMessage", true);
    mBundle.putString("time", "");
    mBundle.putSerializable("cameraInfo", cameraInfo);
    intent.putExtras(mBundle);
    context.startActivity(intent);
  }

  @Override
  public void getDeviceList() {
    // zip pairs the first Fenrofen list with the first Tuya list, so both sources must emit once.
    // Only a Fenrofen failure reaches onFailed, because every Tuya failure path emits an empty list
    // instead.
    Observable.zip(getFenrofenDevicesObservable(), getTuyaDevices(), this::sortList)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<List<HomeDevice>>() {
          // Runs on the main thread. The whole merged list, including Tuya devices the adapter
          // won't show, is stored in TuyaDeviceHelper.deviceList.
          @Override
          public void onSuccess(List<HomeDevice> list) {
            TuyaDeviceHelper.deviceList = list;
            ArrayList<CameraInfo> multiviewArr = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
              HomeDevice homeDevice = list.get(i);
              // Multi-view offers only Fenrofen devices that are not chimes, voice bells or NVRs. The
              // view is told whether any exist.
              if (!homeDevice.isTuyaDevice()
                  && !homeDevice.isChime()
                  && !homeDevice.isVoiceBell()
                  && !homeDevice.isNVR()) {
                multiviewArr.add(homeDevice.getCameraInfo());
              }
            }

            // showMultiView is called in both cases, so the view also receives the empty list when
            // there is nothing to show.
            if (multiviewArr.size() > 0) {
              view.showMultiView(true, multiviewArr);

            } else {
              view.showMultiView(false, multiviewArr);
            }
            // An empty result skips everything below, including status polling.
            // isFirstGetDeviceList therefore stays true until a non-empty load.
            if (list.size() == 0) {
              view.showEmptyList();
            } else {
              // 设备列表
              List<HomeDevice> homeDeviceList = new ArrayList<>();
              // Holds the position of the first camera in the merged list, or -1 if there is none.
              // The index guide and the privacy lookup both use it.
              int index = -1;
              for (int i = 0; i < list.size(); i++) {
                HomeDevice homeDevice = list.get(i);
                if (homeDevice.isCamera() && index < 0) {
                  index = i;
                }
                // The adapter gets every Fenrofen device but only Tuya sockets, lights, light strips
                // and pet water dispensers. The merged list is kept whole in TuyaDeviceHelper.
                if (!homeDevice.isTuyaDevice()
                    || homeDevice.isSocket()
                    || homeDevice.isLight()
                    || homeDevice.isLightStripe()
                    || homeDevice.isPetWaterDispenser()) {
                  homeDeviceList.add(homeDevice);
                }
              }
              currentAdapter.setDevices(homeDeviceList);
              view.showDeviceList(homeDeviceList);
              if (!isInitCameraPlayPopupWindow) {
                view.initCameraPlayPopupWindow();
                isInitCameraPlayPopupWindow = true;
              }
              boolean isShowIndexGuide = PreferenceUtils.getInstance().getShowIndexGuide();
              boolean isShowAlertView = false;
              if (index >= 0) {
                // The first camera's serial number is the key in the PRIVACY_INFO preferences. A
                // missing key reads as false and so does not block the guide.
                SharedPreferences sharedPreferences = context.getSharedPreferences("PRIVACY_INFO", Context.MODE_PRIVATE);
                isShowAlertView = sharedPreferences.getBoolean(list.get(index).getCameraInfo().getSnNum(), false);
              }
              // The guide is shown only when it has not been shown before, a camera exists, the
              // mode is preview, and that camera's privacy flag is not set.
              if (!isShowIndexGuide
                  && index >= 0
                  && listTypeMode == ArentiHomePresenter.ListTypeMode.PREVIEW_MODE
                  && !isShowAlertView) {
                view.showIndexGuide(index);
              }
              // Counts IoT type 3 rows in the filtered list that was just set on the adapter, not
              // in the full merged list.
              if (getFenrofenIotDevice().size() > 0) {
                if (isFirstGetDeviceList) {
                  isCheckDeviceStatus = true;
                  // Any earlier timer is cancelled so only one five-second window runs at a time.
                  if (statusCountDownTimer != null) {
                    statusCountDownTimer.cancel();
                    statusCountDownTimer = null;
                  }
                  // Ticks about once a second for 5000 ms. During the window only positive
                  // statuses are written, and each one is redrawn. Example: a device that reports
                  // 2 on the third tick shows 2. A device never reported, or set to -1 meanwhile
                  // by the Handler poll, is reset to 0 in onFinish.
                  statusCountDownTimer = new CountDownTimer(5000, 1000) {

                    @Override
                    public void onTick(long l) {
                      Map<String, Integer> deviceStatus = FenrofenIotController.getInstance().queryDeviceStatus();
                      if (deviceStatus.size() > 0) {
                        List<HomeDevice> devices = currentAdapter.getDevices();
                        for (int i = 0; i < devices.size(); i++) {
                          if (!devices.get(i).isTuyaDevice()
                              && devices.get(i).getCameraInfo().getIotType() == 3) {
                            // The status map is keyed by the serial number with its first four
                            // characters removed. A serial shorter than four characters would
                            // throw StringIndexOutOfBoundsException.
                            String did = devices.get(i).getCameraInfo().getSnNum().substring(4);
                            if (deviceStatus.containsKey(did)) {
                              if (listTypeMode != ArentiHomePresenter.ListTypeMode.SORT_MODE) {
                                if (deviceStatus.get(did) > 0) {
                                  devices.get(i).getCameraInfo().setStatus(deviceStatus.get(did));
                                  getCurrentAdapter().notifyItemChanged(i);
                                }
                              }
                            }
                          }
                        }
                      }
                    }

                    @Override
                    public void onFinish() {
                      for (int i = 0; i < currentAdapter.getDevices().size(); i++) {
                        if (!currentAdapter.getDevices().get(i).isTuyaDevice()
                            && currentAdapter.getDevices().get(i).getCameraInfo().getIotType() == 3
                            && currentAdapter.getDevices().get(i).getCameraInfo().getStatus() < 1) {
                          currentAdapter.getDevices().get(i).getCameraInfo().setStatus(0);
                          currentAdapter.notifyItemChanged(i);
                        }
                      }
                      isCheckDeviceStatus = false;
                    }
                  };
                  statusCountDownTimer.start();
                }
                // Starts the two-second loop only if it is not already marked as running.
                if (!isQueryDeviceStatus) {
                  queryFenrofenIotDeviceStatus();
                }
              } else {
                if (isQueryDeviceStatus) {
                  // No IoT type 3 rows remain, so pending polls are dropped.
                  // removeCallbacksAndMessages(null) also drops anything else posted to
                  // statusHandler.
                  statusHandler.removeCallbacksAndMessages(null);
                }
              }

              if (isFirstGetDeviceList) {
                // Runs once, on the first non-empty load. It passes the current Wi-Fi info to the
                // shared phone receiver.
                GlobalPhoneReceiver.getInstance().setTriggerType("2");
                GlobalPhoneReceiver.getInstance().changeWifi(NetUtil.getConnectWifiInfo(context));
                isFirstGetDeviceList = false;
              }
            }

          }

          @Override
          public void onFailed(Throwable e) {
            // Reached from the Fenrofen error path. The adapter keeps whatever rows it already
            // had.
            view.showGetDevicesFailed();
          }
        });
  }

  /**
   * Builds a new list on each call, holding the Fenrofen rows of IoT type 3 currently in the adapter.
   */
  public ArrayList<HomeDevice> getFenrofenIotDevice() {
    // Calls getDevices again for each test, so the adapter's list is read fresh, and each call
    // returns a new list.
    ArrayList<HomeDevice> fenrofenDeviceArr = new ArrayList<>();
    for (int i = 0; i < currentAdapter.getDevices().size(); i++) {
      if (!currentAdapter.getDevices().get(i).isTuyaDevice()
          && currentAdapter.getDevices().get(i).getCameraInfo().getIotType() == 3) {
        fenrofenDeviceArr.add(currentAdapter.getDevices().get(i));
      }
    }
    return fenrofenDeviceArr;
  }

  @Override
  public void queryFenrofenIotDeviceStatus() {
    // With no rows it returns before touching isQueryDeviceStatus, so the flag keeps whatever
    // value it already had.
    if (getFenrofenIotDevice().size() < 1) return;
    isQueryDeviceStatus = true;
    // Re-posts itself every 2000 ms, so status polling runs until stopQueryFenrofenIotDeviceStatus or
    // onRelease clears the handler. The size check above ends the loop once no devices with IoT
    // type 3 remain.
    statusHandler.postDelayed(() -> {
      // The single query runs before the next post. Both run on statusHandler's thread, one after
      // the other.
      queryFenrofenIOTDeviceStatusSingle();
      queryFenrofenIotDeviceStatus();
    }, 2000);
  }

  /**
   * Applies one status snapshot to IoT type 3 rows and does nothing at all in SORT_MODE. A
   * non-empty map copies any value that differs, including 0 or negative values, and leaves rows
   * missing from the map as they are. An empty map sets every such row whose status is not 0 to
   * -1. A row already at -1 is set and redrawn again on each empty poll.
   */
  private void queryFenrofenIOTDeviceStatusSingle() {
    Map<String, Integer> deviceStatus = FenrofenIotController.getInstance().queryDeviceStatus();
    Logger.i("queryFenrofenIotDeviceStatus", deviceStatus.toString());
    if (deviceStatus.size() > 0) {
      List<HomeDevice> devices = getCurrentAdapter().getDevices();
      for (int i = 0; i < devices.size(); i++) {
        if (!devices.get(i).isTuyaDevice()
            && devices.get(i).getCameraInfo().getIotType() == 3) {
          String did = devices.get(i).getCameraInfo().getSnNum().substring(4);
          if (deviceStatus.containsKey(did)) {
            if (listTypeMode != ArentiHomePresenter.ListTypeMode.SORT_MODE) {
              if (devices.get(i).getCameraInfo().getStatus() != deviceStatus.get(did)) {
                devices.get(i).getCameraInfo().setStatus(deviceStatus.get(did));
                // Statuses are still stored while the timer runs. Only the redraw is held back,
                // and onFinish draws the final state.
                if (!isCheckDeviceStatus) {
                  getCurrentAdapter().notifyItemChanged(i);
                }
              }
            }
          }
        }
      }
    } else {
      List<HomeDevice> devices = getCurrentAdapter().getDevices();
      for (int i = 0; i < devices.size(); i++) {
        if (!devices.get(i).isTuyaDevice()
            && devices.get(i).getCameraInfo().getIotType() == 3) {
          if (listTypeMode != ArentiHomePresenter.ListTypeMode.SORT_MODE) {
            if (devices.get(i).getCameraInfo().getStatus() != 0) {
              devices.get(i).getCameraInfo().setStatus(-1);
              if (!isCheckDeviceStatus) {
                getCurrentAdapter().notifyItemChanged(i);
              }
            }
          }
        }
      }
    }
  }

  @Override
  public void stopQueryFenrofenIotDeviceStatus() {
    // Clears the flag so a later getDeviceList can start the loop again. All posts on
    // statusHandler are removed.
    isQueryDeviceStatus = false;
    if (statusHandler != null) {
      statusHandler.removeCallbacksAndMessages(null);
    }
  }

  private Observable<List<CameraInfo>> getFenrofenDevicesObservable() {
    // Emits one list per successful callback and never completes. zip takes only the first item.
    // An SDK error becomes a Throwable with a localized message, which ends the zip in onFailed.
    return Observable.create(emitter -> model.getFenrofenDevices(new IDevListCallback() {
      @Override
      public void onSuccess(FenrofenDevice device) {
        // As side effects, the have-bell preference and the DeviceMangerUtils list of owned
        // devices are updated before the list is emitted.
        haveBell(device);
        ArrayList<BaseDeviceInfo> devices = new ArrayList<>();
        // Chimes are added without filtering. Every other group first drops owned cameras that
        // have a relay license.
        devices.addAll(device.getChimes());
        devices.addAll(getWithoutChimeSub(device.getIpcs()));
        devices.addAll(getWithoutChimeSub(device.getDoorBells()));
        devices.addAll(getWithoutChimeSub(device.getVoiceBells()));
        devices.addAll(getWithoutChimeSub(device.getFourthGenerations()));
        devices.addAll(getWithoutChimeSub(device.getBatteryCameras()));
        devices.addAll(getWithoutChimeSub(device.getFlightCameras()));
        devices.addAll(getWithoutChimeSub(device.getNvrs()));
        DeviceMangerUtils.getInstance().setList(getMyCameras(devices));
        // The list given to zip comes from getNoChimeSubDeviceList, not from the devices list
        // built above.
        emitter.onNext(device.getNoChimeSubDeviceList());
      }

      @Override
      public void onError(int code, String error) {
        emitter.onError(getCommonThrowable());
      }
    }));
  }

  /**
   * Keeps a camera when its relay license ID is null or empty, or when it is shared as a friend.
   * Example: owned with no license is kept, owned with a license is dropped, and shared with a
   * license is kept.
   */
  final List<CameraInfo> getWithoutChimeSub(List<CameraInfo> cameras) {
    List<CameraInfo> withoutChimeSubList = new ArrayList<>();
    for (CameraInfo cameraInfo : cameras) {
      if (TextUtils.isEmpty(cameraInfo.getRelayLicenseID()) || cameraInfo.isAsFriend()) {
        withoutChimeSubList.add(cameraInfo);
      }
    }
    return withoutChimeSubList;
  }

  /**
   * Each element is cast to CameraInfo, so any other BaseDeviceInfo subtype would throw
   * ClassCastException. Cameras shared as a friend are left out.
   */
  final ArrayList<CameraInfo> getMyCameras(ArrayList<BaseDeviceInfo> devices) {
    ArrayList<CameraInfo> myCameras = new ArrayList<>();
    for (BaseDeviceInfo deviceInfo : devices) {
      CameraInfo cameraInfo = (CameraInfo) deviceInfo;
      if (!cameraInfo.isAsFriend()) {
        myCameras.add(cameraInfo);
      }
    }
    return myCameras;
  }

  /**
   * Stores true when at least one doorbell or voice bell exists and false otherwise, so the flag
   * is reset on every successful load.
   */
  final void haveBell(FenrofenDevice allDevice) {
    if (allDevice.getDoorBells().size() > 0 || allDevice.getVoiceBells().size() > 0) {
      PreferenceUtils.getInstance().setHaveBell(true);
    } else {
      PreferenceUtils.getInstance().setHaveBell(false);
    }
  }

  private Observable<List<DeviceBean>> getTuyaDevices() {
    // concat subscribes to the server source only after the cache source completes without a
    // value. firstElement then takes the first home ID, so a cached ID skips the server entirely.
    return Observable.concat(getHomeIdByCache(), getHomeIdByServer())
        .subscribeOn(Schedulers.io())
        .firstElement()
        .toObservable()
        .flatMap(homeId -> Observable.<List<DeviceBean>>create(emitter -> {
          // A home id of 0 is the shared failure value from every server path. It yields an empty
          // Tuya list, so Fenrofen devices still show.
          if (homeId == 0) {
            emitter.onNext(new ArrayList<>());
            CommonUtils.showToast(R.string.device_get_data_failed);
          } else {
            // The request finishes on a callback. Both success and error emit exactly one list, so
            // zip always gets a Tuya item.
            model.getTuyaDevices(homeId, new ITuyaHomeResultCallback() {
              @Override
              public void onSuccess(HomeBean bean) {
                emitter.onNext(bean.getDeviceList());
              }

              @Override
              public void onError(String errorCode, String errorMessage) {
                emitter.onNext(new ArrayList<>());
                CommonUtils.showToast(R.string.device_get_data_failed);
              }
            });
            // The family service gets this home ID as soon as the request is made, whether or not
            // the device fetch then succeeds.
            AbsBizBundleFamilyService service = (AbsBizBundleFamilyService) MicroServiceManager.getInstance().findServiceByInterface(AbsBizBundleFamilyService.class.getName());
            service.setCurrentHomeId(homeId);
          }
        }));
  }

  private Observable<Long> getHomeIdByCache() {
    return Observable.create(emitter -> {
      // A cached value of 0 means no home is cached. The source then completes empty so concat
      // falls through to the server.
      long homeId = model.getCacheHomeId();
      if (homeId != 0) {
        emitter.onNext(homeId);
      } else {
        emitter.onComplete();
      }
    });
  }

  Observable<Long> getHomeIdByServer() {
    return Observable.create(emitter -> {
      // When Tuya has no session, it logs in or registers using the Fenrofen user ID as the name. A
      // missing Fenrofen user or a failed login emits 0.
      if (!TuyaHomeSdk.getUserInstance().isLogin()) {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null) {
          // The Tuya user name is the Fenrofen user ID as a decimal string. For example, user
          // 12345 logs in as "12345".
          String userName = "" + userInfo.getUserID();
          TuyaHomeSdk.getUserInstance()
              .loginOrRegisterWithUid(userInfo.getPhoneCode(),
              userName, "YOUR_TUYA_PASSWORD", new ILoginCallback() {
                @Override
                public void onSuccess(User user) {
                  getTuyaHomeIdByServer(emitter);
                }

                @Override
                public void onError(String code, String error) {
                  emitter.onNext(0l);
                }
              });
        } else {
          emitter.onNext(0l);
        }
      } else {
        getTuyaHomeIdByServer(emitter);
      }
    });
  }

  /**
   * Uses the first home the account returns. If there is none, a default home is created. Each
   * successful ID is cached after it is emitted, so the next load takes the cache path. Both error
   * paths emit 0.
   */
  final void getTuyaHomeIdByServer(ObservableEmitter<Long> emitter) {
    model.getTuyaHome(new ITuyaGetHomeListCallback() {
      @Override
      public void onSuccess(List<HomeBean> homeBeans) {
        if (homeBeans.size() > 0) {
          long homeId = homeBeans.get(0).getHomeId();
          emitter.onNext(homeId);
          model.setCacheHomeId(homeId);
        } else {
          createDefaultHome(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
              long homeId = bean.getHomeId();
              emitter.onNext(homeId);
              model.setCacheHomeId(homeId);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
              emitter.onNext(0l);
            }
          });
        }
      }

      @Override
      public void onError(String errorCode, String errorMsg) {
        emitter.onNext(0l);
      }
    });
  }

  /**
   * Creates a home named defaultHome that holds one room named default room.
   */
  private void createDefaultHome(ITuyaHomeResultCallback callback) {
    List<String> roomList = new ArrayList<>();
    roomList.add("default room");
    model.createHome("defaultHome", roomList, callback);
  }

  /**
   * Wraps the localized device_get_data_failed text, which the view can show as the error message.
   */
  final Throwable getCommonThrowable() {
    return new Throwable(context.getString(R.string.device_get_data_failed));
  }

  /**
   * Acts as the zip combiner, so it runs once per load with one list from each source. Every
   * Fenrofen camera becomes a row, but only Tuya devices in the four listed categories do. Removal
   * requests for the others ignore their results, so a device that is still returned is sent for
   * removal again on the next load.
   */
  private List<HomeDevice> sortList(List<CameraInfo> fenrofenDevices, List<DeviceBean> tuyaDevices) {
    List<HomeDevice> homeDeviceList = new ArrayList<>();
    for (CameraInfo cameraInfo : fenrofenDevices) {
      HomeDevice homeDevice = new HomeDevice();
      homeDevice.setCameraInfo(cameraInfo);
      homeDeviceList.add(homeDevice);
    }

    for (DeviceBean deviceBean : tuyaDevices) {
      System.out.println("xxxdeviceBean:" + deviceBean.getDeviceCategory() + " " + deviceBean.getDps());
      // Tuya devices of other categories are removed from the account
      if (deviceBean.getDeviceCategory().equals("cz")
          || deviceBean.getDeviceCategory().equals("dj")
          || deviceBean.getDeviceCategory().equals("dd")
          || deviceBean.getDeviceCategory().equals("cwysj")) {
        HomeDevice homeDevice = new HomeDevice();
        homeDevice.setDeviceBean(deviceBean);
        homeDeviceList.add(homeDevice);
      } else {
        model.removeTuyaDevice(deviceBean, new com.tuya.smart.sdk.api.IResultCallback() {
          @Override
          public void onError(String code, String error) {

          }

          @Override
          public void onSuccess() {

          }
        });
      }
    }
    // Both device kinds are merged first, so the sort orders Fenrofen and Tuya devices together.
    return CommonUtils.sortHomeList(homeDeviceList);
  }

  @Override
  public void removeDevice(HomeDevice homeDevice) {
    if (homeDevice.isTuyaDevice()) {
      // Each successful removal shows a message and reloads both sources. A failure shows the
      // generic error and leaves the list as it is.
      model.removeTuyaDevice(homeDevice.getDeviceBean(), new com.tuya.smart.sdk.api.IResultCallback() {
        @Override public void onError(String errorCode, String errorMessage) {
          view.showCommonFailed();
        }

        @Override public void onSuccess() {
          view.showRemoveSuccess();
          getDeviceList();
        }
      });
    } else {
      // Device type 9 goes through chime removal; other Fenrofen devices use the common removal.
      // Every successful removal reloads the whole list.
      if (homeDevice.getCameraInfo().getDevTypeID() == 9) {
        model.removeChime(homeDevice.getCameraInfo(), new IResultCallback() {
          @Override public void onSuccess() {
            view.showRemoveSuccess();
            getDeviceList();
          }

          @Override public void onError(int code, String error) {
            view.showCommonFailed();
          }
        });
      } else {
        model.removeFenrofenCommonDevice(homeDevice.getCameraInfo(), new IResultCallback() {
          @Override public void onSuccess() {
            view.showRemoveSuccess();
            getDeviceList();
          }

          @Override public void onError(int code, String error) {
            view.showCommonFailed();
          }
        });
      }
    }
  }

  /**
   * Gives the view the current adapter's own device list, the same list the sort and status code
   * update.
   */
  @Override public List<HomeDevice> getData() {
    return currentAdapter.getDevices();
  }

  @Override
  public void onRelease() {
    // Each subscription is disposed only if subscribeEvent has run, since the fields stay null
    // before init.
    if (refreshSortDisposable != null) {
      refreshSortDisposable.dispose();
    }
    if (refreshDevicesDisposable != null) {
      refreshDevicesDisposable.dispose();
    }
    if (refreshScreenshotsDisposable != null) {
      refreshScreenshotsDisposable.dispose();
    }
    if (statusHandler != null) {
      // Removes pending polls so no status query runs on this presenter after release.
      statusHandler.removeCallbacksAndMessages(null);
    }
    if (statusCountDownTimer != null) {
      // The five-second window is stopped, so its onFinish does not run after release.
      statusCountDownTimer.cancel();
      statusCountDownTimer = null;
    }
  }
}
