package com.fenrofen.base.util.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fenrofen.base.util.FastBlur;

/**
 * A blurred copy of what a view shows, for frosted backgrounds (FastBlur returns it at 1/8 size).
 */
public class FastBlurUtil {

    public static Bitmap getBlurBackgroundDrawer(View view) {
        int width = Math.max(FastBlur.DEFAULT_ZOOM_INT, view.getWidth());
        int height = Math.max(FastBlur.DEFAULT_ZOOM_INT, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return FastBlur.fastBlur(bitmap, 10);
    }
}
