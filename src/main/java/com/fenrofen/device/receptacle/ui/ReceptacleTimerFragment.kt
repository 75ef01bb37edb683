/*
 * Shows one plug's timers and lets the user add, switch or delete them. Each change goes through
 * changed(), which redraws the list and posts a fresh EventTimerList on RxBus. An EventEdit
 * received on RxBus switches taps from toggling a timer to deleting it. New timers arrive as the
 * "data" parcelable from ReceptacleTimerAddActivity. The "snNum" argument is stored but never read
 * here.
 */
package com.fenrofen.device.receptacle.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.base.view.recyclerview.BaseViewHolder
import com.fenrofen.device.R
import com.fenrofen.device.receptacle.entity.ReceptacleTimer
import com.fenrofen.device.receptacle.event.EventEdit
import com.fenrofen.device.receptacle.event.EventTimerList
import io.reactivex.disposables.Disposable

/**
 * The timers of one plug. Every change is posted as EventTimerList, which the main screen keeps.
 */
class ReceptacleTimerFragment : Fragment() {
    /**
     * This is the fragment's own list; the adapter and each posted event get new lists that hold
     * the same ReceptacleTimer objects.
     */
    private var timers = ArrayList<ReceptacleTimer>()
    private var editableCallback: ((Boolean) -> Unit)? = null
    private var inEdit = false
    private var editDisposable: Disposable? = null
    private lateinit var adapter: TimerAdapter
    private lateinit var emptyView: TextView

    /**
     * Registered as a field, because the result API needs registration before the fragment is
     * created; a result without "data" is ignored.
     */
    private val addLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val timer = it.data?.getParcelableExtra<ReceptacleTimer>("data") ?: return@registerForActivityResult
            timers.add(timer)
            changed()
        }
    }

    companion object {
        fun newInstance(sn: String, timers: ArrayList<ReceptacleTimer>?): ReceptacleTimerFragment {
            return ReceptacleTimerFragment().apply {
                arguments = Bundle().apply {
                    putString("snNum", sn)
                    putParcelableArrayList("data", timers)
                }
            }
        }
    }

    /**
     * Called from show() with whether any timer exists, so setting it before the view is created
     * also catches the first call.
     */
    fun setEditableCallback(callback: (Boolean) -> Unit) {
        editableCallback = callback
    }

    fun toAdd() {
        addLauncher.launch(Intent(requireContext(), ReceptacleTimerAddActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the argument list; without arguments the list stays empty.
        arguments?.getParcelableArrayList<ReceptacleTimer>("data")?.let { timers = ArrayList(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_receptacle_timer, container, false)
        emptyView = root.findViewById(R.id.tv_empty)
        adapter = TimerAdapter()
        root.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            this@ReceptacleTimerFragment.adapter.bindToRecyclerView(this)
        }
        // Positions match timers because the adapter always holds a copy in the same order.
        adapter.setOnItemClickListener { _, _, position ->
            if (inEdit) {
                timers.removeAt(position)
                changed()
            } else {
                timers[position].isEnable = !timers[position].isEnable
                changed()
            }
        }
        // A new subscription is made for each view and disposed in onDestroyView, so events arrive
        // only while a view exists.
        editDisposable = RxBus.getInstance().toObservable(EventEdit::class.java).subscribe {
            inEdit = it.isEdit
            adapter.notifyDataSetChanged()
        }
        show()
        return root
    }

    override fun onDestroyView() {
        editDisposable?.dispose()
        super.onDestroyView()
    }

    private fun changed() {
        show()
        // Posts a new list so the list held by receivers does not change when this fragment later
        // adds or removes items.
        RxBus.getInstance().post(EventTimerList(ArrayList(timers)))
    }

    private fun show() {
        adapter.setNewData(ArrayList(timers))
        emptyView.visibility = if (timers.isEmpty()) View.VISIBLE else View.GONE
        editableCallback?.invoke(timers.isNotEmpty())
    }

    private inner class TimerAdapter : BaseQuickAdapter<ReceptacleTimer, BaseViewHolder>(R.layout.item_receptacle_timer) {
        override fun convert(helper: BaseViewHolder, item: ReceptacleTimer) {
            val context = helper.itemView.context
            // Only active acts are shown, joined by two spaces; type 0 reads as on and any other
            // type as off. Acts (0, "08:00", active) and (1, "22:00", inactive) show only the on
            // time.
            val acts = item.act.filter { it.isActive }.joinToString("  ") {
                context.getString(if (it.type == 0) R.string.receptacle_on else R.string.receptacle_off) + " " + it.time
            }
            helper.setText(R.id.tv_time, acts)
            helper.setText(R.id.tv_name, item.name ?: "")
            helper.setChecked(R.id.checkbox, item.isEnable)
            // The delete label appears only in edit mode, when a tap removes the row.
            helper.setText(R.id.tv_delete, if (inEdit) context.getString(R.string.com_delete) else "")
        }
    }
}
