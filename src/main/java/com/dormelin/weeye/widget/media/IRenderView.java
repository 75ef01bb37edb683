package com.dormelin.weeye.widget.media;

import android.view.View;

/**
 * The surface a video view draws its pictures on.
 */
public interface IRenderView {
    View getView();
}
