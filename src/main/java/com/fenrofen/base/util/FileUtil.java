/*
 * Works out the app's storage folders and moves bytes between files, content URIs, the network and
 * the gallery. Every folder getter goes through dir, which creates the folder on each call, and
 * root, which depends on the application context held in CommonData. Alarm pictures flow from
 * getImgFromNetSync through handleEncodedImage, which tries the device's kept passwords, and then
 * into saveImage or an ImageView. A URL whose picture could not be decrypted carries
 * DEC_ERROR_FLAG, and getImgFromNetSync strips it before fetching. Log files in the play-state
 * folder are either shared through a chooser or zipped, Base64-encoded and uploaded.
 */
package com.fenrofen.base.util;

import androidx.fragment.app.Fragment;
import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.dormelin.utils.FenrofenMediaUtil;
import com.fenrofen.base.common.CommonData;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.callback.IAvatarCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's files: where snapshots, alarm pictures, recordings and caches live, loading and decrypting
 * alarm pictures, and handing files to the gallery. Paths are under the app's external files folder
 * and end with "/".
 */
public class FileUtil {

    // marks an alarm picture URL whose picture could not be decrypted
    private static final String DEC_ERROR_FLAG = "#decerr";

    /**
     * Shared by every download in this class. Calls are made synchronously with execute, so the
     * timeouts bound how long a calling thread can block.
     */
    public static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private static final FileUtil instance = new FileUtil();

    public static FileUtil getInstance() {
        return instance;
    }

    private static Context appContext() {
        return CommonData.applicationContext;
    }

    /**
     * Prefers the app's external files folder and falls back to internal storage when
     * getExternalFilesDir gives null, for example when external storage is not mounted. With no
     * context it returns "".
     */
    private static String root(Context context) {
        File dir = context == null ? null : context.getExternalFilesDir(null);
        if (dir == null && context != null) {
            dir = context.getFilesDir();
        }
        return dir == null ? "" : dir.getAbsolutePath();
    }

    /**
     * Creates any missing folders as a side effect, with the mkdirs result not checked, and
     * guarantees a trailing "/" so callers can append a file name directly.
     */
    private static String dir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path.endsWith("/") ? path : path + "/";
    }

    public String getAccountRootPath() {
        return dir(root(appContext()));
    }

    public String getCacheImagePath() {
        return dir(root(appContext()) + "/" + Constant.DOCUMENT_CACHE_PATH + "image/");
    }

    public String getCacheFilePath() {
        return dir(root(appContext()) + "/" + Constant.DOCUMENT_CACHE_PATH + "file/");
    }

    public String getAlertImagePath() {
        return dir(root(appContext()) + Constant.DOCUMENT_ALERT_IMAGE_CACHE_PATH_NEW + "/");
    }

    public String getScreenshotsVideosPath() {
        return dir(root(appContext()) + "/ScreenshotsVideos/");
    }

    public String getHuntFirmwarePath() {
        String path = dir(root(appContext()) + "/HuntFirmware/");
        // Drops the trailing slash that dir adds, e.g. ".../HuntFirmware/" becomes
        // ".../HuntFirmware".
        return path.substring(0, path.length() - 1);
    }

    public String getBabyVoiceMailPath() {
        return dir(root(appContext()) + "/BabyVoiceMail/");
    }

    public String getPlayStateLogDirPath() {
        return dir(root(appContext()) + "/log/playstate/");
    }

    public void deleteFile(String path) {
        deleterFile(path);
    }

    public static String getVideoFileDir(Context context) {
        String path = dir(root(context) + "/video/");
        // Returned without the trailing slash, unlike most getters here.
        return path.substring(0, path.length() - 1);
    }

    public static String getVlogPath(Context context) {
        return dir(root(context) + "/vlog/");
    }

    public static String getVlogCachePath(Context context) {
        // This lives in the cache folder, which the system may clear when storage runs low.
        return dir(context.getCacheDir().getAbsolutePath() + "/vlog/");
    }

    public static String getExternalDocumentsPath() {
        return dir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/");
    }

    public static String getCustomerFirstFrameCache(Context context) {
        return dir(context.getCacheDir().getAbsolutePath() + "/customer/frame/");
    }

    public static String getCustomerSavedImgLocalPath(Context context, String objectName) {
        // Keeps only the last segment of objectName, so "chat/a.png" is saved as
        // ".../customer/img/a.png". Different objects with the same last segment share one file.
        return dir(context.getCacheDir().getAbsolutePath() + "/customer/img/") + getImageName(objectName);
    }

    public static String getCustomerRecordTempPath(Context context) {
        // One fixed file name, so each new recording overwrites the previous one.
        return dir(context.getCacheDir().getAbsolutePath() + "/customer/") + "record_temp.mp4";
    }

    // the last picture the app took of a device (or an NVR channel: sn + channel)
    public static File getLocalSnapshotFile(String key) {
        // Only builds the path; the file may not exist yet. The call does create the image cache
        // folder.
        return new File(getInstance().getCacheImagePath() + key + ".jpg");
    }

    // the pictures of each lens of a multi-lens device
    public static File[] getLocalSnapshotFileV2(String sn) {
        // listFiles gives null when the folder is missing, and that null is returned. Arrays.sort
        // orders File objects by path name, so the lens order follows the file names.
        File[] files = new File(getInstance().getCacheImagePath() + sn + "/pp_/").listFiles();
        if (files != null) {
            Arrays.sort(files);
        }
        return files;
    }

    public static String getImageName(String objectName) {
        if (objectName == null) {
            return "";
        }
        // With no "/" the index is -1, so the whole string is returned.
        return objectName.substring(objectName.lastIndexOf('/') + 1);
    }

    /**
     * Lists one level only, subfolders included, as absolute paths. A missing folder gives an
     * empty list.
     */
    public static List<String> getFilesAllName(String path) {
        List<String> names = new ArrayList<>();
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                names.add(file.getAbsolutePath());
            }
        }
        return names;
    }

    public static Uri getFileUri(Context context, String path) {
        File file = new File(path);
        try {
            // Needs a FileProvider declared with this authority whose paths cover the file.
            // Otherwise getUriForFile throws IllegalArgumentException and a plain file Uri is
            // returned instead.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(file);
        }
    }

    /**
     * Tries three ways in order: a file Uri's own path, the media DATA column, then a copy of the
     * content. Returns null when all three fail.
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (!TextUtils.isEmpty(path)) {
                    return path;
                }
            }
        } catch (Exception ignored) {
        }
        // no file path: copy the content into the cache
        File out = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        // Each call that reaches this point writes a new time-stamped copy in the cache folder.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in != null && writeStream(in, out)) {
                return out.getAbsolutePath();
            }
        } catch (IOException ignored) {
        }
        return null;
    }

    // whether pictures and videos may be written to shared storage now; asks for it when not
    public static boolean checkAndRequestStoragePermission(Context context) {
        // From API Q on, the app writes to the gallery through MediaStore inserts, which need no
        // storage permission, so true is returned without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Only an Activity can show the request; for any other context the method returns false
        // without asking. The answer comes to the activity's onRequestPermissionsResult with this
        // request code.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x5701);
        }
        return false;
    }

    // reports "granted" to the listener once pictures may be read, else asks for it and reports failure
    public static void checkAndRequestImagePermission(Activity activity, FenrofenDeviceListener listener) {
        // API 33 and up uses the media-images permission; older versions use read external
        // storage.
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onSuccess("granted");
            return;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 0x5702);
        // Reported right after the request is shown, before the user answers; a grant is only seen
        // on a later call.
        listener.onFailed("denied");
    }

    // copies a picture or video into the phone's gallery
    public static void saveFile2Gallery(Context context, boolean isVideo, Uri fileUri, String name) {
        ContentValues values = new ContentValues();
        // The display name is Constant.PICTURE_PRE + name + ".mp4" or ".jpg", matching the MIME
        // type set next.
        String fileName = Constant.PICTURE_PRE + name + (isVideo ? ".mp4" : ".jpg");
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, isVideo ? "video/mp4" : "image/jpeg");
        Uri collection = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        // The gallery entry is created before any bytes are copied; a null result means the insert
        // failed and nothing is written.
        Uri target = resolver.insert(collection, values);
        if (target == null) {
            return;
        }
        try (InputStream in = openUri(context, fileUri); OutputStream out = resolver.openOutputStream(target)) {
            if (in == null || out == null) {
                return;
            }
            copyStream(in, out);
        } catch (IOException e) {
            // Removes the entry inserted above so that a failed copy leaves no broken item in the
            // gallery.
            resolver.delete(target, null, null);
        }
    }

    private static InputStream openUri(Context context, Uri uri) throws IOException {
        // A Uri with no scheme is read as a plain file path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return new FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }

    public static boolean copyFile(String src, String dst) {
        if (TextUtils.isEmpty(src) || TextUtils.isEmpty(dst)) {
            return false;
        }
        return copy(new File(src), new File(dst));
    }

    /**
     * Creates the destination's parent folders. Returns false for a missing source or any read or
     * write error.
     */
    public static boolean copy(File src, File dst) {
        if (src == null || !src.exists()) {
            return false;
        }
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src)) {
            return writeStream(in, dst);
        } catch (IOException e) {
            return false;
        }
    }

    // copies a bundled raw file (guide videos) into dir once
    public static void copyFilesFromRaw(Context context, int rawId, String fileName, String dir) {
        File out = new File(dir, fileName);
        // An existing file counts as already copied, so the raw resource is written only on the
        // first call.
        if (out.exists()) {
            return;
        }
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            if (!writeStream(in, out)) {
                // Deletes a partly written file so that the exists check above lets the next call
                // try again.
                out.delete();
            }
        } catch (Exception ignored) {
        }
    }

    public static boolean createFileWithByte2(byte[] bytes, String dir, String fileName) {
        // Creates the folder first; an existing file with this name is overwritten.
        File out = new File(dir(dir), fileName);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            fos.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // saves a downloaded customer-service picture and gives its path
    public static String downloadCustomerOssImage(Context context, InputStream inputStream, String objectName) {
        File out = new File(getCustomerSavedImgLocalPath(context, objectName));
        return writeStream(inputStream, out) ? out.getAbsolutePath() : null;
    }

    public static String encodeFileToBase64(String path) {
        byte[] data = readFile(new File(path));
        // NO_WRAP keeps the Base64 text on one line. An unreadable or missing file gives null.
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static void deleterFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            deleteRecursive(new File(path));
        }
    }

    public static void deleterFiles(List<String> paths) {
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            deleterFile(path);
        }
    }

    /**
     * Deletes children first because File.delete cannot remove a folder that still has contents.
     * For a plain file listFiles is null, so only the file itself is deleted.
     */
    private static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    public static boolean isDecError(String url) {
        return url != null && url.endsWith(DEC_ERROR_FLAG);
    }

    public static String addDecErrorFlag(String url) {
        // Adds the flag at most once: "a.jpg" becomes "a.jpg#decerr", and a second call leaves it
        // unchanged. Null stays null.
        return url == null || isDecError(url) ? url : url + DEC_ERROR_FLAG;
    }

    /**
     * Strips one trailing flag; URLs without it, and null, pass through unchanged.
     */
    public static String removeDecInfoFlag(String url) {
        return isDecError(url) ? url.substring(0, url.length() - DEC_ERROR_FLAG.length()) : url;
    }

    // alarm pictures cached by older versions lay directly in the alarm folder
    public static String changeUrlToNewPath(String url) {
        String oldDir = Constant.DOCUMENT_ALERT_IMAGE_CACHE_PATH + "/";
        String newDir = Constant.DOCUMENT_ALERT_IMAGE_CACHE_PATH_NEW + "/";
        // Leaves a URL alone when it already uses the new folder or does not contain the old one.
        // This check keeps a new path from being rewritten twice.
        if (url == null || url.contains(newDir) || !url.contains(oldDir)) {
            return url;
        }
        return url.replace(oldDir, newDir);
    }

    // the bytes at url (http(s) or a local path), read on the calling thread
    public static byte[] getImgFromNetSync(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String realUrl = removeDecInfoFlag(url);
        if (!realUrl.startsWith("http")) {
            return readFile(new File(realUrl.startsWith("file://") ? realUrl.substring(7) : realUrl));
        }
        Request request = new Request.Builder().url(realUrl).build();
        // Blocks the calling thread; downloadAlertImage runs it on its own thread for that reason.
        // A failed response, an empty body or an IO error all give null.
        try (Response response = okHttpClient.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return response.body().bytes();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Decrypts an alarm picture with the passwords kept for the device. Returns {bytes, Boolean ok}:
     * ok is true for a picture that was not encrypted or was decrypted, false when no kept password
     * opens it (the bytes are then the encrypted ones).
     */
    public static Object[] handleEncodedImage(String url, byte[] data, String sn) {
        if (data == null) {
            return new Object[]{null, true};
        }
        // Bytes that already start like a JPEG are taken as unencrypted and returned as they are.
        if (isJpeg(data)) {
            return new Object[]{data, true};
        }
        String checkStr = checkString(url);
        // The set removes duplicate passwords; the order in which they are tried is not defined.
        Set<String> keys = new HashSet<>(CloudPwdHelper.getAllPwd(sn));
        for (String key : keys) {
            // Without ".jpg" in the URL, checkStr is null and no password is tried, so the result
            // is {data, false}. For each key, a first call with no buffer must return 0 before
            // that key is used to decode.
            if (checkStr != null && FenrofenMediaUtil.decodePic(checkStr, key, null) == 0) {
                // Decodes a copy so that, if decoding fails, the original bytes stay intact for
                // the next key and for the false result.
                byte[] copy = Arrays.copyOf(data, data.length);
                if (FenrofenMediaUtil.decodePic(checkStr, key, copy) == 0) {
                    return new Object[]{copy, true};
                }
            }
        }
        return new Object[]{data, false};
    }

    private static String checkString(String url) {
        if (url == null) {
            return null;
        }
        // Cuts the URL just after ".jpg", e.g. "dir/a.jpg?t=1" gives "dir/a.jpg". Null when ".jpg"
        // does not occur.
        int index = url.indexOf(".jpg");
        return index < 0 ? null : url.substring(0, index + 4);
    }

    private static boolean isJpeg(byte[] data) {
        // Checks for the JPEG start marker 0xFF 0xD8 in the first two bytes; data of two bytes or
        // fewer is never taken as a JPEG.
        return data.length > 2 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8;
    }

    // stores an alarm picture in dir under the file name of url; null when there is nothing to store
    public static File saveImage(File dir, boolean weEyeEnc, String url, byte[] data) {
        if (data == null || url == null) {
            return null;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Uses the file name of the URL trimmed after ".jpg" when possible, otherwise of the whole
        // URL.
        String name = getImageName(checkString(url) != null ? checkString(url) : url);
        // Pictures not decrypted get an "enc_" prefix, so they never share a name with the
        // decrypted file that downloadAlertImage looks for.
        File out = new File(dir, (weEyeEnc ? "" : "enc_") + name);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            fos.write(data);
            return out;
        } catch (IOException e) {
            return null;
        }
    }

    // outlines the objects the device's AI found on a decrypted alarm picture
    public static byte[] drawRectangles(DeviceAlarmMessage message, boolean weEyeEnc, String fileName, byte[] data) {
        // Only decrypted pictures with AI results are drawn on; every other case returns the input
        // unchanged.
        if (!weEyeEnc || data == null || message == null || message.getAiVideoInfoList() == null
                || message.getAiVideoInfoList().isEmpty()) {
            return data;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A mutable bitmap lets the postprocessor draw directly on the decoded picture.
        options.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            return data;
        }
        new DrawRectPostprocessor(null, message.getAiVideoInfoList(), message.getCreateDate(), message.getSnNum(), 0).process(bitmap);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Re-encodes as JPEG at quality 90. The bitmap is recycled once its bytes have been taken.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    // loads, decrypts and shows an alarm thumbnail; the picture is cached in the alarm folder
    public static void downloadAlertImage(Context context, String url, String sn, ImageView imageView) {
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        // Disk and network work runs on a new thread because getImgFromNetSync blocks; only the
        // view update is posted to the main thread.
        new Thread(() -> {
            // Looks up the same name saveImage uses for decrypted pictures, so only a decrypted
            // copy is found in the cache.
            File cached = new File(getInstance().getAlertImagePath(), getImageName(checkString(url) != null ? checkString(url) : url));
            byte[] data = cached.exists() ? readFile(cached) : null;
            if (data == null) {
                Object[] result = handleEncodedImage(url, getImgFromNetSync(url), sn);
                data = (byte[]) result[0];
                // Caches only a result whose bytes are usable; undecrypted bytes are shown but
                // fetched again on the next call.
                if ((Boolean) result[1]) {
                    saveImage(cached.getParentFile(), true, url, data);
                }
            }
            byte[] finalData = data;
            main.post(() -> {
                if (finalData != null) {
                    imageView.setImageBitmap(BitmapFactory.decodeByteArray(finalData, 0, finalData.length));
                }
            });
        }).start();
    }

    // fetches both pictures of each message into the alarm folder and points the messages at them
    public static void syncDownloadAlertImage1AndImage2(Context context, List<DeviceAlarmMessage> messages, String sn) {
        if (messages == null) {
            return;
        }
        File dir = new File(getInstance().getAlertImagePath());
        for (DeviceAlarmMessage message : messages) {
            String url1 = message.getImageUrl1();
            if (!TextUtils.isEmpty(url1) && url1.startsWith("http")) {
                Object[] result = handleEncodedImage(url1, getImgFromNetSync(url1), sn);
                File file = saveImage(dir, (Boolean) result[1], url1, (byte[]) result[0]);
                // A saved, decrypted picture replaces the URL with its local path. A saved but
                // undecrypted one keeps the URL with the error flag added. If nothing was saved,
                // the URL stays as it was.
                message.setImageUrl1(file == null ? url1 : (Boolean) result[1] ? file.getAbsolutePath() : addDecErrorFlag(url1));
            }
            String url2 = message.getImageUrl2();
            if (!TextUtils.isEmpty(url2) && url2.startsWith("http")) {
                Object[] result = handleEncodedImage(url2, getImgFromNetSync(url2), sn);
                File file = saveImage(dir, (Boolean) result[1], url2, (byte[]) result[0]);
                message.setImageUrl2(file == null ? url2 : (Boolean) result[1] ? file.getAbsolutePath() : addDecErrorFlag(url2));
            }
        }
    }

    // hands the app's log files to another app (mail, chat) for support
    public void shareAppLogcat(Activity activity) {
        // Shares every file in the play-state log folder as content Uris, with read permission
        // granted to the receiving app.
        File logDir = new File(getPlayStateLogDirPath());
        File[] logs = logDir.listFiles();
        ArrayList<Uri> uris = new ArrayList<>();
        if (logs != null) {
            for (File log : logs) {
                uris.add(getFileUri(activity, log.getAbsolutePath()));
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("text/plain");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    // uploads a picture under urlPath in the cloud's storage; the listener gets its name there
    public static void uploadImage(Context context, File file, String urlPath, FenrofenDeviceListener listener) {
        // Wraps the file in a one-item list for the SDK call and forwards its success and error to
        // the listener.
        FenrofenUser.getInstance().uploadOtherAvatar(Collections.singletonList(file), urlPath, new IAvatarCallback() {
            @Override
            public void onSuccess(String picName) {
                listener.onSuccess(picName);
            }

            @Override
            public void onError(int code, String error) {
                listener.onFailed(error);
            }
        });
    }

    // the picture of a preset position of a pan-tilt camera
    public static void uploadPresetImage(Context context, String deviceId, String licenseId, File file, FenrofenDeviceListener listener) {
        // Files the picture under "appV2/preset/" + deviceId + "/" + licenseId + "/".
        uploadImage(context, file, "appV2/preset/" + deviceId + "/" + licenseId + "/", listener);
    }

    // zips the app's logs and sends them to the cloud for support
    public void uploadZipEncryptedLog(Activity activity) {
        // Builds the zip in memory with one flat entry per log file and skips files that cannot be
        // read. An IO error ends the method with nothing uploaded.
        File[] logs = new File(getPlayStateLogDirPath()).listFiles();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipped)) {
            if (logs != null) {
                for (File log : logs) {
                    byte[] data = readFile(log);
                    if (data == null) {
                        continue;
                    }
                    zip.putNextEntry(new ZipEntry(log.getName()));
                    zip.write(data);
                    zip.closeEntry();
                }
            }
        } catch (IOException e) {
            return;
        }
        // Runs after try-with-resources has closed the zip stream, which writes the zip's closing
        // records; reading the bytes earlier would give an incomplete archive.
        String log = Base64.encodeToString(zipped.toByteArray(), Base64.NO_WRAP);
        FenrofenUser.getInstance().uploadAppLog(log, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                showResult(activity, R.string.base_util_log_uploaded);
            }

            @Override
            public void onError(int code, String error) {
                showResult(activity, R.string.base_util_log_upload_failed);
            }
        });
    }

    private static void showResult(Activity activity, int resId) {
        // Posts to the UI thread since the SDK callback thread is not known, and skips the toast
        // when the activity is finishing.
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing()) {
                android.widget.Toast.makeText(activity, resId, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Creates missing parent folders. An IO error gives false and may leave a partly written file
     * behind.
     */
    private static boolean writeStream(InputStream in, File out) {
        File parent = out.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(out)) {
            copyStream(in, fos);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        // Copies 8 KB at a time until read returns 0 or -1.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * Reads the whole file into memory; a missing file or a read error gives null.
     */
    private static byte[] readFile(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copyStream(in, out);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    public void shareAppLogcat(Fragment fragment) {
        // requireActivity throws if the fragment is not attached to an activity.
        shareAppLogcat(fragment.requireActivity());
    }

    public void deleteFile(File file) {
        deleteRecursive(file);
    }
}
