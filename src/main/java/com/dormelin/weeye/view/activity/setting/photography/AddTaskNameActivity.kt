/*
 * Lets the user enter a task name and returns it, trimmed, under the "taskName" extra with
 * RESULT_OK when the toolbar's right text, relabelled as Save, is tapped. A watcher on the name
 * field shows the clear icon only while the field holds text, and tapping that icon empties the
 * field.
 */
package com.dormelin.weeye.view.activity.setting.photography

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.res.ResourcesCompat
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.utils.ByteLengthFilter
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityAddTaskNameBinding

class AddTaskNameActivity : BaseActivity() {
    private lateinit var binding: ActivityAddTaskNameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called before setContentView so the window is already edge to edge when the
        // layout is attached.
        enableEdgeToEdge()
        binding = ActivityAddTaskNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.device_task_name))
        // If the toolbar has no right text, no save action is wired up at all.
        rightText?.let { text->
            text.text = getString(R.string.com_save)
            text.setTextColor(ResourcesCompat.getColor(resources, R.color.color_main, null))
            text.textSize = 16f
            text.setPadding(0, 0, 40, 0)
            text.visibility = View.VISIBLE
            text.setOnClickListener {
                val str = binding.edtDeviceName.text.toString().trim()
                // Because the text is trimmed first, a name made only of spaces is rejected here
                // even though the clear icon shows for it.
                if (TextUtils.isEmpty(str)) {
                    showToast(R.string.toast_null_content)
                    return@setOnClickListener
                }
                val intent = Intent()
                val bundle = Bundle()
                bundle.putString("taskName", str)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        // Assigning the array replaces any filters set earlier, so this is the field's only input
        // filter.
        binding.edtDeviceName.filters = arrayOf<InputFilter>(ByteLengthFilter(64, "UTF-8"))
        binding.edtDeviceName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This checks the raw, untrimmed text, so whitespace alone keeps the clear icon
                // visible.
                val isEmpty = TextUtils.isEmpty(s.toString())
                if (isEmpty) {
                    binding.imgDelete.visibility = View.GONE
                } else {
                    binding.imgDelete.visibility = View.VISIBLE
                }
            }

        })
        binding.imgDelete.setOnClickListener {
            // Clearing the field fires afterTextChanged, which hides this icon again.
            binding.edtDeviceName.setText("")
        }
    }
}
