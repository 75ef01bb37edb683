/*
 * Shows the incoming "data" extra in a text field. On save it returns the trimmed text under the
 * same key with RESULT_OK; leaving with Back sets no result, so the caller sees RESULT_CANCELED.
 */
package com.fenrofen.device.receptacle.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.fenrofen.device.R

/**
 * Edits one line of text: "data" in, "data" back with RESULT_OK.
 */
class EditTextActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receptacle_edit_text)
        val edit = findViewById<EditText>(R.id.edt_text)
        edit.setText(intent.getStringExtra("data"))
        findViewById<Button>(R.id.btn_save).setOnClickListener {
            // Trimmed, so input made only of spaces comes back as an empty string.
            setResult(Activity.RESULT_OK, Intent().putExtra("data", edit.text.toString().trim()))
            finish()
        }
    }
}
