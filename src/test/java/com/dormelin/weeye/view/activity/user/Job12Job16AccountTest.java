package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.SplashActivity;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.mlkit.vision.barcode.BarcodeDecoder;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 12 (profile: photo, nickname, my QR code, log out) and job 16 (delete the account) from the Me tab's screens,
 * on the cloud stand-in with an account registered and logged in through the SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class Job12Job16AccountTest {

    private Application app;
    private String email;

    @Before
    public void signedIn() throws Exception {
        email = "me" + System.nanoTime() + "@mail.example";
        app = CloudTestSupport.startAppSignedIn(email, "pass1234");
    }

    /** Job 12: the new nickname goes to the cloud, which answers it at the next login. */
    @Test
    public void renamedNicknameIsKeptByTheCloud() throws Exception {
        Activity screen = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        TextView nickname = screen.findViewById(R.id.tv_nickname);
        assertEquals(email.substring(0, email.indexOf('@')), nickname.getText().toString());
        assertEquals(email, ((TextView) screen.findViewById(R.id.tv_account)).getText().toString());

        Views.tap(screen.findViewById(R.id.layout_nickname));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findEditText(dialog);
        input.setText("Garden door");
        Views.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        CloudTestSupport.await(() -> "Garden door".equals(nickname.getText().toString()));

        Object again = CloudTestSupport.login(email, "pass1234");
        assertEquals("Garden door", ((UserInfo) again).getNickName());
    }

    /**
     * Job 12: a photo picked from the album for the profile is uploaded; the cloud keeps it, names
     * it in the user info (also at the next login) and serves it, and the row shows it.
     */
    @Test
    public void pickedProfilePhotoIsKeptByTheCloud() throws Exception {
        MyInformationActivity screen = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        Views.tap(screen.findViewById(R.id.profile_photo_layout));
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView ways = choose.getListView();
        assertEquals(app.getString(R.string.com_device_album), ways.getAdapter().getItem(1));
        ways.performItemClick(ways.getAdapter().getView(1, null, ways), 1, 1);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File photo = new File(app.getCacheDir(), "garden.png");
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        CloudTestSupport.await(() -> !TextUtils.isEmpty(FenrofenUser.getInstance().getUserInfo().getImageUrl()));

        String url = FenrofenUser.getInstance().getUserInfo().getImageUrl();
        HttpURLConnection served = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, served.getResponseCode());
        assertNotNull(BitmapFactory.decodeStream(served.getInputStream()));
        assertEquals(url, ((UserInfo) CloudTestSupport.login(email, "pass1234")).getImageUrl());
    }

    /** Job 12: My QR code shows the account, as a scanner reads it, with the standard quiet zone of 4 modules; any account's does. */
    @Test
    public void myQrCodeReadsAsTheAccount() throws Exception {
        Activity screen = Robolectric.buildActivity(MyQRCodeActivity.class).setup().get();
        Bitmap code = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        assertEquals(email, CodeUtils.decode(code));
        int edge = code.getWidth();
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < edge; x++) {
                if (code.getPixel(x, y) == Color.BLACK) {
                    edge = x;
                }
            }
        }
        int finder = 0;
        while (code.getPixel(edge + finder, edge) == Color.BLACK) {
            finder++;
        }
        assertTrue("quiet zone " + edge + " px, module " + finder / 7 + " px", edge >= 4 * (finder / 7));

        // every account's code reads back, by the share scanner's reader and by the Me tab's: fresh accounts, and
        // accounts whose code holds a finder-like pattern among its data
        List<String> accounts = new ArrayList<>(Arrays.asList("me9585573620307@mail.example",
                "me1811488117443@mail.example", "me2525715192834@mail.example"));
        while (accounts.size() < 50) {
            accounts.add("me" + System.nanoTime() + "@mail.example");
        }
        UserInfo user = FenrofenUser.getInstance().getUserInfo();
        for (String account : accounts) {
            user.setUserAccount(account);
            Activity fresh = Robolectric.buildActivity(MyQRCodeActivity.class).setup().get();
            Bitmap picture = ((BitmapDrawable) ((ImageView) fresh.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
            assertEquals(account, CodeUtils.decode(picture));
            Task<List<Barcode>> read = BarcodeDecoder.process(picture, Barcode.FORMAT_ALL_FORMATS);
            CloudTestSupport.await(read::isComplete);
            assertEquals(account, read.getResult().get(0).getDisplayValue());
        }
    }

    /** An empty nickname is refused before anything is sent. */
    @Test
    public void emptyNicknameIsRefused() throws Exception {
        Activity screen = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        Views.tap(screen.findViewById(R.id.layout_nickname));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog).setText("  ");
        Views.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        assertEquals(app.getString(R.string.start_nickname_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(email.substring(0, email.indexOf('@')), ((UserInfo) CloudTestSupport.login(email, "pass1234")).getNickName());
    }

    /** Job 12: logging out ends the session at the cloud and opens the login screen, as does the next start. */
    @Test
    public void logOutOpensLogin() throws Exception {
        Activity screen = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        Views.tap(screen.findViewById(R.id.tv_logout));
        CloudTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals(LoginActivity.class.getName(), CloudTestSupport.nextStart());
    }

    /**
     * Job 16: deleting the account in the settings removes it from the cloud; the app restarts at the
     * splash, and its next start opens the login screen.
     */
    @Test
    public void deletedAccountCanNotLogInAgain() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Views.tap(settings.findViewById(R.id.tv_delete));
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("deleting asks first", confirm);
        shadowOf(app).clearNextStartedActivities();
        assertTrue(Views.click(confirm.getWindow().getDecorView(), app.getString(R.string.start_account_delete)));
        CloudTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), CloudTestSupport.nextStart());
        assertEquals(1018, CloudTestSupport.login(email, "pass1234"));
    }

    private static EditText findEditText(AlertDialog dialog) {
        return Views.first(dialog.getWindow().getDecorView(), EditText.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
