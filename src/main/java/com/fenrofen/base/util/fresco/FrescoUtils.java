/*
 * Looks up a decoded bitmap for a URI string in Fresco's bitmap memory cache and returns a copy of
 * it. It returns null when the image is not in memory or is not a bitmap.
 */
package com.fenrofen.base.util.fresco;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

public class FrescoUtils {

    public static Bitmap getBitmapFromFrescoMemoryCache(String uri) {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DefaultCacheKeyFactory keyFactory = DefaultCacheKeyFactory.getInstance();
        // The key is built with a null caller context, so it matches the default bitmap cache key
        // for this request.
        CacheKey finalCacheKey = keyFactory.getBitmapCacheKey(ImageRequest.fromUri(uri), null);
        boolean isInMemory = imagePipeline.isInBitmapMemoryCache(Uri.parse(uri));

        if (isInMemory) {
            CloseableReference<CloseableImage> imageReference = imagePipeline.getCachedImage(finalCacheKey);
            try {
                if (imageReference != null) {
                    if (imageReference.get() instanceof CloseableBitmap) {
                        Bitmap bmp = ((CloseableBitmap) imageReference.get()).getUnderlyingBitmap();
                        // The copy is needed because the cached bitmap belongs to the reference
                        // closed in finally. The copy is immutable.
                        return bmp.copy(bmp.getConfig(), false);
                    }
                }
            } finally {
                // Releases the cache reference on every path, including the early return;
                // closeSafely accepts a null reference.
                CloseableReference.closeSafely(imageReference);
            }
        }
        return null;
    }

}
