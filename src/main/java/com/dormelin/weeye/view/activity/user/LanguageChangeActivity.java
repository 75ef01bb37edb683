/*
 * Lists the languages the app offers, lets the user pick one, and applies it only after the server
 * accepts it. initData pairs two parallel resource arrays, keys and display names, into
 * languageList, switching to an alternative pair for one brand combination, and checks the current
 * language. initView shows the list plus a done button that is enabled only while a language other
 * than the current one is selected. Done sends a server-side code; on success the local language
 * is saved and MainActivity is restarted in a cleared task.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.entity.app_bean.StringKeyValue;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.LanguageUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.adapter.KeyStringAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换语言
 */
public class LanguageChangeActivity extends BaseActivity {
    private KeyStringAdapter itemSelectAdapter;
    private RecyclerView rv;
    private String defaultType;
    /**
     * Backs the adapter; moving the check mark mutates these same instances in place.
     */
    private List<StringKeyValue> languageList = new ArrayList<>();
    /**
     * Last tapped entry; null until a tap, but done stays disabled until a language different from
     * the current one is chosen, so its handler only runs once this is set.
     */
    private StringKeyValue selectDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_change);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        List<SettingItemInfo> beans = new ArrayList<>();
        SettingItemInfo bean = new SettingItemInfo();
        beans.add(bean);
        String[] mLanguagefdsa = getResources().getStringArray(com.fenrofen.device.R.array.language_value_key);
        String[] mLanguageDescfdsa = getResources().getStringArray(com.fenrofen.device.R.array.language_value);
        if (!CustomUiManager.isArenti() && !CustomUiManager.isLaxihub() && CustomUiManager.isFenrofen()) {
            mLanguagefdsa = getResources().getStringArray(com.fenrofen.device.R.array.language_value_key_m);
            mLanguageDescfdsa = getResources().getStringArray(com.fenrofen.device.R.array.language_value_m);
        }
        // Loops over the display-name array, so the key array has to be at least as long.
        for (int i = 0; i < mLanguageDescfdsa.length; i++) {
            StringKeyValue stringKeyValue = new StringKeyValue();
            stringKeyValue.setKey(mLanguagefdsa[i]);
            stringKeyValue.setValue(mLanguageDescfdsa[i]);
            languageList.add(stringKeyValue);
        }
        defaultType = LanguageUtil.getInstance().getLanguageType(this);
        // Only the entry whose key equals the stored language type is checked; if none matches,
        // nothing starts checked.
        for (int i = 0; i < languageList.size(); i++) {
            languageList.get(i).setCheck(false);
            if (languageList.get(i).getKey().equals(defaultType)) {
                languageList.get(i).setCheck(true);
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.user_set_language));
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(getString(R.string.com_done));
        rightText.setEnabled(false);
        rightText.setTextColor(ContextCompat.getColor(this, R.color.color_language_gray));
        rightText.setOnClickListener(v -> {
            checkItem(selectDate.getKey());
        });
        rv = findViewById(R.id.recyclerview);
        itemSelectAdapter = new KeyStringAdapter(this, new StringKeyValue());
        rv.setAdapter(itemSelectAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setIconType(2);
        itemSelectAdapter.setItemType(1);
        itemSelectAdapter.setNewData(languageList);
        itemSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps that NoDoubleClickUtil counts as double clicks are ignored.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                for (StringKeyValue bean : languageList) {
                    bean.setCheck(false);
                }
                languageList.get(position).setCheck(true);
                selectDate = languageList.get(position);
                itemSelectAdapter.setNewData(languageList);
                itemSelectAdapter.notifyDataSetChanged();
                // Picking the current language again greys out and disables done.
                if (languageList.get(position).getKey().equals(defaultType)) {
                    rightText.setEnabled(false);
                    rightText.setTextColor(ContextCompat.getColor(this, com.fenrofen.device.R.color.color_language_gray));
                } else {
                    rightText.setEnabled(true);
                    rightText.setTextColor(ContextCompat.getColor(this, com.fenrofen.device.R.color.color_main));
                }
            }
        });
    }

    private void checkItem(String key) {
        showLoading();
        // 服务端使用的语言代码
        String serverKey = key;
        // Translates list keys to the codes the server expects; e.g. "in" is sent as "id", and
        // "default" sends the system locale's language.
        if (key.equals("zh-")) {
            serverKey = "zh-tw";
        } else if (key.equals("in")) {
            serverKey = "id";
        } else if (key.equals("default")) {
            serverKey = Resources.getSystem().getConfiguration().locale.getLanguage();
        }

        FenrofenUser.getInstance().setChangeLanguage(serverKey, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                dismissLoading();
                // The language is applied locally only after the server accepts it; on error the
                // message is shown and nothing changes.
                changeLanguage(key);
                MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME", 0);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                dismissLoading();
                showToast(errorMessage);
            }
        });
    }

    private void changeLanguage(String key) {
        // Local resources use other codes than the server: "zh-" becomes "zh-HK" here though the
        // server got "zh-tw", and "pt-" becomes "pt-rBR".
        if (key.equals("zh-")) {
            key = "zh-HK";
        }
        if (key.equals("pt-")) {
            key = "pt-rBR";
        }
        LanguageUtil.getInstance().updateLanguage(this, key);

        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task discards the existing screens, this one included, so the UI is rebuilt
        // from MainActivity in the new language.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
