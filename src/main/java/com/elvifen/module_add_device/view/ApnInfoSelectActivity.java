/*
 * Lets the user pick one APN entry from a GetApnInfoBean passed in the launching intent's extras,
 * or an automatic option, through a bottom-sheet list, and shows the chosen entry's APN, MCC, MNC
 * and protocol. onCreate sets the layout and calls initView, which binds the views and then calls
 * initData to build the option list, with the automatic choice at index 0 and APN entry i-1 at
 * index i. The OK button, the toolbar back and the hardware back key all call toSmart, which
 * writes the choice into the extras bundle and opens SmartWiFiActivity. The help link opens
 * ApnInfoActivity with the same bundle instead.
 */
package com.elvifen.module_add_device.view;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.QuestionInfo;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.GetApnInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * APN信息选择 activity
 */
public class ApnInfoSelectActivity extends BaseActivity {


    private View mVTop;
    private RelativeLayout mLayoutApn;
    private TextView mTvApn;
    private RelativeLayout mLayoutApnAgreement;
    private TextView mTvApnAgreement;
    private RelativeLayout mLayoutApnType;
    private TextView mTvApnType;
    private RelativeLayout mLayoutUsername;
    private TextView mTvUsername;
    private RelativeLayout mLayoutPassword;
    private TextView mTvPassword;
    private TextView mTvOk;
    private TextView mTvApnTitle;
    private TextView tv_help;

    private PopupWindow selectPop;
    private Dialog msgDialog;
    private TextView mTvMcc,mTvMnc;
    private String [] apnInfosTitle = new String [5];
    /**
     * Five text slots matched by index to the fields returned by getTextView; setTextView enables
     * OK only while slot 0 is non-empty.
     */
    private String [] apnInfos = {"","","","",""};
    private List<QuestionInfo> questionTypeInfos;
    private List<QuestionInfo> questionAgreementInfos;
    private Bundle bundle;
    private BottomDialogView listDialogView;
    private ItemSelectSecondAdapter itemSelectRecordTimeAdapter;
    private SettingItemInfo settingItemInfo;
    private List<SettingItemInfo> settingItemInfoList;
    /**
     * Index into settingItemInfoList: 0 means the automatic choice, and any n above 0 maps to
     * getApnsList().get(n-1).
     */
    private int currentPosition=0;

    private GetApnInfoBean getApnInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apn_info_select);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.add_4g_device_apn_info));
        mVTop = findViewById(R.id.v_top);
        mLayoutApn = findViewById(R.id.layout_apn);
        mTvApn = findViewById(R.id.tv_apn);
        mLayoutApnAgreement = findViewById(R.id.layout_apn_agreement);
        mTvApnAgreement = findViewById(R.id.tv_apn_agreement);
        mLayoutApnType = findViewById(R.id.layout_apn_type);
        mTvApnType = findViewById(R.id.tv_apn_type);
        mLayoutUsername = findViewById(R.id.layout_username);
        mTvUsername = findViewById(R.id.tv_username);
        mLayoutPassword = findViewById(R.id.layout_password);
        mTvPassword = findViewById(R.id.tv_password);
        mTvOk = findViewById(R.id.tv_ok);
        mTvApnTitle = findViewById(R.id.tv_apn_title);
        tv_help = findViewById(R.id.tv_help);
        mTvMcc = findViewById(R.id.tv_mcc);
        mTvMnc = findViewById(R.id.tv_mnc);
        // OK stays disabled until an item is picked in the dialog, but the back paths still reach
        // toSmart with the default position 0.
        mTvOk.setEnabled(false);
        tv_help.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_help.getPaint().setAntiAlias(true);
        tv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bundle is assigned in initData, which initView calls right after this listener
                // is set, so it is already filled in before any click can run.
                bundle.putBoolean("isapnInfo",true);
                intoNextStep(ApnInfoActivity.class,bundle,36);
                finish();
            }
        });
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // The extras must carry a GetApnInfoBean under "apnInfo", because its APN list is read
        // below without a check.
        bundle=getIntent().getExtras();
        settingItemInfo = new SettingItemInfo();
        settingItemInfoList = new ArrayList<>();
        getApnInfoBean = (GetApnInfoBean) bundle.getSerializable("apnInfo");
        SettingItemInfo item = new SettingItemInfo();
        item.setName(getString(R.string.device_no_apn_auto));
        item.setValue(0);
        settingItemInfo = item;
        currentPosition = 0;
        settingItemInfoList.add(item);
        // Each item's value equals its list index, e.g. two APNs give [auto=0, apn1=1, apn2=2], so
        // an adapter position can be used directly as currentPosition.
        for (int i =1; i<=getApnInfoBean.getApnsList().size();i++){
            SettingItemInfo item1 = new SettingItemInfo();
            item1.setName(getApnInfoBean.getApnsList().get(i-1).getApn());
            item1.setValue(i);
            settingItemInfoList.add(item1);
        }
        mLayoutApn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListDialog();
            }
        });
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps that NoDoubleClickUtil reports as a double click, so
                // SmartWiFiActivity is not started twice.
                if (NoDoubleClickUtil.isDoubleClick()){
                    return;
                }
                toSmart();
            }
        });
    }

    private void toSmart(){
        // The automatic choice puts nothing under "currentapnInfo"; any other position passes its
        // APN entry by shifting back one, e.g. position 2 sends list entry 1.
        if (currentPosition !=0){
            // The cast requires the runtime APN entry type to be Serializable, otherwise it throws
            // ClassCastException.
            bundle.putSerializable("currentapnInfo",(Serializable) getApnInfoBean.getApnsList().get(currentPosition-1));
        }
        bundle.putBoolean("isapnInfo",true);
        start2Activity(SmartWiFiActivity.class,bundle);
        finish();
    }

    private void setTextView(int pos){
        getTextView(pos).setText(apnInfos[pos]);
        if (!TextUtils.isEmpty(apnInfos[0])){
            mTvOk.setEnabled(true);
        }else {
            mTvOk.setEnabled(false);
        }
    }

    /**
     * Maps 0 to APN, 1 to protocol, 2 to type and 3 to username; every other value, negative
     * included, falls through to the password field.
     */
    private TextView getTextView(int pos){
        if (pos == 0){
            return mTvApn;
        }else if (pos == 1) {
            return mTvApnAgreement;
        }else if (pos == 2){
            return mTvApnType;
        }else if (pos == 3) {
            return mTvUsername;
        }else {
            return mTvPassword;
        }
    }

    public void showListDialog(){
        // The dialog and adapter are built once; later opens only re-mark the current selection
        // and refresh the rows.
        if (listDialogView == null){
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listDialogView = new BottomDialogView(this, view, true);
            RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_list);
            // The adapter receives the selected item so it can mark it; it starts as the automatic
            // choice set in initData.
            itemSelectRecordTimeAdapter = new ItemSelectSecondAdapter(this,settingItemInfo);
            //设置layoutManager
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rvList.setAdapter(itemSelectRecordTimeAdapter);
            itemSelectRecordTimeAdapter.setNewData(settingItemInfoList);
            itemSelectRecordTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    // The clicked position indexes settingItemInfoList directly because that same
                    // list was handed to setNewData.
                    currentPosition = position;
                    settingItemInfo=settingItemInfoList.get(currentPosition);
                    setUiText(currentPosition);
                    // Any pick, including the automatic one, enables OK.
                    mTvOk.setEnabled(true);
                    listDialogView.dismiss();
                }
            });
        } else {
            if (itemSelectRecordTimeAdapter != null){
                itemSelectRecordTimeAdapter.setItem(settingItemInfo);
                itemSelectRecordTimeAdapter.notifyDataSetChanged();
            }
        }
        listDialogView.show();
    }

    /**
     * Position 0 shows the automatic label and "--" in each of the MCC, MNC and protocol fields;
     * any other position reads entry position-1, passing each value to AppUtil.getString together
     * with the same "--" placeholder.
     */
    private void setUiText(int position){
        if (position == 0){
            mTvApn.setText(getString(R.string.device_no_apn_auto));
            mTvMcc.setText("--");
            mTvMnc.setText("--");
            mTvApnAgreement.setText("--");
        }else{
            mTvApn.setText(AppUtil.getString(getApnInfoBean.getApnsList().get(position-1).getApn(),"--"));
            mTvMcc.setText(AppUtil.getString(getApnInfoBean.getApnsList().get(position-1).getMcc(),"--"));
            mTvMnc.setText(AppUtil.getString(getApnInfoBean.getApnsList().get(position-1).getMnc(),"--"));
            mTvApnAgreement.setText(AppUtil.getString(getApnInfoBean.getApnsList().get(position-1).getProtocol(),"--"));
        }
    }

    @Override
    public void onBackClick(View view) {
        toSmart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event of a press is handled and consumed; repeats from a held
        // key and all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            toSmart();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
