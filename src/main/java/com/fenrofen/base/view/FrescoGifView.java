/*
 * Replaces the plain URI load with a controller built on each call that plays animated images once
 * loaded, passing the current controller to setOldController so it is reused instead of dropped.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fresco image view whose animated images (the loading GIF) play as soon as they are loaded.
 */
public class FrescoGifView extends SimpleDraweeView {
    public FrescoGifView(Context context) {
        super(context);
    }

    public FrescoGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        setController(Fresco.newDraweeControllerBuilder()
                .setCallerContext(callerContext)
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .setOldController(getController())
                .build());
    }
}
