// Stands in for TakePhoto's TUriParse: the file behind a picked content or file Uri.
package com.jph.takephoto.uitl;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import com.jph.takephoto.model.TException;
import java.io.File;

public final class TUriParse {
  private TUriParse() {
  }

  /** Path of a media-documents Uri (content://com.android.providers.media.documents/...). */
  public static String getFilePathWithDocumentsUri(Uri uri, Activity activity) throws TException {
    if (uri == null) {
      throw new TException("uri is null");
    }
    String path = null;
    if (DocumentsContract.isDocumentUri(activity, uri)) {
      String[] split = DocumentsContract.getDocumentId(uri).split(":");
      Uri base;
      if ("video".equals(split[0])) {
        base = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
      } else if ("audio".equals(split[0])) {
        base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
      } else {
        base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      }
      if (split.length > 1) {
        path = dataColumn(activity, ContentUris.withAppendedId(base, Long.parseLong(split[1])));
      }
    } else {
      path = dataColumn(activity, uri);
    }
    if (path == null) {
      throw new TException("no file for " + uri);
    }
    return path;
  }

  /** The file behind a file:// or content:// Uri, or null. */
  public static File getFileWithUri(Uri uri, Activity activity) {
    if (uri == null) {
      return null;
    }
    if ("file".equals(uri.getScheme())) {
      return new File(uri.getPath());
    }
    if ("content".equals(uri.getScheme())) {
      String path = dataColumn(activity, uri);
      return path == null ? null : new File(path);
    }
    return null;
  }

  private static String dataColumn(Activity activity, Uri uri) {
    String[] projection = {MediaStore.MediaColumns.DATA};
    try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
      if (cursor != null && cursor.moveToFirst()) {
        int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
        return index >= 0 ? cursor.getString(index) : null;
      }
    } catch (RuntimeException e) {
      return null;
    }
    return null;
  }
}
