/*
 * Lets the user enter a custom room name. Tapping the room row opens an input dialog, and its
 * confirm button copies the entered text into tvRoomName. The save button in the title bar only
 * shows that name in a toast, or 未定义 when it is empty.
 */
package com.fenrofen.family.activity

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.widget.CustomInputDialog
import com.fenrofen.family.R

/**
 * 描述 房间名自定义
 */
class AddCustomRoomActivity : BaseActivity() {

    private lateinit var tvRoomName : TextView
    private lateinit var customInputDialog: CustomInputDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_custom_room)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = "自定义"
        rightText?.text = getString(R.string.com_save)
        rightText?.isVisible = true
        rightText?.setTextColor(ContextCompat.getColor(this, R.color.color_main))
        // This listener reads tvRoomName, which is assigned a few lines later. That works because
        // a click can only arrive after initView has finished.
        rightText?.setOnClickListener {
            val message = if (TextUtils.isEmpty(tvRoomName.text)) "未定义" else tvRoomName.text
            Toast.makeText(it.context,message,Toast.LENGTH_SHORT).show()
        }
        tvRoomName = findViewById(R.id.tvRoomName)
        val layoutCustomRoom = findViewById<View>(R.id.layoutCustomRoom)
        layoutCustomRoom.setOnClickListener {
            showDialog()
        }
    }

    private fun showDialog() {
        // The dialog reference is stored so the confirm callback can read the typed text from
        // customInputDialog.message. That callback can only run after this assignment has been
        // made.
        customInputDialog = CommonUtils.showInputDlg(
            this@AddCustomRoomActivity,
            getString(R.string.alert_tips),
            "输入房间名称",
            getString(R.string.com_ok), { dialog: DialogInterface, which: Int ->
                tvRoomName.text = customInputDialog.message
                dialog.dismiss()
            },
            getString(R.string.com_cancel), { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            },
            true)

    }

}
