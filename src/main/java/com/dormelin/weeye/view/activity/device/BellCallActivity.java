/*
 * Runs the incoming doorbell call screen: it wakes the phone and shows over the lock screen, rings
 * and vibrates, and shows the bell's snapshot. Once answered it switches to live video with talk,
 * mute, voice-changer, relay and lock controls. An injected BellCallPresenter holds the bell's
 * CameraInfo and does the connection and media work, and it calls back into this activity through
 * BellCallContract.View methods such as showAcceptView, snapPlay and updateSpeakTime. The view
 * getters pick a single or a paired preview layout, depending on whether the bell info carries an
 * msc value. Headset broadcasts set the audio route, a phone-state listener ends the call when the
 * phone goes off-hook, and a static instance field exposes the live screen until finish clears it.
 */
package com.dormelin.weeye.view.activity.device;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.LockControlType;
import com.fenrofen.base.entity.app_bean.LockMqttMessageBean;
import com.fenrofen.base.entity.app_bean.SignatureBean;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.LoadingView;
import com.fenrofen.base.view.widget.LockSwitchProgressBar;
import com.fenrofen.base.view.widget.MultipleSurfaceMotionLayout;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.LockControlInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.bean.VoiceMailInfo;
import com.fenrofen.sdk.callback.IGetLockControlInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.utils.MrNativeAlarmImage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.device.DaggerBellCallComponent;
import com.dormelin.weeye.di.modules.device.BellCallModule;
import com.dormelin.weeye.presenter.device.BellCallContract;
import com.dormelin.weeye.presenter.device.BellCallPresenter;
import com.dormelin.weeye.service.BellCallService;
import com.dormelin.weeye.service.PreviewService;
import com.dormelin.weeye.utils.PasswordCheck;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okio.BufferedSink;
import okio.Okio;

public class BellCallActivity extends BaseActivity implements BellCallContract.View {
	/**
	 * Set in onCreate and cleared only on the branch of finish() that really closes the screen, so
	 * getInstance returns the live call screen in between.
	 */
	public static BellCallActivity instance = null;
	/**
	 * ID of the call notification; both finish() and onDestroy cancel it so no call notice
	 * outlives the screen.
	 */
	public static final int NOTICE_ID = 0x120;
	@BindView(R2.id.anchor_view)
	RelativeLayout anchorView;
	@BindView(R2.id.layout_speak)
	public LinearLayout layoutSpeak;
	@BindView(R2.id.layout_preview_surface)
	LinearLayout layoutPreviewSurface;
	@BindView(R2.id.btn_lock_switch)
	LockSwitchProgressBar btn_lock_switch;
	@BindView(R2.id.tv_lock_switch)
	TextView tv_lock_switch;
	@BindView(R2.id.cb_talk)
	public CheckBox cbxTalk;
	@BindView(R2.id.cb_mute)
	public CheckBox cbxMute;
	@BindView(R2.id.layout_status)
	LinearLayout layoutStatus;
	@BindView(R2.id.layout_calling)
	LinearLayout layoutCalling;
	@BindView(R2.id.layout_call_call)
	RelativeLayout layoutCallCall;
	@BindView(R2.id.layout_voice_mail)
	View layoutVoiceMail;
	@BindView(R2.id.layout_preview)
	RelativeLayout layoutPreview;
	@BindView(R2.id.layout_preview_play)
	RelativeLayout layoutPreviewPlay;
	@BindView(R2.id.layout_pair_preview)
	RelativeLayout layoutPairPreview;
	@BindView(R2.id.layout_pair_preview_play)
	RelativeLayout layoutPairPreviewPlay;
	@BindView(R2.id.tv_bell_name)
	TextView tvBellName;
	@BindView(R2.id.tv_bell_name_full_screen)
	TextView tvBellNameFullScreen;
	@BindView(R2.id.tv_call_call)
	TextView tvCallCall;
	@BindView(R2.id.tv_status)
	TextView tvStatus;
	@BindView(R2.id.tv_voice_status)
	TextView tvVoiceStatus;
	@BindView(R2.id.iv_call_call)
	ImageView ivCallCall;
	@BindView(R2.id.iv_refresh)
	ImageView ivRefresh;
	@BindView(R2.id.iv_pair_refresh)
	ImageView ivPairRefresh;
	@BindView(R2.id.tv_speak_time)
	TextView tvSpeakTime;
	@BindView(R2.id.loading_view)
	LoadingView loadingView;
	@BindView(R2.id.iv_voice_bell)
	ImageView ivVoiceBell;
	@BindView(R2.id.layout_pair_preview_image)
	SimpleDraweeView sdvPairPreviewImage;
	@BindView(R2.id.layout_preview_image)
	SimpleDraweeView sdvPreviewImage;
	@BindView(R2.id.btn_message)
	ImageView btnMessage;
	@BindView(R2.id.cw_preview)
	CardView cwPreview;
	@BindView(R2.id.pair_preview)
	CardView pairPreview;
	@BindView(R2.id.pair_loading_view)
	LoadingView pairLoadingView;
	@BindView(R2.id.layout_surface_motion)
	MultipleSurfaceMotionLayout surfaceMotionLayout;
	@BindView(R2.id.snapPlayView)
	ImageSwitcher snapPlayView;
	@BindView(R2.id.ll_cloud_encrypted)
	public LinearLayout ll_cloud_encrypted;
	@BindView(R2.id.ll_relay)
	View ll_relay;
	@BindView(R2.id.ll_sound_touch)
	View ll_sound_touch;
	@BindView(R2.id.iv_relay)
	public ImageView iv_relay;

	/**
	 * The voice-changer rows are looked up with findViewById in initView rather than bound by
	 * ButterKnife, so they stay null until initView has run.
	 */
	private LinearLayout mLlOriginal;
	private ImageView mIvOriginalSound;
	private TextView mTvOriginalSound;
	private LinearLayout mLlJoker;
	private ImageView mIvJokerSound;
	private TextView mTvJokerSound;
	private LinearLayout mLlUncle;
	private ImageView mIvUncleSound;
	private TextView mTvUncleSound;
	
	/**
	 * Set by onStop when the screen stops behind a locked keyguard. While it is true, the next
	 * finish() only clears it and the activity stays open. onBellHangUp resets it first, so an
	 * explicit hang-up always closes the screen.
	 */
	boolean mIsStoppedByAMSOnce = false;
    private boolean DialogVisibe = false;
	/**
	 * Timer that dismisses the "no voice mail set" toast dialog after three seconds; the previous
	 * timer is disposed before a new one starts.
	 */
	private Disposable disposable;
	private Disposable lockMqttDisposable;
	private Dialog smeTalkDialog;
	private HeadSetBroadcastReceiver headSetBroadcastReceiver;
	/**
	 * Ring player owned by this screen. soundID first holds the sample ID returned by load and,
	 * once playback starts, the stream ID that stop() needs.
	 */
	private SoundPool soundPool;
	private int soundID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The flags are added before setContentView so that a call arriving on a locked phone
		// lights the screen, keeps it on and dismisses the keyguard.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		// Above API 27 the activity method takes the place of the show-when-locked window flag.
		if(Build.VERSION.SDK_INT > 27) {
			this.setShowWhenLocked(true);
		} else {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		}
		this.setAppearanceLightStatusBars(false);
		setContentViewBackgroundColor(R.color.black);
		setContentView(R.layout.activity_bell_call);
        // Asks PreviewService to stop its floating window before this call layout takes over.
        PreviewService.stopFloatWindow(this);
		ButterKnife.bind(this);
		// Injection has to come after ButterKnife.bind and before initData, which calls into the
		// presenter; the presenter field is null until inject runs.
		DaggerBellCallComponent.builder()
				.bellCallModule(new BellCallModule(this))
				.build()
				.inject(this);
		instance = this;

		Logger.i(TAG, "BellCall-BellCallActivity-onCreate");
		// Stops and releases the ring started by BellCallService, because this screen starts its
		// own ring in initView.
		if(BellCallService.soundPool != null){
			BellCallService.soundPool.stop(BellCallService.soundID);
			BellCallService.soundPool.release();
		}
		// Runs before initData and initView so the speaker route is already set from the current
		// headset state before any sound plays.
		initHeadSetBroadcastReceiver();
		initData();
		initView();
		// Without a logged-in user the screen closes right after building its views, and the
		// presenter is never asked to connect.
		if(FenrofenUser.getInstance().getUserInfo() == null){
			finish();
			return;
		}
		presenter.connectIpcIfNeed();
		presenter.getVoiceMailList();
		registerPhoneListener();
	}

	/**
	 * Registers listener for call-state changes so that a phone call can end the bell call. A
	 * failure is swallowed and the screen then runs without that listener. onDestroy unregisters
	 * it with LISTEN_NONE.
	 */
	private void registerPhoneListener() {
		FenrofenApplication application = FenrofenApplication.getInstance();
		if (application != null) {
			TelephonyManager telephonyManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
			if (telephonyManager != null) {
				try {
					telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
				} catch (Exception e) {
				}
			}

		}

	}
	/**
	 * Static helper for other activities: from API 27 it uses the activity methods, and below that
	 * the matching window flags.
	 */
	public static void setShowWhenLock(Activity activity){
		if (Build.VERSION.SDK_INT >= 27) {
			activity.setShowWhenLocked(true);
			activity.setTurnScreenOn(true);
		} else {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
					| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
					| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
					| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		}
	}
	@Override
	protected void onStart() {
		super.onStart();
		// Records an entry event with the raw "bellInfo" extra and the user ID as text; each falls
		// back to an empty string when it is missing.
		UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
		String account = "";
		if (userInfo != null) {
			account = userInfo.getUserID() + "";
		}
		String string = getIntent().getExtras() != null ? getIntent().getExtras().getString("bellInfo") : "";
		EventRecorder.recordEnterBellCall(string, account);
	}

	@Override
	public void initData() {
		super.initData();
		// The presenter reads the intent extras first, so getBellInfo is ready for
		// getDeviceSignatureInfo and for every later view step.
		presenter.initData(BellCallActivity.this, getIntent().getExtras());
		getDeviceSignatureInfo();
	}

	/**
	 * Fills the signature fields of the presenter's bell info, preferring the device list cached
	 * in MMKV. The server is asked when the cache is empty, cannot be parsed, or holds no entry
	 * with the same serial number. The loop does not stop at the first match, so if several cached
	 * entries share the serial, the values of the last one are kept.
	 */
	private void getDeviceSignatureInfo() {
		Logger.e(TAG, "bellInfo SnNum = " + presenter.getBellInfo().getSnNum());
		String deviceInfoListStr = MMKVUtil.mmkv.decodeString("ALLFLD");
		if (TextUtils.isEmpty(deviceInfoListStr)) {
			getDeviceSignatureFromServer();
		} else {
			List<CameraInfo> cacheList = null;
			try{
				cacheList = JSON.parseArray(deviceInfoListStr , CameraInfo.class);
			}catch (Exception e){
				Logger.i(TAG,"本地数据解析异常");
			}
			// A parse failure leaves cacheList null, and that sends the request to the server
			// instead of running an empty loop.
			if (cacheList == null) {
				getDeviceSignatureFromServer();
				return;
			}
			Logger.e(TAG, "cash deviceList size: " + cacheList.size());
			boolean hasDevice = false;
			for (CameraInfo cacheInfo : cacheList) {
				Logger.e(TAG, "cash info SnNum: " + cacheInfo.toString());
				if (cacheInfo.getSnNum().equals(presenter.getBellInfo().getSnNum())) {
					CameraInfo bellInfo = presenter.getBellInfo();
					bellInfo.setDeviceSignature(cacheInfo.getDeviceSignature());
					bellInfo.setT(cacheInfo.getT());
					hasDevice = true;
				}
			}
			if (!hasDevice) {
				getDeviceSignatureFromServer();
			}
		}
	}

	/**
	 * Requests the signature for the bell's device ID. An empty result or any error leaves the
	 * bell info as it was.
	 */
	private void getDeviceSignatureFromServer() {
		FenrofenUser.getInstance().getDeviceSignature(presenter.getBellInfo().getDeviceID(), new IStringResultCallback() {
			@Override
			public void onSuccess(String result) {
				Logger.e(TAG, "result = " + result);
				if (!TextUtils.isEmpty(result)) {
					Gson gson = new Gson();
					// Gson maps the JSON result onto SignatureBean, and its two fields are copied
					// into the CameraInfo object that the presenter holds, so every later reader
					// sees them.
					SignatureBean signatureBean = gson.fromJson(result, SignatureBean.class);
					CameraInfo bellInfo = presenter.getBellInfo();
					bellInfo.setT(signatureBean.getT());
					bellInfo.setDeviceSignature(signatureBean.getDeviceSignature());
				}
			}

			@Override
			public void onError(int errorCode, String errorMsg) {

			}
		});
	}

	/**
	 * Reads the static instance under the class lock. It returns null before onCreate and after
	 * finish() has fully closed the screen.
	 */
	public static BellCallActivity getInstance() {
		synchronized (BellCallActivity.class) {
			return instance;
		}
	}

	@Inject
	BellCallPresenter presenter;

	public CameraInfo getBellInfo() {
		return presenter.getBellInfo();
	}

	/**
	 * A bell whose info has a non-empty msc value uses the paired-preview layout. The four getters
	 * below repeat this test on every call, so they follow any change to the presenter's bell
	 * info.
	 */
	@Override
	public boolean isMultiCamera() {
		return presenter.getBellInfo() != null && !TextUtils.isEmpty(presenter.getBellInfo().getMsc());
	}

	private SimpleDraweeView getSdvPreviewImage() {
		return isMultiCamera() ? sdvPairPreviewImage : sdvPreviewImage;
	}

	public RelativeLayout getLayoutPreviewPlay() {
		return isMultiCamera() ? layoutPairPreviewPlay : layoutPreviewPlay;
	}

	private LoadingView getLoadingView() {
		return isMultiCamera() ? pairLoadingView : loadingView;
	}

	private ImageView getIvRefresh() {
		return isMultiCamera() ? ivPairRefresh : ivRefresh;
	}

	@Override
	public void initView() {
		// These rows are used by selectSoundTouchUi, which must not run before these lookups.
		mLlOriginal = (LinearLayout) findViewById(R.id.ll_original);
		mIvOriginalSound = (ImageView) findViewById(R.id.iv_original_sound);
		mTvOriginalSound = (TextView) findViewById(R.id.tv_original_sound);
		mLlJoker = (LinearLayout) findViewById(R.id.ll_joker);
		mIvJokerSound = (ImageView) findViewById(R.id.iv_joker_sound);
		mTvJokerSound = (TextView) findViewById(R.id.tv_joker_sound);
		mLlUncle = (LinearLayout) findViewById(R.id.ll_uncle);
		mIvUncleSound = (ImageView) findViewById(R.id.iv_uncle_sound);
		mTvUncleSound = (TextView) findViewById(R.id.tv_uncle_sound);
		// Only one of the two preview cards is visible; the other keeps its views but stays GONE.
		if (isMultiCamera()) {
			pairPreview.setVisibility(View.VISIBLE);
			cwPreview.setVisibility(View.GONE);
		} else {
			pairPreview.setVisibility(View.GONE);
			cwPreview.setVisibility(View.VISIBLE);
		}
        if (AppUtil.isNoSupportSoundTouch()) {
            ll_sound_touch.setVisibility(View.GONE);
        }

		checkRecordPermission();
		// When call ringing is enabled in preferences, vibration starts with a pattern of four
		// 1000 ms entries and repeat index 0. It is cancelled through CommonUtils.virateCancel in
		// showAcceptView and in onDestroy.
		if (PreferenceUtils.getInstance().init(this).getOpenCallRing()) {
			CommonUtils.vibrateStart(this, new long[]{1000, 1000, 1000, 1000}, 0);
		}
		tvBellName.setText(presenter.getDeviceName());
		tvBellNameFullScreen.setText(presenter.getDeviceName());
		getLoadingView().init(false);
		getLoadingView().setText(getString(R.string.alert_loading));
		// The text view of the plain loadingView is also set directly, whichever loading view
		// getLoadingView returned.
		TextView loadingText = loadingView.findViewById(R.id.loading_text);
		if (loadingText != null) {
			loadingText.setText(getString(R.string.alert_loading));
		}
		getLayoutPreviewPlay().setVisibility(View.GONE);
		layoutStatus.setVisibility(View.GONE);
		layoutSpeak.setVisibility(View.GONE);
		tvStatus.setVisibility(View.VISIBLE);

		if (presenter.getBellInfo() != null) {
			// devTypeID 6 shows the voice-bell icon in place of a snapshot. Every other type shows
			// the rounded snapshot, and the voice-mail entry when showVoiceMailView allows it.
			if (presenter.getBellInfo().getDevTypeID() == 6) {
				getSdvPreviewImage().setVisibility(View.GONE);
				ivVoiceBell.setVisibility(View.VISIBLE);
			} else {
				showVoiceMailView(presenter.getBellInfo());
				getSdvPreviewImage().setVisibility(View.VISIBLE);
				ivVoiceBell.setVisibility(View.GONE);
				// Eight radii, one x/y pair per corner, round all four corners by 38 px. The
				// placeholder stays until showImageContent supplies an image, which then fades in
				// over 2000 ms.
				GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(getResources())
						.setRoundingParams(RoundingParams.fromCornersRadii(new float[]{38.0f, 38.0f, 38.0f, 38.0f, 38.0f, 38.0f, 38.0f, 38.0f}))
						.setFadeDuration(2000)
						.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
						.setPlaceholderImage(R.drawable.img_head_default)
						.setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).build();
				getSdvPreviewImage().setHierarchy(hierarchy);
				// A focus point at 65% across and 60% down keeps that part of the snapshot in view
				// when FOCUS_CROP trims the image.
				PointF pointF = new PointF();
				pointF.x = 0.65f;
				pointF.y = 0.6f;
				getSdvPreviewImage().getHierarchy().setActualImageFocusPoint(pointF);
				if (presenter.getBellJsonInfo() != null && !TextUtils.isEmpty(presenter.getBellJsonInfo().optString("imgUrl"))) {
					showImageContent(presenter.getBellJsonInfo().optString("imgUrl"));
				}
				// msgType 201 changes the status text here and picks a different ring sound
				// further down.
				if (presenter.getBellInfo() != null && presenter.getBellInfo().getMsgType() == 201) {
					tvStatus.setText(R.string.device_someone_call);
				}
			}
			// devTypeID 20 adds the lock switch. A long press reaches switchLock, and RxBus lock
			// messages of type 1 or 2 update the switch and its label on the main thread. The
			// subscription is disposed in finish().
			if (presenter.getBellInfo().getDevTypeID() == 20) {
				btn_lock_switch.setVisibility(View.VISIBLE);
				tv_lock_switch.setVisibility(View.VISIBLE);
				btn_lock_switch.setLockStatusChangeListener((switchType) -> switchLock(switchType));
				lockMqttDisposable = RxBus.getInstance().toObservable(LockMqttMessageBean.class)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread()).subscribe((lockMqttMessageBean -> {
					int messageType = lockMqttMessageBean.getMessageType();
					if (messageType == 1 || messageType == 2) {
						btn_lock_switch.setSwitchResult(messageType);
						tv_lock_switch.setText(getLockString(messageType));
					}
				}));
			}
		}
		// SoundPool with STREAM_RING attributes. The third argument of load is the priority, which
		// reuses soundID's starting value of 1.
		if (PreferenceUtils.getInstance().init(this).getOpenCallRing()) {
			SoundPool.Builder builder = new SoundPool.Builder();
			builder.setMaxStreams(2);
			AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
			attrBuilder.setLegacyStreamType(AudioManager.STREAM_RING);
			builder.setAudioAttributes(attrBuilder.build());
			soundPool = builder.build();
			soundID = 1;
			if (presenter.getBellInfo() != null && presenter.getBellInfo().getMsgType() == 201) {
				soundID = soundPool.load(this, R.raw.babymonitor_dudu, soundID);
			} else {
				soundID = soundPool.load(this, R.raw.dingdong, soundID);
			}
			Logger.i(TAG, "load soundID:" + soundID);
			// Playback waits for the load callback. play with loop 0 plays the ring once, and the
			// stream ID it returns replaces the sample ID in soundID, so later stop calls end that
			// stream.
			soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
				Log.i(TAG, "load success");
				soundID = soundPool.play(soundID, 1, 1, 0, 0, 1);
				Log.i(TAG, "play soundID===>" + soundID);
			});
		}
		// The GL view fills the preview container; getVideoView hands it to the presenter.
		glv = new PPSGLSurfaceView(this, Constant.width, Constant.height);
		layoutPreviewSurface.addView(glv, -1, -1);
		mScaleGestureDetector = new ScaleGestureDetector(this, scaleGestureListener);
		mGestureDetector = new GestureDetector(this, simpleOnGestureListener);
		// Returning true consumes every touch, so both detectors see whole gestures: a pinch
		// drives the zoom in scaleGestureListener and a drag pans in simpleOnGestureListener.
		layoutPreviewSurface.setOnTouchListener((v, event) -> {
			int action = event.getAction();
			mScaleGestureDetector.onTouchEvent(event);
			mGestureDetector.onTouchEvent(event);
			return true;
		});
		changeViewRatio(presenter.getBellInfo());
		// Fish-eye parameters go to the video view only for devices that report support for the
		// calibration.
		if (presenter.getBellInfo() != null && FenrofenDeviceUtil.isSupportFishEyeCalibration(presenter.getBellInfo())) {
			getVideoView().setFishEye(FenrofenDeviceUtil.getFishEyeParams(presenter.getBellInfo()));
		}
		// Code that checks or unchecks a box without side effects disables it first, and this
		// guard skips those changes. A checked mute box passes false to openMute.
		cbxMute.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (buttonView.isEnabled()) {
				presenter.openMute(!isChecked);
			}
		});
		// Turning talk on first checks the device's microphone and speaker. If either is off,
		// setVoiceDialog shows a prompt and the box is quietly unchecked. Otherwise, on both check
		// and uncheck, RECORD_AUDIO is requested, and only a grant passes the new state to the
		// presenter.
		cbxTalk.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (buttonView.isEnabled()) {
				if (isChecked) {
					if (!setVoiceDialog(true)) {
						cbxTalk.setEnabled(false);
						cbxTalk.setChecked(false);
						cbxTalk.setEnabled(true);
						return;
					}
				}
				requestPermission(new PermissionCallBack() {
					@Override
					public void permissionGranted() {
						recordAudioGranted = true;
						presenter.setEnableVQEVoice(isChecked);
					}

					@Override
					public void permissionDenied() {
						recordAudioGranted = false;
						cbxTalk.setEnabled(false);
						cbxTalk.setChecked(false);
						cbxTalk.setEnabled(true);
					}
				}, RECORD_AUDIO);

			}
		});
		// The voice changer always starts at type 0. The rows map as 0 original, 1 uncle and 2
		// joker, matching selectSoundTouchUi.
		presenter.setCurrentSoundTouchType(0);
		selectSoundTouchUi(presenter.getCurrentSoundTouchType());
		mLlOriginal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rapid repeat taps and taps on the type already selected do nothing. Otherwise
				// the presenter stores and applies the type, and then the rows repaint.
				if (NoDoubleClickUtil.isDoubleClick()) {
					return;
				}
				if (presenter.getCurrentSoundTouchType() == 0) {
					return;
				}
				presenter.setCurrentSoundTouchType(0);
				presenter.setSoundTouch(presenter.getCurrentSoundTouchType());
				selectSoundTouchUi(presenter.getCurrentSoundTouchType());
			}
		});
		mLlJoker.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same flow as the original row, for type 2.
				if (NoDoubleClickUtil.isDoubleClick()) {
					return;
				}
				if (presenter.getCurrentSoundTouchType() == 2) {
					return;
				}
				presenter.setCurrentSoundTouchType(2);
				presenter.setSoundTouch(presenter.getCurrentSoundTouchType());
				selectSoundTouchUi(presenter.getCurrentSoundTouchType());
			}
		});
		mLlUncle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same flow, for type 1.
				if (NoDoubleClickUtil.isDoubleClick()) {
					return;
				}
				if (presenter.getCurrentSoundTouchType() == 1) {
					return;
				}
				presenter.setCurrentSoundTouchType(1);
				presenter.setSoundTouch(presenter.getCurrentSoundTouchType());
				selectSoundTouchUi(presenter.getCurrentSoundTouchType());
			}
		});

		// Hands a tap on the encrypted-video badge to the presenter, guarded against rapid
		// repeats.
		ll_cloud_encrypted.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (NoDoubleClickUtil.isDoubleClick()) {
					return;
				}
				presenter.setVideoPwdDialog();
			}
		});
	}

	/**
	 * Shows the lock's current status on the switch and in its label.
	 */
	private void setLockInfo(LockControlInfo lockControlInfo) {
		btn_lock_switch.setLockStatus(lockControlInfo.getLock().getStatus());
		tv_lock_switch.setText(getLockString(lockControlInfo.getLock().getStatus()));
	}

	/**
	 * Status 1 gives the long-press-to-lock text; 2 and any other value give the
	 * long-press-to-unlock text.
	 */
	private String getLockString(int type) {
		String lockString = getString(R.string.device_long_to_unlock);
		if (type == 1) {
			lockString = getString(R.string.device_long_to_lock);
		} else if (type == 2) {
			lockString = getString(R.string.device_long_to_unlock);
		}
		return lockString;
	}

	/**
	 * Sends {"5000": {"mode": switchType, "type": app value}} as the lock config under key "5000".
	 * On success the switch shows switchType. Error codes 2030 and 2039 are handled the same way
	 * as success, while any other error shows its message. The spinner animation stops on every
	 * error.
	 */
	private void switchLock(int switchType) {
		BaseJSONObject lockStatusJo = new BaseJSONObject();
		lockStatusJo.put("mode", switchType);
		lockStatusJo.put("type", LockControlType.APP.getValue());

		BaseJSONObject lockStatusJb = new BaseJSONObject();
		lockStatusJb.put("5000", lockStatusJo);

		FenrofenUser.getInstance().setLockCommonConfig(lockStatusJb, "5000", new IStringResultCallback() {
			@Override
			public void onSuccess(String result) {
				btn_lock_switch.setSwitchResult(switchType);
				tv_lock_switch.setText(getLockString(switchType));
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				btn_lock_switch.stopFullCircleAnimator();
				if (errorCode == 2030 || errorCode == 2039) {
					btn_lock_switch.setSwitchResult(switchType);
					tv_lock_switch.setText(getLockString(switchType));
				} else {
					showToast(errorMsg);
				}
			}
		});
	}

	/**
	 * A disabled lock control dims both the switch and its label to 30% opacity.
	 */
	public void setLockView(boolean isEnable) {
		btn_lock_switch.setEnable(isEnable);
		if (isEnable) {
			btn_lock_switch.setAlpha(1.0f);
			tv_lock_switch.setAlpha(1.0f);
		} else {
			btn_lock_switch.setAlpha(0.3f);
			tv_lock_switch.setAlpha(0.3f);

		}
	}
	/**
	 * Exactly one row gets its selected icon and the main color; the other rows get unselected
	 * icons and 60% white (alpha 0x99). Type 0 selects original, 2 selects joker, and any other
	 * value, including 1, selects uncle.
	 */
	private void selectSoundTouchUi(int selectedType) {
		if (selectedType == 0) {
			mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_call_selected);
			mTvOriginalSound.setTextColor(getResources().getColor(R.color.color_main));

			mIvJokerSound.setImageResource(R.drawable.ic_joker_call_unselected);
			mTvJokerSound.setTextColor(Color.parseColor("#99FFFFFF"));

			mIvUncleSound.setImageResource(R.drawable.ic_uncle_call_unselected);
			mTvUncleSound.setTextColor(Color.parseColor("#99FFFFFF"));
		} else if (selectedType == 2) {
			mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_call_unselected);
			mTvOriginalSound.setTextColor(Color.parseColor("#99FFFFFF"));

			mIvJokerSound.setImageResource(R.drawable.ic_joker_call_selected);
			mTvJokerSound.setTextColor(getResources().getColor(R.color.color_main));

			mIvUncleSound.setImageResource(R.drawable.ic_uncle_call_unselected);
			mTvUncleSound.setTextColor(Color.parseColor("#99FFFFFF"));
		} else {
			mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_call_unselected);
			mTvOriginalSound.setTextColor(Color.parseColor("#99FFFFFF"));

			mIvJokerSound.setImageResource(R.drawable.ic_joker_call_unselected);
			mTvJokerSound.setTextColor(Color.parseColor("#99FFFFFF"));

			mIvUncleSound.setImageResource(R.drawable.ic_uncle_call_selected);
			mTvUncleSound.setTextColor(getResources().getColor(R.color.color_main));
		}
	}

	/**
	 * Audio mode captured when the screen opened; setSpeakerOn(false) restores it.
	 */
	private int audioMode = AudioManager.MODE_NORMAL;
	/**
	 * isWiredHeadsetOn is called through reflection. If that call fails, the headset counts as
	 * unplugged and the speaker goes on. The receiver then follows wired-plug and Bluetooth
	 * headset changes until onDestroy unregisters it.
	 */
	private void initHeadSetBroadcastReceiver() {
		boolean isHeadsetPlugged = false;
		try {
			AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
			audioMode = audioManager.getMode();
			Method method = audioManager.getClass().getMethod("isWiredHeadsetOn");
			isHeadsetPlugged = Boolean.parseBoolean(method.invoke(audioManager).toString());
		} catch (Exception ex) {

		}
		setSpeakerOn(!isHeadsetPlugged);
		headSetBroadcastReceiver = new HeadSetBroadcastReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
		intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
		registerReceiver(headSetBroadcastReceiver, intentFilter);
	}

	/**
	 * true switches to MODE_IN_CALL and turns the speakerphone on; false restores audioMode and
	 * turns the speakerphone off. Failures are only printed.
	 */
	void setSpeakerOn(boolean isMicroOn) {
		AudioManager audioManager = (AudioManager) (getSystemService(AUDIO_SERVICE));
		if (isMicroOn) {
			try {
				audioManager.setMode(AudioManager.MODE_IN_CALL);
				if (!audioManager.isSpeakerphoneOn()) {
					audioManager.setMode(AudioManager.MODE_IN_CALL);
					audioManager.setSpeakerphoneOn(true);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			if (audioManager != null) {
				try {
					audioManager.setMode(audioMode);
					if (audioManager.isSpeakerphoneOn()) {
						audioManager.setSpeakerphoneOn(false);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void finish() {
		// Presenter teardown and speaker restore run on every call. If onStop marked a stop behind
		// the keyguard, this call only clears the mark and the activity stays. Otherwise it
		// cancels the notification, clears instance, posts CancelNotifyEvent, releases the ring,
		// the image job and the lock subscription, and then closes.
		Logger.i("tag", "BellCall--finish--mIsStoppedByAMSOnce: "+ mIsStoppedByAMSOnce );
		presenter.onDestroy();
		setSpeakerOn(false);
		if(mIsStoppedByAMSOnce) {
			mIsStoppedByAMSOnce = false;
		}else{
			((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTICE_ID);
			((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTICE_ID);
			instance = null;
			RxBus.getInstance().post(new RxEvent.CancelNotifyEvent());
			if(soundPool != null){
				soundPool.stop(soundID);
				soundPool.release();
			}
			if (imageResolver != null) {
				imageResolver.dispose();
			}
			if (lockMqttDisposable != null && !lockMqttDisposable.isDisposed()) {
				lockMqttDisposable.dispose();
			}
			super.finish();
		}
	}

	@Override
	protected void onStop() {
		// A stop while the keyguard is locked sets the mark, so the next finish() is absorbed
		// instead of closing the call screen.
		KeyguardManager keyguardManager = (KeyguardManager)getSystemService(KEYGUARD_SERVICE);
		if(keyguardManager.isKeyguardLocked() && !mIsStoppedByAMSOnce) {
			mIsStoppedByAMSOnce = true;
		}
		super.onStop();
	}

	/********************************检测录音权限******************************************/
	public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
	static final int CODE_RECORD_AUDIO_PERMISSION = 0x0078;//120
	/**
	 * Written only by the permission callbacks; isTalkCheck needs it as well as the checked box.
	 */
	private boolean recordAudioGranted = false;

	/**
	 * Called from initView, so the permission prompt appears as soon as the call screen opens.
	 */
	private void checkRecordPermission() {
		requestAudioPermission();
	}

	private void showRecordDialog() {
		SnackBarUtil.show(this, findViewById(android.R.id.content), getString(R.string.com_audio_using_ins_title), getString(R.string.com_need_record_audio_permission));
		requestAudioPermission();
	}

	/**
	 * A grant quietly checks the talk box and a denial quietly unchecks it. Because the box is
	 * disabled around setChecked, the talk listener skips the change and neither path reaches the
	 * presenter.
	 */
	private void requestAudioPermission() {
		requestPermission(new PermissionCallBack() {
			@Override
			public void permissionGranted() {
				SnackBarUtil.dismissSnackBar();
				recordAudioGranted = true;
				cbxTalk.setEnabled(false);
				cbxTalk.setChecked(true);
				cbxTalk.setEnabled(true);
			}

			@Override
			public void permissionDenied() {
				SnackBarUtil.dismissSnackBar();
				recordAudioGranted = false;
				cbxTalk.setEnabled(false);
				cbxTalk.setChecked(false);
				cbxTalk.setEnabled(true);
			}
		}, RECORD_AUDIO);
	}

	@OnClick({R2.id.iv_refresh, R2.id.layout_call_call, R2.id.btn_accept, R2.id.iv_hangup, R2.id.btn_refuse, R2.id.btn_message})
	public void onClickView(View v) {
		int id = v.getId();
		if (id == R.id.iv_refresh) {
			// The spinner replaces the refresh icon until showRefreshView or hideVideoLoadingView
			// swaps them again.
			getLoadingView().setVisibility(View.VISIBLE);
			getIvRefresh().setVisibility(View.GONE);
			presenter.connectOtherBell();
		} else if (id == R.id.layout_call_call) {
			// A tap on the banner for a second ringing bell switches the call to that bell.
			resetCallView();
		} else if (id == R.id.btn_accept) {
			// Accepting cancels the presenter's timeout first. While a phone call is active, a
			// toast is shown instead of answering, and the door notification is cleared in both
			// cases.
			presenter.removeTimeOutMsg();
			// mPhoneStatus holds CALL_STATE_RINGING while the phone is off-hook
			if (mPhoneStatus == TelephonyManager.CALL_STATE_RINGING) {
				CommonUtils.showToast(R.string.toast_phone_calling);
			} else {
				presenter.onBellAnswer();
			}
			clearDoorNotification();
		} else if (id == R.id.btn_message) {
			sendVoiceMail();
		} else if (id == R.id.btn_refuse) {
			presenter.removeTimeOutMsg();
			onBellHangUp();
		} else if (id == R.id.iv_hangup) {
			// The hang-up icon does not call removeTimeOutMsg, unlike the refuse button.
			onBellHangUp();
		}
	}

	private void clearDoorNotification() {
		RxBus.getInstance().post(new RxEvent.ClearDoorNotification(true));
	}

	/**
	 * Clears the keyguard mark first so that the finish() that follows really closes the screen.
	 */
	private void onBellHangUp() {
		mIsStoppedByAMSOnce = false;
		presenter.onBellHangUp();
		finish();
	}

	/**
	 * With no custom voice mail, a toast dialog shows for three seconds. Otherwise a bottom sheet
	 * lists up to three entries: every row starts GONE and row i is shown with the name of entry
	 * i, so only rows backed by an entry can be tapped, and row n sends entry n.
	 */
	private void sendVoiceMail() {
		final ArrayList<VoiceMailInfo> customVoiceMailList = presenter.getCustomVoiceMailList();
		if (customVoiceMailList.size() <= 0) {
			ToastDialog toastDialog = new ToastDialog(this);
			toastDialog.setMessage(getString(R.string.toast_hostmsg_notset));
			toastDialog.show();
			if (disposable != null) {
				disposable.dispose();
			}
			disposable = Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
					.subscribe(aLong -> toastDialog.dismiss());
		} else {
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.activity_bellccall_dialog);
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			dialog.show();
			View layoutVoice1 = dialog.findViewById(R.id.layout_custom_voice1);
			View layoutVoice2 = dialog.findViewById(R.id.layout_custom_voice2);
			View layoutVoice3 = dialog.findViewById(R.id.layout_custom_voice3);
			TextView tvVoiceName1 = (TextView) dialog.findViewById(R.id.tv_custom_name1);
			TextView tvVoiceName2 = (TextView) dialog.findViewById(R.id.tv_custom_name2);
			TextView tvVoiceName3 = (TextView) dialog.findViewById(R.id.tv_custom_name3);
			final List<View> customVoiceLayouts = new ArrayList<>();
			customVoiceLayouts.add(layoutVoice1);
			customVoiceLayouts.add(layoutVoice2);
			customVoiceLayouts.add(layoutVoice3);
			final List<TextView> customVoiceNames = new ArrayList<>();
			customVoiceNames.add(tvVoiceName1);
			customVoiceNames.add(tvVoiceName2);
			customVoiceNames.add(tvVoiceName3);
			RelativeLayout rlCancel = (RelativeLayout) dialog.findViewById(R.id.rl_cancel);
			for (int i = 0; i < customVoiceLayouts.size(); i++) {
				customVoiceLayouts.get(i).setVisibility(View.GONE);
			}
			for (int i = 0; i < customVoiceMailList.size(); i++) {
				customVoiceLayouts.get(i).setVisibility(View.VISIBLE);
				customVoiceNames.get(i).setText(customVoiceMailList.get(i).getVoiceName());
			}

			layoutVoice1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					presenter.sendVoiceMail(customVoiceMailList.get(0));
				}
			});
			layoutVoice2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					presenter.sendVoiceMail(customVoiceMailList.get(1));
				}
			});
			layoutVoice3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					presenter.sendVoiceMail(customVoiceMailList.get(2));
				}
			});

			rlCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			// The sheet spans the full width at the bottom, raised 40 px, and uses the mystyle
			// window animation.
			Window dialogWindow = dialog.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			lp.y = 40;
			dialogWindow.setAttributes(lp);
			dialogWindow.setWindowAnimations(R.style.mystyle);
		}
	}

	@Override
	public void resetCallView() {
		// Rebuilds the ringing view for the bell in the presenter's JSON info. The banner slides
		// out, the talk layout and preview hide, the timer resets to 00:00, and the name, sizes,
		// snapshot and voice-mail entry follow the new bell. The presenter gets the new info
		// before connectOtherBell. A null JSON leaves the screen unchanged.
		BaseJSONObject jsonObject = presenter.getBellJsonInfo();
		if (jsonObject != null) {
			CameraInfo info = JsonUtil.getCameraInfo(jsonObject);
			hideCallCallView();
			layoutSpeak.setVisibility(View.GONE);
			getLayoutPreviewPlay().setVisibility(View.GONE);
			layoutStatus.setVisibility(View.GONE);
			tvSpeakTime.setText("00:00");
			layoutCalling.setVisibility(View.VISIBLE);
			tvStatus.setVisibility(View.VISIBLE);
			getSdvPreviewImage().setVisibility(View.VISIBLE);
			tvBellName.setText(info.getDeviceName());
			tvBellNameFullScreen.setText(info.getDeviceName());
			changeViewRatio(info);
			showImageContent(jsonObject.optString("imgUrl"));
			showVoiceMailView(info);
			presenter.setBellInfo(info);
			presenter.connectOtherBell();
		}
	}

	/**
	 * Sizes the preview and the anchor from the screen width. Streams that pass isNewPixel use the
	 * stream's height/width ratio; the others use fixed ratios. With a width of 1080, the single
	 * layout gets 1080*9/16 = 607, because integer division drops the .5, and the paired layout
	 * gets 1080*9/8 = 1215 plus 55 dp.
	 */
	void changeViewRatio(CameraInfo info) {
		int screenWidth = Constant.width;
		int streamId = CommonUtils.getCurrentStreamId(getSharedPreferences("videoType_Preference",
				Context.MODE_PRIVATE), info);
		if (isMultiCamera()) {
			int heightOffSet = DisplayUtil.dip2px(this, 55);
			RelativeLayout.LayoutParams previewContainerLp = (RelativeLayout.LayoutParams) pairPreview.getLayoutParams();
			RelativeLayout.LayoutParams anchorLp = (RelativeLayout.LayoutParams) anchorView.getLayoutParams();
			if (CommonUtils.isNewPixel(info, streamId, 0)) {
				List<Integer> praList = CommonUtils.getPixel(info, streamId, 0);
				previewContainerLp.width = -1;
				previewContainerLp.height = screenWidth * praList.get(1) / praList.get(0);
			} else {
				previewContainerLp.width = screenWidth;
				previewContainerLp.height = screenWidth * 9 / 8;
				previewContainerLp.height += heightOffSet;
			}
			anchorLp.width = previewContainerLp.width;
			// While the talk layout shows, the anchor matches the paired card; otherwise it covers
			// half the card plus 75 dp.
			if (layoutSpeak.getVisibility() == View.VISIBLE) {
				anchorLp.height = previewContainerLp.height;
			} else {
				anchorLp.height = previewContainerLp.height / 2 + DisplayUtil.dpToPx(this, 75);
			}
			anchorLp.topMargin = DisplayUtil.dpToPx(this, 0);
			pairPreview.setLayoutParams(previewContainerLp);
			anchorView.setLayoutParams(anchorLp);
		} else {
			RelativeLayout.LayoutParams containerLp = (RelativeLayout.LayoutParams) cwPreview.getLayoutParams();

			ViewGroup.LayoutParams previewLp = layoutPreview.getLayoutParams();

			RelativeLayout.LayoutParams anchorLp = (RelativeLayout.LayoutParams) anchorView.getLayoutParams();
			if (CommonUtils.isNewPixel(info, streamId, 0)) {
				List<Integer> praList = CommonUtils.getPixel(info, streamId, 0);
				previewLp.width = -1;
				previewLp.height = screenWidth * praList.get(1) / praList.get(0);
			} else {
				previewLp.width = screenWidth;
				previewLp.height = screenWidth * 9 / 16;
			}
			containerLp.width = -1;
			containerLp.height = -2;
			// The single layout sits 88 dp from the top, and the anchor copies the preview's size
			// and that margin.
			containerLp.topMargin = DisplayUtil.dpToPx(this, 88);
			anchorLp.width = previewLp.width;
			anchorLp.height = previewLp.height;
			anchorLp.topMargin = DisplayUtil.dpToPx(this, 88);
			layoutPreview.setLayoutParams(previewLp);
			anchorView.setLayoutParams(anchorLp);
		}
	}

	/**
	 * From ver 6 on, the voice-mail entry shows when hms or nvrChannelId is above zero. Below 6 it
	 * shows only for devTypeID 4.
	 */
	private void showVoiceMailView(CameraInfo info) {
		if (info.getVer() >= 6) {
			if (info.getHms() > 0 || info.getNvrChannelId() > 0) {
				layoutVoiceMail.setVisibility(View.VISIBLE);
			} else {
				layoutVoiceMail.setVisibility(View.GONE);
			}
		} else {
			if (info.getDevTypeID() == 4) {
				layoutVoiceMail.setVisibility(View.VISIBLE);
			} else {
				layoutVoiceMail.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void hideCallCallView() {
		// Moves the banner up by its own height, to the offset that showReceiveAgain animates back
		// from.
		layoutCallCall.setTranslationY(-layoutCallCall.getHeight());
	}

	@Override
	public boolean isSoundCheck() {
		if (cbxMute != null) {
			return cbxMute.isChecked();
		} else {
			return false;
		}
	}

	@Override
	public boolean isTalkCheck() {
		// Talk counts as on only when the box is checked and audio recording was granted.
		if (cbxTalk != null) {
			return cbxTalk.isChecked() && recordAudioGranted;
		} else {
			return false;
		}
	}

	@Override
	public void goVoiceBellTalk() {
		// Hands the call to VoiceBellCallActivity with fragment_type 0 and the current bell info,
		// then closes this screen through finish().
		Intent intent = new Intent(BellCallActivity.this, VoiceBellCallActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("fragment_type", 0);
		bundle.putSerializable("cameraInfo", presenter.getBellInfo());
		intent.putExtras(bundle);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		// Stops call-state callbacks before dropping the listener; the null check lets a second
		// pass skip this step. The rest repeats the presenter, notification, ring and vibration
		// cleanup and unregisters the headset receiver.
		FenrofenApplication application = FenrofenApplication.getInstance();
		if (application != null) {
			TelephonyManager telephonyManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
			if (telephonyManager != null && listener != null) {
				try {
					telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
				} catch (Exception e) {
				}
			}
		}
		listener = null;
		presenter.onDestroy();
		((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTICE_ID);
		stopProgressDialog();
		CommonUtils.virateCancel(this);
		if (soundPool != null) {
			soundPool.stop(soundID);
			soundPool.release();
		}
		if (headSetBroadcastReceiver != null) {
			unregisterReceiver(headSetBroadcastReceiver);
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back hangs up the call instead of navigating back, and the key is consumed.
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				onBellHangUp();
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void hideLoadingView() {
		this.stopProgressDialog();
	}

	@Override
	public void closeActivity() {
		BellCallActivity.this.finish();
	}

	@Override
	public void hideVideoLoadingView() {
		getLoadingView().setVisibility(View.GONE);
	}


	/**
	 * Current background decode job for showImageContent; it is disposed before a new one starts
	 * and in finish().
	 */
	Disposable imageResolver;

	@Override
	public void showImageContent(final String imgUrl) {
		Logger.i("showImageContent", imgUrl);
		// URLs containing .jpgx2 or .jpgx3 are downloaded and decoded on an io thread before
		// display; any other URL goes straight to the image view. An earlier job is disposed
		// first, so only the latest URL can update the view.
		if (imgUrl.contains(".jpgx2") || imgUrl.contains(".jpgx3")) {
			// new image format, special treatment

			if (imageResolver != null) {
				imageResolver.dispose();
			}
			imageResolver = Observable
					.create(new ObservableOnSubscribe<String>() {
						@Override
						public void subscribe(ObservableEmitter<String> e) throws Exception {

							// Creates the folder if it is missing and deletes the previous
							// bellImage.jpg, so a failed write cannot leave an older snapshot
							// under that name.
							String path = FileUtil.getInstance().getAlertImagePath();
							File file = new File(path);
							if (!file.exists()) {
								file.mkdirs();
							}
							File bellImageFile = new File(file, "bellImage.jpg");
							if (bellImageFile.exists()) {
								bellImageFile.delete();
							}
							// 从网络拿
							byte[] encodedImage = FileUtil.getImgFromNetSync(imgUrl);
							if (e.isDisposed()) return;
							if (encodedImage == null) {
								e.onError(new Throwable("img download error"));
								return;
							} else {
								// URLs containing .5656 carry several images. Each one is decoded
								// and saved under a name with its source value: "a.jpgx2" with
								// source 3 becomes "a_3.jpg". With several images, the one flagged
								// as the alarm source is shown; a single image is shown as it is.
								// A decode that is not allowed stops the loop, and ending with no
								// main image raises an error.
								boolean isMultiImgV2 = imgUrl.contains(".5656");
								if (isMultiImgV2) {
									MrNativeAlarmImage[] multiAlarmImages = FenrofenMediaUtil.parseMrAvAlarmImages(encodedImage);
									if (multiAlarmImages == null) {
										Logger.i("tag", "downloadAlertImage multi fail: multiAlarmImages is null");
										e.onError(new Throwable("multiAlarmImages is null"));
										return;
									}

									boolean mainImageReady = false;
									String mainImagePath = "";
									for (int i = 0; i < multiAlarmImages.length; i++) {
										byte[] alarmImage = multiAlarmImages[i].data;

										// handleEncodedImage returns the decoded bytes at index 0
										// and the allow flag at index 1.
										Object[] allowAndDecodedImg = FileUtil.handleEncodedImage(imgUrl, alarmImage, presenter.getBellInfo().getSnNum());
										boolean allow = (boolean) allowAndDecodedImg[1];
										byte[] decodedImage = (byte[]) allowAndDecodedImg[0];

										// change file name
										int index = imgUrl.indexOf(".jpg");
										String nImgUrl = imgUrl.substring(0, index) + "_" + multiAlarmImages[i].sourceValue + imgUrl.substring(index, index + 4);
										File tmpFile = FileUtil.saveImage(file, allow, nImgUrl, decodedImage);

										if (e.isDisposed()) return;
										if (tmpFile != null) {
											if (multiAlarmImages.length > 1) {
												if (multiAlarmImages[i].isAlarmSource) {
													mainImageReady = true;
													mainImagePath = tmpFile.getAbsolutePath();
												}
											} else {
												mainImageReady = true;
												mainImagePath = tmpFile.getAbsolutePath();
											}
										}
										if (!allow) {
											break;
										}
									}
									if(!mainImageReady) {
										e.onError(new Throwable("img file write error"));
									} else{
										e.onNext(mainImagePath);
									}
									return;
								}
							}

							// Single-image path: a denied decode ends in an error. Otherwise Okio
							// writes the bytes to bellImage.jpg; a write failure nulls the file so
							// that the stream reports an error instead of a path.
							Object[] allowAndDecodedImg = FileUtil.handleEncodedImage(imgUrl, encodedImage, presenter.getBellInfo().getSnNum());
							boolean allow = (boolean) allowAndDecodedImg[1];
							byte[] decodedImage = (byte[]) allowAndDecodedImg[0];
							Logger.i("showImageContent1", allow + "");
							if (!allow) {
								e.onError(new Throwable("img dec error"));
								return;
							}
							BufferedSink sink = null;
							try {
								sink = Okio.buffer(Okio.sink(bellImageFile));
								sink.write(decodedImage);
								sink.close();
							} catch (Exception ex) {
								Logger.e("tag", "downloadAlertImage:write file:fail..." + imgUrl + "___" + ex.getMessage());
								bellImageFile = null;
							} finally {
								if (sink != null) {
									try {
										sink.close();
									} catch (Exception ignored) {
									}
								}
							}
							if (e.isDisposed()) return;

							if (bellImageFile == null) {
								e.onError(new Throwable("img file write error"));
							} else {
								e.onNext(bellImageFile.getAbsolutePath());
							}
						}
					}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Consumer<String>() {
						@Override
						public void accept(String path) throws Exception {
							Logger.i("showImageContent2", path);
							// Every call reuses the same file path, so the cached entry for its
							// URI is evicted first; otherwise Fresco could keep showing the
							// previous image.
							Fresco.getImagePipeline().evictFromCache(FileUtil.getFileUri(BellCallActivity.this, path));
							getSdvPreviewImage().setImageURI(FileUtil.getFileUri(BellCallActivity.this, path));
						}
					}, new Consumer<Throwable>() {
						@Override
						public void accept(Throwable throwable) throws Exception {
							// Errors are only logged, and the placeholder or the previous image
							// stays.
							Logger.i("showImageContent3", throwable.getMessage());
						}
					});


		} else {
			//兼容老的图片格式
			getSdvPreviewImage().setImageURI(imgUrl);
		}
	}

	@Override
	public void showAcceptView() {
		// Once the call is answered, the talk controls fade in over 2000 ms and the ringing views
		// hide.
		AlphaAnimation animation = new AlphaAnimation(0, 1);
		animation.setDuration(2000);
		layoutSpeak.setAnimation(animation);
		layoutSpeak.startAnimation(animation);
		layoutSpeak.setVisibility(View.VISIBLE);
		// For SOURCEAPP 71 or 51 the relay button takes the place of the voice changer. The
		// dialog's first action opens relay management; the second opens the door and shows the
		// pressed icon for 500 ms. The button is enabled only when rel is above zero.
		if (CommonFunction.SOURCEAPP == 71 || CommonFunction.SOURCEAPP == 51){
			ll_sound_touch.setVisibility(View.GONE);
			ll_relay.setVisibility(View.VISIBLE);

			iv_relay.setOnClickListener(v -> {
				DialogUtils.showRelayDialog(BellCallActivity.this, (dialog, which) -> {
					ARouterUtil.goActivity("/app/setting/relay/manager");
					dialog.dismiss();
				}, (dialog, which) -> {
					openTheDoor();
					setRelayOnView(true,true);
					dialog.dismiss();
					iv_relay.postDelayed(() -> setRelayOnView(true,false),500);
				}, null, false);

			});
			if(getBellInfo().getRel() > 0){
				setRelayOnView(true,false);
			}else {
				setRelayOnView(false,false);
			}
		}
		layoutStatus.setVisibility(View.VISIBLE);
		tvStatus.setVisibility(View.GONE);

		layoutCalling.setVisibility(View.GONE);
		getSdvPreviewImage().setVisibility(View.GONE);
		changeViewRatio(presenter.getBellInfo());
		if(presenter.getBellInfo() != null){
			if(presenter.getBellInfo().getDevTypeID() == 6){
				getLayoutPreviewPlay().setVisibility(View.GONE);
			} else{
				getLayoutPreviewPlay().setVisibility(View.VISIBLE);
			}
		}
		// Ring and vibration stop as soon as the call is answered.
		if(soundPool != null){
			soundPool.stop(soundID);
		}
		CommonUtils.virateCancel(this);
		CameraInfo info = presenter.getBellInfo();
		int rotation = FenrofenDeviceUtil.getDeviceVideoRotation(info);
		// Video rotated by 90 or 270 is shown full screen with the opposite rotation (90 becomes
		// 270, 270 becomes 90) and image type 1. The GL surface is hidden, and snapPlayView,
		// filled by snapPlay, shows snapshots with in and out animations instead.
		if (rotation == 90 || rotation == 270) {
			if (rotation == 90) {
				glv.setImageRotation(270);
			} else {
				glv.setImageRotation(90);
			}
			glv.setImageType(1);
			if (presenter.getBellInfo().getDevTypeID() == 20) {
				tvBellName.setVisibility(View.GONE);
			}
			tvBellNameFullScreen.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams containerLp = (RelativeLayout.LayoutParams) cwPreview
					.getLayoutParams();
			containerLp.width = -1;
			containerLp.height = -1;
			containerLp.topMargin = 0;
			cwPreview.setLayoutParams(containerLp);

			RelativeLayout.LayoutParams previewLp = (RelativeLayout.LayoutParams) layoutPreview
					.getLayoutParams();
			previewLp.width = -1;
			previewLp.height = -1;
			previewLp.topMargin = 0;
			layoutPreview.setLayoutParams(previewLp);

			layoutPreviewSurface.setVisibility(View.INVISIBLE);
			snapPlayView.setFactory(() -> {
						ImageView iv = new ImageView(BellCallActivity.this);
						iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
						iv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.MATCH_PARENT));
						return iv;
					}
			);
			Animation in = AnimationUtils.loadAnimation(BellCallActivity.this, R.anim.anim_preview_in);
			Animation out = AnimationUtils.loadAnimation(BellCallActivity.this, R.anim.anim_preview_out);
			snapPlayView.setInAnimation(in);
			snapPlayView.setOutAnimation(out);
		}else {
			if (presenter.getBellInfo().getDevTypeID() == 20) {
				tvBellName.setVisibility(View.GONE);
			}
			layoutPreviewSurface.setVisibility(View.VISIBLE);
			tvBellNameFullScreen.setVisibility(View.INVISIBLE);
			int streamId = CommonUtils.getCurrentStreamId(getSharedPreferences("videoType_Preference",
					Context.MODE_PRIVATE), info);
			// With integer division the test passes when height/width is at least 1 and below 2,
			// for example 1536/1536 = 1 while 1080/1920 = 0; those streams lose their top margins.
			if (CommonUtils.isNewPixel(info, streamId, 0)) {
				List<Integer> praList = CommonUtils.getPixel(info, streamId, 0);
				if (praList.get(1) / praList.get(0) == 1) {
					RelativeLayout.LayoutParams containerLp = (RelativeLayout.LayoutParams) cwPreview.getLayoutParams();
					RelativeLayout.LayoutParams anchorLP = (RelativeLayout.LayoutParams) anchorView.getLayoutParams();
					containerLp.topMargin = 0;
					anchorLP.topMargin = 0;
					cwPreview.setLayoutParams(containerLp);
					anchorView.setLayoutParams(anchorLP);
				}
			}
		}
	}

	/**
	 * Two alternating path slots for snapPlay; both start as empty strings.
	 */
	private ArrayList<String> imageList = new ArrayList<>(Arrays.asList("", ""));

	/**
	 * Starts at -1 so the first snapPlay writes slot 0.
	 */
	private int count = -1;

	@Override
	public void snapPlay(String path) {
		// Each path goes into the next slot (0, 1, 0, …) and the switcher loads it on the UI
		// thread, so ImageSwitcher moves between its two views with the in and out animations.
		count++;
		imageList.set(count % 2, path);
		runOnUiThread(() ->
				snapPlayView.setImageURI(Uri.parse(imageList.get(count % 2))));
		Log.e(TAG, "path = " + imageList.get(count % 2) + "index = " + count % 2);
	}

	@Override
	public void showReceiveAgain(BaseJSONObject jsonObject) {
		// Stores the second bell's JSON on the banner, labels it with the bell's name, and slides
		// it from one banner height above down to 0 over 300 ms.
		CameraInfo info = JsonUtil.getCameraInfo(jsonObject);
		layoutCallCall.setTag(jsonObject);
		tvCallCall.setText(info.getDeviceName());
		ValueAnimator valueAnimator = ValueAnimator.ofFloat(-layoutCallCall.getHeight(), 0);
		valueAnimator.setDuration(300);
		valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		valueAnimator.addUpdateListener(animation -> {
			float value = (float) animation.getAnimatedValue();
			layoutCallCall.setTranslationY(value);
		});
		valueAnimator.start();
	}

	@Override
	public void showTalkingView(boolean isDouble, boolean startTalkAfterSet) {
		cbxTalk.setEnabled(false);
		if(startTalkAfterSet){
			cbxTalk.setEnabled(true);
		}else{
			cbxTalk.setEnabled(false);
		}
		cbxTalk.setEnabled(true);
	}

	@Override
	public void showRefreshView() {
		// Replaces the spinner with the refresh icon in whichever preview layout is active.
		getIvRefresh().setVisibility(View.VISIBLE);
		getLoadingView().setVisibility(View.GONE);
	}

	/**
	 * Written only by the call-state listener and read by onClickView when the call is accepted.
	 */
	private int mPhoneStatus = TelephonyManager.CALL_STATE_IDLE;
    /**
     * Registered in registerPhoneListener. A phone going off-hook ends the bell call through
     * finish(), which the keyguard mark can still hold back once.
     */
    PhoneStateListener listener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                // 电话铃声响起来的时候状态
                case TelephonyManager.CALL_STATE_RINGING:
                    mPhoneStatus = TelephonyManager.CALL_STATE_OFFHOOK;
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    mPhoneStatus = TelephonyManager.CALL_STATE_IDLE;
                    break;
                // 电话通话时候的状态
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    mPhoneStatus = TelephonyManager.CALL_STATE_RINGING;
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

	private ScaleGestureDetector mScaleGestureDetector;
	private GestureDetector mGestureDetector;
	// 缩放比例
	private float mSpan;
	/**
	 * Tolerance for treating mScale as exactly 1.
	 */
	private final double EPSINON = 0.000001;
	/**
	 * Current zoom factor, kept between 1 and 8 by scaleRunnable; 1 means no zoom.
	 */
	private float mScale = 1.0f;

	// 缩放手势监听
	ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			// 获取两指之间的缩放比率
			mSpan = detector.getScaleFactor();
			// The raw factor is damped: above 1 the excess is divided by 15, below 1 by 10, so 1.3
			// becomes 1.02 and 0.7 becomes 0.97. Returning false marks the event as not handled,
			// so the detector keeps measuring from the span at onScaleBegin.
			if (mSpan > 1) {
				// 缩放比率大于1，放大;值越大，放大倍数越大
				mSpan = (mSpan - 1.0f) / 15 + 1.0f;
			} else {
				// 缩小
				mSpan = (mSpan - 1.0f) / 10 + 1.0f;
			}
			scaleRunnable.run();
			return false;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			return true;
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {

		}
	};
	GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			return super.onSingleTapConfirmed(e);
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// At 1x, a single-finger drag falls through to the default handling, and a
			// multi-finger drag is consumed with no effect. Once zoomed, each scroll pans the
			// video by the reported distances.
			if (Math.abs(mScale - 1.0f) < EPSINON && e2.getPointerCount() == 1 && e1.getPointerCount() == 1) {
				return super.onScroll(e1, e2, distanceX, distanceY);
			}
			if (Math.abs(mScale - 1.0f) < EPSINON) {
				return true;
			} else {
				if (presenter.getDeviceController() != null) {
					presenter.getDeviceController().moveVideo(distanceX, distanceY);
				}
			}

			return true;
		}
	};
	// 累乘缩放比例，限制在 1 到 8 倍之间
	private Runnable scaleRunnable = new Runnable() {
		@Override
		public void run() {
			// Runs directly from onScale, not posted. At 7.9 a factor of 1.02 gives 8.058, which
			// is clamped to 8; values below 1 are clamped back to 1.
			mScale *= mSpan;
			if (mScale > 8) {
				mScale = 8;
			} else if (mScale < 1) {
				mScale = 1;
			}
			if (presenter.getDeviceController() != null) {
				presenter.getDeviceController().zoomVideo(mScale);
			}


		}
	};

	@Override
	public void showVoiceView(boolean video) {
		// Asks the presenter to fetch the device parameters.
		presenter.getDeviceparams();
	}

	/**
	 * Message codes posted by the switchMicroPhone and setSen callbacks.
	 */
	private final int MSG_SWITCH_Micro_SUCCESS = 10001;
	private final int MSG_SWITCH_Micro_FAILED = 10002;
	private final int MSG_SWITCH_SEN_SUCCESS = 10005;
	private final int MSG_SWITCH_SEN_FAILED = 10006;
	/**
	 * Built while the activity is constructed on the main thread, so the callback runs there.
	 * Every result, success or failure, hides the loading and rechecks talk; messages that arrive
	 * after the view has closed are ignored.
	 */
	private Handler mHandler = new Handler(msg -> {
		if(isViewClose()) {
			return false;
		}
		switch (msg.what) {
			case MSG_SWITCH_Micro_SUCCESS:
			case MSG_SWITCH_Micro_FAILED:
			case MSG_SWITCH_SEN_SUCCESS:
			case MSG_SWITCH_SEN_FAILED:

				dismissLoading();
				setVoiceIcon();
				break;

			default:
				break;
		}
		return false;
	});

	@Override
	public void setVoiceIcon() {
		// If the cached params still show a disabled microphone or speaker, talk is unchecked
		// without a prompt. For devTypeID 20 the lock status is then read under key "5049" and
		// shown; errors appear as a toast.
		if (!setVoiceDialog(false)) {
			cbxTalk.setChecked(false);
		}
		Logger.e(TAG, "setVoiceIcon bellInfo sn: " + presenter.getBellInfo().getSnNum());
		if (presenter.getBellInfo().getDevTypeID() == 20) {
			FenrofenUser.getInstance().getLockControlInfo(presenter.getBellInfo(), "5049", new IGetLockControlInfoCallback() {
				@Override
				public void onSuccess(LockControlInfo lockControlInfo) {
					if (lockControlInfo == null) {
						return;
					}
					setLockInfo(lockControlInfo);
				}

				@Override
				public void onError(int errorCode, String errorMsg) {
					ToastUtils.getInstance().showToast(errorMsg);
				}
			});
		}
	}

	@Override
	public PPSGLSurfaceView getVideoView() {
		return glv;
	}

	@Override
	public PPSGLSurfaceView[] getMultiVideoView() {
		return surfaceMotionLayout.getSurfaceViews();
	}

	PPSGLSurfaceView glv;

	@Override
	public void updateSpeakTime(String time) {
		// Timer updates that arrive while the screen is closing are dropped.
		if (isFinishing()) {
			return;
		}
		tvSpeakTime.setVisibility(View.VISIBLE);
		tvSpeakTime.setText(time);
	}

	@Override
	public void setVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
		// Shows the encrypted badge, then a non-cancelable password dialog. The keyboard action
		// and the positive button run the same checks: an empty entry gets one toast, and fewer
		// than 8 or more than 20 characters or a PasswordCheck failure gets another. A valid
		// password is stored per serial number in MMKV and through CloudPwdHelper before the
		// listener receives it. The negative button reports failure.
		ll_cloud_encrypted.setVisibility(View.VISIBLE);
		final Dialog pwdDialog = new Dialog(this);
		View pwdView = getLayoutInflater().inflate(R.layout.dialog_video_pwd, null);
		TextView negativeButton = pwdView.findViewById(R.id.negativeButton);
		TextView positiveButton = pwdView.findViewById(R.id.positiveButton);
		final EditText etPassword = pwdView.findViewById(R.id.et_password);
		etPassword.setInputType(0x81);

		etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				String password = etPassword.getText().toString().trim();
				if (!AppUtil.isNull2(password)) {
					if (password.length() < 8 || password.length() > 20 || !PasswordCheck.checkPwd(password)) {
						CommonUtils.showToast(getString(R.string.tip_valid_pwd));
						return false;
					}
					MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getBellInfo().getSnNum());
					MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getBellInfo().getSnNum(), password);
					CloudPwdHelper.savePwd(presenter.getBellInfo().getSnNum(), password);
					fenrofenSetPwdDeviceListener.onSuccess(password);
					CommonUtils.hideKeyBoard(BellCallActivity.this, pwdView);
					pwdDialog.dismiss();
				} else {
					showToast(getString(R.string.toast_null_password));
				}
				// Returns false in every case, so the default handling of the IME action still
				// runs.
				return false;
			}
		});
		negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fenrofenSetPwdDeviceListener.onFailed();
				CommonUtils.hideKeyBoard(BellCallActivity.this, etPassword);
				pwdDialog.dismiss();
			}
		});
		positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String password = etPassword.getText().toString().trim();
				if (!AppUtil.isNull2(password)) {
					if (password.length() < 8 || password.length() > 20 || !PasswordCheck.checkPwd(password)) {
						CommonUtils.showToast(getString(R.string.tip_valid_pwd));
						return;
					}
					MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getBellInfo().getSnNum());
					MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getBellInfo().getSnNum(), password);
					CloudPwdHelper.savePwd(presenter.getBellInfo().getSnNum(), password);
					fenrofenSetPwdDeviceListener.onSuccess(password);
					CommonUtils.hideKeyBoard(BellCallActivity.this, pwdView);
					pwdDialog.dismiss();
				} else {
					showToast(getString(R.string.toast_null_password));
				}
			}
		});
		// Focus and the keyboard are requested 200 ms later, which is after show() at the end of
		// this method.
		etPassword.postDelayed(() -> {
			etPassword.setFocusable(true);
			etPassword.setFocusableInTouchMode(true);
			etPassword.requestFocus();
			InputMethodManager inputManager =
					(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			inputManager.showSoftInput(etPassword, 2);
		}, 200);
		pwdDialog.setCancelable(false);
		// set size
		Window window = pwdDialog.getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		window.setAttributes(layoutParams);
		pwdDialog.setContentView(pwdView);
		pwdDialog.show();
	}

	@Override
	public void setPwdViewGone() {
		ll_cloud_encrypted.setVisibility(View.GONE);
	}

	@Override
	public void showPrepareView(boolean isDouble, String prepareDoubleDevicename) {

	}

	/**
	 * Returns false when the bell has a microphone (men > 0) that the cached params list as 0, or
	 * a speaker (sen > 0) listed as 0; with no cached params or no bell info it returns true. For
	 * example, men 1 with microphone 0 gives false. With isShowDialog set, the prompt's OK turns
	 * both on through switchMicroPhone and setSen.
	 */
	public boolean setVoiceDialog(boolean isShowDialog) {
		DeviceParams deviceParams = presenter.getCachedDeviceParams();
		CameraInfo cameraInfo = presenter.getBellInfo();
		if (deviceParams != null && cameraInfo  != null) {
			if ((cameraInfo.getMen() > 0 && deviceParams.getMicrophone() == 0) || (cameraInfo.getSen() > 0 && deviceParams.getSpeaker() == 0)) {
				if (isShowDialog) {
					CommonUtils.showDlg(this,
							getString(R.string.alert_tips),
							getString(R.string.alert_device_cant_speak),
							getString(R.string.com_ok),
							(dialog, which) -> {
								dialog.dismiss();
								switchMicroPhone();
								setSen();
							},
							getString(R.string.com_cancel),
							(dialog, which) -> dialog.dismiss(),
							false);
				}
				return false;
			}
		}
		return true;
	}
	/**
	 * Same check limited to the microphone; OK only calls switchMicroPhone.
	 */
	public boolean setVoiceDialog2(boolean isShowDialog) {
		DeviceParams deviceParams = presenter.getCachedDeviceParams();
		CameraInfo cameraInfo = presenter.getBellInfo();
		if (deviceParams != null && cameraInfo  != null) {
			if ((cameraInfo.getMen() > 0 && deviceParams.getMicrophone() == 0)) {
				if (isShowDialog) {
					CommonUtils.showDlg(this,
							getString(R.string.alert_tips),
							getString(R.string.alert_device_cant_mic),
							getString(R.string.com_ok),
							(dialog, which) -> {
								dialog.dismiss();
								switchMicroPhone();
							},
							getString(R.string.com_cancel),
							(dialog, which) -> dialog.dismiss(),
							false);
				}
				return false;
			}
		}
		return true;
	}
	/**
	 * Turns the bell's microphone on (value 1) behind a loading dialog. Both outcomes post to
	 * mHandler, which hides the loading and rechecks, unless the view has already closed.
	 */
	public void switchMicroPhone(){
		//打开麦克风
		showLoading();
		FenrofenUser.getInstance().setMicroPhone(1, getBellInfo().getIotType(),
				getBellInfo().getAwsThingName(),
				getBellInfo().getSnNum(),
				new ISetDeviceParamsCallback() {
					@Override
					public void onSuccess() {
						if (mHandler != null && !isViewClose()) {
							mHandler.sendEmptyMessage(MSG_SWITCH_Micro_SUCCESS);
						}
					}

					@Override
					public void onFailed(int errorCode, String errorMsg) {
						if (mHandler != null && !isViewClose()) {
							mHandler.sendEmptyMessage(MSG_SWITCH_Micro_FAILED);
						}
					}

				});
	}
	//打开扬声器
	public void setSen(){
		// Same as switchMicroPhone but for the speaker, and it shows no loading dialog of its own.
		FenrofenUser.getInstance().setSpeaker(1,getBellInfo().getIotType(), getBellInfo().getAwsThingName(),
				getBellInfo().getSnNum(), new ISetDeviceParamsCallback() {
					@Override
					public void onSuccess() {
						if (mHandler != null && !isViewClose()) {
							mHandler.sendEmptyMessage(MSG_SWITCH_SEN_SUCCESS);
						}
					}

					@Override
					public void onFailed(int errorCode, String errorMsg) {
						if (mHandler != null && !isViewClose()) {
							mHandler.sendEmptyMessage(MSG_SWITCH_SEN_FAILED);
						}
					}
				});
	}

	private void openTheDoor() {
		presenter.openTheDoor();
	}

	/**
	 * Three icons: disabled, pressed (isDown) and normal; the button is enabled only when canRelay
	 * is true.
	 */
	private void setRelayOnView(boolean canRelay,boolean isDown){
		iv_relay.setEnabled(canRelay);
		if(!canRelay){
			iv_relay.setImageResource(R.drawable.ic_relay_d);
		}else {
			if (isDown) {
				iv_relay.setImageResource(R.drawable.ic_relay_p);
			} else {
				iv_relay.setImageResource(R.drawable.ic_relay_n);
			}
		}
	}

	@Override
	public void showSmeTalkDialog() {
		// The dialog is built once and reused; talk is then quietly unchecked.
		if(smeTalkDialog == null) {
			smeTalkDialog = DialogUtils.showBabyDialog2(this,
					getString(R.string.privacy_policy_kind_tips),
					getString(R.string.com_speak_error),
					getString(R.string.com_ok),
					null,null,null,false);
		}
		if(!smeTalkDialog.isShowing()){
			smeTalkDialog.show();
		}
		cbxTalk.setEnabled(false);
		cbxTalk.setChecked(false);
		cbxTalk.setEnabled(true);
	}

	/**
	 * Turns headset broadcasts into audio routing through setSpeakerOn.
	 */
	private class HeadSetBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
				// A wired state of 1 turns the speaker off and any other value turns it on; plug
				// intents without the extra are ignored.
				if (intent.hasExtra("state")) {
					int state = intent.getIntExtra("state", 0);
					setSpeakerOn(state != 1);
				}
			}
			if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
				BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
				// Without BLUETOOTH_CONNECT the change is ignored. A disconnected headset profile
				// turns the speaker on, a connected one turns it off, and other states such as
				// connecting leave the routing unchanged.
				if (ActivityCompat.checkSelfPermission(BellCallActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
				// 声音通道状态
				int s = adapter.getProfileConnectionState(BluetoothHeadset.HEADSET);
				if (BluetoothAdapter.STATE_DISCONNECTED == s) {// 断开
					setSpeakerOn(true);
				} else if (BluetoothAdapter.STATE_CONNECTED == s) {// 连接
					setSpeakerOn(false);
				}
			}
		}
	}
}
