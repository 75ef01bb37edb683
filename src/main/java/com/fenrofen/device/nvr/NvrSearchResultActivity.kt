/*
 * Shows the devices found by an NVR search, starting from the list passed in the "NvrAddInfo"
 * intent extra. initData must run before initView, because the adapter is given that same list.
 * Every emission of nvrSearchResultData asks the view model for results again, so the list keeps
 * polling. needRefresh appends entries with unseen ids to the shared list and notifies the adapter
 * only when something was appended. Done opens NvrMainActivity.
 */
package com.fenrofen.device.nvr

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.NvrAddInfo

class NvrSearchResultActivity : BaseActivity() {
    lateinit var recyclerView:RecyclerView
    lateinit var tvNotFound:TextView
    private val nvrViewModel: NvrViewModel by viewModels()
    lateinit var tvDone: TextView
    lateinit var adapter: NvrSearchAdapter
    lateinit var nvrAddInfoList: MutableList<NvrAddInfo>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_search_result)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val extras = intent.extras
        // The extra must hold a serializable list of NvrAddInfo; this reference is handed to the
        // adapter, so later appends change what it shows.
        nvrAddInfoList = extras?.getSerializable("NvrAddInfo") as MutableList<NvrAddInfo>
    }

    override fun findView() {
        super.findView()
        recyclerView = findViewById(R.id.recyclerView)
        tvNotFound = findViewById(R.id.tvNotFound)
        tvDone = findViewById(R.id.tvDone)
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_device_connect_success)
        val adapter = NvrSearchAdapter(context = this)
        // The adapter holds the same list object, not a copy, so needRefresh's addAll is visible
        // after notifyDataSetChanged.
        adapter.itemList = nvrAddInfoList
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this@NvrSearchResultActivity)
        nvrViewModel.nvrGetAddResult()
        // Each result triggers the next query, so the list keeps polling for newly found devices
        nvrViewModel.nvrSearchResultData.observe(this) {
            if (it.isSuccess) {
                // Failed or empty results skip the refresh, and needRefresh both merges the new
                // entries and reports whether any were added.
                if (it.data!!.isNotEmpty() && needRefresh(it.data!!)) {
                    adapter.notifyDataSetChanged();
                }
            }
            // The next request is sent whatever the outcome, so polling lasts as long as this
            // observer is active.
            nvrViewModel.nvrGetAddResult()
        }
        tvNotFound.setOnClickListener {
            DialogUtils.showConfirmDialog(
                this,
                getString(R.string.add_not_connect_tips)
            ) { di, which -> di?.dismiss() }
        }
        tvDone.setOnClickListener { jumpTo(NvrMainActivity::class.java) }
    }

    /**
     * Matches by id only; other fields of an existing entry are never updated from newer results.
     */
    private fun hasDevice(nvrAddInfo: NvrAddInfo): Boolean {
        if (nvrAddInfoList.size > 0) {
            for (item in nvrAddInfoList) {
                if (item.id.equals(nvrAddInfo.id)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Checks against the list as it was before this batch; for example, with A listed, incoming A,
     * B, B appends both B entries and returns true.
     */
    private fun needRefresh(nvrAddInfos: List<NvrAddInfo>): Boolean {
        val newList: MutableList<NvrAddInfo> = ArrayList()
        for (cameraSearchInfo in nvrAddInfos) {
            if (!hasDevice(cameraSearchInfo)) {
                newList.add(cameraSearchInfo)
            }
        }
        if (newList.size > 0) {
            nvrAddInfoList.addAll(newList)
        }
        return newList.size > 0
    }
}
