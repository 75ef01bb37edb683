package com.fenrofen.device.jingle.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.fenrofen.device.R

/**
 * Tells how to put the doorbell into pairing before binding it to the jingle; next goes on.
 */
class DoorBellBindTipDialog(context: Context, private val onNext: () -> Unit) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_door_bell_bind_tip)
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            dismiss()
            onNext()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }
}
