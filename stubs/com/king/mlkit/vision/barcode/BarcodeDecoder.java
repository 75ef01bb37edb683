// Stands in for Jenly's MLKit BarcodeDecoder: decodes bar/QR codes in a picture (with the served ZXing core, since ML Kit's native decoder runs on devices only) into ML Kit Barcode objects.
package com.king.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BarcodeDecoder {
  private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

  private BarcodeDecoder() {
  }

  /** Decodes codes of the given ML Kit format (FORMAT_ALL_FORMATS for any). */
  public static Task<List<Barcode>> process(Bitmap bitmap, int format) {
    return process(bitmap, 0, new int[] {format});
  }

  /** Decodes the picture turned by rotation degrees, looking for the given ML Kit formats (none or FORMAT_ALL_FORMATS: any). */
  public static Task<List<Barcode>> process(final Bitmap bitmap, final int rotation, final int[] formats) {
    return Tasks.call(EXECUTOR, () -> decode(bitmap, rotation, formats));
  }

  static List<Barcode> decode(Bitmap bitmap, int rotation, int[] formats) {
    Bitmap image = bitmap;
    if (rotation % 360 != 0) {
      Matrix m = new Matrix();
      m.postRotate(rotation);
      image = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }
    int w = image.getWidth();
    int h = image.getHeight();
    int[] pixels = new int[w * h];
    image.getPixels(pixels, 0, w, 0, 0, w, h);
    Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    List<BarcodeFormat> wanted = zxingFormats(formats);
    if (!wanted.isEmpty()) {
      hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
    }
    RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels);
    boolean qr = wanted.isEmpty() || wanted.contains(BarcodeFormat.QR_CODE);
    Result result = read(new BinaryBitmap(new HybridBinarizer(source)), hints, qr);
    if (result == null) {
      result = read(new BinaryBitmap(new HybridBinarizer(source.invert())), hints, qr);
    }
    if (result == null) {
      return Collections.emptyList();
    }
    // The list holds at most one code here, even when the picture shows several; ML Kit's scanner
    // returns every barcode it detects.
    List<Barcode> list = new ArrayList<>();
    list.add(new Barcode(new Source(result)));
    return list;
  }

  /**
   * The code in the picture, or null. The single search stops at the first three finder-like marks, and a clean
   * picture's data can hold one above the true lower corner; for a QR code the multi search tries each three.
   */
  private static Result read(BinaryBitmap bitmap, Map<DecodeHintType, ?> hints, boolean qr) {
    try {
      return new MultiFormatReader().decode(bitmap, hints);
    } catch (Exception e) {
      try {
        return qr ? new QRCodeMultiReader().decodeMultiple(bitmap, hints)[0] : null;
      } catch (Exception again) {
        return null;
      }
    }
  }

  private static List<BarcodeFormat> zxingFormats(int[] formats) {
    List<BarcodeFormat> out = new ArrayList<>();
    if (formats == null) {
      return out;
    }
    for (int f : formats) {
      if (f == Barcode.FORMAT_ALL_FORMATS) {
        return new ArrayList<>();
      }
      BarcodeFormat z = toZxing(f);
      if (z != null) {
        out.add(z);
      }
    }
    return out;
  }

  private static BarcodeFormat toZxing(int format) {
    switch (format) {
      case Barcode.FORMAT_CODE_128: return BarcodeFormat.CODE_128;
      case Barcode.FORMAT_CODE_39: return BarcodeFormat.CODE_39;
      case Barcode.FORMAT_CODE_93: return BarcodeFormat.CODE_93;
      case Barcode.FORMAT_CODABAR: return BarcodeFormat.CODABAR;
      case Barcode.FORMAT_DATA_MATRIX: return BarcodeFormat.DATA_MATRIX;
      case Barcode.FORMAT_EAN_13: return BarcodeFormat.EAN_13;
      case Barcode.FORMAT_EAN_8: return BarcodeFormat.EAN_8;
      case Barcode.FORMAT_ITF: return BarcodeFormat.ITF;
      case Barcode.FORMAT_QR_CODE: return BarcodeFormat.QR_CODE;
      case Barcode.FORMAT_UPC_A: return BarcodeFormat.UPC_A;
      case Barcode.FORMAT_UPC_E: return BarcodeFormat.UPC_E;
      case Barcode.FORMAT_PDF417: return BarcodeFormat.PDF_417;
      case Barcode.FORMAT_AZTEC: return BarcodeFormat.AZTEC;
      default: return null;
    }
  }

  private static int toMlKit(BarcodeFormat format) {
    switch (format) {
      case CODE_128: return Barcode.FORMAT_CODE_128;
      case CODE_39: return Barcode.FORMAT_CODE_39;
      case CODE_93: return Barcode.FORMAT_CODE_93;
      case CODABAR: return Barcode.FORMAT_CODABAR;
      case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
      case EAN_13: return Barcode.FORMAT_EAN_13;
      case EAN_8: return Barcode.FORMAT_EAN_8;
      case ITF: return Barcode.FORMAT_ITF;
      case QR_CODE: return Barcode.FORMAT_QR_CODE;
      case UPC_A: return Barcode.FORMAT_UPC_A;
      case UPC_E: return Barcode.FORMAT_UPC_E;
      case PDF_417: return Barcode.FORMAT_PDF417;
      case AZTEC: return Barcode.FORMAT_AZTEC;
      default: return Barcode.FORMAT_UNKNOWN;
    }
  }

  /** One ZXing result seen as an ML Kit barcode. */
  private static final class Source implements BarcodeSource {
    private final Result result;

    Source(Result result) {
      this.result = result;
    }

    @Override
    public int getFormat() {
      return toMlKit(result.getBarcodeFormat());
    }

    @Override
    public int getValueType() {
      String text = result.getText();
      if (text.startsWith("http://") || text.startsWith("https://")) {
        return Barcode.TYPE_URL;
      }
      return Barcode.TYPE_TEXT;
    }

    @Override
    public Rect getBoundingBox() {
      Point[] points = getCornerPoints();
      if (points == null || points.length == 0) {
        return null;
      }
      Rect r = new Rect(points[0].x, points[0].y, points[0].x, points[0].y);
      for (Point p : points) {
        r.union(p.x, p.y);
      }
      return r;
    }

    @Override
    public Barcode.CalendarEvent getCalendarEvent() {
      return null;
    }

    @Override
    public Barcode.ContactInfo getContactInfo() {
      return null;
    }

    @Override
    public Barcode.DriverLicense getDriverLicense() {
      return null;
    }

    @Override
    public Barcode.Email getEmail() {
      return null;
    }

    @Override
    public Barcode.GeoPoint getGeoPoint() {
      return null;
    }

    @Override
    public Barcode.Phone getPhone() {
      return null;
    }

    @Override
    public Barcode.Sms getSms() {
      return null;
    }

    @Override
    public Barcode.UrlBookmark getUrl() {
      return null;
    }

    @Override
    public Barcode.WiFi getWifi() {
      return null;
    }

    /**
     * Always the same text as the raw value here, whereas ML Kit can give a reformatted display
     * value for structured types.
     */
    @Override
    public String getDisplayValue() {
      return result.getText();
    }

    @Override
    public String getRawValue() {
      return result.getText();
    }

    @Override
    public byte[] getRawBytes() {
      return result.getRawBytes() != null ? result.getRawBytes() : result.getText().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Point[] getCornerPoints() {
      ResultPoint[] rp = result.getResultPoints();
      if (rp == null) {
        return null;
      }
      Point[] points = new Point[rp.length];
      for (int i = 0; i < rp.length; i++) {
        points[i] = new Point((int) rp[i].getX(), (int) rp[i].getY());
      }
      return points;
    }
  }
}
