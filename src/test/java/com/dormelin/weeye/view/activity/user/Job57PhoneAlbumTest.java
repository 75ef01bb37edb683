/*
 * Checks the phone album and its preview for one device, dev57. The test writes two files into
 * that device's folder under the app's screenshots and videos path: a small JPEG snapshot, and a
 * video file dated one day before the snapshot. It then opens ScreenShotsActivity for the device,
 * whose grid must hold four items: a day header and one file for each day. Tapping position 1
 * opens ScreenPreviewActivity. Sharing from the preview must use a content URI, and delete must
 * remove only the snapshot.
 */
package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.fenrofen.base.common.CommonData;
import com.fenrofen.base.util.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Job 57: the phone album lists the snapshots and recordings the app saved for a device, one
 * section per day; a tapped file opens in the preview, where it is deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job57PhoneAlbumTest {

    @Test
    @SuppressWarnings("unchecked")
    public void albumListsSavedFilesByDayAndThePreviewDeletesOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what the application does at start
        CommonData.applicationContext = app;
        // Fresco is initialized only if no earlier test in this process already did it.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(app);
        }
        // dev57 matches the deviceID extra passed below, so the album reads this folder.
        File dir = new File(FileUtil.getInstance().getScreenshotsVideosPath(), "dev57");
        dir.mkdirs();
        File snapshot = new File(dir, "20261216101010.jpg");
        try (FileOutputStream out = new FileOutputStream(snapshot)) {
            // Compressing an 8 by 8 bitmap as JPEG at quality 80 gives a tiny but valid image
            // file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        File recording = new File(dir, "20261215090000.mp4");
        try (FileOutputStream out = new FileOutputStream(recording)) {
            // A few bytes give the recording a non-empty file.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // 24 × 3600 × 1000 = 86,400,000 ms puts the recording one day before the snapshot, so the
        // two fall into separate day sections.
        recording.setLastModified(snapshot.lastModified() - 24L * 3600 * 1000);

        ScreenShotsActivity album = Robolectric.buildActivity(ScreenShotsActivity.class,
                new Intent(app, ScreenShotsActivity.class).putExtra("deviceID", "dev57")).setup().visible().get();
        RecyclerView grid = album.findViewById(R.id.rv_screen_shots);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) grid.getAdapter();
        // two days: a header and one file each, the newest day first
        assertEquals(4, adapter.getItemCount());
        // With files present, the empty-album text stays hidden.
        assertEquals(View.GONE, album.findViewById(R.id.tv_pic_none).getVisibility());

        // Idles the looper so the grid lays out its view holders before position 1 is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 is the newest day's header, so position 1 is the snapshot, the newer of the
        // two files.
        Views.tap(grid.findViewHolderForAdapterPosition(1).itemView);
        Intent preview = shadowOf(album).getNextStartedActivity();
        assertEquals(ScreenPreviewActivity.class.getName(), preview.getComponent().getClassName());
        ScreenPreviewActivity previewScreen = Robolectric.buildActivity(ScreenPreviewActivity.class, preview).setup().visible().get();
        Views.assertTitle(previewScreen, previewScreen.getString(R.string.device_phone_album));
        // shared to other apps through the app's file provider, not as a plain file link
        Views.tap(previewScreen.findViewById(R.id.tv_preview_share));
        Intent chooser = shadowOf(previewScreen).getNextStartedActivity();
        // The chooser wraps the send intent in EXTRA_INTENT; the stream URI inside it must use the
        // content scheme.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        Views.tap(previewScreen.findViewById(R.id.tv_preview_delete));
        // Delete removes only the previewed snapshot; the recording from the other day stays.
        assertFalse(snapshot.exists());
        assertTrue(recording.exists());
    }
}
