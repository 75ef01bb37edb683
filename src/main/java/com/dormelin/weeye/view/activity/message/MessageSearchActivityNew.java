/*
 * Runs an AI search over alarm messages when the search button is tapped and lists each hit's date
 * and AI description. search reads the scope from the launch extras on every tap and calls
 * searchAiMessage. One of three callbacks then either refills the results list or shows a line of
 * state text. finish always sets RESULT_OK with hasModify false, whichever way the screen is left.
 */
package com.dormelin.weeye.view.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiSearchResultBean;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.callback.IAiSearchMessagesCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.ArrayList;

/**
 * AI search of the alarm messages: "ai_search_type" 0 searches all devices, 1 the device in
 * "deviceID"; what was typed is looked for as an AI tag. The caller learns from "hasModify"
 * whether messages were changed here (none are: the results are only listed).
 */
@Route(path = "/app/message/MessageSearchNewActivity")
public class MessageSearchActivityNew extends BaseActivity {
    private static final String TAG = "MessageSearchActivityNew";

    private EditText keywordEt;
    private TextView stateTv;
    /**
     * Handed to the adapter when it is built; onSuccess refills it in place and then notifies the
     * adapter.
     */
    private final ArrayList<DeviceAlarmMessage> results = new ArrayList<>();
    private BaseQuickAdapter<DeviceAlarmMessage, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_search_new);
        initView();
    }

    @Override
    public void initView() {
        CustomUiManager.initStatusBar(this, toolbarLayout);
        title.setText(R.string.base_util_ai_search);
        keywordEt = findViewById(R.id.et_keyword);
        stateTv = findViewById(R.id.tv_search_state);
        RecyclerView list = findViewById(R.id.rv_result);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<DeviceAlarmMessage, BaseViewHolder>(R.layout.item_ai_search_result, results) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceAlarmMessage item) {
                helper.setText(R.id.tv_result_time, item.getCreateDate());
                helper.setText(R.id.tv_result_desc, item.getAiDescription());
            }
        };
        adapter.bindToRecyclerView(list);
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
    }

    private void search() {
        Bundle bundle = getIntent().getExtras();
        // Only type 1 narrows the search to "deviceID". Missing extras, any other type or a
        // missing deviceID give an empty device id; for example, type 1 with deviceID "A1"
        // searches "A1", while type 0 sends "".
        String deviceId = bundle != null && bundle.getInt("ai_search_type") == 1 ? bundle.getString("deviceID", "") : "";
        String keyword = keywordEt.getText().toString().trim();
        // Any earlier state text is hidden before the new search starts.
        stateTv.setVisibility(View.GONE);
        showLoading();
        // The argument before the keyword is 0 for an empty trimmed keyword and 1 otherwise, so
        // blank input still sends a request.
        FenrofenUser.getInstance().searchAiMessage(deviceId, 1, 20, "", "", 0, TextUtils.isEmpty(keyword) ? 0 : 1, keyword,
                new IAiSearchMessagesCallback() {
                    @Override
                    public void onSuccess(AiSearchResultBean aiSearchResultBean) {
                        dismissLoading();
                        // Old hits are dropped first, so a search that returns nothing also clears
                        // the list.
                        results.clear();
                        if (aiSearchResultBean.getList() != null) {
                            results.addAll(aiSearchResultBean.getList());
                        }
                        adapter.notifyDataSetChanged();
                        // A null list and an empty list both end here with the no-data text.
                        if (results.isEmpty()) {
                            showState(getString(R.string.com_list_no_data));
                        }
                    }

                    @Override
                    public void onSearchStatus(int status) {
                        dismissLoading();
                        Logger.i(TAG, "searchAiMessage status " + status);
                        showState(getString(R.string.msg_ai_search_not_ready));
                    }

                    @Override
                    public void onError(int i, String s) {
                        dismissLoading();
                        // Earlier hits stay listed, and the state line shows the text for the
                        // request code.
                        showState(CommonUtils.getRequestDesc(MessageSearchActivityNew.this, i));
                    }
                });
    }

    private void showState(String text) {
        stateTv.setText(text);
        stateTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("hasModify", false);
        setResult(RESULT_OK, data);
        super.finish();
    }
}
