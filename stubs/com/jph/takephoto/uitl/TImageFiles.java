// Stands in for TakePhoto's TImageFiles: the file type (".jpg", ".mp4", ...) of a picked Uri.
package com.jph.takephoto.uitl;

import android.app.Activity;
import android.net.Uri;
import android.webkit.MimeTypeMap;

public final class TImageFiles {
  private TImageFiles() {
  }

  /** The extension with its dot, from the content type or else from the name; "" when unknown. */
  public static String getMimeType(Activity context, Uri uri) {
    if (uri == null) {
      return "";
    }
    String ext = null;
    if ("content".equals(uri.getScheme())) {
      String type = context.getContentResolver().getType(uri);
      if (type != null) {
        ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
      }
    }
    if (ext == null) {
      ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
    }
    if (ext == null || ext.isEmpty()) {
      String path = uri.getPath();
      int dot = path == null ? -1 : path.lastIndexOf('.');
      ext = dot >= 0 ? path.substring(dot + 1) : "";
    }
    return ext.isEmpty() ? "" : "." + ext;
  }
}
