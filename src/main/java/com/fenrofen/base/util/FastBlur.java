/*
 * Produces a blurred image at one eighth of the source's width and height, so callers receive a
 * smaller bitmap and must scale it up for display. fastBlur first downsamples, then reads the
 * pixels into one int array. It then runs a stack blur as two separable passes. Each row is
 * blurred horizontally into separate r, g and b arrays, then each column is blurred vertically
 * from those arrays back into the pixel array. Both passes keep running weighted sums and a ring
 * buffer of 2*radius+1 samples, so each pixel costs the same work whatever the radius.
 */
package com.fenrofen.base.util;

import android.graphics.Bitmap;

import java.lang.reflect.Array;

public class FastBlur {
    /**
     * Downscale divisor used by fastBlur; it is public and mutable, so changing it affects every
     * later call.
     */
    public static int DEFAULT_ZOOM_INT = 8;

    public static Bitmap fastBlur(Bitmap sentBitmap, float radius) {
        // Integer division: an 800x600 source becomes 100x75, scaled without filtering. A source
        // narrower or shorter than 8 pixels gives a zero size, which createScaledBitmap rejects
        // with an exception.
        Bitmap bitmap = Bitmap.createScaledBitmap(sentBitmap, sentBitmap.getWidth() / DEFAULT_ZOOM_INT, sentBitmap.getHeight() / DEFAULT_ZOOM_INT, false);
        int radius2 = (int) radius;
        // The radius is truncated, so 2.9 blurs as 2, and anything below 1 returns null.
        if (radius2 < 1) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[(w * h)];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int wm = w - 1;
        int hm = h - 1;
        int wh = w * h;
        // Window size: radius 2 gives a 5-sample window.
        int div = (radius2 + radius2) + 1;
        int[] r = new int[wh];
        int[] g = new int[wh];
        int[] b = new int[wh];
        int[] vmin = new int[Math.max(w, h)];
        // divsum is radius+1 and divsum squared is the total of the triangular weights: for radius
        // 2 the weights are 1,2,3,2,1, summing to 9. dv turns a weighted sum into an average by
        // lookup. The largest sum, 255*9 = 2295, stays below the 9*256 = 2304 entries, so the
        // index never overruns.
        int divsum = (div + 1) >> 1;
        int[] dv = new int[(divsum * divsum * 256)];
        for (int i = 0; i < dv.length; i++) {
            dv[i] = i / (divsum * divsum);
        }
        int yi = 0;
        // offset of the first pixel of the current row
        int yw = 0;
        // Ring buffer of div RGB triples holding the samples currently inside the window.
        int[][] stack = (int[][]) Array.newInstance(int.class, new int[]{div, 3});
        int r1 = radius2 + 1;
        for (int y = 0; y < h; y++) {
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            int routsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            for (int i = -radius2; i <= radius2; i++) {
                // Clamps at the row edges: for i below 0 the first pixel repeats, and past the end
                // the last pixel repeats.
                int p = pix[yi + Math.min(wm, Math.max(i, 0))];
                int[] sir = stack[i + radius2];
                // Splits the ARGB int into red (bits 16-23), green (8-15) and blue (0-7); alpha is
                // not blurred.
                sir[0] = (p & 16711680) >> 16;
                sir[1] = (p & 65280) >> 8;
                sir[2] = p & 255;
                // Triangular weight: radius 2 gives 1,2,3,2,1 for i from -2 to 2.
                int rbs = r1 - Math.abs(i);
                rsum += sir[0] * rbs;
                gsum += sir[1] * rbs;
                bsum += sir[2] * rbs;
                // outsum covers the left half including the centre and insum the right half; each
                // step right subtracts outsum once, which lowers every left sample's weight by
                // one.
                if (i > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
            }
            int stackpointer = radius2;
            int x = 0;
            while (x < w) {
                r[yi] = dv[rsum];
                g[yi] = dv[gsum];
                b[yi] = dv[bsum];
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                // This slot holds the sample leaving the window on the left and is reused for the
                // sample entering on the right.
                int[] sir2 = stack[((stackpointer - radius2) + div) % div];
                routsum -= sir2[0];
                goutsum -= sir2[1];
                boutsum -= sir2[2];
                if (y == 0) {
                    // The entering column depends only on x, so it is computed on the first row
                    // and reused for all later rows, clamped to the last column.
                    vmin[x] = Math.min(x + radius2 + 1, wm);
                }
                int p2 = pix[yw + vmin[x]];
                sir2[0] = (p2 & 16711680) >> 16;
                sir2[1] = (p2 & 65280) >> 8;
                sir2[2] = p2 & 255;
                rinsum += sir2[0];
                ginsum += sir2[1];
                binsum += sir2[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                // The new centre sample moves from the incoming half to the outgoing half.
                stackpointer = (stackpointer + 1) % div;
                int[] sir3 = stack[stackpointer % div];
                routsum += sir3[0];
                goutsum += sir3[1];
                boutsum += sir3[2];
                rinsum -= sir3[0];
                ginsum -= sir3[1];
                binsum -= sir3[2];
                x++;
                yi++;
            }
            yw += w;
        }
        for (int x2 = 0; x2 < w; x2++) {
            // Starts radius rows above the top; Math.max(0, yp) clamps those samples to row 0.
            int yp = (-radius2) * w;
            int rinsum2 = 0;
            int ginsum2 = 0;
            int binsum2 = 0;
            int routsum2 = 0;
            int goutsum2 = 0;
            int boutsum2 = 0;
            int rsum2 = 0;
            int gsum2 = 0;
            int bsum2 = 0;
            for (int i = -radius2; i <= radius2; i++) {
                int yi2 = Math.max(0, yp) + x2;
                int[] sir4 = stack[i + radius2];
                sir4[0] = r[yi2];
                sir4[1] = g[yi2];
                sir4[2] = b[yi2];
                int rbs2 = r1 - Math.abs(i);
                rsum2 += r[yi2] * rbs2;
                gsum2 += g[yi2] * rbs2;
                bsum2 += b[yi2] * rbs2;
                if (i > 0) {
                    rinsum2 += sir4[0];
                    ginsum2 += sir4[1];
                    binsum2 += sir4[2];
                } else {
                    routsum2 += sir4[0];
                    goutsum2 += sir4[1];
                    boutsum2 += sir4[2];
                }
                // Stops advancing once i reaches hm, which keeps yp on the last row for images
                // only a few rows tall.
                if (i < hm) {
                    yp += w;
                }
            }
            int yi3 = x2;
            int stackpointer2 = radius2;
            for (int y2 = 0; y2 < h; y2++) {
                // Keeps each pixel's original alpha and writes in the blurred colour channels.
                pix[yi3] = (-16777216 & pix[yi3]) | (dv[rsum2] << 16) | (dv[gsum2] << 8) | dv[bsum2];
                rsum2 -= routsum2;
                gsum2 -= goutsum2;
                bsum2 -= boutsum2;
                int[] sir5 = stack[((stackpointer2 - radius2) + div) % div];
                routsum2 -= sir5[0];
                goutsum2 -= sir5[1];
                boutsum2 -= sir5[2];
                if (x2 == 0) {
                    // vmin is reused for the vertical pass: filled during the first column, it now
                    // holds the offset of the row entering below, clamped to the last row.
                    vmin[y2] = Math.min(y2 + r1, hm) * w;
                }
                int p3 = vmin[y2] + x2;
                sir5[0] = r[p3];
                sir5[1] = g[p3];
                sir5[2] = b[p3];
                rinsum2 += sir5[0];
                ginsum2 += sir5[1];
                binsum2 += sir5[2];
                rsum2 += rinsum2;
                gsum2 += ginsum2;
                bsum2 += binsum2;
                stackpointer2 = (stackpointer2 + 1) % div;
                int[] sir6 = stack[stackpointer2];
                routsum2 += sir6[0];
                goutsum2 += sir6[1];
                boutsum2 += sir6[2];
                rinsum2 -= sir6[0];
                ginsum2 -= sir6[1];
                binsum2 -= sir6[2];
                yi3 += w;
            }
        }
        // Writes the result into the downscaled bitmap, which is what the caller gets back.
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
