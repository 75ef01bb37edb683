/*
 * Shows the families from FamilyViewModel in a RecyclerView and offers two actions. Creating a
 * family opens CreateFamilyActivity while fewer than ten families are listed. Adding a family
 * routes to the share type screen. Each list emission replaces the adapter's items and redraws the
 * whole list. An RxBus subscription calls getFamilyList again on each RefreshFamilyManager event
 * and is disposed in onDestroy.
 */
package com.fenrofen.family.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.family.R
import com.fenrofen.family.adapter.FamilyAdapter
import com.fenrofen.family.viewmodel.FamilyViewModel
import com.fenrofen.sdk.utils.Logger

import io.reactivex.disposables.Disposable

/**
 * 描述 家庭管理
 */
class FamilyManagerActivity : BaseActivity() {

    /** Activity 扩展属性 */
    private val familyViewModel: FamilyViewModel by viewModels()
    lateinit var recyclerView: RecyclerView
    lateinit var tvCreateFamily: TextView
    private var familyManagerDisposable : Disposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family_manager)

        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_family_management)
        recyclerView = findViewById(R.id.recyclerViewFamily)
        val adapter = FamilyAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        val data = familyViewModel.getFamilyList()
        // The activity is the lifecycle owner, so updates are delivered only while it is active.
        data.observe(this) {


            adapter.setItemList(it)
            adapter.notifyDataSetChanged()
        }

        findViewById<View>(R.id.layoutCreateFamily).setOnClickListener {
            // The limit counts the items now in the adapter. With 9 families the create screen
            // opens with request code 1000; with 10 the toast is shown.
            if (adapter.getItemList().size < 10) {
                val intent = Intent(this, CreateFamilyActivity::class.java)
                startActivityForResult(intent, 1000)
            } else {
                val message = getString(R.string.toast_create_family_most)
                showToast(message)
            }
        }

        // 添加家庭
        findViewById<View>(R.id.layoutAddFamily).setOnClickListener {
            val bundle = Bundle()
            // Share type 2 is passed to the routed screen under key_share_type.
            bundle.putInt("key_share_type", 2)
            ARouterUtil.goActivity("/app/share/type/activity", bundle)
        }

        //监听家庭管理刷新事件
        val observable = RxBus.getInstance().toObservable(RxEvent.RefreshFamilyManager::class.java)
        // Calls getFamilyList again on each refresh event; the value it returns is not observed
        // here.
        familyManagerDisposable = observable.subscribe { _ ->
            Logger.i("tag","RefreshFamilyManager--1")
            familyViewModel.getFamilyList()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops later refresh events from calling into this activity's view model after
        // it is destroyed.
        familyManagerDisposable?.dispose()
    }
}
