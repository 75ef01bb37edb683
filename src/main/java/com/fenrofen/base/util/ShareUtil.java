/*
 * Shares one picture or video, or several pictures, through the system chooser, and turns each
 * file into a content URI from the app's FileProvider, whose authority is the package name plus
 * .fileprovider. Null or missing files are skipped, and nothing is sent when none remain. start
 * grants read access to the URIs and adds a new-task flag when the context is not an activity,
 * because starting an activity from a non-activity context needs one.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * Hands pictures and videos to other apps through the system share sheet.
 */
public class ShareUtil {

    public static void shareImage(Context context, File file, String title) {
        share(context, file, "image/*", title);
    }

    public static void shareVideo(Context context, File file, String title) {
        share(context, file, "video/*", title);
    }

    public static void sendMoreImage(Context context, ArrayList<File> files, String title) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            if (file != null && file.exists()) {
                uris.add(getUri(context, file));
            }
        }
        if (uris.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        start(context, intent, title);
    }

    private static void share(Context context, File file, String type, String title) {
        if (file == null || !file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, getUri(context, file));
        start(context, intent, title);
    }

    private static void start(Context context, Intent intent, String title) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null or empty title gives a chooser with no title.
        Intent chooser = Intent.createChooser(intent, TextUtils.isEmpty(title) ? null : title);
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    private static Uri getUri(Context context, File file) {
        // FileProvider throws IllegalArgumentException for a file outside the paths set up for
        // that authority.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
