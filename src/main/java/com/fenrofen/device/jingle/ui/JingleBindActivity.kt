/*
 * Shows the devices bound to one jingle device and lets the user bind more or delete some.
 * initData copies the device id, serial and CameraInfo from the launching intent into the view
 * model and starts loading the list. initView then wires the list, the dialogs and edit mode to
 * LiveData from the view model. isInEdit controls edit mode: turning it on shows checkboxes and
 * the delete bar, and turning it off clears chosenList. Binding opens PicDoorBellAddActivity for a
 * result and calls bindOk only on RESULT_OK.
 */
package com.fenrofen.device.jingle.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.JzvdStd
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.FileUtil
import com.fenrofen.device.R
import com.fenrofen.device.common.entity.DeviceToBind
import com.fenrofen.device.databinding.ActivityJingleBindBinding
import com.fenrofen.device.jingle.adapter.JingleBindAdapter
import com.fenrofen.device.picdoorbell.PicDoorBellAddActivity
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.base.view.recyclerview.divider.DividerMiddleItemDecoration

class JingleBindActivity : BaseViewBindingModelActivity<ActivityJingleBindBinding, JingleBindViewModel>() {

    private lateinit var adapter: JingleBindAdapter

    override fun getViewBinding(): ActivityJingleBindBinding {
        return ActivityJingleBindBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): JingleBindViewModel {
        val viewModel: JingleBindViewModel by viewModels()
        return viewModel
    }

    /**
     * initAdapter must run before initView, because initView uses the lateinit adapter. The ids
     * must be in the view model before getData runs.
     */
    override fun initData() {
        getDeviceIdx()
        getDeviceInfo()
        initAdapter()
        viewModel.getData()
    }

    private fun getDeviceIdx() {
        // The extras are read only while deviceId is still null, so a view model kept from an
        // earlier instance keeps its values. If the intent has no "deviceID", the activity throws.
        if (viewModel.deviceId == null) {
            viewModel.deviceId = intent?.getStringExtra("deviceID")?: throw IllegalArgumentException("未获取到id")
            viewModel.sn = intent?.getStringExtra("snNum")
        }
    }

    private fun getDeviceInfo(){
        // This has no null guard, so the launching intent must carry a CameraInfo under
        // "cameraInfo". Otherwise the non-null cast throws.
        val camera = intent?.getSerializableExtra("cameraInfo") as CameraInfo
        viewModel.device = camera
    }

    private fun initAdapter(){
        // The adapter holds the view model's own dataList, so the notifyDataSetChanged triggered
        // by dataChanged shows changes made to that list in place.
        adapter = JingleBindAdapter(viewModel.dataList)
    }

    override fun initView() {
        super.initView()

        setTitleResId(R.string.device_setting_bind_device)
        viewBinding.recyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            val decoration = DividerMiddleItemDecoration(context, LinearLayoutManager.VERTICAL)
            decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_list_divider_line)!!)
            addItemDecoration(decoration)
        }
        val emptyView = layoutInflater.inflate(R.layout.empty_view,null)
        (emptyView.findViewById<TextView>(R.id.tv_empty_view_tip)).setText(R.string.device_null)
        adapter.emptyView = emptyView
        adapter.addHeaderView(layoutInflater.inflate(R.layout.header_view_bound_devices,null))
        // The checkbox state is read before it is toggled. For example, tapping an unchecked item
        // adds its bean to chosenList, then sets both the box and bean.isSelected to true. Tapping
        // it again removes the bean and clears both.
        adapter.setOnItemChildClickListener{ adapter, view, position ->
            if (view.id == R.id.ll_checkbox){
                val box = view.findViewById<View>(R.id.checkbox) as CheckBox
                val isChecked = box.isChecked
                val bean = adapter.getItem(position)!! as DeviceToBind
                if (isChecked) {
                    viewModel.chosenList.remove(bean)
                } else {
                    viewModel.chosenList.add(bean)
                }
                box.isChecked = !isChecked
                bean.isSelected = !isChecked
            }
        }
        adapter.bindToRecyclerView(viewBinding.recyclerview)
        viewModel.dataChanged.observe(this){
            adapter.notifyDataSetChanged()
        }
        // When there is no data, the bind layout is shown and the edit icon is hidden, so edit
        // mode cannot be entered on an empty list.
        viewModel.noData.observe(this){
            viewBinding.llBind.visibility = if (it) View.VISIBLE else View.GONE
            viewBinding.ivEdit.visibility = if (it) View.GONE else View.VISIBLE
        }
        viewBinding.apply {
            btnBind.setOnClickListener {
                showBindTipDialog()
            }
            tvHelpVideo.setOnClickListener {
                // This plays a bundled help video full screen from the app's video directory.
                // onDestroy releases the player.
                val videoPath = FileUtil.getVideoFileDir(context) + "/door_bell_bind.mp4"
                JzvdStd.startFullscreenDirectly(context,JzvdStd::class.java,videoPath,"")

            }
        }

        initEditView()
    }

    private fun initEditView() {
        viewBinding.ivEdit.setOnClickListener { viewModel.isInEdit.value = true }
        viewBinding.tvComplete.setOnClickListener { viewModel.isInEdit.value = false }
        viewBinding.rlBottom.rlBottom.setOnClickListener {
            showDeleteDialog(viewModel.chosenList)
        }
        // True disables the label, divider and container of the delete bar. The controls are
        // re-enabled only if they are currently disabled.
        viewModel.noChosenData.observe(this){
            if (it){
                viewBinding.rlBottom.tvDelete.isEnabled = false
                viewBinding.rlBottom.vDelete.isEnabled = false
                viewBinding.rlBottom.rlBottom.isEnabled = false
            }else{
                if (!viewBinding.rlBottom.tvDelete.isEnabled){
                    viewBinding.rlBottom.tvDelete.isEnabled = true
                    viewBinding.rlBottom.vDelete.isEnabled = true
                    viewBinding.rlBottom.rlBottom.isEnabled = true
                }
            }
        }
        viewModel.isInEdit.observe(this){
            if (it){
                viewBinding.tvComplete.visibility = View.VISIBLE
                viewBinding.ivEdit.visibility = View.GONE
                adapter.enableMultiChoose(true)
                viewBinding.rlBottom.rlBottom.visibility = View.VISIBLE
            }else{
                viewBinding.tvComplete.visibility = View.GONE
                viewBinding.ivEdit.visibility = View.VISIBLE
                adapter.enableMultiChoose(false)
                viewBinding.rlBottom.rlBottom.visibility = View.GONE
                // Leaving edit mode empties chosenList and marks it empty. The next edit session
                // then starts with nothing chosen and the delete bar disabled.
                viewModel.chosenList.clear()
                viewModel.noChosenData.value = true
            }
        }
    }
    private fun showDeleteDialog(devicesToBind: List<DeviceToBind>){
        CommonUtils.showDlg(context,
            getString(R.string.alert_tips),
            getString(R.string.alert_delete),
            getString(R.string.com_ok),
            { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                // The list passed here is chosenList itself. The delete is requested before edit
                // mode is turned off, because turning it off clears that same list through the
                // isInEdit observer.
                viewModel.deleteBoundDevices(devicesToBind)
                viewModel.isInEdit.value = false
            },
            getString(R.string.com_cancel),
            { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }, true)
    }

    //绑定门铃
    private fun showBindTipDialog(){
        DoorBellBindTipDialog(this){
            bindLauncher.launch(Intent(context, PicDoorBellAddActivity::class.java).apply {
                // origin_sn lists the serials of the devices already bound. It is sent as an
                // ArrayList so it can be put into the intent. Family and room ids are added only
                // when device is set.
                putExtra("origin_sn", ArrayList(viewModel.dataList.map { it.sn }))
                putExtra("deviceID",viewModel.deviceId)
                putExtra("snNum",viewModel.sn)
                viewModel.device?.apply {
                    putExtra("family_id",familyId)
                    putExtra("room_id",roomId)
                }
            })
        }.show()
    }
    /**
     * The launcher is registered as a field initializer, so registration happens during
     * construction, before the activity starts, as the Activity Result API requires.
     */
    private val bindLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK){
            viewModel.bindOk()
        }
    }
    override fun onBackClick(view: View) {
        // In edit mode, Back only leaves edit mode. The !! assumes isInEdit always holds a value.
        if (viewModel.isInEdit.value!!){
            viewModel.isInEdit.value = false
            return
        }
        super.onBackClick(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases any help-video player started from tvHelpVideo.
        JzvdStd.releaseAllVideos()
    }
}
