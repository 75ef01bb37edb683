/*
 * Shows the signed-in user's profile rows and lets the user change the photo and nickname or log
 * out. The presenter loads the data and writes it back through the View methods at the bottom:
 * setProfilePhoto, setNickname, setUserAccount, setRegion and hideRegionLayout. A new photo comes
 * back from the inherited openCamera/openAlbum flow in postHeadIconRequest and is uploaded. The
 * user info is then fetched again, and the presenter redraws the photo from it. A rename goes
 * straight to FenrofenUser and also updates the saved user. Either change sets RESULT_OK so the
 * caller can tell the profile changed; logout goes through the presenter and ends in
 * logoutSuccess.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenrofen.base.route_name.AppSkip;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IAvatarCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.jph.takephoto.model.TResult;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.user.MyInformationContract;
import com.dormelin.weeye.presenter.user.MyInformationPresenter;

import java.io.File;
import java.util.Collections;

/**
 * The signed-in user's profile: photo (taken or picked, uploaded to the cloud), nickname (renamed
 * through the cloud), account, region, and logging out, which returns to the login screen.
 */
public class MyInformationActivity extends BaseUpIconActivity implements MyInformationContract.View {

    /**
     * Created at the end of onCreate. The click listeners that use it can only fire after onCreate
     * returns, so it is always set by then.
     */
    private MyInformationPresenter presenter;
    private ImageView ivHead;
    private TextView tvNickname;
    private TextView tvAccount;
    private TextView tvRegion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_my_information);
        setTitle(getString(R.string.start_user_info));
        // The View callbacks below write into these views, so they must be found before the
        // presenter is created and initData runs.
        ivHead = findViewById(R.id.iv_head);
        tvNickname = findViewById(R.id.tv_nickname);
        tvAccount = findViewById(R.id.tv_account);
        tvRegion = findViewById(R.id.tv_region);
        findViewById(R.id.profile_photo_layout).setOnClickListener(v -> showPhotoDialog());
        findViewById(R.id.layout_nickname).setOnClickListener(v -> showRenameDialog());
        findViewById(R.id.layout_qrcode).setOnClickListener(v -> startActivity(new Intent(this, MyQRCodeActivity.class)));
        findViewById(R.id.tv_logout).setOnClickListener(v -> {
            // The spinner stays up until logoutSuccess dismisses it.
            showLoading();
            presenter.logout();
        });
        presenter = new MyInformationPresenter(this);
        // The intent extras are handed to the presenter unread; this screen itself takes nothing
        // from them.
        presenter.initData(this, getIntent().getExtras());
    }

    private void showPhotoDialog() {
        String[] ways = {getString(R.string.com_take_photo), getString(R.string.com_device_album)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.start_profile_photo)
                .setItems(ways, (dialog, which) -> {
                    // The position follows the ways array, so 0 is take-photo and any other choice
                    // is the device album.
                    if (which == 0) {
                        openCamera();
                    } else {
                        openAlbum();
                    }
                })
                .show();
    }

    /** Uploads the cropped photo; the cloud's user info then names it, and the row shows it. */
    @Override
    public void postHeadIconRequest(TResult result) {
        // The single image file is wrapped in a one-element list for the upload call.
        FenrofenUser.getInstance().uploadUserAvatar(Collections.singletonList(new File(result.getImage().getPath())), new IAvatarCallback() {
            @Override
            public void onSuccess(String picName) {
                FenrofenUser.getInstance().getUserInfo(new IStringResultCallback() {
                    @Override
                    public void onSuccess(String info) {
                        // The progress dialog comes from the take-photo helper. Every outcome of
                        // the upload dismisses it, either here or in avatarFailed.
                        getTakePhoto().getProgressDialog().dismiss();
                        presenter.initProfilePhoto();
                        // Marks the profile as changed for whichever screen opened this one.
                        setResult(RESULT_OK);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        avatarFailed(errorCode);
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                avatarFailed(code);
            }
        });
    }

    /**
     * Shared by both failure points, the upload itself and the user-info refresh that follows it.
     * The error code is turned into a readable message.
     */
    private void avatarFailed(int code) {
        getTakePhoto().getProgressDialog().dismiss();
        showToast(CommonUtils.getRequestDesc(this, code));
    }

    private void showRenameDialog() {
        EditText input = new EditText(this);
        input.setSingleLine(true);
        // Starts from the nickname currently on screen so the user edits rather than retypes.
        input.setText(tvNickname.getText());
        new AlertDialog.Builder(this)
                .setTitle(R.string.start_nickname)
                .setView(input)
                .setNegativeButton(R.string.com_cancel, null)
                .setPositiveButton(R.string.com_ok, (dialog, which) -> rename(input.getText().toString().trim()))
                .show();
    }

    private void rename(String nickname) {
        // An empty name toasts and returns before any request or spinner.
        if (TextUtils.isEmpty(nickname)) {
            showToast(R.string.start_nickname_empty);
            return;
        }
        showLoading();
        FenrofenUser.getInstance().renameNickname(nickname, new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                // After the cloud accepts the name, the locally held user is updated and saved.
                // Later reads of getUserInfo then see the new nickname without another fetch.
                UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
                userInfo.setNickName(nickname);
                FenrofenUser.getInstance().saveUser(userInfo);
                setNickname(nickname);
                setResult(RESULT_OK);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                showToast(CommonUtils.getRequestDesc(MyInformationActivity.this, errorCode));
            }
        });
    }

    @Override
    public void setProfilePhoto(String photo) {
        // An empty or null photo name leaves the image view as it is.
        if (!TextUtils.isEmpty(photo)) {
            FenrofenGlideImgHelper.setHeadshotByOSS(ivHead, photo);
        }
    }

    @Override
    public void setNickname(String nickname) {
        tvNickname.setText(nickname);
    }

    @Override
    public void setUserAccount(String account) {
        tvAccount.setText(account);
    }

    @Override
    public void setRegion(String region) {
        tvRegion.setText(region);
    }

    @Override
    public void hideRegionLayout() {
        findViewById(R.id.layout_region).setVisibility(android.view.View.GONE);
    }

    @Override
    public void logoutSuccess() {
        dismissLoading();
        // NEW_TASK with CLEAR_TASK starts login in a fresh task and drops every screen in the old
        // one. finish also closes this one.
        ARouterUtil.goActivity(AppSkip.LOGIN_ACTIVITY, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }
}
