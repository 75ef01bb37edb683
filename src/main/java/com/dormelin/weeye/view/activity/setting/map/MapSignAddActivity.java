/*
 * Lets the user place a new hunt sign at the centre of a map, or pick an existing sign to edit or
 * delete, for one camera's device. Setup runs as a chain. onCreate calls initData, which finds the
 * CameraInfo and checks location permission. A grant calls initView, which mounts the map fragment
 * from MapManager and wires up the form. Once the map reports ready, the sign list is fetched and
 * drawn as markers; tapping a marker puts the form in edit mode, and moving the map puts it back
 * in add mode. Network callbacks post message codes to mEventHandler, which updates the views and
 * closes the activity after a successful save or delete.
 */
package com.dormelin.weeye.view.activity.setting.map;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.entity.map_bean.NaviLatLng;
import com.fenrofen.base.route_name.route_interface.MapFragmentInterface;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.MapManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.pop.TimeSetPop;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.HuntSignLIstBean;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MapSignAddActivity extends BaseActivity {

    private FrameLayout mFlMap;
    private LinearLayout mLlControl;
    private View mVSmooth;
    private RelativeLayout mLayoutName;
    private EditText mEtName;
    private EditText et_remark;
    private RelativeLayout mLayoutData;
    private TextView mTvData;
    private ImageView mArrowData;
    private ImageView iv_sign;
    private RelativeLayout mLayoutTime;
    private TextView mTvTime;
    private ImageView mArrowTime;
    private RelativeLayout mLayoutSign;
    private RadioGroup mRadioGroupSign;
    private RadioButton mCbSign0;
    private RadioButton mCbSign1;
    private RelativeLayout mLayoutColor;
    private RadioGroup mRadioGroupColor;
    private RadioButton mCbColor0;
    private RadioButton mCbColor1;
    private RadioButton mCbColor2;
    private RadioButton mCbColor3;
    private RadioButton mCbColor4;
    private TextView mTvConfirm;
    private TextView tv_cancel;
    private CameraInfo cameraInfo;
    /**
     * Sign type code, 0 or 1, kept in step with mRadioGroupSign and sent as a string in the
     * entry's type.
     */
    private int sign = 0;
    /**
     * Colour code 0 to 4, mirrored from mRadioGroupColor; together with sign it picks the preview
     * icon or restyles the selected marker.
     */
    private int color = 0;
    /**
     * Map object from MapManager, used both as a Fragment to mount in fl_map and, after instanceof
     * checks, as a MapFragmentInterface for every map call.
     */
    private Object mapFragmentMsg;
    private Fragment mapFragment;
    private MapManager mapManager;
    private TimeSetPop mStartTimePop;
    /**
     * The picker's option lists are filled by initTimePop, and the nested lists share the same
     * inner list instances across hours and minutes.
     */
    private ArrayList<String> mHourItems = new ArrayList<>();
    private ArrayList<String> timesItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> mMinItems = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> mSecondItems = new ArrayList<>();
    /**
     * Date shown in mTvData, always in dd/MM/yyyy form, written by initTime and the date dialog.
     */
    private String data;
    /**
     * Time string shown in mTvTime; confirm saves it and showTimePop parses it to preset the
     * picker.
     */
    private String time;
    /**
     * Signs from the last fetch; it keeps its old value when a response fails to parse.
     */
    List<HuntSignLIstBean.ListDTO> list;
    /**
     * Message codes for mEventHandler; code 200, which is not listed here, is the delayed step
     * that runs after the map is ready.
     */
    private final int MSG_GET_LIST_SUCCESS = 1001;
    private final int MSG_GET_LIST_FAIL = 1002;
    private final int MSG_DELETE_SUCCESS = 1003;
    private final int MSG_DELETE_FAIL = 1004;
    private final int MSG_SUCCESS = 1005;
    private final int MSG_FAIL = 1006;
    /**
     * Entry chosen by a marker tap; in edit mode confirm changes this object in place and sends
     * it.
     */
    private HuntSignLIstBean.ListDTO currentData;
    private String currentId;
    /**
     * True in add mode (new sign at the map centre), false after a marker tap selects an existing
     * sign; it decides what confirm, cancel and initSignImg do.
     */
    private boolean isAdd = false;
    /**
     * Set once location permission has been denied, so later handleLocationPermission calls return
     * at once.
     */
    private boolean toLocationSet;
    /**
     * Latest map centre, from getMapCenter or a map move; a new sign is saved at this point.
     */
    private NaviLatLng naviLatLng;


    /**
     * Built on the looper of the thread that creates the activity, so SDK callbacks reach the
     * views only through the messages posted here.
     */
    private Handler mEventHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                // Posted 200 ms after the map reports ready: the list is fetched again, the form
                // starts in add mode with the centre pin shown, and map centre and move events
                // begin feeding naviLatLng.
                case 200:
                    getHuntList();
                    isAdd = true;
                    iv_sign.setVisibility(View.VISIBLE);
                    if (mapFragmentMsg instanceof MapFragmentInterface) {
                        ((MapFragmentInterface) mapFragmentMsg).getMapCenter(new IStringResultCallback() {
                            @Override
                            public void onSuccess(String data) {
                                if (!AppUtil.isNull(data)) {
                                    //地图中心
                                    naviLatLng = GsonUtil.fromJson(data, NaviLatLng.class);
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }
                        });
                        ((MapFragmentInterface) mapFragmentMsg).addMapMoveListener(new IStringResultCallback() {
                            @Override
                            public void onSuccess(String data) {
                                // Any non-empty move result leaves edit mode: the pin comes back,
                                // the cancel button reads cancel again, and the new centre becomes
                                // the save position. currentId and currentData keep their values,
                                // but with isAdd true, confirm and cancel ignore them.
                                if (!AppUtil.isNull(data)) {
                                    //地图中心
                                    iv_sign.setVisibility(View.VISIBLE);
                                    tv_cancel.setText(R.string.com_cancel);
                                    isAdd = true;
                                    naviLatLng = GsonUtil.fromJson(data, NaviLatLng.class);
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }
                        });
                    }

                    break;
                case MSG_GET_LIST_SUCCESS:
                    dismissLoading();
                    // A null list means no fetch has parsed yet, so no markers are drawn.
                    if (list == null) {
                        return false;
                    }
                    // Draws every sign in the list; the callback receives the id of the tapped
                    // marker.
                    if (mapFragmentMsg instanceof MapFragmentInterface) {
                        ((MapFragmentInterface) mapFragmentMsg).showLongitudes(list, 0, new IStringResultCallback() {
                            @Override
                            public void onSuccess(String data) {
                                // The tapped id is matched against the list. A match switches to
                                // edit mode, turns the cancel button into delete and hides the
                                // centre pin.
                                for (int i = 0; i < list.size(); i++) {
                                    if (data.equals(list.get(i).getId())) {
                                        //点位
                                        isAdd = false;
                                        tv_cancel.setText(R.string.com_delete);
                                        iv_sign.setVisibility(View.GONE);
                                        currentId = data;
                                        // Looks the entry up again by id; if ids repeat, the last
                                        // match wins.
                                        for (HuntSignLIstBean.ListDTO datum : list) {
                                            if (datum.getId().equals(currentId)) {
                                                currentData = datum;
                                            }
                                        }
                                        if (currentData != null) {
                                            // Empty fields leave the form's current text alone, so
                                            // values from an earlier selection or from initTime
                                            // can stay on screen.
                                            if (!TextUtils.isEmpty(currentData.getName())) {
                                                mEtName.setText(currentData.getName());
                                            }
                                            if (!TextUtils.isEmpty(currentData.getDate())) {
                                                mTvData.setText(currentData.getDate());
                                            }
                                            if (!TextUtils.isEmpty(currentData.getTime())) {
                                                time = currentData.getTime();
                                                mTvTime.setText(time);
                                            }
                                            if (!TextUtils.isEmpty(currentData.getRemark())) {
                                                et_remark.setText(currentData.getRemark());
                                            }

                                            // Type and colour strings fall back to 0 when
                                            // AppUtil.toInt cannot use them; codes outside 0–1 or
                                            // 0–4 leave the radio buttons unchanged.
                                            sign = AppUtil.toInt(currentData.getType(), 0);
                                            color = AppUtil.toInt(currentData.getColor(), 0);
                                            // The group is disabled while checking, because its
                                            // listener acts only on an enabled group; this stops
                                            // initSignImg from pushing a marker update for a value
                                            // that was just loaded.
                                            mRadioGroupSign.setEnabled(false);
                                            if (sign == 0) {
                                                setCheck(mCbSign0, true);
                                            } else if (sign == 1) {
                                                setCheck(mCbSign1, true);
                                            }
                                            mRadioGroupSign.setEnabled(true);
                                            mRadioGroupColor.setEnabled(false);
                                            if (color == 0) {
                                                setCheck(mCbColor0, true);
                                            } else if (color == 1) {
                                                setCheck(mCbColor1, true);
                                            } else if (color == 2) {
                                                setCheck(mCbColor2, true);
                                            } else if (color == 3) {
                                                setCheck(mCbColor3, true);
                                            } else if (color == 4) {
                                                setCheck(mCbColor4, true);
                                            }
                                            mRadioGroupColor.setEnabled(true);
                                        }
                                    }
                                }


                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }
                        });
                    }

                    break;
                case MSG_GET_LIST_FAIL:
                    dismissLoading();
                    break;
                case MSG_DELETE_SUCCESS:
                    dismissLoading();
                    showToast(R.string.toast_delete_success);
                    // A successful delete closes the screen; a failure keeps it open and shows a
                    // toast.
                    finish();
                    break;
                case MSG_DELETE_FAIL:
                    dismissLoading();
                    showToast(R.string.toast_delete_failure);
                    break;
                case MSG_SUCCESS:
                    dismissLoading();
                    showToast(R.string.toast_set_success);
                    // A successful add or update closes the screen; a failure keeps the form as
                    // entered, so the user can try again.
                    finish();
                    break;
                case MSG_FAIL:
                    dismissLoading();
                    showToast(R.string.toast_setting_fail);
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_sign_add);
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent().getExtras() != null) {
            // The intent extra is tried first, then FenrofenUser's current camera; with neither,
            // the activity closes before any view setup.
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        }
        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
        if (cameraInfo == null) {
            finish();
            return;
        }
        // View setup waits on this check; onCreate has already inflated the layout.
        handleLocationPermission();

    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.map_sign));
        mFlMap = (FrameLayout) findViewById(R.id.fl_map);
        mLlControl = (LinearLayout) findViewById(R.id.ll_control);
        mVSmooth = findViewById(R.id.v_smooth);
        mLayoutName = (RelativeLayout) findViewById(R.id.layout_name);
        mEtName = (EditText) findViewById(R.id.et_name);
        et_remark = (EditText) findViewById(R.id.et_remark);
        mLayoutData = (RelativeLayout) findViewById(R.id.layout_data);
        mTvData = (TextView) findViewById(R.id.tv_data);
        mArrowData = (ImageView) findViewById(R.id.arrow_data);
        iv_sign = (ImageView) findViewById(R.id.iv_sign);
        mLayoutTime = (RelativeLayout) findViewById(R.id.layout_time);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mArrowTime = (ImageView) findViewById(R.id.arrow_time);
        mLayoutSign = (RelativeLayout) findViewById(R.id.layout_sign);
        mRadioGroupSign = (RadioGroup) findViewById(R.id.radio_group_sign);
        mCbSign0 = (RadioButton) findViewById(R.id.cb_sign0);
        mCbSign1 = (RadioButton) findViewById(R.id.cb_sign1);
        mLayoutColor = (RelativeLayout) findViewById(R.id.layout_color);
        mRadioGroupColor = (RadioGroup) findViewById(R.id.radio_group_color);
        mCbColor0 = (RadioButton) findViewById(R.id.cb_color0);
        mCbColor1 = (RadioButton) findViewById(R.id.cb_color1);
        mCbColor2 = (RadioButton) findViewById(R.id.cb_color2);
        mCbColor3 = (RadioButton) findViewById(R.id.cb_color3);
        mCbColor4 = (RadioButton) findViewById(R.id.cb_color4);
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);

        // initTime writes into mTvData and mTvTime, so it must run after those views are found.
        initTime();

        mapManager = MapManager.getInstance(this);
        mapFragmentMsg = mapManager.getHuntMapFragmentMsg();
        // A null map object finishes the activity; the instanceof check below also fails for null,
        // so setup stops there.
        if (mapFragmentMsg == null) {
            finish();
        }
        // The map object is cast to MapFragmentInterface as well, so it must be both. A ready map
        // triggers a list fetch right away and message 200 after 200 ms.
        if (mapFragmentMsg instanceof Fragment) {
            mapFragment = (Fragment) mapFragmentMsg;
            ((MapFragmentInterface) mapFragmentMsg).setMapReadyClickListener(new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {

                    //其他逻辑放到mapReady之后执行
                    getHuntList();
                    mEventHandler.sendEmptyMessageDelayed(200, 200);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });
        } else {
            finish();
            return;
        }

        // Mounts the map fragment in fl_map; commit runs the transaction later, and the ready
        // callback set above drives what follows.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fl_map, mapFragment);
        ft.show(mapFragment);
        ft.commit();

        initTimePop();

        mRadioGroupColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The listener acts only while the group is enabled, and code that checks buttons
                // in edit mode disables it first. After color is updated, initSignImg refreshes
                // the preview or the marker.
                if (group.isEnabled()) {
                    if (checkedId == R.id.cb_color0) {
                        color = 0;
                    } else if (checkedId == R.id.cb_color1) {
                        color = 1;
                    } else if (checkedId == R.id.cb_color2) {
                        color = 2;
                    } else if (checkedId == R.id.cb_color3) {
                        color = 3;
                    } else if (checkedId == R.id.cb_color4) {
                        color = 4;
                    }
                    initSignImg();
                }
            }

        });

        mRadioGroupSign.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same rule as the colour group: a user change updates sign and then refreshes the
                // preview or the marker.
                if (group.isEnabled()) {
                    if (checkedId == R.id.cb_sign0) {
                        sign = 0;
                    } else if (checkedId == R.id.cb_sign1) {
                        sign = 1;
                    }
                    initSignImg();
                }
            }

        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                // In add mode, or with nothing selected, cancel just closes the screen; in edit
                // mode it deletes currentId on the server.
                if (isAdd || currentId == null) {
                    finish();
                } else {
                    deleteHuntSign();
                }
            }
        });

        mLayoutData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                showDataSelectDialog();
            }
        });

        mLayoutTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                showTimePop();
            }
        });

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                // Add mode starts from a new entry; edit mode changes currentData in place, so
                // fields not set here, such as its id and position, are kept.
                HuntSignLIstBean.ListDTO listDTO = new HuntSignLIstBean.ListDTO();
                if (!isAdd && currentData != null) {
                    listDTO = currentData;
                }
                // A name is required; a blank name shows a toast and stops the save.
                if (AppUtil.isNull(mEtName.getText().toString())) {
                    showToast(R.string.com_input_name);
                    return;
                }
                listDTO.setName(mEtName.getText().toString());
                if (!AppUtil.isNull(et_remark.getText().toString())) {
                    listDTO.setRemark(et_remark.getText().toString());
                }
                if (!AppUtil.isNull(mTvData.getText().toString())) {
                    listDTO.setDate(mTvData.getText().toString());
                }
                if (!AppUtil.isNull(mTvTime.getText().toString())) {
                    listDTO.setTime(mTvTime.getText().toString());
                }
                listDTO.setType(sign + "");
                listDTO.setColor(color + "");
                // The saved time is always the time field. initTime, the time picker and a loaded
                // sign set it together with mTvTime.
                listDTO.setTime(time + "");
                // Add mode needs a known map centre; if naviLatLng is null the click does nothing
                // and shows no message.
                if (isAdd || currentData == null) {
                    if (naviLatLng == null) {
                        return;
                    }
                    listDTO.setLat(naviLatLng.getLatitude() + "");
                    listDTO.setLon(naviLatLng.getLongitude() + "");
                    addHuntList(listDTO);
                } else {
                    updateHuntList(listDTO);
                }
            }
        });
    }

    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from zero, so 1 is added, and month and day are zero-padded: day 5
        // with month index 2 gives "05/03/" followed by the year.
        String month1 = month + 1 + "";
        if (month + 1 < 10) {
            month1 = "0" + month1;
        }
        String day1 = day + "";
        if (day < 10) {
            day1 = "0" + day1;
        }
        data = day1 + "/" + month1 + "/" + year;
        mTvData.setText(data);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);
        // These parts are not padded, so 9:05:07 becomes "9:5:7"; showTimePop can still parse it,
        // because Integer.valueOf reads "5" and "05" alike.
        time = hour + ":" + minute + ":" + seconds;
        mTvTime.setText(time);

    }

    private void initTimePop() {
        // Builds the picker's three-level data: 24 hours that all point to the same 60-entry
        // minute list, and minutes that all point to the same 60-entry second list, so every hour
        // offers every minute and second. The fixed locale keeps the two-digit strings the same
        // whatever the device locale.
        ArrayList<String> mMinItems1 = new ArrayList<>();
        ArrayList<String> mSecondItems1 = new ArrayList<>();
        ArrayList<ArrayList<String>> mSecondItems2 = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            mSecondItems1.add(String.format(Locale.CHINA, "%02d", i));
        }
        for (int i = 0; i <= 59; i++) {
            mMinItems1.add(String.format(Locale.CHINA, "%02d", i));
            mSecondItems2.add(mSecondItems1);
        }
        for (int i = 0; i < 24; i++) {
            mHourItems.add(String.format(Locale.CHINA, "%02d", i));
            mMinItems.add(mMinItems1);
            mSecondItems.add(mSecondItems2);
        }
        mStartTimePop = new TimeSetPop(this);
        //选择器初始化时的可选项数据
        mStartTimePop.setStyle1Picker(mHourItems, mMinItems, mSecondItems, true);
        mStartTimePop.setLabels(getString(R.string.com_hour), getString(R.string.com_minute), getString(R.string.com_seconds));
        mStartTimePop.setOnOptionsSelect3Listener(new TimeSetPop.OnOptionsSelect3Listener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3) {
                // The chosen indices map back to padded strings, e.g. options 9, 5 and 7 give
                // "09:05:07", which replaces time and the label.
                time = mHourItems.get(options1) + ":" + mMinItems.get(options1).get(option2) + ":" + mSecondItems.get(options1).get(option2).get(option3);
                mTvTime.setText(time);
            }
        });

    }

    private void showTimePop() {
        // Shows the picker and presets it from time. Each of the three parts must be an integer
        // string, as Integer.valueOf throws otherwise; a string that does not split into exactly
        // three parts leaves the picker's own default.
        if (!mStartTimePop.isShowing()) {
            mStartTimePop.showAtLocation(mTvTime, Gravity.BOTTOM, 0, 0);
            if (!TextUtils.isEmpty(time)) {
                String[] split = time.split(":");
                if (split.length == 3) {
                    mStartTimePop.setSelectOptions(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]), 0);
                }
            }
        }
    }

    private void showDataSelectDialog() {
        // Inflated without a parent, for use as the dialog's content view.
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.custom_date_picker, null);
        DatePicker datePicker = (DatePicker) layout.findViewById(R.id.datePicker);

        Calendar calendar = Calendar.getInstance();
        int maxYear = calendar.get(Calendar.YEAR);
        int maxMonth = calendar.get(Calendar.MONTH);
        int maxDay = calendar.get(Calendar.DAY_OF_MONTH);

        // These values only set the picker's first selection, which is today.
        datePicker.init(maxYear, maxMonth, maxDay, null);

        new AlertDialog.Builder(this)
                .setView(layout)
                .setPositiveButton(getString(R.string.com_ok), (dialog, which) -> {
                    // On OK the chosen day is formatted as in initTime (dd/MM/yyyy, zero-based
                    // month plus one) and stored in data and mTvData.
                    int year = datePicker.getYear();
                    int month = datePicker.getMonth();
                    int dayOfMonth = datePicker.getDayOfMonth();
                    String month1 = month + 1 + "";
                    if (month + 1 < 10) {
                        month1 = "0" + month1;
                    }
                    String dayOfMonth1 = "" + dayOfMonth;
                    if (dayOfMonth < 10) {
                        dayOfMonth1 = "0" + dayOfMonth1;
                    }
                    data = dayOfMonth1 + "/" + month1 + "/" + year;
                    mTvData.setText(data);
                })
                .setNegativeButton(getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                })

                .show();
    }

    private void initSignImg() {
        // Add mode previews the pin icon for the chosen sign and colour. Edit mode sends the
        // selected id with the new type and colour to the map so it can restyle that marker.
        if (isAdd) {
            int signRes = mapManager.getSignRes("" + sign, "" + color);
            iv_sign.setImageResource(signRes);
        } else {
            if (mapFragmentMsg instanceof MapFragmentInterface) {
                HuntSignLIstBean.ListDTO listBean = new HuntSignLIstBean.ListDTO();
                listBean.setId(currentId);
                listBean.setType(sign + "");
                listBean.setColor(color + "");
                ((MapFragmentInterface) mapFragmentMsg).updateLongitudes(listBean, 3);
            }
        }
    }

    /**
     * Disables the button while it is checked; the group listeners test the group's enabled state,
     * so callers also disable the group around this call.
     */
    private void setCheck(RadioButton radioButton, boolean status) {
        radioButton.setEnabled(false);
        radioButton.setChecked(status);
        radioButton.setEnabled(true);
    }

    /**
     * 查询狩猎标注
     */
    private void getHuntList() {
        // Does nothing without a camera; otherwise it shows loading, which the handler dismisses
        // on both success and failure.
        if (cameraInfo == null) return;
        showLoading();
        FenrofenUser.getInstance().getHuntList(cameraInfo.getDeviceID(), new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                // Results are dropped once the view is closed. A failed parse keeps the old list
                // but still posts the success code.
                if (mEventHandler != null && !isViewClose()) {
                    HuntSignLIstBean huntSignLIstBean = GsonUtil.fromJson(data, HuntSignLIstBean.class);
                    if (huntSignLIstBean != null) {
                        list = huntSignLIstBean.getList();
                    }
                    mEventHandler.sendEmptyMessage(MSG_GET_LIST_SUCCESS);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mEventHandler != null && !isViewClose()) {
                    mEventHandler.sendEmptyMessage(MSG_GET_LIST_FAIL);
                }
            }
        });
    }

    /**
     * 添加狩猎标注
     */
    private void addHuntList(HuntSignLIstBean.ListDTO listBean) {
        // Posts MSG_SUCCESS or MSG_FAIL, the same codes update uses, so both show the same toasts;
        // cameraInfo is non-null here because initData finishes the activity otherwise.
        showLoading();
        FenrofenUser.getInstance().addHuntList(cameraInfo.getDeviceID(), listBean, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mEventHandler != null && !isViewClose()) {
                    mEventHandler.sendEmptyMessage(MSG_SUCCESS);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mEventHandler != null && !isViewClose()) {
                    mEventHandler.sendEmptyMessage(MSG_FAIL);
                }
            }
        });
    }

    /**
     * 修改狩猎标注
     */
    private void updateHuntList(HuntSignLIstBean.ListDTO listBean) {
        // Sends the changed currentData, so the server receives its existing id together with the
        // form's values.
        showLoading();
        FenrofenUser.getInstance().updateHuntList(cameraInfo.getDeviceID(), listBean, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mEventHandler != null && !isViewClose()) {
                    mEventHandler.sendEmptyMessage(MSG_SUCCESS);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mEventHandler != null && !isViewClose()) {
                    mEventHandler.sendEmptyMessage(MSG_FAIL);
                }
            }
        });
    }

    /**
     * 删除狩猎标注
     */
    private void deleteHuntSign() {
        // Deletes the entry for currentId; cancel calls this only when currentId is set and the
        // form is not in add mode.
        showLoading();
        FenrofenUser.getInstance().deleteHuntSign(cameraInfo.getDeviceID(), currentId, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (mEventHandler != null && !isViewClose()) {
                    mEventHandler.sendEmptyMessage(MSG_DELETE_SUCCESS);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mEventHandler != null && !isViewClose()) {
                    mEventHandler.sendEmptyMessage(MSG_DELETE_FAIL);
                }
            }
        });
    }

    /******************权限申请开始*******************/

    private void handleLocationPermission() {
        // Once a denial has been recorded, the check is not repeated and view setup does not
        // start.
        if (toLocationSet) {
            return;
        }
        boolean granted;
        // Below API 29 only coarse location is checked; from 29 on, both fine and coarse must be
        // granted. Both are requested in either case.
        if (Build.VERSION.SDK_INT < 29) {
            granted = rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            granted = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                    && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (!granted) {
            requestLocationPermission();
        } else {
            permissionGranted();
        }
    }

    /**
     * 获取位置信息权限
     */
    private void requestLocationPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                // A grant continues setup by calling this activity's permissionGranted, which runs
                // initView.
                SnackBarUtil.dismissSnackBar();
                MapSignAddActivity.this.permissionGranted();
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                // After 200 ms the denial is recorded in toLocationSet and handed to the inherited
                // permissionDenied handling.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toLocationSet = true;
                        MapSignAddActivity.this.permissionDenied();
                    }
                }, 200);
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }


    /**
     * Overrides the base hook so that view setup runs once location access is granted.
     */
    protected void permissionGranted() {
        initView();
    }
    /******************权限申请结束*******************/
}
