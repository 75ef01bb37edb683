/*
 * Lists the eight permission types in a fixed order. Any row tap opens this app's system settings
 * page, and the list is rebound on each resume, so it is redrawn after the user returns from
 * settings.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CustomUiManager
import com.dormelin.weeye.R
import com.dormelin.weeye.view.PermissionType
import com.dormelin.weeye.view.adapter.SystemPermissionAdapter

class SystemPermissionActivity : BaseActivity() {

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: SystemPermissionAdapter
    /**
     * List order is display order; the adapter receives this list and the item layout.
     */
    private val permissionList = mutableListOf<PermissionType>(
        PermissionType.NOTIFICATION,
        PermissionType.BACKSTAGE,
        PermissionType.LOCATION,
        PermissionType.CAMERA,
        PermissionType.AUDIO,
        PermissionType.OVERLAY,
        PermissionType.SCAN,
        PermissionType.STORAGE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_system_permission)
        CustomUiManager.initStatusBar(this, toolbarLayout)
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.com_permission_system_management))
        adapter = SystemPermissionAdapter(permissionList, R.layout.item_system_permission)
        // Every item opens the same settings page, whichever permission was tapped.
        adapter.setOnItemClickListener {
            startAppSettings()
        }
        val view = findViewById<RecyclerView>(R.id.recycler_view)
        view.adapter = adapter
        view.layoutManager = LinearLayoutManager(this)
        recyclerView = view
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on each resume, including the return from the settings page opened by
        // a tap.
        adapter.notifyDataSetChanged()
    }

    /**
     * Unlike the scanner's version, this one leaves the list open so the user comes back to it.
     */
    override fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }
}
