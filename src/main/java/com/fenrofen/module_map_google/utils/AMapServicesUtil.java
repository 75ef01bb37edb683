/*
 * Static map helpers. They read a stream fully into bytes, scale bitmaps, offset LatLng points and
 * render a view into a bitmap. The helpers share no state except the buffer size the stream reader
 * uses.
 */
package com.fenrofen.module_map_google.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AMapServicesUtil {
    public static int BUFFER_SIZE = 2048;

    public AMapServicesUtil() {
    }

    /**
     * Reads in BUFFER_SIZE chunks until read returns -1, then returns the collected bytes; the
     * input stream itself is left open for the caller.
     */
    public static byte[] inputStreamToByte(InputStream is) throws IOException {
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        byte[] buffer = new byte[BUFFER_SIZE];

        while(true) {
            int ch;
            // A read that returns 0 loops back to read again without writing anything.
            do {
                if ((ch = is.read(buffer, 0, BUFFER_SIZE)) == -1) {
                    byte imgdata[] = bytestream.toByteArray();
                    bytestream.close();
                    return imgdata;
                }
            } while(ch == 0);

            bytestream.write(buffer, 0, ch);
        }
    }

    public static Bitmap zoomBitmap(Bitmap bitmap, float scale) {
        if (bitmap == null) {
            return null;
        } else {
            // Example: a 200x100 bitmap at scale 0.5 gives 100x50; fractional sizes are truncated,
            // and a result of 0 makes createScaledBitmap throw.
            int width = (int)(bitmap.getWidth() * scale);
            int height = (int)(bitmap.getHeight() * scale);
            Bitmap bmpTemp = Bitmap.createScaledBitmap(bitmap, width, height, true);
            return bmpTemp;
        }
    }

    public static LatLng getPointOnCircle(LatLng pt, double radius, double angle) {
        // The radius is added in degrees, not metres: angle 0 moves east by radius, and 90 moves
        // north.
        double x = pt.longitude + radius * Math.cos(Math.toRadians(angle));
        double y = pt.latitude + radius * Math.sin(Math.toRadians(angle));
        return new LatLng(y, x);
    }

    public static LatLng calculateLl(LatLng latLng, double r) {
        double lat = latLng.latitude;
        double lon = latLng.longitude;
        // Length of the parallel at this latitude, in metres (Earth's circumference 4.003017359204114E07 m)
        Double dlongtitude = 4.003017359204114E07 * Math.cos(Math.PI * lat / (double)180.0F);
        // Converts metres into degrees of longitude at this latitude. At the equator 1000 m gives
        // about 0.00899 degrees; at latitude 60 the cosine is 0.5, so the same distance doubles to
        // about 0.018.
        double degrees = 360.0D / dlongtitude;
        // Only longitude shifts; latitude is returned unchanged.
        lon += r * degrees;
        double lat1 = lat;
        double lon1 = lon;
        LatLng ffff = new LatLng(lat1, lon1);
        return ffff;
    }

    public static Bitmap createBitmapFromView(View view) {
        // Measuring with UNSPECIFIED lets the view take its preferred size, and layout must follow
        // before draw produces any content.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
