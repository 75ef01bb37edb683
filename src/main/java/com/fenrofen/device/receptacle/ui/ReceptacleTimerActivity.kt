/*
 * Hosts the timer list for one device. It reads the serial number and an optional timer list from
 * the intent into the view model, then puts a ReceptacleTimerFragment built from them into
 * R.id.container. The title bar's add icon forwards to the fragment, and its edit text toggles
 * edit mode. The fragment's callback decides whether the edit text is shown. Edit state lives in
 * viewModel.isInEdit and can be broadcast as EventEdit over RxBus.
 */
package com.fenrofen.device.receptacle.ui

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityReceptacleTimerBinding
import com.fenrofen.device.receptacle.event.EventEdit

class ReceptacleTimerActivity : BaseViewBindingModelActivity<ActivityReceptacleTimerBinding, ReceptacleTimerViewModel>() {

    private lateinit var fragment: ReceptacleTimerFragment
    override fun getViewBinding(): ActivityReceptacleTimerBinding {
        return ActivityReceptacleTimerBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): ReceptacleTimerViewModel {
        val viewModel: ReceptacleTimerViewModel by viewModels()
        return viewModel
    }

    override fun initData() {
        // A missing snNum throws, so the screen cannot open without a device; the timer list may
        // be null.
        viewModel.deviceSN = intent?.getStringExtra("snNum") ?: throw IllegalArgumentException("no sn!")
        viewModel.timerList = intent?.getParcelableArrayListExtra("data")
    }

    override fun initView() {
        initTitle()
        initEditBtn()
        // initView reads what initData stored, so initData must run first. The title listeners
        // read fragment only on click, after it is assigned here.
        fragment = ReceptacleTimerFragment.newInstance(
            viewModel.deviceSN,
            viewModel.timerList
        ).apply {
            setEditableCallback { showEdit ->
                updateEditBtn(showEdit)
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    /**
     * 初始时隐藏编辑按钮
     */
    private fun initEditBtn() {
        updateEditBtn(false)
    }

    /**
     * 对标题的显示进行设置
     */
    private fun initTitle() {
        setTitleResId(R.string.timer)

        val editColor = ContextCompat.getColorStateList(context, R.color.black)

        //标题栏的右按钮
        ivSubmit?.apply {
            imageTintList = editColor
            visibility = View.VISIBLE
            this.setOnClickListener {
                fragment.toAdd()
            }
        }
        //标题栏的右按钮2
        rightText?.apply {
            setText(R.string.com_edit)
            setTextColor(editColor)
            visibility = View.VISIBLE
            this.setOnClickListener {
                // Flips the current edit state and always broadcasts it.
                showHideEditUI(!viewModel.isInEdit, true)
            }
        }

    }

    override fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button takes no space in the title bar.
     */
    fun updateEditBtn(isShow: Boolean) {
        if (isShow) rightText?.visibility = View.VISIBLE
        else rightText?.visibility = View.GONE
    }


    /**
     * Stores the state and swaps the label between Done and Edit. With notifyEditState false the
     * UI changes without posting EventEdit.
     */
    fun showHideEditUI(isShow: Boolean, notifyEditState: Boolean) {
        viewModel.isInEdit = isShow
        if (isShow) {
            rightText?.setText(R.string.com_done)
        } else {
            rightText?.setText(R.string.com_edit)
        }
        if (notifyEditState) RxBus.getInstance().post(EventEdit(isShow))
    }
}
