package com.dormelin.weeye.view.activity.device;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.bean.AiInfo;
import com.fenrofen.sdk.bean.AiMultiLocationInfo;
import com.fenrofen.sdk.bean.AiMultiVideoInfo;
import com.fenrofen.sdk.bean.AiVideoInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;

import org.json.JSONException;

public class CameraPlayActivity extends BaseActivity implements ScaleRulePop.ScaleCallback, SingleVideoPlayContract.View {
    CameraPlayPresenter presenter;

    @BindView(13376)
    TextView tvAutoStreamChange;

    @BindView(9807)
    public ImageView ivAiPerson;
    @BindView(9802)
    public ImageView ivAiCar;
    @BindView(9808)
    public ImageView ivAiPet;
    @BindView(9806)
    public ImageView ivAiPackage;
    @BindView(9804)
    public ImageView ivAiFire;
    @BindView(9854)
    public ImageView ivCry;
    @BindView(9826)
    public ImageView ivBark;
    @BindView(9813)
    public ImageView ivAnimal;
    @BindView(9830)
    public ImageView ivBird;
    @BindView(9822)
    public ImageView ivBabyLieDown;
    @BindView(9821)
    public ImageView ivBabyCoverFace;
    @BindView(9823)
    public ImageView ivBabySmile;
    @BindView(9820)
    public ImageView ivBaby;
    @BindView(9855)
    public ImageView ivCustom;

    @BindView(10589)
    public LinearLayout layoutAiTag;
    private boolean isGuideShowing;

    @BindView(14427)
    TextView tv_tool_title;


    @Override
    public void showAiTag(DeviceAlarmMessage data) {

        //激活，没有ai标签，就不显示
        if (!presenter.isOpenAi) {
            return;
        }
        //先隐藏所有的标签
        for (int i = 0; i < layoutAiTag.getChildCount(); i++) {
            layoutAiTag.getChildAt(i).setVisibility(View.GONE);
        }
        if (data == null) {
            return;
        }
        // With no current play mode the tags stay hidden, because every child of the row was
        // already set to GONE above.
        if(presenter.getCurPlayMode(2) == null) {
            return;
        }

        Set<String> collect = new LinkedHashSet<>();
        String customAiInfoName = "";
        // Without an event time, only the five top tags can be shown, taken from aiInfoTypeList.
        // collect stays empty on this path, so the alert-type fallback further down also runs and
        // may add one more icon.
        if (TextUtils.isEmpty(data.getEventTime())) {
            List<String>tagList=data.getAiInfoTypeList();
            //先把顶部5个标签隐藏
            ivAiPerson.setVisibility(View.GONE);
            ivAiCar.setVisibility(View.GONE);
            ivAiPet.setVisibility(View.GONE);
            ivAiPackage.setVisibility(View.GONE);
            ivAiFire.setVisibility(View.GONE);
            // Tags are shown only when the message image matches one of its AiInfo entries (see
            // needFeedbackByAi). Otherwise the five icons stay hidden.
            if(needFeedbackByAi(data)&&tagList!=null&&tagList.size()>0){
                for(String type:tagList){
                    if("person".equals(type)) {
                        ivAiPerson.setVisibility(View.VISIBLE);
                    }else if("car".equals(type)) {
                        ivAiCar.setVisibility(View.VISIBLE);
                    }else if("pet".equals(type)) {
                        ivAiPet.setVisibility(View.VISIBLE);
                    }else if("packageAi".equals(type)) {
                        ivAiPackage.setVisibility(View.VISIBLE);
                    }else if("fire".equals(type)) {
                        ivAiFire.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {

            List<AiVideoInfo> aiInfo = new ArrayList<>();

            //msc不为空时，使用aiMultiVideoInfo的数据格式
            if (!TextUtils.isEmpty(presenter.getCameraInfo().getMsc())) {
                List<AiMultiVideoInfo> result = data.getAiMultiVideoInfoList();
                for (int i = 0; i < result.size(); i++) {
                    List<AiMultiLocationInfo> resultDetail = result.get(i).getResult();
                    if (resultDetail != null && resultDetail.size() > 0) {
                        for (int j = 0; j < resultDetail.size(); j++) {
                            AiMultiLocationInfo item = resultDetail.get(j);
                            AiVideoInfo info = new AiVideoInfo();
                            info.name = item.getName();
                            info.event = item.getEvent();
                            //分别设置ai高，宽，距顶，距左，分数
                            info.height = Integer.parseInt(item.getLocation().getHeight());
                            info.width = Integer.parseInt(item.getLocation().getWidth());
                            info.top = Integer.parseInt(item.getLocation().getTop());
                            info.left = Integer.parseInt(item.getLocation().getLeft());
                            info.score = Double.parseDouble(item.getLocation().getScore());
                            aiInfo.add(info);
                        }

                    }
                }
            } else {
                aiInfo.addAll(data.getAiVideoInfoList());
            }
            // When the list is empty, no icon is touched here and all stay hidden from the loop at
            // the top.
            if (aiInfo.size() > 0) {
                // Detection names are mapped to tag keys, and not all keys match the name:
                // "package" becomes "packageAi", "babyfacedown" becomes "baby_lie_down", and
                // "baby" becomes "baby--". The set collapses repeated detections into one key, so
                // each icon is set once.
                for (AiVideoInfo info : aiInfo) {
                    //自定义标签
                    if(info.isAiCustomerTag) {
                        // Names are joined with a trailing space. Only whether the result is empty
                        // matters, and that decides the custom icon.
                        customAiInfoName += info.name + " ";
                    }

                    if("people".equals(info.name)) {
                        collect.add("people");
                    }
                    if("car".equals(info.name)) {
                        collect.add("car");
                    }
                    if("pet".equals(info.name)) {
                        collect.add("pet");
                    }
                    if("package".equals(info.name)) {
                        collect.add("packageAi");
                    }
                    if("fire".equals(info.name)) {
                        collect.add("fire");
                    }

                    if("babycry".equals(info.name)) {
                        collect.add("babycry");
                    }
                    if("dogbark".equals(info.name)) {
                        collect.add("dogbark");
                    }
                    if("wild_animal".equals(info.name)) {
                        collect.add("wild_animal");
                    }
                    if("bird".equals(info.name)) {
                        collect.add("bird");
                    }

                    if("babyfacedown".equals(info.name)) {
                        collect.add("baby_lie_down");
                    }
                    if("babyfaceocc".equals(info.name)) {
                        collect.add("baby_cover_face");
                    }
                    if("babysmile".equals(info.name)) {
                        collect.add("babysmile");
                    }
                    if("baby".equals(info.name)) {
                        collect.add("baby--");
                    }
                }
                Logger.i("sagsagsaged11",data.getEventTime()+":  "+collect);
                if(collect.contains("people")) {
                    ivAiPerson.setVisibility(View.VISIBLE);
                }else {
                    ivAiPerson.setVisibility(View.GONE);
                }
                if(collect.contains("car")) {
                    ivAiCar.setVisibility(View.VISIBLE);
                }else {
                    ivAiCar.setVisibility(View.GONE);
                }
                if(collect.contains("pet")) {
                    ivAiPet.setVisibility(View.VISIBLE);
                }else {
                    ivAiPet.setVisibility(View.GONE);
                }
                if(collect.contains("packageAi")) {
                    ivAiPackage.setVisibility(View.VISIBLE);
                }else {
                    ivAiPackage.setVisibility(View.GONE);
                }
                if(collect.contains("fire")) {
                    ivAiFire.setVisibility(View.VISIBLE);
                }else {
                    ivAiFire.setVisibility(View.GONE);
                }

                if(collect.contains("babycry")) {
                    ivCry.setVisibility(View.VISIBLE);
                }else {
                    ivCry.setVisibility(View.GONE);
                }
                if(collect.contains("dogbark")) {
                    ivBark.setVisibility(View.VISIBLE);
                }else {
                    ivBark.setVisibility(View.GONE);
                }
                if(collect.contains("wild_animal")) {
                    ivAnimal.setVisibility(View.VISIBLE);
                }else {
                    ivAnimal.setVisibility(View.GONE);
                }
                if(collect.contains("bird")) {
                    ivBird.setVisibility(View.VISIBLE);
                }else {
                    ivBird.setVisibility(View.GONE);
                }

                if(collect.contains("baby_lie_down")) {
                    ivBabyLieDown.setVisibility(View.VISIBLE);
                }else {
                    ivBabyLieDown.setVisibility(View.GONE);
                }
                if(collect.contains("baby_cover_face")) {
                    ivBabyCoverFace.setVisibility(View.VISIBLE);
                }else {
                    ivBabyCoverFace.setVisibility(View.GONE);
                }
                if(collect.contains("babysmile")) {
                    ivBabySmile.setVisibility(View.VISIBLE);
                }else {
                    ivBabySmile.setVisibility(View.GONE);
                }
                if(collect.contains("baby--")) {
                    ivBaby.setVisibility(View.VISIBLE);
                }else {
                    ivBaby.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(customAiInfoName)) {
                    ivCustom.setVisibility(View.VISIBLE);
                } else {
                    ivCustom.setVisibility(View.GONE);
                }
            }
        }

        // 没有识别到标签时，按告警类型显示
        if (collect.isEmpty() && TextUtils.isEmpty(customAiInfoName)) {
            if (data.getImageAlertType()==17) {
                ivAiCar.setVisibility(View.VISIBLE);
            } else if (data.getImageAlertType()==18) {
                ivAiPet.setVisibility(View.VISIBLE);
            } else if (data.getImageAlertType()==19){
                ivAiPackage.setVisibility(View.VISIBLE);
            } else if (data.getImageAlertType()==20){
                ivAiPerson.setVisibility(View.VISIBLE);
            } else if (data.getImageAlertType()==39){
                ivAiFire.setVisibility(View.VISIBLE);
            }
        }
        // Keeps the tag row drawn above its sibling views. The layout request on the parent makes
        // the new child order take effect.
        layoutAiTag.bringToFront();
        layoutAiTag.getParent().requestLayout();
        layoutAiTag.invalidate();
    }

    /**
     * True only when the message has imageUrl1 and that URL contains the imgUrl of at least one
     * AiInfo. By String.contains, an empty imgUrl matches any URL.
     */
    private boolean needFeedbackByAi(DeviceAlarmMessage data) {
        //有图并且判断图在tag对应的集合类中
        if (data != null && !TextUtils.isEmpty(data.getImageUrl1())) {
            List<AiInfo> aiInfoList = data.getAiInfoList();
            if (aiInfoList != null && aiInfoList.size() > 0) {
                for (AiInfo info : aiInfoList) {
                    if (data.getImageUrl1().contains(info.imgUrl)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }



    @Override
    protected void setTitle(String title) {
        // Also writes the title into the custom toolbar text view, since the base call alone does
        // not update it.
        super.setTitle(title);
        tv_tool_title.setText(title);
    }

    @Override
    public void playFailed(int playMode) {

    }

    @Override
    public void setCloudOpenTip(boolean isOpen) {

    }

    /**
     * Positions 0 and 1 map to the same play mode. Any other position falls back to 0.
     */
    public int getPlayMode(int position) {
        switch (position) {
            case 0:
                return 0;
            case 1:
                return 1;
        }
        return 0;
    }

    /**
     * Handles property pushes for the device. Each key is optional and handled on its own.
     */
    private class WifiStrengthReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("fenrofen.device.refresh.property".equals(intent.getAction())) {
                String mqttData = intent.getStringExtra("mqttData");
                try {
                    BaseJSONObject data = new BaseJSONObject(mqttData);
                    BaseJSONObject items = data.optBaseJSONObject("items");
                    if (items.has("1007")) {
                        BaseJSONObject json = items.optBaseJSONObject("1007");
                        int value = json.optInt("value");
                        Logger.d("wifi---3", value+"");
                        // Devices that are 4G or channel devices take the value as a 4G signal.
                        // Only the rest also run the Wi-Fi check.
                        if (FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo()))
                            set4Gsignal(value);
                        else {
                            setsignal(value);
                            checkWifi(value);
                        }
                    }
                    if (items.has("1008")) {
                        BaseJSONObject json = items.optBaseJSONObject("1008");
                        double value = json.optDouble("value");
                        // The pushed value is scaled down by 1000. For example, 23500 is shown as
                        // 23.5.
                        setTemperature((float) (value / 1000));
                    }
                    if (items.has("1009")) {
                        BaseJSONObject json = items.optBaseJSONObject("1009");
                        int value = json.optInt("value");
                        setHumidity(value);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is logged, and every key of that push is skipped.
                    e.printStackTrace();
                }
            }
        }
    }

    private class HeadSetBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction()) &&
                    intent.hasExtra("state")) {
                // Wired headset: state 1 turns the speaker off. Any other state turns it back on.
                int state = intent.getIntExtra("state", 0);
                boolean isSpeakerPhoneOn = state != 1;
                setSpeakerOn(isSpeakerPhoneOn);
            }
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                // Without BLUETOOTH_CONNECT the headset profile is not queried, and the speaker
                // setting stays unchanged.
                if (ActivityCompat.checkSelfPermission(CameraPlayActivity.this, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
                } else {
                    // Only the fully disconnected and connected states switch the speaker.
                    // Connecting and disconnecting states leave it as is.
                    if (adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothAdapter.STATE_DISCONNECTED) {
                        setSpeakerOn(true);
                    } else if (BluetoothProfile.STATE_CONNECTED == adapter.getProfileConnectionState(BluetoothProfile.HEADSET)) {
                        setSpeakerOn(false);
                    }
                }
            }

        }
    }
    /**
     * Runs on a Timer thread. View changes are posted to the UI thread, and a finishing activity
     * is left alone.
     */
    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            // While the guide is showing, the tool views are not auto-hidden.
            if(isGuideShowing)
                return;
            runOnUiThread(() -> {
                if (isFinishing()) return;
                realHideToolView();
            });
        }
    }
    /**
     * Hides the auto stream change hint after its delay, posted to the UI thread like
     * AutoHideTask.
     */
    class AutoHideAutoStreamTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                if (isFinishing()) return;
                tvAutoStreamChange.setVisibility(View.GONE);
            });
        }
    }
    public void setLinNtvPet(int value) {

    }
    public void setLinNtvBaby(int value, boolean willCry) {

    }
    @Override
    public void showPetControlView() {

    }
    public void showBabyMrdaView() {

    }

    private void setBottomTabStatus(int position) {
    }

    private void initCameraImg() {

    }

    private void initDebugView() {

    }


    private void initMagicIndicator() {
    }

}
