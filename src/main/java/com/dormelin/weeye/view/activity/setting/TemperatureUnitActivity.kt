/*
 * Lets the user choose Celsius or Fahrenheit and stores the choice in MMKV under a key built from
 * the user ID and device serial. initData builds that key first. initView then reads the stored
 * index to preselect one of the two items, and each tap writes the new index at once.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.base.view.recyclerview.BaseViewHolder
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.utils.MMKVUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.view.adapter.ItemSelectAdapter

class TemperatureUnitActivity : BaseActivity() {

   lateinit  var recyclerView: RecyclerView

    lateinit var itemSelectAdapter: ItemSelectAdapter

    lateinit var itemList: MutableList<SettingItemInfo>

    var sn = ""
    var key = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_temperature_unit)
        CustomUiManager.initStatusBar(this, toolbarLayout)
        // initData must run first, because initView reads the stored index through key.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        var extras = intent.extras
        if(extras != null) {
            extras.getString("snNum")?.let { sn = it }
        }
        var i = FenrofenUser.getInstance().userInfo?.userID?.toString()
        // Example: userID 42 with snNum "A1" gives "42A1TempUnit". With no user info the prefix is
        // empty, and a missing extra leaves sn empty.
        key = (i?:"") + sn + "TempUnit"

    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.set_temperature_unit_setting)
        rightText?.text = getString(R.string.com_ok)

        recyclerView = findViewById(R.id.recyclerView)
        itemList = ArrayList()
        // List order matters because the stored value is a position: 0 means ℃ and 1 means ℉.
        var item0 = SettingItemInfo(0, "℃")
        var item1 = SettingItemInfo(1, "℉")
        itemList.add(item0)
        itemList.add(item1)
        // The decodeInt default of 1 preselects ℉ when nothing has been saved. The stored value is
        // used directly as a list index, so it must be 0 or 1.
        itemSelectAdapter = ItemSelectAdapter(this, itemList[MMKVUtil.mmkv.decodeInt(key, 1)])
        recyclerView.adapter = itemSelectAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        itemSelectAdapter.setNewData(itemList)
        itemSelectAdapter.setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener<SettingItemInfo> {
            override fun onItemClick(
                adapter: BaseQuickAdapter<SettingItemInfo, out BaseViewHolder>?,
                view: View?,
                position: Int
            ) {
                select(position)
            }

        })

    }

    private fun select(position : Int) {
        // Replaces the adapter's selected item and redraws every row so the selection mark moves.
        itemSelectAdapter.setItem(itemList[position])
        itemSelectAdapter.notifyDataSetChanged()
       // The choice is saved as soon as it is tapped, so leaving the screen keeps the last tapped
       // unit.
       MMKVUtil.mmkv.encode(key, position)
    }
}
