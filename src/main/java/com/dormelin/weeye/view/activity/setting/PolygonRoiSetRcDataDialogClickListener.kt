/*
 * Dialog click listener that only dismisses the dialog and ignores the strings passed with the
 * click.
 */
package com.dormelin.weeye.view.activity.setting

import android.content.DialogInterface
import com.fenrofen.base.util.DialogUtils

internal class PolygonRoiSetRcDataDialogClickListener : DialogUtils.OnClickListener {
    override fun onClick(dialog: DialogInterface, vararg strings: String) {
        dialog.dismiss()
    }
}
