/*
 * Lets the user pick one event type and any number of AI recognition types for filtering a
 * device's messages, and returns the choice to the calling fragment. startMessageFilter passes the
 * CameraInfo and current selection. initData reads them, builds the event list from the camera's
 * capability getters and builds a fixed ten-row AI list. initView then binds both lists to
 * adapters. Taps update curEventType and curAiTypeList directly, reset clears them and rebuilds
 * both lists, and save returns them with RESULT_OK.
 */
package com.dormelin.weeye.view.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.MessageAiAdapter;
import com.dormelin.weeye.view.adapter.MessageEventAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageFilterActivity extends BaseActivity {

    private TextView tvTitle;
    private TextView tvReset;
    private TextView tvSave;

    private CameraInfo cameraInfo;
    /**
     * -1 means no event row is checked; reset restores it.
     */
    private int curEventType = -1;
    /**
     * Holds AI type codes, not row positions, and is expected non-null because initAiData calls
     * contains on it and the AI click handler adds and removes codes.
     */
    private ArrayList<Integer> curAiTypeList = new ArrayList<>();
    private List<BaseItemInfo> eventTypeList = new ArrayList<>();
    private List<BaseItemInfo> aiTypeList = new ArrayList<>();

    private RecyclerView rvEvent;
    private RecyclerView rvAi;

    private MessageEventAdapter eventAdapter;
    private MessageAiAdapter aiAdapter;

    /**
     * Results reach the fragment's onActivityResult with request code 2100 under the same
     * curEventType and curAiTypeList keys that save writes.
     */
    public static void startMessageFilter(Fragment fragment, CameraInfo cameraInfo, int evtType, ArrayList<Integer> aiTypeList) {
        Intent intent = new Intent(fragment.getActivity(), MessageFilterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        bundle.putInt("curEventType", evtType);
        bundle.putIntegerArrayList("curAiTypeList", aiTypeList);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 2100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setAnimType(2);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_filter);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Bundle.getInt returns 0 when curEventType is absent, so a missing value preselects type
        // 0 rather than none.
        if (getIntent() != null && getIntent().getExtras() != null) {
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
            curEventType = getIntent().getExtras().getInt("curEventType");
            curAiTypeList = getIntent().getExtras().getIntegerArrayList("curAiTypeList");
        }
        // initView repeats this check because onCreate calls it after initData even when finish
        // has been requested.
        if (cameraInfo == null) {
            finish();
            return;
        }
        initEventData();
        initAiData();
    }

    /**
     * Cleared first so reset can call this again without duplicates. The order of checks sets
     * display order, e.g. 18 is added before 12 and 32 before 29. Example: getDevTypeID() 4 with
     * motion support and getBcd() 1 gives rows for types 0, 1, 2.
     */
    private void initEventData() {
        eventTypeList.clear();
        if (cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 6) {
            addEventType(0);
        }
        if (FenrofenDeviceUtil.isSupportMotion(cameraInfo) || FenrofenDeviceUtil.isSupportPir(cameraInfo)) {
            addEventType(1);
        }
        if (cameraInfo.getBcd() > 0) {
            addEventType(2);
        }
        if(cameraInfo.getDcb() > 0){
            addEventType(3);
        }
        if (cameraInfo.getFcr() > 0) {
            addEventType(4);
        }
        if(cameraInfo.getDevTypeID()==3){
            addEventType(5);
        }
        if(cameraInfo.getFcb() > 0){
            addEventType(6);
        }
        // Types 7 and 8 both need getTha() and getTtc() positive; 9 and 10 below need getTha() and
        // getHts() positive.
        if(cameraInfo.getTha() > 0 && cameraInfo.getTtc() > 0){
            addEventType(7);
            addEventType(8);
        }
        if(cameraInfo.getTha() > 0 && cameraInfo.getHts() > 0){
            addEventType(9);
            addEventType(10);
        }
        if(cameraInfo.getDbd() > 0){
            addEventType(11);
        }
        if (cameraInfo.getMeow() > 0) {
            addEventType(18);
        }
        if (cameraInfo.getPtd() > 0) {
            addEventType(12);
        }
        // Only a getPet() value of exactly 2 adds 13; other positive values do not.
        if (cameraInfo.getPet() == 2) {
            addEventType(13);
        }
        // 19 needs both getEat() and getAi() positive.
        if (cameraInfo.getEat() > 0 && cameraInfo.getAi() > 0) {
            addEventType(19);
        }
        if (cameraInfo.getFood() > 0) {
            addEventType(20);
        }
        if (cameraInfo.getMmn() > 0) {
            addEventType(28);
        }
        if (cameraInfo.getRgd() > 0) {
            addEventType(32);
        }
        if (cameraInfo.getStf() > 0) {
            addEventType(29);
        }
        if (cameraInfo.getSpst() > 0) {
            addEventType(30);
            addEventType(31);
        }
    }

    // Types without an icon mapping are not added to the list
    private void addEventType(int eventType) {
        // -1 stays when no branch matches; Android resource IDs are positive, so the icon > 0 test
        // below separates mapped from unmapped types.
        int icon = -1;
        int content = -1;
        if (eventType == 0) {
            icon = R.mipmap.ic_message_event_filter_guest;
            content = R.string.alarm_bell_guest;
        } else if (eventType == 1) {
            icon = R.mipmap.ic_message_event_filter_motion;
            content = R.string.alarm_move;
        } else if(eventType == 2){
            icon = R.mipmap.ic_message_event_filter_cry;
            content = R.string.device_setting_cry_detection;
        }else if (eventType == 3) {
            icon = R.mipmap.ic_message_event_filter_noise;
            content = R.string.alarm_noise;
        } else if (eventType == 4) {
            icon = R.mipmap.ic_message_event_filter_face;
            content = R.string.alarm_face;
        }else if (eventType == 5) {
            icon = R.mipmap.ic_message_event_filter_sb;
            content = R.string.alarm_sb;
        }else if(eventType == 6){
            icon = R.mipmap.ic_message_event_filter_destroy;
            content = R.string.alarm_device_destroyed;
        } else if (eventType == 11) {
            icon = R.mipmap.ic_message_event_pet_bark_destroy;
            content = R.string.com_dog_dark_detection;
        } else if (eventType == 18) {
            icon = R.drawable.ic_message_event_pet_meow_destroy;
            content = R.string.device_cat_meow_detection;
        } else if (eventType == 12) {
            icon = R.mipmap.ic_message_event_pet_destroy;
            content = R.string.device_pet_detection;
        } else if (eventType == 13) {
            icon = R.mipmap.ic_message_event_pet_feed_destroy;
            content = R.string.com_pet_feed2;
        }else if (eventType == 7) {
           icon = R.mipmap.ic_message_event_filter_high_temp;
           content = R.string.device_alarm_hightemp;
        }else if (eventType == 8) {
           icon = R.mipmap.ic_message_event_filter_low_temp;
           content = R.string.device_alarm_lowtemp;
        }else if (eventType == 9) {
           icon = R.mipmap.ic_message_event_filter_air_dry;
           content = R.string.device_alarm_dry;
        }else if (eventType == 10) {
           icon = R.mipmap.ic_message_event_filter_air_humid;
           content = R.string.device_alarm_humid;
       }else if(eventType == 19){
            icon = R.mipmap.ic_message_event_food_eat;
            content = R.string.com_food_eat_detail;
        }else if(eventType == 20){
            icon = R.mipmap.ic_message_event_food_delivery;
            content = R.string.com_food_delivery_detail;
        }else if(eventType == 28){
            icon = R.mipmap.ic_message_event_food_no_eat;
            content = R.string.device_feeding_detection;
        }else if(eventType == 32){
            icon = R.mipmap.ic_message_event_food_remain;
            content = R.string.com_remain_grain_detect;
        }else if(eventType == 29){
            icon = R.mipmap.ic_message_event_safety_fence;
            content = R.string.com_baby_beyond_safety_fence;
        }else if(eventType==30){
            icon = R.mipmap.ic_message_event_fall_asleep;
            content = R.string.com_baby_fall_asleep;
        }else if(eventType==31){
            icon = R.mipmap.ic_message_event_wake_up;
            content = R.string.com_baby_wake_up;
        }else if(eventType==33){
            icon = R.mipmap.ic_message_event_baby_smile;
            content = R.string.com_baby_smiling;
        }else if(eventType==34){
            icon = R.mipmap.ic_message_event_baby_vomit;
            content = R.string.com_baby_spit_up;
        }
        if (icon > 0) {
            BaseItemInfo item = new BaseItemInfo();
            item.setContent(getString(content));
            item.setIconRes(icon);
            // Matching curEventType lets the incoming selection show as checked when the screen
            // opens.
            item.setCheck(curEventType == eventType);
            item.setType(eventType);
            eventTypeList.add(item);
        }
    }

    // Items with type -1 are group headers and cannot be selected
    private void initAiData() {
        aiTypeList.clear();
        // Ten fixed rows, independent of the camera; the final else covers i == 9. Row position
        // and type code differ: row 4 is type 4, row 5 is type 3, rows 8 and 9 are types 7 and 6,
        // so selection is stored by type.
        for (int i = 0; i < 10; i++) {
            BaseItemInfo item = new BaseItemInfo();
            if (i == 0) {
                item.setIconRes(R.drawable.icon_ai_person);
                item.setContent(getString(R.string.com_person));
                item.setType(0);
            } else if (i == 1) {
                item.setIconRes(R.drawable.icon_ai_pet);
                item.setContent(getString(R.string.com_pet));
                item.setType(1);
            } else if (i == 2) {
                item.setIconRes(R.drawable.icon_ai_car);
                item.setContent(getString(R.string.com_car));
                item.setType(-1);
            } else if (i == 3) {
                item.setIconRes(R.mipmap.ic_ai_car_come);
                item.setContent(getString(R.string.ai_recognition_vehicles_coming));
                item.setType(2);
            } else if (i == 4) {
                item.setIconRes(R.mipmap.ic_ai_car_go);
                item.setContent(getString(R.string.ai_recognition_vehicles_leave));
                item.setType(4);
            } else if (i == 5) {
                item.setIconRes(R.mipmap.ic_ai_car_stay);
                item.setContent(getString(R.string.ai_recognition_vehicles_stop));
                item.setType(3);
            }else if(i == 6){
                item.setIconRes(R.drawable.icon_ai_package);
                item.setContent(getString(R.string.com_packet));
                item.setType(-1);
            }else if(i == 7){
                item.setIconRes(R.mipmap.ic_ai_package_come);
                item.setContent(getString(R.string.ai_recognition_package_place));
                item.setType(5);
            }else if(i == 8){
                item.setIconRes(R.mipmap.ic_ai_package_go);
                item.setContent(getString(R.string.ai_recognition_package_picked));
                item.setType(7);
            }else{
                item.setIconRes(R.mipmap.ic_ai_package_stay);
                item.setContent(getString(R.string.ai_recognition_package_stranded));
                item.setType(6);
            }
            // contains autoboxes the int type to compare with the stored Integer codes; header
            // rows at -1 stay unchecked unless -1 was passed in.
            item.setCheck(curAiTypeList.contains(item.getType()));
            aiTypeList.add(item);
        }
    }

    @Override
    public void initView() {
        super.initView();
        if (cameraInfo == null) {
            return;
        }

        tvTitle = (TextView) findViewById(R.id.title);
        tvReset = (TextView) findViewById(R.id.tv_reset);
        tvSave = (TextView) findViewById(R.id.tv_save);
        tvTitle.setText(getString(R.string.message_select_event_filter));

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reset();
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });

        rvEvent = (RecyclerView) findViewById(R.id.rv_event);
        rvAi = (RecyclerView) findViewById(R.id.rv_ai);

        // Cameras with getAi() below 1 hide the AI section, though its adapter is still created
        // and bound below.
        if(cameraInfo.getAi()<1){
            findViewById(R.id.tv_video_tag).setVisibility(View.GONE);
            findViewById(R.id.cv_video).setVisibility(View.GONE);
        }

        eventAdapter = new MessageEventAdapter(eventTypeList);
        rvEvent.setAdapter(eventAdapter);
        rvEvent.setLayoutManager(new LinearLayoutManager(this));

        aiAdapter = new MessageAiAdapter(aiTypeList);
        rvAi.setAdapter(aiAdapter);
        rvAi.setLayoutManager(new LinearLayoutManager(this));

        // Single selection: every row but the tapped one is unchecked, and tapping the checked row
        // keeps it checked, so only reset returns curEventType to -1.
        eventAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < eventTypeList.size(); i++) {
                if (i == position) {
                    ((BaseItemInfo) adapter.getData().get(position)).setCheck(true);
                } else {
                    ((BaseItemInfo) adapter.getData().get(i)).setCheck(false);
                }
            }
            // The stored value is the row's type code, not its position, since rows skip
            // unsupported types.
            curEventType = ((BaseItemInfo) adapter.getData().get(position)).getType();
            adapter.notifyDataSetChanged();
        });

        aiAdapter.setOnItemClickListener((adapter, view, position) -> {
            BaseItemInfo item = (BaseItemInfo) adapter.getData().get(position);
            if(item.getType()<0){
                return;
            }
            boolean check = !item.isCheck();
            item.setCheck(check);
            if (item.isCheck()) {
                curAiTypeList.add(Integer.valueOf(item.getType()));
            } else {
                // Integer.valueOf selects List.remove(Object) and removes the code; a plain int
                // would call remove(int) and delete by index, e.g. type 5 would target the sixth
                // element.
                curAiTypeList.remove(Integer.valueOf(item.getType()));
            }
            adapter.notifyDataSetChanged();
        });

    }

    /**
     * Both lists are rebuilt in place rather than replaced, then the existing adapters are
     * notified. Nothing reaches the caller until save.
     */
    private void reset() {
        curEventType = -1;
        curAiTypeList.clear();
        initEventData();
        initAiData();
        eventAdapter.notifyDataSetChanged();
        aiAdapter.notifyDataSetChanged();
    }

    /**
     * Leaving without save keeps the default RESULT_CANCELED, so no selection is delivered; a
     * curEventType of -1 is returned as is when no event row was chosen.
     */
    private void save() {
        Logger.i("MessageFilter", "curEventType=" + curEventType + " curAiTypeList=" + curAiTypeList);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("curEventType", curEventType);
        bundle.putIntegerArrayList("curAiTypeList", curAiTypeList);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
