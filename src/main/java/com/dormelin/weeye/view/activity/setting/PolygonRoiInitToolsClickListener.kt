/*
 * Click listener whose onClick does nothing, so clicks are ignored.
 */
package com.dormelin.weeye.view.activity.setting

import android.view.View

internal class PolygonRoiInitToolsClickListener : View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
