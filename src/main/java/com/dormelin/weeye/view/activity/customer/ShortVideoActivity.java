/*
 * Has no layout of its own. onCreate hands straight off to a camera app through
 * ACTION_VIDEO_CAPTURE, and onActivityResult copies the returned video to the customer record temp
 * path before finishing. The caller learns the outcome only from the result code, where RESULT_OK
 * means the copy completed.
 */
package com.dormelin.weeye.view.activity.customer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Records a short video for customer service with the phone's camera app and leaves it at
 * FileUtil.getCustomerRecordTempPath, answering RESULT_OK when there is one.
 */
public class ShortVideoActivity extends BaseActivity {

    private static final int REQUEST_RECORD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent record = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // EXTRA_DURATION_LIMIT is in seconds, so the clip is capped at 15 s.
        record.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
        // Without a matching app, startActivityForResult would throw, so the screen cancels and
        // closes instead.
        if (record.resolveActivity(getPackageManager()) == null) {
            showToast(R.string.start_no_camera_app);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(record, REQUEST_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled capture or a result without a URI ends as
        // RESULT_CANCELED.
        if (requestCode == REQUEST_RECORD && resultCode == RESULT_OK && data != null && data.getData() != null) {
            setResult(copy(data.getData()) ? RESULT_OK : RESULT_CANCELED);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private boolean copy(Uri uri) {
        // Both streams close on leaving the try block. The output file is opened, replacing any
        // earlier file there, before reading starts.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(FileUtil.getCustomerRecordTempPath(this))) {
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // A null input stream from the resolver makes the copy report false.
            return in != null;
        } catch (Exception e) {
            Logger.e(TAG, "copy video: " + e.getMessage());
            return false;
        }
    }
}
