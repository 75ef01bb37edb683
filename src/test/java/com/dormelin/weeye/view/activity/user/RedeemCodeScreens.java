package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.fenrofen.sdk.bean.NonCoreInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A device's free-service offer screen and its redeem-code dialog, driven as a user does. */
final class RedeemCodeScreens {

    private RedeemCodeScreens() {
    }

    /** The offer screen of the device: one act-code offer whose redeem button shows. */
    static FreeGetActivity offer(Application app, String deviceId) {
        NonCoreInfo.NonCoreBean offer = new NonCoreInfo.NonCoreBean();
        offer.setDeviceID(Long.parseLong(deviceId));
        offer.setAfterSaleMail("care@mail.example");
        NonCoreInfo.NonCoreBean.ActBean act = new NonCoreInfo.NonCoreBean.ActBean();
        act.setTitle("Free cloud");
        act.setDetail("Write to care@mail.example for your code");
        act.setDisplay(true);
        act.setDisplayAct(true);
        List<NonCoreInfo.NonCoreBean.ActBean> acts = new ArrayList<>();
        acts.add(act);
        offer.setActCodeActivityList(acts);
        return Robolectric.buildActivity(FreeGetActivity.class, new Intent(app, FreeGetActivity.class).putExtra("NonCoreBean", offer))
                .setup().get();
    }

    /** Taps redeem (past the double-tap guard), writes the code in the dialog and taps activate. */
    static void redeem(Application app, FreeGetActivity screen, String code) {
        tick();
        Views.tap(screen.findViewById(R.id.btn_to_get));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Views.first(dialog.getWindow().getDecorView(), EditText.class).setText(code);
        assertTrue(Views.click(dialog.getWindow().getDecorView(), app.getString(R.string.alert_siren_activate)));
    }

    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
