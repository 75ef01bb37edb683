// Stands in for zxing-library's CodeUtils: reads a QR/bar code from a picture file and makes QR code pictures, with the served ZXing core.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

public class CodeUtils {
  public static final String RESULT_TYPE = "result_type";
  public static final String RESULT_STRING = "result_string";
  public static final int RESULT_SUCCESS = 1;
  public static final int RESULT_FAILED = 2;

  public interface AnalyzeCallback {
    void onAnalyzeSuccess(Bitmap mBitmap, String result);

    void onAnalyzeFailed();
  }

  /** Decodes the code in the picture at path and answers on the callback. */
  public static void analyzeBitmap(String path, AnalyzeCallback analyzeCallback) {
    Bitmap bitmap = null;
    if (path != null) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      decodeFile(path, options);
      int sample = 1;
      while (options.outWidth / sample > 1600 || options.outHeight / sample > 1600) {
        sample *= 2;
      }
      options.inJustDecodeBounds = false;
      options.inSampleSize = sample;
      bitmap = decodeFile(path, options);
    }
    String text = bitmap == null ? null : decode(bitmap);
    if (analyzeCallback == null) {
      return;
    }
    if (text != null) {
      analyzeCallback.onAnalyzeSuccess(bitmap, text);
    } else {
      analyzeCallback.onAnalyzeFailed();
    }
  }

  private static Bitmap decodeFile(String path, BitmapFactory.Options options) {
    try (InputStream in = new FileInputStream(path)) {
      return BitmapFactory.decodeStream(in, null, options);
    } catch (IOException e) {
      return null;
    }
  }

  /** The text of the code in the picture, or null when there is none. */
  public static String decode(Bitmap bitmap) {
    int w = bitmap.getWidth();
    int h = bitmap.getHeight();
    int[] pixels = new int[w * h];
    bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
    return decode(new RGBLuminanceSource(w, h, pixels));
  }

  static String decode(LuminanceSource source) {
    Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    Result result = read(new BinaryBitmap(new HybridBinarizer(source)), hints);
    if (result == null) {
      result = read(new BinaryBitmap(new HybridBinarizer(source.invert())), hints);
    }
    return result == null ? null : result.getText();
  }

  /**
   * The code in the picture, or null. The single search stops at the first three finder-like marks, and a clean
   * picture's data can hold one (1:1:3:1:1 both ways) above the true lower corner; the QR multi search tries each
   * three marks it finds.
   */
  static Result read(BinaryBitmap bitmap, Map<DecodeHintType, ?> hints) {
    try {
      return new MultiFormatReader().decode(bitmap, hints);
    } catch (Exception e) {
      try {
        return new QRCodeMultiReader().decodeMultiple(bitmap, hints)[0];
      } catch (Exception again) {
        return null;
      }
    }
  }

  /** A QR code picture of text, w x h pixels, with logo (may be null) in its middle. */
  public static Bitmap createImage(String text, int w, int h, Bitmap logo) {
    if (text == null || text.isEmpty() || w <= 0 || h <= 0) {
      return null;
    }
    Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
    hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
    hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
    hints.put(EncodeHintType.MARGIN, 4);
    BitMatrix matrix;
    try {
      matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h, hints);
    } catch (WriterException e) {
      return null;
    }
    int[] pixels = new int[w * h];
    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
      }
    }
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    if (logo != null) {
      int lw = w / 5;
      int lh = h / 5;
      Canvas canvas = new Canvas(bitmap);
      canvas.drawBitmap(logo, null, new Rect((w - lw) / 2, (h - lh) / 2, (w + lw) / 2, (h + lh) / 2), null);
    }
    return bitmap;
  }
}
