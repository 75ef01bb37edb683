/*
 * Lists every TestCaseType value in a RecyclerView, each row showing the type's name. A tap starts
 * CaseSelectDeviceActivity with the chosen type under test_case_type. The adapter takes the list
 * and a click callback, so the activity decides what a tap does while the adapter only binds rows.
 */
package com.dormelin.weeye.test

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.dormelin.weeye.R

/**
 * The device test cases of the debug tools, one row each; a row opens the device choice for that
 * case (CaseSelectDeviceActivity with "test_case_type").
 */
class CaseListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_case_list)
        // initView is called after setContentView because it looks up views in this layout.
        initView()
    }

    override fun initView() {
        super.initView()
        // title comes from BaseActivity and may be null, in which case the header text is skipped.
        title?.text = getString(R.string.test_case_list_title)
        findViewById<TextView>(R.id.tv_case_header).setText(R.string.test_case_list_header)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Rows follow the declaration order of the enum values.
        recyclerView.adapter = CaseTypeAdapter(TestCaseType.values().toList()) { type ->
            val intent = Intent(this, CaseSelectDeviceActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("test_case_type", type)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    class CaseTypeAdapter(private val types: List<TestCaseType>, private val onClick: (TestCaseType) -> Unit) :
        RecyclerView.Adapter<CaseTypeAdapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_test_case_type, parent, false))
        }

        override fun getItemCount(): Int = types.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val type = types[position]
            holder.tvType.text = type.getName()
            // The listener is set on every bind because holders are reused for other positions;
            // capturing type ties the tap to the row's current item.
            holder.itemView.setOnClickListener { onClick(type) }
        }

        class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvType: TextView = itemView.findViewById(R.id.tv_case_type)
        }
    }
}
