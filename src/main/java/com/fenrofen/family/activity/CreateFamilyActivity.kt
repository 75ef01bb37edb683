/*
 * Screen for creating a family: the user sets a name and a location through input dialogs, builds
 * up a room list, and saves. onCreate sets the layout and calls initView, which wires the click
 * handlers, sets up the room RecyclerView, styles the name label and attaches the text watchers.
 * The room list lives in FamilyViewModel. Its observed LiveData refills the adapter, and rooms
 * returned from AddRoomActivity are appended and written back through updateRoomListCreate. Saving
 * reads the name and location fields that the dialog callback fills, not the EditText contents.
 */
package com.fenrofen.family.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.family.R
import com.fenrofen.family.adapter.RoomCreateAdapter
import com.fenrofen.family.viewmodel.FamilyViewModel
import com.fenrofen.sdk.bean.FenrofenRoom

class CreateFamilyActivity : BaseActivity() {
    private  val familyViewModel: FamilyViewModel by viewModels()
    private lateinit var etFamilyName:EditText
    private lateinit var etFamilyLocation:EditText
    private lateinit var layoutRoom:View
    private lateinit var tvFamilyName:TextView
    private lateinit var tvFamilyLocation:TextView
    private lateinit var layoutFamilyName:View
    private lateinit var layoutFamilyLocation:View
    private lateinit var tvSave:TextView
    private lateinit var adapter:RoomCreateAdapter


    /**
     * Only the dialog callback in showInputDialog writes these. Location starts as an empty
     * string, so a family can be saved without ever opening the location dialog.
     */
    private var name:String? = ""
    private var location:String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_family)
        initView()
    }

    override fun findView() {
        super.findView()
        layoutRoom = findViewById(R.id.layoutRoom)
        layoutFamilyName = findViewById(R.id.layoutFamilyName)
        layoutFamilyLocation = findViewById(R.id.layoutFamilyLocation)
        tvFamilyName = findViewById(R.id.tvFamilyName)
        tvFamilyLocation  = findViewById(R.id.tvFamilyLocation)
        tvSave = findViewById(R.id.tvSave)
    }

    override fun initView() {
        super.initView()
        isChangeToolbar = false
        setStatusBarColorSingle(R.color.bg_color_white)
        setToolBarColorSingle(R.color.bg_color_white)
        title?.text = getString(R.string.device_family_create)
        layoutRoom.visibility = View.GONE
        layoutFamilyName.setOnClickListener {
            showInputDialog(0)
        }
        layoutFamilyLocation.setOnClickListener {
            showInputDialog(1)
        }
        tvSave.setOnClickListener {
            // TextUtils.isEmpty treats null and "" alike, which is what keeps the name!! below
            // from throwing.
            if (TextUtils.isEmpty(name)){
                CommonUtils.showToast(R.string.device_family_name_cant_empty)
                return@setOnClickListener
            }
            // Each tap issues a new createFamily call and observes its LiveData with this activity
            // as owner. On true it toasts success and closes the screen; on false it only toasts,
            // so the user can retry.
            familyViewModel.createFamily(name!!, location!!, getSelectRoom()).observe(this) { b ->
                if (b) {
                    CommonUtils.showToast(R.string.toast_operation_success)
                    finish()
                } else {
                    CommonUtils.showToast(R.string.toast_fail);
                }
            }
        }
        findViewById<View>(R.id.layoutAddRoom).setOnClickListener {
            // At most 10 rooms: with 9 in the list AddRoomActivity still opens, and at 10 a toast
            // is shown instead. Request code 1000 must match the check in onActivityResult.
            if (adapter.itemList.size < 10) {
                startActivityForResult(
                    Intent(this, AddRoomActivity::class.java),
                    1000
                )
            }else{
                showToast(getString(R.string.toast_create_room_most))
            }
        }
        initRecyclerView()
        setTextColor()
        initEdit()
    }

    private fun showInputDialog(type: Int) {
        // Type 0 edits the name; any other value edits the location.
        val title = if (type == 0) getString(R.string.device_family_name)
        else getString(R.string.device_family_location)
        DialogUtils.showInputDialog(this,title, { dialogInterface, strings ->
            if (type == 0) {
                this.name = strings[0]
                // An empty name keeps the dialog open, but this.name has already been overwritten
                // by the entry at this point.
                if (!name.isNullOrEmpty()) {
                    tvFamilyName.text = name
                    dialogInterface?.dismiss()
                } else {
                    CommonUtils.showToast(R.string.device_family_name_cant_empty)
                }
            } else {
                // Location accepts any entry, including an empty one, and always dismisses the
                // dialog.
                location = strings[0]
                tvFamilyLocation.text = location
                dialogInterface?.dismiss()
            }
        },null)


    }

    /**
     * Builds a fresh one-element list holding a room named "default" on each call, independent of
     * the adapter's items.
     */
    private fun getSelectRoom():List<FenrofenRoom>{
        val result = ArrayList<FenrofenRoom>()
        result.add(FenrofenRoom("default"))
        return result
    }

    private fun initRecyclerView() {
        val mRecyclerView = findViewById<RecyclerView>(R.id.recyclerViewRoom)
        adapter = RoomCreateAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        // Every emission replaces the adapter's whole list and redraws it. The observer is tied to
        // this activity's lifecycle.
        familyViewModel.getRoomListCreate().observe(this, Observer {
            adapter.itemList = it
            adapter.notifyDataSetChanged()
        })

    }

    private fun initEdit(){
        val deleteName = findViewById<ImageView>(R.id.ivDeleteName)
        val deleteLocation = findViewById<ImageView>(R.id.ivDeleteLocation)
        etFamilyName = findViewById(R.id.etFamilyName)
        etFamilyLocation = findViewById(R.id.etFamilyLocation)
        // The watchers only toggle the clear icons; they never copy text into name or location.
        etFamilyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Show the clear button only while there is text
                deleteName.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        etFamilyLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                deleteLocation.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        // Setting null text fires afterTextChanged with an empty Editable, which hides the icon
        // again.
        deleteName.setOnClickListener {
            etFamilyName.setText(null)
        }
        deleteLocation.setOnClickListener {
            etFamilyLocation.setText(null)
        }
    }

    // Marks the family name label as required with a red asterisk
    private fun setTextColor(){
        val familyName = findViewById<TextView>(R.id.familyName)
        val str = "${getString(R.string.device_family_name)}*"
        val spanStr = SpannableStringBuilder(str)
        // The asterisk is appended last, so for a label "Name" the string is "Name*", index is 4,
        // and the span covers 4 to 5. If the label itself contained "*", the first occurrence
        // would be coloured instead.
        val index = str.indexOf("*")
        // A ClickableSpan is used only for its updateDrawState hook: red colour with no underline.
        // onClick is intentionally empty.
        spanStr.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResourcesCompat.getColor(resources, R.color.red, null)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {

            }
        }, index, index.plus(1), 0)
        familyName.setText(spanStr, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod is what makes a TextView honour ClickableSpan, and the highlight
        // colour set next replaces the default press highlight.
        familyName.movementMethod = LinkMovementMethod.getInstance()
        familyName.highlightColor = ContextCompat.getColor(this,R.color.bg_black_alpha_00)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (data?.extras != null) {
                // The returned room is read from the "addRoom" extra and appended to the adapter's
                // own list object. That list is then handed to the view model, whose observer
                // reassigns it and refreshes the view.
                val newRoom = data.extras?.getSerializable("addRoom") as FenrofenRoom
                val list = adapter.itemList
                list.add(newRoom)
                familyViewModel.updateRoomListCreate(list)
            }
        }
    }
}
