/*
 * Shows a list of CameraInfo devices passed in under the "cameraInfo" extra and lets the user
 * check some of them for assignment. DevDistributeAdapter holds the list and reports selection
 * changes through onCheck, which enables or greys out the distribute button. Pressing that button
 * sends the checked devices to DeviceAssignmentActivity with request code 1000. A returning result
 * with needClose set to true closes this screen too.
 */
package com.dormelin.weeye.view.activity.device

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.setting.DeviceAssignmentActivity
import com.dormelin.weeye.view.adapter.DevDistributeAdapter
import java.io.Serializable

class DeviceDistributeActivity : BaseActivity(), DevDistributeAdapter.CheckListener {
    lateinit var adapter: DevDistributeAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var tvDistribute: TextView
    var cameraInfoList: MutableList<CameraInfo> = ArrayList()
    private var currentFamilyId = ""
    private var currentRoomId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_distribute)
        // initData must run before initView, because initView gives cameraInfoList to the adapter;
        // swapped, the adapter would keep the empty initial list.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        bundle?.let {
            val data = it.getSerializable("cameraInfo")
            if (data != null)
                // The list is replaced only when the extra exists, and the cast assumes a
                // MutableList of CameraInfo was stored under this key.
                cameraInfoList = data as MutableList<CameraInfo>
        }
        // getString falls back to an empty string for a missing key, but with no extras at all the
        // safe call yields null and toString makes it the text "null".
        currentFamilyId = intent.extras?.getString("currentFamilyId", "").toString()
        currentRoomId = intent.extras?.getString("currentRoomId", "").toString()
    }

    override fun initView() {
        super.initView()
        title?.setText(getString(R.string.device_family_device_allocation_management))
        recyclerView = findViewById(R.id.recyclerView)
        tvDistribute = findViewById(R.id.tvDistribute)
        // Starts disabled so nothing can be sent before the adapter reports a checked device
        // through onCheck.
        tvDistribute.isEnabled = false
        adapter = DevDistributeAdapter(this)
        adapter.itemList = cameraInfoList
        adapter.checkListener = this
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        tvDistribute.setOnClickListener {
            val intent = Intent(this, DeviceAssignmentActivity::class.java)
            val bundle = Bundle()
            // The checked devices go out under the same "cameraInfo" key this screen reads, with
            // type 1 and empty family and room ids.
            bundle.putSerializable("cameraInfo", this.adapter.getCheckDevice() as Serializable)
            bundle.putString("currentFamilyId", "")
            bundle.putString("currentRoomId", "")
            bundle.putInt("type", 1)
            intent.putExtras(bundle)
            startActivityForResult(intent, 1000)
        }
    }

    /**
     * The adapter calls this through CheckListener, and the enabled state, text colour and top
     * icon always switch together: main colour and the normal icon when something is checked,
     * light colour and the other icon otherwise.
     */
    override fun onCheck(hasCheck: Boolean) {
        if (hasCheck) {
            tvDistribute.isEnabled = true
            tvDistribute.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.font_main,
                    null
                )
            )
            tvDistribute.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.icon_device_distribute_n,
                    null
                ),
                null,
                null
            )
        } else {
            tvDistribute.isEnabled = false
            tvDistribute.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.font_light,
                    null
                )
            )
            tvDistribute.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.icon_device_distribute_d,
                    null
                ),
                null,
                null
            )
        }
    }

    /**
     * The request code is not checked, so any RESULT_OK with a true needClose extra finishes this
     * screen; a missing extra reads as false and keeps it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && null != data && null != data.extras) {
            if (data.extras!!.getBoolean("needClose")) finish()
        }
    }
}
