package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.elvifen.module_add_device.view.AddCloud;
import com.fenrofen.standin.cloud.CloudLauncher;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A device's free-service offer screen, opened from its card on Home, and its redeem-code dialog, driven as a user does. */
final class RedeemCodeScreens {

    private RedeemCodeScreens() {
    }

    /** The main screen, the operator offering an activation code (its title "Free cloud") to each camera of the account. */
    static MainActivity home(CloudLauncher cloud) {
        cloud.cloud.getStore().addCatalogEntry("actCodeActivity", "{\"title\":\"Free cloud\",\"detail\":\"Write to care@mail.example for your code\","
                + "\"isDisplay\":true,\"isDisplayAct\":true,\"afterSaleMail\":\"care@mail.example\"}");
        return HomeTab.open();
    }

    /** The offer card's button on the named camera's Home row tapped: the offer screen it opens. */
    static FreeGetActivity offer(MainActivity home, String name) throws InterruptedException {
        HomeTab.row(home, name);
        View[] get = new View[1];
        MsgCloudSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            View row = HomeTab.shownRow(home, name);
            get[0] = row == null ? null : row.findViewById(R.id.btnFreeGet);
            return get[0] != null && get[0].isShown();
        });
        tick();
        Intent opened = HomeTab.tap(get[0]);
        assertEquals(FreeGetActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(FreeGetActivity.class, opened).setup().get();
    }

    /** Taps redeem (past the double-tap guard), writes the code in the dialog and taps activate. */
    static void redeem(Application app, FreeGetActivity screen, String code) {
        tick();
        Views.tap(screen.findViewById(R.id.btn_to_get));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AddCloud.type(Views.first(dialog.getWindow().getDecorView(), EditText.class), code);
        assertTrue(Views.click(dialog.getWindow().getDecorView(), app.getString(R.string.alert_siren_activate)));
    }

    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
