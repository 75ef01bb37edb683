/*
 * Reads the account from the cached user info and shows it as text and as a 600 by 600 pixel QR
 * code. With no cached user or an empty account, the screen stays as the layout leaves it.
 */
package com.dormelin.weeye.view.activity.user;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.dormelin.weeye.R;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * The user's own QR code: the account, for another user to scan when sharing a device.
 */
public class MyQRCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qrcode);
        setTitle(getString(R.string.start_my_qrcode));
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        String account = userInfo == null ? null : userInfo.getUserAccount();
        // Returns before any view is filled, so a missing account shows neither text nor code.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        ((TextView) findViewById(R.id.tv_account)).setText(account);
        // The code encodes the account string exactly as stored.
        Bitmap code = CodeUtils.createImage(account, 600, 600, null);
        ((ImageView) findViewById(R.id.iv_qrcode)).setImageBitmap(code);
    }
}
