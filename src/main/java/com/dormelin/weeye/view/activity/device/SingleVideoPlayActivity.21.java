package com.dormelin.weeye.view.activity.device;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.behavior.ScrollingVideoBehavior;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.DragPolygonView;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.base.view.widget.ScaleFrameLayout;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.fragment.PetFeedFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @Inject
    SingleVideoPlayPresenter presenter;

    @BindView(R2.id.layout_main)
    View layout_main;

    @BindView(R2.id.coordinator)
    CoordinatorLayout coordinator;


    private PPSGLSurfaceView videoSurfaceView;

    @BindView(R2.id.ll_preview)
    MyFrameLayout ll_preview;

    @BindView(R2.id.ll_video_view)
    ScaleFrameLayout ll_video_view;
    @BindView(R2.id.img_black)
    ImageView img_black;
    @BindView(R2.id.ll_input_pwd)
    LinearLayout ll_input_pwd;
    @BindView(R2.id.ll_tip)
    View ll_tip;
    @BindView(9392)
    DragPolygonView polygonView;
    @BindView(13376)
    TextView tvAutoStreamChange;

    private boolean isShowFeedFragment;
    private boolean isGuideShowing;

    private int videoViewMargin;


    int polygonWidth;
    int polygonHeight;

    private List<DragPolygonView.Polygon> polygonList;

    private Dialog smeTalkDialog;
    private SdAlarmMsgTypeSelectDialog dialog;

    private void showMsgTypeSelectDialog() {
        // Without camera info, no dialog is created or shown.
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // The dialog is built once and reused. Its initial selection is the play mode's current
        // event type.
        if (dialog == null) {
            Logger.i("showMsgTypeSelectDialog---", "curEventType---" + 1);
            PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            dialog = new SdAlarmMsgTypeSelectDialog(SingleVideoPlayActivity.this, new SdAlarmMsgTypeSelectDialog.onMsgTypeSelectedListener() {
                @Override
                public void onMsgTypeSelected(int curEventType, ArrayList<Integer> curAiTypeList, List<String> strAiList, List<Integer> selectPersonTypeList) {
                    Logger.i("MessageFilter received", "curEventType=" + curEventType + " curAiTypeList=" + curAiTypeList);
                    // Only the first selected type is used. An empty selection keeps the current
                    // type but still refilters the list.
                    if (curAiTypeList != null && curAiTypeList.size() > 0) {
                        playVideoMode.setCurEventType(curAiTypeList.get(0));
                    }
                    screenSdEventList();
                }
            });
            ArrayList<Integer> aiTypes = new ArrayList<>();
            aiTypes.add(playVideoMode.getCurEventType());
            dialog.setCurMsgType(-1, aiTypes, new ArrayList<>());
            dialog.setAiTypeList(presenter.getAiTypeList());
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void screenSdEventList() {
        // Event filtering only applies while the page at position 1 is current, which is the same
        // index used for the play mode below.
        if (getCurrentPosition() != 1) {
            return;
        }
        PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
        int curEventType = playVideoMode.getCurEventType();
        ArrayList<VideoTimeRecord> alarmTimeList = new ArrayList<>();
        if (playVideoMode.getAlarmTimeList() != null && playVideoMode.getAlarmTimeList().size() > 0) {
            // -1 means all event types
            if (curEventType == -1) {
                // This shares the mode's own list rather than copying it.
                alarmTimeList = playVideoMode.getAlarmTimeList();
            } else {
                //筛选事件类型
                for (int i = 0; i < playVideoMode.getAlarmTimeList().size(); i++) {
                    VideoTimeRecord videoTimeRecord = playVideoMode.getAlarmTimeList().get(i);
                    if (videoTimeRecord.recordType == curEventType) {
                        alarmTimeList.add(videoTimeRecord);
                    }
                }
            }
        }
        // When there are no records or nothing matches, an empty list is passed, so the displayed
        // list is cleared.
        refreshAlarmList(1, alarmTimeList);
    }


    private ButtomFullDialogView screenConnectStatusDialog;

    private void showScreenConnectStatusDialog() {
        if (screenConnectStatusDialog == null) {
            screenConnectStatusDialog = CommonUtils.showScreenConnectStatusDialog(this);
        }
        // The helper's result is null-checked, so a null dialog is never shown.
        if (screenConnectStatusDialog != null && !screenConnectStatusDialog.isShowing()) {
            screenConnectStatusDialog.show();
        }
    }

    private void dismissScreenConnectStatusDialog() {
        if (screenConnectStatusDialog != null && screenConnectStatusDialog.isShowing()) {
            screenConnectStatusDialog.dismiss();
        }
    }

    /**
     * This only applies when the feed fragment is shown. Position 0 gets 15 dp side margins and
     * top-rounded backgrounds; any other position resets to flat, edge-to-edge dark backgrounds.
     */
    private void initFeedViewVertical() {
        if (!isShowFeedFragment)
            return;
        if (getCurrentPosition() == 0) {
            videoViewMargin = DisplayUtil.dpToPx(SingleVideoPlayActivity.this, 15);
            ViewGroup.LayoutParams layoutParams = ll_preview.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) layoutParams;
                layoutParams1.leftMargin = layoutParams1.rightMargin = videoViewMargin;
                ll_preview.setLayoutParams(layoutParams1);
            }
            ll_preview.setRadii(videoViewMargin, videoViewMargin, 0, 0);
            ll_preview.setBackgroundResource(R.drawable.shape_dark_top_radius15);
            ll_video_view.setBackgroundResource(R.drawable.shape_dark_top_radius15);
            img_black.setBackgroundResource(R.drawable.shape_dark_top_radius15);
            ll_input_pwd.setBackgroundResource(R.drawable.shape_dark_top_radius15);
            ll_tip.setBackgroundResource(R.drawable.shape_dark_top_radius15);
            findViewById("ll_menu_feed").setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams2 = layout_main.getLayoutParams();
            if (layoutParams2 instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) layoutParams2;
                CoordinatorLayout.Behavior behavior = coordinatorLayoutParams.getBehavior();
                // The scrolling behavior is told whether the feed live layout is active, and it is
                // given the coordinator and main view only in that case.
                if (behavior instanceof ScrollingVideoBehavior) {
                    ((ScrollingVideoBehavior) behavior).isFeedLive(true, coordinator, layout_main);
                }
            }
        } else {
            videoViewMargin = 0;
            ViewGroup.LayoutParams layoutParams = ll_preview.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) layoutParams;
                layoutParams1.rightMargin = layoutParams1.leftMargin = 0;
                ll_preview.setLayoutParams(layoutParams1);
            }
            ll_preview.setRadii(0, 0, 0, 0);
            ll_preview.setBackgroundResource(R.color.dark);
            ll_video_view.setBackgroundResource(R.color.dark);
            img_black.setBackgroundResource(R.color.dark);
            ll_input_pwd.setBackgroundResource(R.color.dark);
            ll_tip.setBackgroundResource(R.color.dark);
            findViewById("ll_menu_feed").setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams2 = layout_main.getLayoutParams();
            if (layoutParams2 instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) layoutParams2;
                CoordinatorLayout.Behavior behavior = coordinatorLayoutParams.getBehavior();
                if (behavior instanceof ScrollingVideoBehavior) {
                    ((ScrollingVideoBehavior) behavior).isFeedLive(false, null, null);
                }
            }
        }
    }

    private void initFeedViewHorizontal() {
        if (!isShowFeedFragment)
            return;
        // In landscape, only position 0 is reset to flat, margin-free dark backgrounds. Other
        // positions are left as they are.
        if (getCurrentPosition() == 0) {
            ViewGroup.LayoutParams layoutParams = ll_preview.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) layoutParams;
                layoutParams1.rightMargin = layoutParams1.leftMargin = 0;
                ll_preview.setLayoutParams(layoutParams1);
            }
            ll_preview.setRadii(0, 0, 0, 0);
            ll_preview.setBackgroundColor(getResources().getColor(R.color.dark));
            ll_video_view.setBackgroundColor(getResources().getColor(R.color.dark));
            img_black.setBackgroundColor(getResources().getColor(R.color.dark));
            ll_input_pwd.setBackgroundColor(getResources().getColor(R.color.dark));
            ll_tip.setBackgroundColor(getResources().getColor(R.color.dark));
            findViewById("ll_menu_feed").setVisibility(View.GONE);
        }
    }

    public void startPetCall() {
        // This does nothing unless the current page is a LiveFragment.
        BasePlayFragment currentFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (currentFragment instanceof LiveFragment) {
            ((LiveFragment) currentFragment).startPetCall();
        }
    }

    /**
     * Type 1 maps to 1. Every other value, including negatives, maps to 0.
     */
    public int getPlayMode(int type) {
        switch (type) {
            case 0:
            default:
                return 0;
            case 1:
                return 1;
        }
    }


    /**
     * Looks up a view by its id resource name; returns null when no such id exists.
     */
    public <T extends View> T findViewById(String id) {
        // getIdentifier returns 0 for an unknown name, so null is returned instead of a lookup.
        int resId = getResources().getIdentifier(id, "id", getPackageName());
        return resId != 0 ? findViewById(resId) : null;
    }

    private void initPolygonList() {
        // When the device supports neither feature, this returns before clearing, leaving the
        // view's visibility and polygons untouched.
        if (presenter.getCameraInfo().getDad() > 0 || presenter.getCameraInfo().getStf() > 0) {
            polygonView.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        // Polygons are cleared before the position, play and params checks, so no stale outline
        // stays on a visible overlay when drawing is skipped.
        polygonList.clear();
        polygonView.clearPolygon();
        if (getCurrentPosition() != 0)
            return;

        if (!presenter.isPlaySuccess) {
            return;
        }

        DeviceParams deviceParams = presenter.getCachedDeviceParams();
        if (deviceParams == null) return;
        ArrayList<String> sourceList = new ArrayList<>();
        ArrayList<Integer> colorList = new ArrayList<>();
        if (presenter.getCameraInfo().getDad() > 0) {
            String polygonRoi = deviceParams.getPolygonRoi();
            if (deviceParams.getDangerAreaSwitch() > 0 && !TextUtils.isEmpty(polygonRoi)) {
                sourceList.add(polygonRoi);
                colorList.add(0xffff5757);
            }
        }
        if (presenter.getCameraInfo().getStf() > 0) {
            String polygonStf = deviceParams.getPolygonStf();
            if (deviceParams.getSafeFenceSwitch() > 0 && !TextUtils.isEmpty(polygonStf)) {
                sourceList.add(polygonStf);
                colorList.add(0xffffba00);
            }
        }
        // Line colors are indexed in the same order as sourceList, so danger area (red) comes
        // before safe fence (yellow). When only the fence is present, it takes index 0.
        int[] colorArr = new int[colorList.size()];
        for (int i = 0; i < colorList.size(); i++) {
            colorArr[i] = colorList.get(i);
        }
        polygonView.setLineColors(colorArr);
        // Two fill entries cover the most polygons this method can build, one per source.
        polygonView.setFillColors(new int[]{Color.TRANSPARENT, Color.TRANSPARENT});
        for (String source : sourceList) {
            List<PointF> pointList = new ArrayList<>();
            Logger.i("tag", "--->initPolygonList: " + source);
            try {
                BaseJSONArray roiArray = new BaseJSONArray(source);
                Logger.i("tag", "--->initPolygonList2: width=" + polygonWidth + " height=" + polygonHeight);
                for (int i = 0; i < roiArray.length(); i++) {
                    JSONObject roiObject = roiArray.getJSONObject(i);
                    JSONArray pointArray = roiObject.getJSONArray("points");
                    // points are stored as x,y pairs in percent of the view size
                    for (int j = 0; j < pointArray.length()/2; j++) {
                        // Each stored value is a percentage of the view size. With polygonWidth
                        // 400, an x of "25" becomes 400 * 25 / 100 = 100 px. Integer division of
                        // length() by 2 drops a trailing unpaired value.
                        pointList.add(new PointF(polygonWidth * Float.parseFloat(pointArray.getString(2 * j)) / 100,
                                polygonHeight * Float.parseFloat(pointArray.getString(2 * j + 1)) / 100));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A polygon is added even when parsing fails partway through, so it can hold only the
            // points read before the exception, or none at all.
            polygonList.add(new DragPolygonView.Polygon(pointList));
        }
        polygonView.bringToFront();
        polygonView.addPolygon(polygonList);
        // The overlay copies the video surface's layout params so the percentage points line up
        // with the video area. The cast assumes the surface sits in a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        polygonView.setLayoutParams(layoutParams);
    }

    @Override
    public void showSmeTalkDialog() {
        // The dialog is created once and then reused on later calls.
        if (smeTalkDialog == null) {
            smeTalkDialog = DialogUtils.showBabyDialog2(SingleVideoPlayActivity.this, getString(R.string.privacy_policy_kind_tips),
                    getString(R.string.com_speak_error), getString(R.string.com_ok), null, null, null, false);
        }
        if (!smeTalkDialog.isShowing()) {
            smeTalkDialog.show();
        }
    }

    @Override
    public void setStuckFeedRepair(int alarmPet, int curPet) {
        // This is forwarded only when the current page is a PetFeedFragment; otherwise it is
        // ignored.
        BasePlayFragment currentFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (currentFragment instanceof PetFeedFragment) {
            ((PetFeedFragment) currentFragment).setStuckFeedRepair(alarmPet, curPet);
        }
    }


    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            // This runs on the timer thread. It does nothing while the guide is shown, and it
            // moves view work to the UI thread.
            if (isGuideShowing) return;
            runOnUiThread(() -> {
                // The timer can fire after the activity starts finishing, so views are not touched
                // then.
                if (isFinishing()) return;
                realHideToolView();
            });
        }
    }


    private void initFenrofenView() {
        // The Fenrofen-specific text and divider changes apply only under that UI mode. Views missing
        // from the layout are skipped.
        if (!CustomUiManager.isFenrofen()) return;
        TextView tvCloudEntryDes = findViewById("tvCloudEntryDes");
        if (tvCloudEntryDes != null) {
            tvCloudEntryDes.setText(R.string.service_cloud_activate_obtain_dynamic_record);
        }
        View line_divider = findViewById("line_divider");
        if (line_divider != null) {
            line_divider.setVisibility(View.GONE);
        }
    }

    @Override
    public void playFailed(int i) {
    }

    private void initCameraImg(){
    }

    private void initDebugView() {
    }


    private class HeadSetBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                if (intent.hasExtra("state")) {
                    // A state of 1 turns the speaker off. Any other value, including the default
                    // 0, turns it on.
                    int state = intent.getIntExtra("state", 0);
                    setSpeakerOn(state != 1);
                }
            }
            if ("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED".equals(intent.getAction())) {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                // Without BLUETOOTH_CONNECT the profile state is not read and the speaker setting
                // stays as it is.
                if (ActivityCompat.checkSelfPermission(SingleVideoPlayActivity.this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Only fully connected or fully disconnected states change the speaker.
                // Intermediate states leave it alone.
                if (adapter.getProfileConnectionState(BluetoothHeadset.HEADSET) == BluetoothHeadset.STATE_DISCONNECTED) {
                    setSpeakerOn(true);
                }else if (BluetoothHeadset.STATE_CONNECTED == adapter.getProfileConnectionState(BluetoothHeadset.HEADSET)) {
                    setSpeakerOn(false);
                }
            }
        }
    }

    class AutoHideAutoStreamTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                // The timer may fire after finish begins, so the label is not changed then.
                if (isFinishing()) return;
                tvAutoStreamChange.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public void setCloudOpenTip(boolean display){
    }

    private class WifiStrengthReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("fenrofen.device.refresh.property".equals(action)){
                String str = intent.getStringExtra("mqttData");
                try {
                    BaseJSONObject object = new BaseJSONObject(str);
                    BaseJSONObject items = object.optBaseJSONObject("items");
                    if (items.has("1007")){
                        int signal = items.optBaseJSONObject("1007").optInt("value");
                        Logger.d("wifi---3",""+signal);
                        // 4G or channel devices use the 4G signal display. Others update the Wi-Fi
                        // signal and also run the Wi-Fi check.
                        if (FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())){
                            set4Gsignal(signal);
                        }else {
                            setsignal(signal);
                            checkWifi(signal);
                        }
                    }
                    if (items.has("1008")){
                        double  temperature = items.optBaseJSONObject("1008").optDouble("value");
                        // The reported value is divided by 1000, so 23500 becomes 23.5.
                        setTemperature((float) (temperature / 1000.0));
                    }
                    if (items.has("1009")) {
                        int humidity = items.optBaseJSONObject("1009").optInt("value");
                        setHumidity(humidity);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
