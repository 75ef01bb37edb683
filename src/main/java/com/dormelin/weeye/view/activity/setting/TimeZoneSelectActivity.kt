/*
 * Lets the user pick a time zone from a list fetched through the SDK and returns the chosen
 * entry's value as the "timeZone" extra with RESULT_OK. initView starts the fetch through the data
 * getter. Its callbacks pass a JSON string, either fresh or cached in MMKV, to initZomeList, which
 * parses it and builds the adapter. Typing in the search field then switches the adapter between
 * the full list and a filtered one, and timeZoneList is reassigned with it so click positions
 * resolve against what is shown.
 */
package com.dormelin.weeye.view.activity.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.TimeZoneBean
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.GsonUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.MMKVUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.view.adapter.TimeZoneSelectAdapter
import java.util.Locale

class TimeZoneSelectActivity: BaseActivity() {
    private val recyclerRegion: RecyclerView by lazy{ findViewById(R.id.recycler_region) }
    private val mEtRegionSearch: EditText by lazy{ findViewById(R.id.et_region_search) }
    private lateinit var timeZoneSelectAdapter: TimeZoneSelectAdapter
    /**
     * Full parsed list; the search filters against it and an empty query restores it.
     */
    private var totalTimeZoneList: List<TimeZoneBean>? = ArrayList()
    /**
     * List the adapter currently shows; the item click handler indexes into it, so it must change
     * whenever the adapter's data does.
     */
    private var timeZoneList: List<TimeZoneBean>? = ArrayList()
    /**
     * searchData clears and refills this same instance on every keystroke.
     */
    private var searchList: MutableList<TimeZoneBean>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_zone_select)
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.com_set_time_zone_select))
        val manager = LinearLayoutManager(this)
        recyclerRegion.layoutManager = manager
        // Reading the property runs its getter, which starts the network request; the Unit value
        // is discarded.
        data
        mEtRegionSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()){
                    timeZoneList = totalTimeZoneList
                    timeZoneSelectAdapter.setData(totalTimeZoneList)
                }else {
                    // The adapter is lateinit and assigned only once a non-empty list has loaded,
                    // which is also when the search field is made visible.
                    searchData?.let {
                        timeZoneList = it
                        timeZoneSelectAdapter.setData(it)
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Getter with a side effect: it sends the stored list version, or "0" when none is stored, and
     * falls back to the MMKV copy when the response lacks a usable result or dataMap.
     */
    val data: Unit get() {
        showLoading()
        FenrofenUser.getInstance().getTimeZoneList(MMKVUtil.getDataDefault(MMKVUtil.TIME_ZONE_VERSION,"0"), object : IStringResultCallback {
            override fun onSuccess(result: String) {
                dismissLoading()
                val obj = BaseJSONObject(result)
                val node = obj.optBaseJSONObject("result")
                    if (node != null && node != BaseJSONObject()) {
                        val newTimeZoneVersion = node.optString("version")
                        val data = node.optBaseJSONArray("dataMap")
                        if (data != null && data != BaseJSONArray()) {
                            initZomeList(
                                if (!AppUtil.isNull(data.toString())) data.toString().also {
                                    // The list string and its version are saved together, so the
                                    // stored version only advances when matching data is stored.
                                    MMKVUtil.setData(MMKVUtil.TIME_ZONE_STRING, it)
                                    MMKVUtil.setData(MMKVUtil.TIME_ZONE_VERSION, newTimeZoneVersion)
                                } else MMKVUtil.getData(MMKVUtil.TIME_ZONE_STRING)
                            )
                        } else initZomeList(MMKVUtil.getData(MMKVUtil.TIME_ZONE_STRING))
                } else initZomeList(MMKVUtil.getData(MMKVUtil.TIME_ZONE_STRING))
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                dismissLoading()
                initZomeList(MMKVUtil.getData(MMKVUtil.TIME_ZONE_STRING))
            }
        })
    }

    /**
     * Parses the JSON array and wires the adapter; a blank string, an empty list or a parse
     * exception all leave the screen without an adapter.
     */
    private fun initZomeList(timeZone: String?) {
        if (!AppUtil.isNull(timeZone)) {
            try {
                totalTimeZoneList = GsonUtil.fromJsonKotlin(
                    timeZone!!,
                    object : TypeToken<List<TimeZoneBean>>() {}
                )
                if (totalTimeZoneList!!.size == 0) return
                timeZoneList = totalTimeZoneList
                if (timeZoneList != null && timeZoneList!!.size > 0) {
                    timeZoneSelectAdapter = TimeZoneSelectAdapter(timeZoneList, R.layout.item_time_zone)
                    recyclerRegion.adapter = timeZoneSelectAdapter
                    mEtRegionSearch.visibility = View.VISIBLE
                    timeZoneSelectAdapter.setOnItemClickListener {
                        val intent = Intent()
                        val bundle = Bundle()
                        // With a search active, position 1 is the second match, so it maps to
                        // timeZoneList[1], not the second zone overall.
                        bundle.putString("timeZone", timeZoneList?.get(it)?.value)
                        intent.putExtras(bundle)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private val searchData: MutableList<TimeZoneBean>?
        get() {
            // Case-insensitive substring test on key, with Locale.ROOT so lowercasing does not
            // depend on the device language; the query "tok" matches a key containing "Tokyo".
            val key = mEtRegionSearch.text.toString().trim().lowercase(Locale.ROOT)
            searchList?.clear()
            for (timeZoneBean in totalTimeZoneList!!) {
                if (timeZoneBean.key.lowercase(Locale.ROOT)
                        .contains(key)) searchList?.add(timeZoneBean)
            }
            return searchList
        }
}
