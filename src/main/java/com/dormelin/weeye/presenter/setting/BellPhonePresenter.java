/*
 * Drives a settings screen that toggles the bell phone option through the FenrofenUser SDK and
 * shows a default dialing region. switchBellPhone sends the new status to the SDK. Its callbacks
 * post a success or failure code to a Handler, which updates the view on the thread that built the
 * presenter. loadRegionData fills a country code to phone code map from a raw JSON resource.
 * initRegionData then builds a RegionInfo from that map and the device locale and hands it to the
 * view. Call loadRegionData first, or initRegionData finds no codes and falls back to the China
 * defaults.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.JsonUtils;
import com.fenrofen.base.util.TextPinyinUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;

public class BellPhonePresenter extends SettingPresenter implements BellPhoneContract.Presenter {

    BellPhoneContract.View view;

    /**
     * Message codes posted by the setBellPhone callback: the Handler turns 2001 into
     * switchBellPhoneUI(true) and 2002 into switchBellPhoneUI(false), and any other code does
     * nothing.
     */
    private final int MSG_SWITCH_BELL_PHONE_SUCCESS = 2001;

    private final int MSG_SWITCH_BELL_PHONE_FAILED = 2002;


    private Handler handler;

    /**
     * Looked up by country code and used as the phone code. It starts empty, so every lookup
     * returns null until loadRegionData succeeds.
     */
    private HashMap<String, String> mRegionCodeHashMap;

    private RegionInfo regionInfo;

    private ArrayList<UserInfo> accountList;


    @Inject
    public BellPhonePresenter(BellPhoneContract.View baseView){
        this.view=baseView;
        // Built with the callback-only constructor, so messages run on the Looper of the thread
        // that creates the presenter; the SDK callbacks post here instead of touching the view
        // directly.
        handler = new Handler(msg -> {
            // Checked again on delivery because the view can close between the post and the
            // message being handled.
            if(view.isViewClose()){
                return false;
            }
            switch (msg.what){
                case MSG_SWITCH_BELL_PHONE_SUCCESS:
                    view.switchBellPhoneUI(true);
                    break;
                case MSG_SWITCH_BELL_PHONE_FAILED:
                    view.switchBellPhoneUI(false);
                    break;
            }
            return false;
        });
        mRegionCodeHashMap = new HashMap<>();
        accountList=new ArrayList<>();
    }


    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);

    }

    @Override
    public void switchBellPhone(String status){
        // The UI switches only after the SDK answers, and a failure shows the off state whatever
        // status was requested.
        FenrofenUser.getInstance().setBellPhone(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(view.isViewClose() || handler == null){
                    return;
                }
                // The status rides along in obj, but the Handler reads only the what code.
                Message  message = Message.obtain();
                message.what=MSG_SWITCH_BELL_PHONE_SUCCESS;
                message.obj=status;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int code, String msg) {
                if(view.isViewClose() || handler == null){
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_BELL_PHONE_FAILED);
            }
        });
    }




    public RegionInfo getRegionInfo() {
        return regionInfo;
    }

    public void setRegionInfo(RegionInfo regionInfo) {
        this.regionInfo = regionInfo;
    }

    /**
     * Reads the raw country resource as text and parses it into the region map. On malformed JSON
     * the error is logged and the previous map is kept, which is the empty map unless an earlier
     * load worked.
     */
    public void loadRegionData(Context context) {
        String jsonData = CommonUtils.getStringDataByResourceId(context, R.raw.country);
        try {
            mRegionCodeHashMap = JsonUtils.getPhoneCode(new BaseJSONArray(jsonData));
        } catch (JSONException e) {
            Logger.e(this.getClass().getName(), e.getMessage());
        }
    }


    /**
     * 初始化国家信息
     */
    public void initRegionData(Context context) {
        //获取默认国家信息
            if (accountList.size() > 0) {
                // The first account's country is used only if the map holds a non-empty phone code
                // for it; otherwise regionInfo is left as it was.
                if (mRegionCodeHashMap.get(accountList.get(0).getCountryCode()) != null && !mRegionCodeHashMap.get(accountList.get(0).getCountryCode()).isEmpty()) {
                    regionInfo = new RegionInfo();
                    regionInfo.setPhoneCode(accountList.get(0).getPhoneCode());
                    regionInfo.setCountryCode(accountList.get(0).getCountryCode());
                    Locale locale;
                    // The country name is rendered in the device language when CommonUtils
                    // supports it, else in English, while the stored language stays the device
                    // language.
                    if (CommonUtils.isSupportLanguage()) {
                        locale = new Locale(Locale.getDefault().getLanguage(), regionInfo.getCountryCode());
                    } else {
                        locale = new Locale(Locale.US.getLanguage(), regionInfo.getCountryCode());
                    }
                    regionInfo.setLanguage(Locale.getDefault().getLanguage());
                    regionInfo.setRegionName(locale.getDisplayCountry(locale));
                    // With a Chinese device language the display name becomes the lowercase pinyin
                    // of the region name; other languages keep the name unchanged, and the two
                    // branches below repeat this rule.
                    if (Locale.getDefault().getLanguage().equals("zh")) {
                        String str = TextPinyinUtil.getPinYin(regionInfo.getRegionName()).toLowerCase();
                        regionInfo.setRegionDisplayName(str);
                    } else {
                        regionInfo.setRegionDisplayName(regionInfo.getRegionName());
                    }
                }
            } else {
                // With no saved account, the device locale's country picks the phone code; for
                // example, a US locale looks up key US. A missing or empty code drops to the fixed
                // default below.
                regionInfo = new RegionInfo();
                regionInfo.setPhoneCode(mRegionCodeHashMap.get(Locale.getDefault().getCountry()));
                if (regionInfo.getPhoneCode() != null && !regionInfo.getPhoneCode().isEmpty()) {
                    regionInfo.setCountryCode(Locale.getDefault().getCountry());
                    regionInfo.setLanguage(Locale.getDefault().getLanguage());
                    Locale locale;
                    if (CommonUtils.isSupportLanguage()) {
                        locale = new Locale(Locale.getDefault().getLanguage(), regionInfo.getCountryCode());
                    } else {
                        locale = new Locale(Locale.US.getLanguage(), regionInfo.getCountryCode());
                    }
                    regionInfo.setRegionName(locale.getDisplayCountry(locale));
                    if (Locale.getDefault().getLanguage().equals("zh")) {
                        String str = TextPinyinUtil.getPinYin(regionInfo.getRegionName()).toLowerCase();
                        regionInfo.setRegionDisplayName(str);
                    } else {
                        regionInfo.setRegionDisplayName(regionInfo.getRegionName());
                    }
                } else {
                    // Fallback region 86/CN. Its language is stored as zh even though the name is
                    // still rendered by the device-language rule.
                    regionInfo.setPhoneCode("86");
                    regionInfo.setCountryCode("CN");
                    regionInfo.setLanguage("zh");
                    Locale locale;
                    if (CommonUtils.isSupportLanguage()) {
                        locale = new Locale(Locale.getDefault().getLanguage(), regionInfo.getCountryCode());
                    } else {
                        locale = new Locale(Locale.US.getLanguage(), regionInfo.getCountryCode());
                    }
                    regionInfo.setRegionName(locale.getDisplayCountry(locale));
                    if (Locale.getDefault().getLanguage().equals("zh")) {
                        String str = TextPinyinUtil.getPinYin(regionInfo.getRegionName()).toLowerCase();
                        regionInfo.setRegionDisplayName(str);
                    } else {
                        regionInfo.setRegionDisplayName(regionInfo.getRegionName());
                    }
                }
            }


        String fromSys = "";
        if (!TextUtils.isEmpty(fromSys)) {
            regionInfo.setCountryCode(fromSys);
            regionInfo.setPhoneCode("");
        }
        //港澳台
        if (regionInfo.getCountryCode().equals("TW")
                || regionInfo.getCountryCode().equals("HK")
                || regionInfo.getCountryCode().equals("MO")) {
            // For TW, HK and MO the CN display name is appended in parentheses, rendered in the
            // device language when supported and in English otherwise, giving a name of the form
            // "Name (China)" in English.
            Locale locale;
            if (CommonUtils.isSupportLanguage()) {
                locale = new Locale(Locale.getDefault().getLanguage(), "CN");
            } else {
                locale = new Locale("en", "CN");
            }
            String regionName1 = regionInfo.getRegionName() + " (" + locale.getDisplayCountry(locale) + ")";
            regionInfo.setRegionName(regionName1);
        }
        // The view receives the region only after the suffix step above.
        view.setRegionView(regionInfo);
    }

    /**
     * 获取国家码缓存信息
     */
    public HashMap<String, String> getRegionCodeHashMap() {
        return mRegionCodeHashMap;
    }


    /**
     * Clears only the region map, so a later initRegionData without reloading falls back to the
     * 86/CN defaults.
     */
    public void onDestroy() {
        if (null != mRegionCodeHashMap) {
            mRegionCodeHashMap.clear();
        }
    }

}
