/*
 * Collects a room name from a text field, from tappable history labels or from five preset room
 * grids, then either creates the room through FenrofenUser or hands a FenrofenRoom back to the
 * caller. The launching intent's currentFamilyId and isAdd extras pick which of those two paths
 * the save button takes. Typed names are kept in preferences as a JSON array string;
 * historyRoomArray and the items list mirror it in memory and feed the history label layout. Each
 * preset grid's adapter calls back into clear() when a preset is picked, which unchecks every grid
 * and copies the picked name into the text field.
 */
package com.fenrofen.family.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.base.view.FlowLayout
import com.fenrofen.family.R
import com.fenrofen.family.adapter.RoomAddAdapter
import com.fenrofen.family.adapter.RoomAddAdapter.ClearListener
import com.fenrofen.family.bean.RoomType
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.FenrofenRoom
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONArray

/**
 * Lets the user name a room by typing, by picking a past name from the history labels, or by
 * picking one of five preset grids. When isAdd is true it creates the room in currentFamilyId
 * through the SDK. Otherwise it returns a FenrofenRoom to the caller.
 */
class AddRoomActivity : BaseActivity(), ClearListener {
    private lateinit var etRoomName: EditText//房间名
    private lateinit var adapterLivingRoom: RoomAddAdapter//客厅适配器
    private lateinit var adapterBedroom: RoomAddAdapter//卧室适配器
    private lateinit var adapterBathroom: RoomAddAdapter//卫生间适配器
    private lateinit var adapterOthers: RoomAddAdapter//其他适配器
    private lateinit var adapterOutdoor: RoomAddAdapter//室外适配器
    private lateinit var itemListLivingRoom: ArrayList<RoomType>//图片资源及类型的集合
    private lateinit var itemListBedroom: ArrayList<RoomType>//图片资源及类型的集合
    private lateinit var itemListBathroom: ArrayList<RoomType>//图片资源及类型的集合
    private lateinit var itemListOthers: ArrayList<RoomType>//图片资源及类型的集合
    private lateinit var itemListOutdoor: ArrayList<RoomType>//图片资源及类型的集合
    /**
     * Filled only on the return-to-caller path, just before setFinish() puts it in the result.
     */
    private var room: FenrofenRoom? = null
    /**
     * Tracks whether the history labels are expanded; it flips together with FlowLayout.isExpand
     * and the toggle icon.
     */
    private var isExpand = false
    /**
     * Replaced by the parsed preference value in initFlowLayout(), so saveHistoryRoom() appends to
     * what is already stored rather than to an empty array.
     */
    private var historyRoomArray: BaseJSONArray =  BaseJSONArray()
    /**
     * Names shown as history labels; the save button checks it so a name already in history is not
     * stored twice.
     */
    private var items: MutableList<String> = ArrayList()
    private lateinit var layoutHistory: View
    /**
     * Stays empty unless the launching intent supplies it; it is only used by the SDK addRoom
     * call.
     */
    private var currentFamilyId = ""
    /**
     * True means save creates the room on the server; false means save returns the name to the
     * caller.
     */
    private var isAdd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_room)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_family_add_room)
        if (intent.extras != null) {
            // The extras are read before any view is set up, so the save listener below already
            // sees the final isAdd and currentFamilyId.
            currentFamilyId = intent.extras!!.getString("currentFamilyId", "")
            isAdd = intent.extras!!.getBoolean("isAdd", false)
        }
        rightText?.visibility = View.VISIBLE
        rightText?.text = getString(R.string.com_save)
        rightText?.setTextColor(ContextCompat.getColor(this, R.color.color_main))
        rightText?.setOnClickListener {
            // Surrounding spaces are trimmed, so a name made only of spaces counts as empty and
            // only shows the toast.
            val roomName = etRoomName.editableText.toString().trim()
            if (TextUtils.isEmpty(roomName)) {
                CommonUtils.showToast(R.string.toast_null_content)
            } else {
                // History is written before the room is added, so the name stays in history even
                // when the server call later fails.
                if (!items.contains(roomName)) {
                    saveHistoryRoom(roomName)
                    items.add(roomName)
                }
                if (isAdd) {
                    updateRoomListManager(roomName)
                } else {
                    room = FenrofenRoom(roomName, false)
                    setFinish()
                }
            }
        }
        // The listener above only reads these views when clicked, so binding them after it is set
        // is fine.
        layoutHistory = findViewById<View>(R.id.layoutHistory)
        etRoomName = findViewById<EditText>(R.id.etRoomName)
        val ivDeleteHistory = findViewById<ImageView>(R.id.ivDeleteHistory)
        ivDeleteHistory.setOnClickListener {
            // With no history there is nothing to delete, so no dialog is shown.
            if (items.size > 0) {
                showDeleteDialog()
            }
        }
        initEdit()
        initFlowLayout()
        initRecyclerView()
    }

    /**
     * 删除历史记录弹窗
     */
    private fun showDeleteDialog() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_delete_history_message),
                getString(R.string.com_ok), { dialog, _ ->
            dialog.dismiss()
            // Storing an empty JSON array and clearing items before re-running initFlowLayout()
            // means the re-read adds no labels and the history section is hidden.
            PreferenceUtils.getInstance().setAddRoomList("[]")
            items.clear()
            initFlowLayout()
        }, getString(R.string.com_cancel),
                { dialog: DialogInterface, _ -> dialog.dismiss() }, true)
    }

    private fun saveHistoryRoom(name: String) {
        // The whole array is serialized again on each save, so the stored string always holds the
        // full history in the order names were added.
        historyRoomArray.put(name)
        PreferenceUtils.getInstance().addRoomList = historyRoomArray.toString()
    }

    private fun initFlowLayout() {
        val roomString = PreferenceUtils.getInstance().addRoomList
        Log.i("flow", "flow--onMeasure: roomString--$roomString")
        // An empty list is stored as "[]", which parses to a zero-length array, so the loops below
        // add nothing.
        historyRoomArray = BaseJSONArray(roomString)
        val length =historyRoomArray.length()
        // Items are appended, not replaced, so items must be empty before this runs; initView()
        // runs it on a fresh list and the delete dialog clears the list first.
        for (i in 0 until length) {
            val room = historyRoomArray.getString(i)
            items.add(room)
        }
        val flowLayout = findViewById<FlowLayout>(R.id.flowLayout)
        val list: MutableList<View> = ArrayList()
        val itemSize = items.size
        for (i in 0 until itemSize) {
            val tvItem = layoutInflater.inflate(R.layout.item_history_label, flowLayout, false) as TextView
            tvItem.text = items[i]
            val tag = tvItem.text.toString()
            // Setting the text fires the TextWatcher in initEdit(), so the clear button appears
            // for the chosen label.
            tvItem.setOnClickListener { etRoomName.setText(tag) }
            list.add(tvItem)
        }
        // The expand toggle always goes last, after every history label, because it is added once
        // after the loop.
        val imageView = layoutInflater.inflate(R.layout.item_history_expand, flowLayout, false) as ImageView
        imageView.setImageResource(R.drawable.icon_history_expand)
        imageView.setOnClickListener {
            if (isExpand) {
                isExpand = false
                imageView.setImageResource(R.drawable.icon_history_expand)
                flowLayout.isExpand = false
            } else {
                isExpand = true
                imageView.setImageResource(R.drawable.icon_history_collapse)
                flowLayout.isExpand = true
            }
        }
        list.add(imageView)
        flowLayout.setItemList(list)
        // With no history the whole section is hidden, even though the toggle was still added to
        // the layout.
        if (items.size < 1) {
            layoutHistory.visibility = View.GONE
            flowLayout.visibility = View.GONE
        } else {
            layoutHistory.visibility = View.VISIBLE
            flowLayout.visibility = View.VISIBLE
        }
    }

    private fun initEdit() {
        val imageView = findViewById<ImageView>(R.id.ivDeleteName)
        etRoomName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 有内容时显示清除按钮
                imageView.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
            }
        })
        // Clearing the field fires afterTextChanged with empty text, which also hides this button.
        imageView.setOnClickListener { etRoomName.setText(null) }
    }

    /**
     * 初始化5个recyclerView
     */
    private fun initRecyclerView() {
        // Each grid gets its own list, an adapter with a type code from 1 to 5, and this activity
        // as listener; clear() uses those codes to tell the grids apart.
        itemListLivingRoom = arrayListOf(
                RoomType(getString(R.string.com_device_living_room), R.drawable.icon_living_room_1, false),
                RoomType(getString(R.string.com_device_dining_room), R.drawable.icon_living_room_2, false),
                RoomType(getString(R.string.device_home_kitchen), R.drawable.icon_living_room_3, false)
        )
        adapterLivingRoom = RoomAddAdapter(itemListLivingRoom)
        adapterLivingRoom.type = 1
        adapterLivingRoom.clearListener = this
        val recyclerViewLivingRoom =findViewById<RecyclerView>(R.id.recyclerViewLivingRoom)
        // Two columns per grid, so the three living room presets fill one full row and half of a
        // second.
        recyclerViewLivingRoom.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerViewLivingRoom.adapter = adapterLivingRoom

        itemListBedroom = arrayListOf(
                RoomType(getString(R.string.device_home_bedroom), R.drawable.icon_bedroom_1, false),
                RoomType(getString(R.string.com_device_master_bedroom), R.drawable.icon_bedroom_2, false),
                RoomType(getString(R.string.com_device_secondary_bedroom), R.drawable.icon_bedroom_3, false),
                RoomType(getString(R.string.device_home_guest_bedroom), R.drawable.icon_bedroom_4, false))
        adapterBedroom = RoomAddAdapter(itemListBedroom)
        adapterBedroom.type = 2
        adapterBedroom.clearListener = this
        val recyclerViewBedroom = findViewById<RecyclerView>(R.id.recyclerViewBedroom)
        recyclerViewBedroom.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerViewBedroom.adapter = adapterBedroom

        itemListBathroom = arrayListOf(
            RoomType(getString(R.string.device_home_bathroom), R.drawable.icon_bathroom_1, false),
            RoomType(getString(R.string.device_home_master_bathroom), R.drawable.icon_bathroom_2, false),
            RoomType(getString(R.string.device_home_public_bathroom), R.drawable.icon_bathroom_3, false)
        )
        adapterBathroom = RoomAddAdapter(itemListBathroom)
        adapterBathroom.type = 3
        adapterBathroom.clearListener = this
        val recyclerViewBathroom = findViewById<RecyclerView>(R.id.recyclerViewBathroom)
        recyclerViewBathroom.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerViewBathroom.adapter = adapterBathroom

        itemListOthers = arrayListOf(
            RoomType(getString(R.string.device_home_storage_room), R.drawable.icon_others_1, false),
            RoomType(getString(R.string.device_home_children_room), R.drawable.icon_others_2, false),
            RoomType(getString(R.string.device_home_cloakroom), R.drawable.icon_others_3, false),
            RoomType(getString(R.string.device_home_parking), R.drawable.icon_others_4, false)
        )
        adapterOthers = RoomAddAdapter(itemListOthers)
        adapterOthers.type = 4
        adapterOthers.clearListener = this
        val recyclerViewOthers = findViewById<RecyclerView>(R.id.recyclerViewOthers)
        recyclerViewOthers.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerViewOthers.adapter = adapterOthers

        itemListOutdoor = arrayListOf(
            RoomType(getString(R.string.device_home_door), R.drawable.icon_outdoor_1, false),
            RoomType(getString(R.string.device_home_garden), R.drawable.icon_outdoor_2, false),
            RoomType(getString(R.string.device_home_backyard), R.drawable.icon_outdoor_3, false)
        )
        adapterOutdoor = RoomAddAdapter(itemListOutdoor)
        adapterOutdoor.type = 5
        adapterOutdoor.clearListener = this
        val recyclerViewOutdoor = findViewById<RecyclerView>(R.id.recyclerViewOutdoor)
        recyclerViewOutdoor.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerViewOutdoor.adapter = adapterOutdoor
    }

    /**
     * 点击item时，其它recyclerView的数据清除
     *
     * @param type 1，2,3,4，5
     */
    override fun clear(type: Int, roomName: String?) {
        // Every preset in all five lists is unchecked, including those in the grid whose type was
        // passed in.
        for (item in itemListLivingRoom) {
            item.isCheck = false
        }
        for (item in itemListBedroom) {
            item.isCheck = false
        }
        for (item in itemListBathroom) {
            item.isCheck = false
        }
        for (item in itemListOthers) {
            item.isCheck = false
        }
        for (item in itemListOutdoor) {
            item.isCheck = false
        }
        // The grid matching type is not refreshed here; for example type 3 refreshes living room,
        // bedroom, others and outdoor, but not bathroom.
        if (type != 1) {
            adapterLivingRoom.notifyDataSetChanged()
        }
        if (type != 2) {
            adapterBedroom.notifyDataSetChanged()
        }
        if (type != 3) {
            adapterBathroom.notifyDataSetChanged()
        }
        if (type != 4) {
            adapterOthers.notifyDataSetChanged()
        }
        if (type != 5) {
            adapterOutdoor.notifyDataSetChanged()
        }
        // Type 0 resets the check marks without touching the text; any other type copies the
        // preset name into the field, as in the setText call for history labels.
        if (type != 0) {
            etRoomName.setText(roomName)
        }
    }

    /**
     * 点击保存后，传递房间名称
     */
    private fun setFinish() {
        val intent = Intent()
        // When room is null the result intent carries no extras, so the caller must check for the
        // "addRoom" key.
        if (room != null) {
            val bundle = Bundle()
            bundle.putSerializable("addRoom", room)
            intent.putExtras(bundle)
        }
        // The result is always RESULT_OK when this runs, whether or not a room was attached.
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun updateRoomListManager(name: String) {
        // The loading indicator covers the network call and is dismissed in both callbacks.
        showLoading()
        FenrofenUser.getInstance().addRoom(currentFamilyId,name,object : IStringResultCallback {
            override fun onSuccess(s: String?) {
                dismissLoading()
                // On success the activity closes without calling setResult, so no room object goes
                // back to the caller on this path.
                finish()
            }

            override fun onError(code: Int, error: String?) {
                // On error the activity stays open with the typed name, so the user can change it
                // and save again.
                showToast(error)
                dismissLoading()
            }
        })
    }

}
