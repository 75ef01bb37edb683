/*
 * Shows one family member's details and, depending on roles, lets the viewer rename the member,
 * open their permission settings, or delete them or revoke their invitation. The member and an
 * isMineOwner flag arrive as intent extras, read in initData before initView builds the screen.
 * initView fills the views, then hides actions according to the member's role, a pending
 * invitation and whether the viewer owns the operating family. FamilyViewModel reports results
 * through LiveData observers, which toast, update the shown name, post RxEvent.RefreshFamilyMember
 * or close the screen.
 */
package com.fenrofen.family.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.widget.CustomModifyDialog
import com.fenrofen.family.R
import com.fenrofen.family.viewmodel.FamilyViewModel
import com.fenrofen.sdk.bean.FamilyMember

class MemberInfoActivity : BaseActivity() {

    private lateinit var familyMember: FamilyMember
    private lateinit var ivAvatar: ImageView
    private lateinit var tvMemberName: TextView
    private lateinit var ivEdit: ImageView
    private lateinit var tvAccount: TextView
    private lateinit var tvRole: TextView
    private lateinit var layoutFamilyIdentity: View
    private lateinit var layoutPermissionSettings: View
    private lateinit var tvDelete: TextView


    private lateinit var modifyDialog: CustomModifyDialog

    private val familyViewModel: FamilyViewModel by viewModels()

    /**
     * Only decides whether the nickname edit icon is made visible for a non-owner member.
     */
    private var isMineOwner = false

    /**
     * Last name accepted by the dialog; the update observer shows it on success, so it must be set
     * before updateFamilyMemberNickname is called.
     */
    private var nickname = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_info)
        // Must run before initView, which reads the lateinit familyMember and would throw if it
        // were unset.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        // The cast is non-nullable, so a missing "member" extra throws here, and with no extras at
        // all the !! on the next line throws too.
        familyMember = intent.extras?.getSerializable("member") as FamilyMember
        isMineOwner = intent.extras?.getBoolean("isMineOwner")!!
    }

    override fun initView() {
        super.initView()
        isChangeToolbar = false
        setStatusBarColorSingle(R.color.bg_color_white)
        setToolBarColorSingle(R.color.bg_color_white)
        title?.text = getString(R.string.device_family_member_info)

        ivAvatar = findViewById(R.id.ivAvatar)
        tvMemberName = findViewById(R.id.tvMemberName)
        ivEdit = findViewById(R.id.ivEdit)
        tvAccount = findViewById(R.id.tvAccount)
        tvRole = findViewById(R.id.tvRole)
        layoutFamilyIdentity = findViewById(R.id.layoutFamilyIdentity)
        layoutPermissionSettings = findViewById(R.id.layoutPermissionSettings)
        tvDelete = findViewById(R.id.tvDelete)

        Glide.with(this).load(familyMember.imageUrl).error(R.mipmap.personalhead)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(ivAvatar)
        tvMemberName.text = familyMember.nickName
        tvAccount.text = familyMember.userAccount
        // A member with isMaster equal to 1 is the owner, whose row offers no permission or delete
        // action and gets no edit listener.
        if (familyMember.isMaster == 1) {//admin
            tvRole.text = getString(R.string.device_family_owner)
            layoutPermissionSettings.visibility = View.GONE
            tvDelete.visibility = View.GONE
        } else {
            tvRole.text = getString(R.string.device_family_member)
            layoutPermissionSettings.visibility = View.VISIBLE
            if (isMineOwner) {
                ivEdit.visibility = View.VISIBLE
            }
            tvDelete.visibility = View.VISIBLE
            ivEdit.setOnClickListener {
                showModifyDialog(tvMemberName.text.toString())
            }
            layoutPermissionSettings.setOnClickListener {
                val intent = Intent(this, PermissionSettingsActivity::class.java)
                val bundle = Bundle()
                bundle.putString("userId", familyMember.userId)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            tvDelete.setOnClickListener {
                showDeleteDialog()
            }
        }
        //pending invitation
        if (familyMember.joinStatus == 2) {
            // joinStatus 2 marks a pending invitation and overrides the role branch: the account
            // line shows a waiting text, the identity and permission rows are hidden, and delete
            // becomes revoke, matching the same check in showDeleteDialog.
            tvAccount.text = getString(R.string.device_family_member_waiting_join)
            layoutFamilyIdentity.visibility = View.GONE
            layoutPermissionSettings.visibility = View.GONE
            tvDelete.text = getString(R.string.device_family_member_revoke_invitation)
        }

        // Checked after the role branch so a viewer who does not own the operating family also
        // loses the permission and delete actions on an ordinary member; with no operating family
        // the screen closes before any observer is registered.
        val operatingFamily = Preference.getPreference().getOperatingFamily()
        if (operatingFamily == null) {
            finish()
            return
        }
        if (!operatingFamily.isOwner) {
            layoutPermissionSettings.visibility = View.GONE
            tvDelete.visibility = View.GONE
        }

        familyViewModel.isUpdateNicknameSuccess().observe(this, { isSuccess ->
            if (isSuccess) {
                CommonUtils.showToast(R.string.toast_modify_success)
                // If nickname is still empty, the displayed name is left unchanged.
                if (!TextUtils.isEmpty(nickname)) {
                    tvMemberName.text = nickname
                }
                // Signals RxBus listeners to reload the member list with the new nickname.
                RxBus.getInstance().post(RxEvent.RefreshFamilyMember(true))
            } else {
                CommonUtils.showToast(R.string.toast_fail)
            }

        })
        familyViewModel.isDeleteMemberSuccess().observe(this, { isSuccess ->
            if (isSuccess) {
                RxBus.getInstance().post(RxEvent.RefreshFamilyMember(true))
                // The removed member no longer exists, so the detail screen closes after notifying
                // listeners.
                finish()
            } else {
                CommonUtils.showToast(R.string.toast_fail)
            }
        })
    }

    /**
     * name pre-fills the dialog; it is read from the TextView, so after a successful rename it
     * holds the new nickname.
     */
    private fun showModifyDialog(name: String) {
        modifyDialog = CommonUtils.showModifyDlg(this, getString(R.string.device_family_member_nickname), name, getString(R.string.com_ok), { dialog, _ ->
            nickname = modifyDialog.message
            // An empty entry keeps the dialog open with a toast and sends no request.
            if (TextUtils.isEmpty(nickname)) {
                showToast(getString(R.string.toast_member_nickname_cant_empty))
                return@showModifyDlg
            }
            dialog.dismiss()
            familyViewModel.updateFamilyMemberNickname(nickname, familyMember)
        }, getString(R.string.com_cancel), { dialog, _ ->
            dialog.dismiss()
        }, true)
    }

    private fun showDeleteDialog() {
        val delStr = getString(R.string.toast_delete_family_member)
        // For joinStatus 2 the dialog asks to revoke the invitation and confirming calls
        // revokeMemberInvitation; any other status shows the delete text and calls deleteMember.
        CommonUtils.showDlg(this, getString(R.string.alert_tips), if (familyMember.joinStatus == 2) getString(R.string.alert_revoke_invitation_title) else delStr, getString(R.string.com_ok), { dialog, _ ->
            dialog.dismiss()
            if(familyMember.joinStatus == 2){
                familyViewModel.revokeMemberInvitation(familyMember)
            }else{
                familyViewModel.deleteMember(familyMember)
            }
        }, getString(R.string.com_cancel), { dialog, _ ->
            dialog.dismiss()
        }, true)
    }
}
