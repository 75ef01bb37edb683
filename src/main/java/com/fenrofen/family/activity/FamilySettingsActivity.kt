/*
 * Displays one family's settings (name, location, room count and members) and lets the user rename
 * it, change its location, add members, or delete or leave it. State flows one way:
 * FamilyViewModel LiveData fills the views and the cached id, name, location and owner fields. The
 * click handlers read those fields, open dialogs and call back into the view model. Outcomes come
 * back through further LiveData and are shown as toasts. Two RxBus subscriptions are opened in
 * initView and disposed in onDestroy.
 */
package com.fenrofen.family.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.widget.CustomModifyDialog
import com.fenrofen.family.R
import com.fenrofen.family.adapter.MemberAdapter
import com.fenrofen.family.databinding.ActivityFamilySettingsBinding
import com.fenrofen.family.viewmodel.FamilyViewModel
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.utils.Logger

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Locale

class FamilySettingsActivity : BaseActivity() {

    private val familyViewModel: FamilyViewModel by viewModels()
    private lateinit var binding: ActivityFamilySettingsBinding
    /**
     * These lateinit fields are first assigned by the operatingFamily observer, so click handlers
     * that read them need that observer to have run at least once.
     */
    private lateinit var familyId: String
    private lateinit var familyName: String
    private lateinit var familyLocation: String
    /**
     * Stays true until a family arrives, so the delete dialog treats the user as owner before the
     * first emission.
     */
    var isOwner = true
    /**
     * Reassigned on every showModifyDialog call; the OK callback reads the text back through this
     * field.
     */
    lateinit var modifyDialog: CustomModifyDialog
    lateinit var adapter: MemberAdapter
    /**
     * Both subscriptions are kept here only so onDestroy can dispose them.
     */
    private var myDisposable: Disposable? = null
    private var familyManagerDisposable: Disposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFamilySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        isChangeToolbar = false
        setStatusBarColorSingle(R.color.bg_color_white)
        setToolBarColorSingle(R.color.bg_color_white)
        title?.text = getString(R.string.device_family_settings)
        // Only the row's visibility is changed; its click listener is still attached below.
        binding.layoutRoomManager.visibility = View.GONE
        // family
        familyViewModel.operatingFamily.observe(this) {
            // A null family closes the screen, and the early return skips every field and view
            // update.
            if (it == null) {
                finish()
                return@observe
            }
            familyId = it.familyId
            familyName = it.familyName
            familyLocation = it.location
            isOwner = it.isOwner
            binding.tvFamilyName.text = it.familyName
            // The room count is formatted with Locale.CHINA rather than the device locale; for a
            // family with 4 rooms the format string receives 4.
            binding.tvRoomNum.text = String.format(
                Locale.CHINA,
                getString(R.string.device_family_room_count),
                it.roomList.size
            )
            binding.tvFamilyLocation.text = it.location
            if (it.isDefault) {
                // This runs before the owner check, so for a default family the non-owner branch
                // turns the leave button visible again.
                binding.tvDelete.visibility = View.INVISIBLE
            }
            // not the family's owner
            if (!it.isOwner) {
                binding.layoutAddMember.visibility = View.GONE
                binding.tvDelete.visibility = View.VISIBLE
                binding.tvDelete.text = getString(R.string.device_family_leave)
                binding.ivArrowFamilyName.visibility = View.GONE
                binding.ivArrowRoomManager.visibility = View.GONE
                binding.ivArrowFamilyLocation.visibility = View.GONE
                binding.layoutFamilyName.isClickable = false
                binding.layoutRoomManager.isClickable = false
                binding.layoutFamilyLocation.isClickable = false
            }
        }
        // update
        familyViewModel.isUpdateFamilySuccess.observe(this) {
            if (it == true) {
                CommonUtils.showToast(R.string.toast_operation_success)
            } else {
                CommonUtils.showToast(R.string.toast_fail)
            }
        }
        // delete
        familyViewModel.isDeleteFamilySuccess.observe(this) {
            // On success a RefreshDevices event is posted before the screen finishes, so other
            // RxBus subscribers can reload.
            if (it == true) {
                CommonUtils.showToast(R.string.toast_operation_success)
                RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                finish()
            } else {
                CommonUtils.showToast(R.string.toast_fail)
            }
        }
        // The adapter has to exist before the member observer below, because that observer writes
        // into it.
        adapter = MemberAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerViewMember).apply {
            layoutManager = LinearLayoutManager(this@FamilySettingsActivity)
            // Inside apply, a bare `adapter` would mean the RecyclerView's own property, so the
            // activity's field is named through the qualified this.
            adapter = this@FamilySettingsActivity.adapter
        }
        // Each emission replaces the whole list and redraws everything; with 3 members the header
        // becomes the member label followed by "(3)".
        familyViewModel.familyMemberList.observe(this) {
            adapter.itemList = it
            adapter.notifyDataSetChanged()
            binding.tvFamilyMember.text =
                getString(R.string.modulefamily_device_family_member) + "(" + it.size + ")"
        }
        binding.layoutFamilyName.setOnClickListener {
            // Type 1 means name editing in showModifyDialog; any other value is treated as
            // location.
            showModifyDialog(familyName, 1)
        }
        binding.layoutRoomManager.setOnClickListener {
            val intent = Intent(this, RoomManagerActivity::class.java)
            val bundle = Bundle()
            // The room screen is told it was opened from here through source value 1.
            bundle.putInt("room_manager_source", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding.layoutFamilyLocation.setOnClickListener {
            showModifyDialog(familyLocation, 2)
        }
        binding.layoutAddMember.setOnClickListener {
            val bundle = Bundle()
            // The routed share screen receives share type 1 and the current family id.
            bundle.putInt("key_share_type", 1)
            bundle.putString("key_home_id", familyId)
            ARouterUtil.goActivity("/app/share/type/activity", bundle)
        }
        binding.tvDelete.setOnClickListener {
            showDeleteDialog()
        }
        val observable: Observable<RxEvent.RefreshFamilyMember> =
            RxBus.getInstance().toObservable(RxEvent.RefreshFamilyMember::class.java)
        myDisposable = observable.subscribe { event: RxEvent.RefreshFamilyMember ->
            if (event.isNeedRefresh) {
                familyViewModel.familyMemberList
            }
        }
        val observable1: Observable<RxEvent.RefreshFamilyManager> =
            RxBus.getInstance().toObservable(RxEvent.RefreshFamilyManager::class.java)
        familyManagerDisposable = observable1.subscribe { event: RxEvent.RefreshFamilyManager ->
            Logger.i("tag", "RefreshFamilyManager--2")
            familyViewModel.operatingFamily
        }
    }

    private fun showModifyDialog(content: String, type: Int) {
        // The title defaults to the family-name string; only type 2 swaps in the location string.
        val title = getString(R.string.device_family_name).run {
            if (type == 2) {
                return@run getString(R.string.device_family_location)
            }
            this
        }
        modifyDialog = CommonUtils.showModifyDlg(this@FamilySettingsActivity, title,
            content, getString(R.string.com_ok), { dialog: DialogInterface, _: Int ->
                val message = modifyDialog.message
                // The dialog is closed before validation, so an empty name shows a toast and the
                // dialog does not stay open.
                dialog.dismiss()
                when (type) {
                    1 -> {
                        if (TextUtils.isEmpty(message)) {
                            showToast(getString(R.string.device_family_name_cant_empty))
                            return@showModifyDlg
                        }
                        // An unchanged name shows success without calling the view model.
                        if (message == familyName) {
                            CommonUtils.showToast(R.string.toast_operation_success)
                            return@showModifyDlg
                        }
                        // The current location is passed along, so only the name changes.
                        familyViewModel.updateFamily(familyId, message, familyLocation)
                    }
                    else -> {
                        // A null location becomes an empty string, so unlike the name, a location
                        // may be cleared.
                        val location = message ?: ""
                        if (location == familyLocation) {
                            CommonUtils.showToast(R.string.toast_operation_success)
                            return@showModifyDlg
                        }
                        // The cached name is kept and only the location is sent as new.
                        familyViewModel.updateFamily(familyId, familyName, location)
                    }
                }
            }, getString(R.string.com_cancel), { dialog: DialogInterface, _: Int -> dialog.dismiss() }, true)
    }

    private fun showDeleteDialog() {
        // The prompt text depends on isOwner: a delete warning for owners and a leave warning for
        // others.
        val message = getString(if (isOwner)
            R.string.alert_family_delete_title
        else
            R.string.alert_family_leave_title)
        CommonUtils.showDlg(this@FamilySettingsActivity, getString(R.string.alert_tips), message,
            getString(R.string.com_ok), { dlg: DialogInterface, _: Int ->
                if (isOwner) {
                    familyViewModel.deleteFamily(familyId)
                } else {
                    // The loop scans the members for entries whose user id equals the signed-in
                    // user's id as a string. leaveFamily runs once for each match and not at all
                    // if none match.
                    for (member in adapter.itemList) {
                        if (member.getUserId() == FenrofenUser.getInstance().userInfo.userID.toString()) {
                            familyViewModel.leaveFamily(member)
                        }
                    }
                }
                dlg.dismiss()
            }, getString(R.string.com_cancel), { dlg: DialogInterface, _: Int -> dlg.dismiss() }, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops RxBus from delivering events to this destroyed activity.
        myDisposable?.dispose()
        familyManagerDisposable?.dispose()
    }

}
