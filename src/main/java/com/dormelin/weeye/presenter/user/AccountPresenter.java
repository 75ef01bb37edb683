/*
 * Fills the account screen from the user info held by the SDK's shared user instance, and runs two
 * network actions: changing the push sound and fetching the pet list. Each request shows the
 * view's loading state and dismisses it in both callbacks, and errors are shown as toasts with the
 * server's message. initData must run first because it stores the context that the connectivity
 * check in setPushSound uses.
 */
package com.dormelin.weeye.presenter.user;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.PetInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.JsonUtil;
import com.dormelin.weeye.R;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class AccountPresenter implements AccountContract.Presenter {

    private AccountContract.View view;
    private Context context;
    /**
     * Guards getPetInfoList so that a second call made while a request is outstanding is dropped.
     */
    private boolean gettingPetInfoList = false;

    @Inject
    public AccountPresenter(AccountContract.View view){
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        initProfilePhoto();
        initNickname();
        initAccount();
    }

    @Override
    public void initProfilePhoto() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        // Nothing is set when no user is loaded or the user has no image URL, so the view keeps
        // its default.
        if (userInfo != null&& userInfo.getImageUrl()!=null){
            view.setProfilePhoto(userInfo.getImageUrl());
        }
    }

    @Override
    public void initAccount() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo!=null){
            view.setUserAccount(userInfo.getUserAccount());
        }
    }

    @Override
    public void initNickname() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo!=null){
            view.setNickname(userInfo.getNickName());
        }
    }

    /**
     * The request is sent only when the device reports a network connection; otherwise a
     * network-error toast appears and no loading state is shown.
     */
    public void setPushSound(final int soundFlag){
        if (NetUtil.isConnected(context)){
            view.showLoading();
            FenrofenUser.getInstance().setPushSound(soundFlag, new IStringResultCallback() {
                @Override
                public void onSuccess(String flag) {
                    view.dismissLoading();
                    // The confirmed flag is written to the auto-login data and to the cached user,
                    // which is then saved, and the preferences are reloaded so later reads see the
                    // new value.
                    CommonUtils.saveAutoLoginDataSound(flag);
                    UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
                    userInfo.setSoundFlag(flag);
                    FenrofenUser.getInstance().saveUser(userInfo);
                    Preference.getPreference().freshSharedPreferences();
                }

                @Override
                public void onError(int code, String error) {
                    view.dismissLoading();
                    ToastUtils.getInstance().showToast(error);
                }
            });
        }else {
            ToastUtils.getInstance().showToast(R.string.toast_network_error);
        }
    }

    public void getPetInfoList(){
        if(gettingPetInfoList){
            return;
        }
        // Set before the request and cleared in both callbacks, including after a parse failure
        // through the finally block.
        gettingPetInfoList = true;
        view.showLoading();
        FenrofenUser.getInstance().getPetInfoList(new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                view.dismissLoading();
                try {
                    BaseJSONObject o = new BaseJSONObject(s);
                    // Expects a body shaped like {"result":{"pets":[...]}}; a string that fails to
                    // parse is printed and no list reaches the view.
                    BaseJSONObject result = o.optBaseJSONObject("result");
                    BaseJSONArray pets = result.optBaseJSONArray("pets");
                    List<PetInfo> petInfoList = JsonUtil.getPetInfos(pets) ;
                    view.setPetInfo(petInfoList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }finally {
                    gettingPetInfoList = false;
                }
            }

            @Override
            public void onError(int i, String s) {
                view.dismissLoading();
                ToastUtils.getInstance().showToast(s);
                gettingPetInfoList = false;
            }
        });
    }
}
