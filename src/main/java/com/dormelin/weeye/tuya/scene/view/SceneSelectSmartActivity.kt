/*
 * Lists either the tap-run or the automatic scenes held by TuyaDeviceHelper and lets the user mark
 * rows with an action label. The shared flag TuyaDeviceHelper.isRunTapExecution, set by the
 * type-selection screen before this activity starts, picks both the list and the title. The
 * adapter keeps selections in a map keyed by row position, which onBindViewHolder reads back, so
 * each click updates the map and then rebinds every row. In automatic mode, marking a row opens a
 * switch popup whose answer sets the label and passes the scene to the scene manager's
 * createSceneTask.
 */
package com.dormelin.weeye.tuya.scene.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigman.wmzx.customcardview.library.CardView
import com.dormelin.weeye.R
import com.dormelin.weeye.util.PopUpWindowUtils
import com.dormelin.weeye.util.TuyaDeviceHelper
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneBean

class SceneSelectSmartActivity : BaseNoActionBarActivity() {

    var isEdit: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_add_scene_select_smart)
        // True when TuyaDeviceHelper already holds scene tasks: two stored tasks give true, an
        // empty list gives false.
        isEdit = TuyaDeviceHelper.getSceneTasks().size != 0

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        if (TuyaDeviceHelper.isRunTapExecution) {
            // If the chosen list is null, no adapter is set and the screen shows no rows.
            TuyaDeviceHelper.tapSceneList?.let {
                recyclerView.adapter = SelectSmartAdapter(it)
            }

            findViewById<TextView>(R.id.tv_title).text = "选择要执行的\"点击执行\"场景"
        } else {
            TuyaDeviceHelper.autoSceneList?.let {
                recyclerView.adapter = SelectSmartAdapter(it)
            }

            findViewById<TextView>(R.id.tv_title).text = "选择要开关的\"自动执行\"场景"
        }
        // Runs after the adapter is set, because initTask reaches the scene list through the
        // RecyclerView's adapter.
        initTask()
        findViewById<TextView>(R.id.next).setOnClickListener {
            next()
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    private fun initTask() {

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        (recyclerView.adapter as? SelectSmartAdapter)?.list?.forEach() {
            for (sceneTask in TuyaDeviceHelper.getSceneTasks()) {
            }
        }
    }

    private fun next() {
    }

    inner class SelectSmartAdapter(val list: List<SceneBean>): RecyclerView.Adapter<SelectSmartAdapter.ViewHolder>(){

        /**
         * Maps a row position to its action label, and a missing key means the row is unselected.
         * Keys are positions, so they match scenes only while list keeps its order.
         */
        private val actions = HashMap<Int, String>()

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = list[position]
            holder.sceneNameTv.text = data.name
            if (!data.displayColor.isNullOrEmpty()) {
                holder.parentView.setCardBackgroundColor(Color.parseColor("#${data.displayColor}"))
            }
            // A missing entry becomes the empty string, which the checks below treat as
            // unselected.
            val action = actions[position] ?: ""
            holder.sceneActionTv.text = action
            // In tap-run mode the label keeps its layout visibility. Only automatic mode hides an
            // empty label.
            if (!TuyaDeviceHelper.isRunTapExecution) {
                holder.sceneActionTv.visibility = if (action != "") View.VISIBLE else View.GONE
            }
            with(data){
                // Selection is read from the row's action label, restored from actions on bind. A
                // non-empty label shows the checked icon. notifyDataSetChanged after a click
                // rebinds rows so the icon follows the label.
                if (holder.sceneActionTv.text != ""){
                    holder.smartCheckBox.setImageResource(R.mipmap.ic_scene_checkbox_p)
                }else{
                    holder.smartCheckBox.setImageResource(R.mipmap.ic_scene_checkbox_w_n)
                }
            }

            holder.parentView.setOnClickListener {
                if (TuyaDeviceHelper.isRunTapExecution) {
                    // Tap-run mode toggles the row. A labelled row loses its entry, and an empty
                    // one gets the fixed enable label. The rebind then swaps the checkbox icon.
                    if (holder.sceneActionTv.text != "") {
                        actions.remove(position)
                    } else {
                        actions[position] = "启用"
                    }
                    notifyDataSetChanged()
                }else {
                    // In automatic mode a visible label means selected, so a click clears both the
                    // map entry and the view before rebinding.
                    if (holder.sceneActionTv.visibility == View.VISIBLE) {
                        actions.remove(position)
                        holder.sceneActionTv.text = ""
                        holder.sceneActionTv.visibility = View.GONE
                        notifyDataSetChanged()
                    } else {
                        // The popup offers two choices, and its callback gets a nullable Boolean.
                        // True stores the disable-on-run label and false the enable-on-run label.
                        // On null no label is stored, but createSceneTask and the rebind still
                        // run.
                        PopUpWindowUtils.showSwitchWindow(this@SceneSelectSmartActivity, findViewById<LinearLayout>(R.id.parent_layout), null, arrayOf("停用", "启用"), { isSwitch ->
                            if (isSwitch != null) {
                                holder.sceneActionTv.visibility = View.VISIBLE
                                actions[position] = if (isSwitch) {
                                    "执行时停用"
                                } else {
                                    "执行时启用"
                                }
                            }
                            TuyaHomeSdk.getSceneManagerInstance().createSceneTask(data)
                            println("xxxtask:${data.id}")
                            notifyDataSetChanged()

                        })
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflating against parent with attach set to false gives the row RecyclerView layout
            // params without adding it, because the RecyclerView attaches rows itself.
            val itemView = LayoutInflater.from(this@SceneSelectSmartActivity).inflate(R.layout.item_scene_select_smart,parent,false)
            return ViewHolder(itemView)
        }

        inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
            /**
             * The name and card views take their ids from com.arenti.smartlife.R, while the label
             * and checkbox use the app's own R.
             */
            var sceneNameTv: TextView = itemView.findViewById(com.arenti.smartlife.R.id.scene_name)
            var sceneActionTv: TextView = itemView.findViewById(R.id.scene_action)
            var smartCheckBox: ImageView = itemView.findViewById(R.id.checkbox_smart)
            var parentView: CardView = itemView.findViewById(com.arenti.smartlife.R.id.layout_select_smart)
        }

    }
}
