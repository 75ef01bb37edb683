/*
 * Shows one baby's profile and lets the user change its avatar or delete it, while other fields
 * are edited in separate activities. The profile arrives as the serialized "babyInfo" extra. Every
 * edit activity is started through launcherActivity, and its return always re-fetches the server's
 * baby list and repaints via updateInfo. A new avatar is taken by camera or album, uploaded
 * through the inherited postHeadIconRequest hooks, saved with saveBabyInfo, then re-fetched the
 * same way. Deleting goes from the top-right menu through a confirm dialog to removeBabyInfo,
 * which finishes the activity.
 */
package com.dormelin.weeye.view.activity.baby

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jph.takephoto.model.TResult
import com.fenrofen.base.common.Preference
import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.FileUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter
import com.fenrofen.base.view.dialog.BottomDialogView
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.BabyInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.listener.FenrofenDeviceListener
import com.fenrofen.sdk.utils.JsonUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityBabyInfoBinding
import com.dormelin.weeye.view.activity.baby.add.BabyAddBirthdayActivity
import com.dormelin.weeye.view.activity.baby.add.BabyAddGenderActivity
import com.dormelin.weeye.view.activity.baby.growthrecord.BabyGrowthRecordEditActivity
import com.dormelin.weeye.view.activity.baby.growthrecord.BabyGrowthRecordListActivity
import com.dormelin.weeye.view.activity.user.BaseUpIconActivity
import org.json.JSONException
import java.io.File

class BabyInfoActivity:BaseUpIconActivity() {

    /**
     * The current profile, replaced wholesale by each re-fetch; null when no extra was given or
     * the re-fetched list has no entry with the old id.
     */
    private var babyInfo:BabyInfo? = null
    private lateinit var binding: ActivityBabyInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBabyInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run before initView, since initView calls updateInfo, which reads
        // babyInfo.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        // A missing extra leaves babyInfo null, and updateInfo then paints nothing.
        intent.extras?.apply {
            getSerializable("babyInfo")?.let {
                babyInfo = it as BabyInfo
            }
        }
    }

    override fun initView() {
        super.initView()
        // mIcon must be set before updateInfo, because every Glide load there draws into it.
        mIcon = binding.imgHead
        title?.text = getString(R.string.com_baby_info)
        ivSmallSubmit?.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_baby_more)
            setOnClickListener {
                showlistDialog2()
            }
        }
        updateInfo()
        binding.vAvatar.setOnClickListener {
            // Taps for which isDoubleClick reports true are dropped, so one tap cannot open the
            // same screen twice.
            if (NoDoubleClickUtil.isDoubleClick()){
                return@setOnClickListener
            }
            showlistDialog()
        }
        binding.vNick.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()){
                return@setOnClickListener
            }
            val intent = Intent(this,BabyNickNameActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("babyInfo",babyInfo)
            intent.putExtras(bundle)
            launcherActivity.launch(intent)
        }
        binding.vGender.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()){
                return@setOnClickListener
            }
            val intent = Intent(this, BabyAddGenderActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("babyInfo",babyInfo)
            intent.putExtras(bundle)
            launcherActivity.launch(intent)
        }
        binding.vBirthday.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()){
                return@setOnClickListener
            }
            val intent = Intent(this, BabyAddBirthdayActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("babyInfo",babyInfo)
            intent.putExtras(bundle)
            launcherActivity.launch(intent)
        }
        binding.vGrowth.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()){
                return@setOnClickListener
            }
            // With no growth records the user goes straight to the edit screen, otherwise to the
            // list; a null babyInfo also counts as empty.
            if (babyInfo?.growthRecords.isNullOrEmpty()){
                val intent = Intent(this,BabyGrowthRecordEditActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("babyInfo",babyInfo)
                intent.putExtras(bundle)
                launcherActivity.launch(intent)
            }else{
                val intent = Intent(this,BabyGrowthRecordListActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("babyInfo",babyInfo)
                intent.putExtras(bundle)
                launcherActivity.launch(intent)
            }

        }
    }

    private fun removeBabyInfo(){
        if (isFinishing){
            return
        }
        showLoading()
        // A null id is passed through unchanged when babyInfo is null.
        FenrofenUser.getInstance().removeBabyInfo(babyInfo?.id,object :IStringResultCallback{
            override fun onSuccess(result: String?) {
                dismissLoading()
                // Closes the screen on success without setting a result.
                finish()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                dismissLoading()
                errorMsg?.let { ToastUtils.getInstance().showToast(it) }
            }
        })
    }
    /**
     * Re-reads every baby of the user and keeps only the one whose id equals the current babyInfo
     * id, so local state always mirrors the server after an edit.
     */
    private fun getBabyInfoList(){
        if (isFinishing){
            return
        }
        showLoading()
        FenrofenUser.getInstance().getBabyInfoList(object :IStringResultCallback{
            override fun onSuccess(result: String?) {
                // Loading is dismissed before parsing, so a JSONException only logs and leaves the
                // old values on screen.
                dismissLoading()
                try {
                    val baseBabyInfo = BaseJSONObject(result)
                    // Expects the response shape result.babies.
                    val babyInfos: List<BabyInfo> = JsonUtil.getBabyInfos(baseBabyInfo.optBaseJSONObject("result").optBaseJSONArray("babies"))
                    // find returns null when no id matches, which sets babyInfo to null;
                    // updateInfo then leaves the views as they were.
                    babyInfo = babyInfos.find {
                        it.id == babyInfo?.id
                    }
                    updateInfo()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                dismissLoading()
                errorMsg?.let { ToastUtils.getInstance().showToast(it) }
            }
        })
    }
    /**
     * Sends only the id and the new avatar URL; every other field is passed as null.
     */
    private fun saveBabyInfo(avatar:String){
        if (isFinishing){
            return
        }
        babyInfo?.apply {
            showLoading()
            FenrofenUser.getInstance().saveBabyInfo(id,null,avatar,null,null,null,null,
                object : IStringResultCallback {
                    override fun onSuccess(result: String?) {
                        // Loading is not dismissed here; getBabyInfoList shows it again and
                        // dismisses it once its own request completes.
                        getBabyInfoList()
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        dismissLoading()
                        errorMsg?.let { ToastUtils.getInstance().showToast(it) }
                    }
                })
        }

    }

    /**
     * Repaints every profile row from babyInfo; a null babyInfo changes nothing.
     */
    private fun updateInfo(){
        babyInfo?.apply {
            // Without an avatar URL, gender 0 gets the "mm" placeholder and gender 1 the "gg" one;
            // any other gender value loads no image at all.
            if (avatar.isNullOrEmpty()){
                when(gender){
                    0->{
                        Glide.with(mContext).load(R.drawable.ic_baby_avatar_mm)
                            .apply(RequestOptions.circleCropTransform()).into(mIcon)
                    }
                    1->{
                        Glide.with(mContext).load(R.drawable.ic_baby_avatar_gg)
                            .apply(RequestOptions.circleCropTransform()).into(mIcon)
                    }
                }
            }else{
                Glide.with(mContext).load(babyInfo!!.avatar)
                    .apply(RequestOptions.circleCropTransform()).into(mIcon)
            }
            binding.tvNick.text = nickName
            binding.tvGender.text = when(gender){
                0-> getString(R.string.com_female)
                1-> getString(R.string.com_male)
                else->null
            }
            // No zero padding, so year 2020, month 3, day 7 shows as "2020-3-7".
            binding.tvBirthday.text = "${year}-$month-$day"
            // The growth row shows the "not filled in" text only when there are no records;
            // otherwise it is cleared.
            binding.tvGrowth.text = if (growthRecords.isNullOrEmpty()){
                getString(R.string.com_no_fill_in)
            }else{
                null
            }

        }
    }
    /**
     * Built once on the first showlistDialog call and reused afterwards.
     */
    private var listDialogView: BottomDialogView? = null
    private var itemSelectAdapter : ItemSelectSecondAdapter? = null

    /**
     * The selected photo-source entry; it starts with value 1, the same value as the take-photo
     * entry, and is replaced by the tapped item.
     */
    private var settingItemInfo: SettingItemInfo = SettingItemInfo().apply {
        value = 1
    }

    /**
     * The order matters: the click handler maps position 0 to the camera and position 1 to the
     * album.
     */
    private val settingItemInfoList: MutableList<SettingItemInfo> by lazy {
        mutableListOf(SettingItemInfo().apply {
            name = getString(R.string.com_take_photo)
            value = 1
        },SettingItemInfo().apply {
            name = getString(R.string.com_device_album)
            value = 2
        })
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. The result code is ignored, and any return from a child screen triggers
     * a re-fetch.
     */
    private val launcherActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result: ActivityResult ->
            getBabyInfoList()
        }

    /**
     * On first use this inflates the bottom list, wires the adapter and its click handler, and
     * stores both. Later calls only push the last selection back into the adapter and redraw.
     */
    private fun showlistDialog(){
        if (listDialogView == null) {
            val view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false)
            listDialogView = BottomDialogView(this, view, true)
            itemSelectAdapter =
                ItemSelectSecondAdapter(this, settingItemInfo).apply {
                    setSelectColor(R.drawable.bg_btn_main_color_33_radius10,R.color.color_main)
                    setNewData(settingItemInfoList)
                    // Stores and highlights the tapped entry, starts the inherited camera or album
                    // flow by position, then closes the sheet.
                    setOnItemClickListener { adapter, _, position ->
                        settingItemInfo =adapter.getItem(position) as SettingItemInfo
                        setItem(settingItemInfo)
                        when(position){
                            0->{
                                openCamera()
                            }
                            1->{
                                openAlbum()
                            }
                        }
                        listDialogView?.dismiss()
                    }
                }
            val recyclerView = view.findViewById<RecyclerView>(R.id.rv_list)
            recyclerView.adapter = itemSelectAdapter
            recyclerView.layoutManager = LinearLayoutManager(this)
        }else{
            itemSelectAdapter?.let {
                it.setItem(settingItemInfo)
                it.notifyDataSetChanged()
            }
        }
        listDialogView?.show()
    }

    /**
     * Evaluated once, on first upload, from the logged-in user id; for user id 42 it becomes
     * "appV2/baby/42/avatars/".
     */
    private val urlPath:String by lazy {
        "appV2/baby/" + FenrofenUser.getInstance().userInfo.userID + "/avatars/"
    }
    /**
     * Called with the camera or album result: it uploads the image file, and on success saves the
     * returned URL as the avatar.
     */
    override fun postHeadIconRequest(tResult: TResult?) {
        tResult?.apply {
            val uploadImageFile = File(image.path)
            FileUtil.uploadImage(mContext,uploadImageFile,urlPath,object : FenrofenDeviceListener {
                override fun onSuccess(url: String) {
                    // The progress dialog is dismissed on both outcomes, before the destroyed
                    // check.
                    takePhoto?.progressDialog?.dismiss()
                    //如果此时用户已退出该页面，不认为成功
                    if (!this@BabyInfoActivity.isDestroyed) {
                        saveBabyInfo(url)
                    }
                }

                override fun onFailed(stringCode: String) {
                    CommonUtils.showToast(stringCode)
                    takePhoto?.progressDialog?.dismiss()
                }
            })
        }
    }
    /**
     * Same upload-then-save path for a plain file path, except that it refreshes the shared
     * preferences before saving and has no progress dialog to close.
     */
    override fun postHeadIconRequest(headIconPath: String?) {
        headIconPath?.apply {
            val uploadImageFile = File(this)
            FileUtil.uploadImage(mContext,uploadImageFile,urlPath,object : FenrofenDeviceListener {
                override fun onSuccess(url: String) {
                    Preference.getPreference().freshSharedPreferences()
                    //如果此时用户已退出该页面，不认为成功
                    if (!this@BabyInfoActivity.isDestroyed) {
                        saveBabyInfo(url)
                    }
                }

                override fun onFailed(stringCode: String) {
                    CommonUtils.showToast(stringCode)
                }
            })
        }
    }

    private var listDialogView2: BottomDialogView? = null
    private var itemSelectAdapter2 : ItemSelectSecondAdapter? = null
    /**
     * The selected entry of the delete menu; it starts with value 1, the same value as the Delete
     * entry.
     */
    private var settingItemInfo2: SettingItemInfo = SettingItemInfo().apply {
        value = 1
    }
    private val settingItemInfoList2: MutableList<SettingItemInfo> by lazy {
        mutableListOf(SettingItemInfo().apply {
            name = getString(R.string.com_delete)
            value = 1
        },SettingItemInfo().apply {
            name = getString(R.string.com_cancel)
            value = 2
        })
    }
    /**
     * Built like showlistDialog but with the red style. When reopened it only redraws and does not
     * reapply settingItemInfo2.
     */
    private fun showlistDialog2(){
        if (listDialogView2 == null) {
            val view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false)
            listDialogView2 = BottomDialogView(this, view, true)
            itemSelectAdapter2 =
                ItemSelectSecondAdapter(this, settingItemInfo2).apply {
                    setSelectColor(R.drawable.bg_btn_baby_red_33_radius10,R.color.color_baby_red)
                    setNewData(settingItemInfoList2)
                    setItem(settingItemInfo2)
                    setOnItemClickListener { adapter, _, position ->
                        settingItemInfo2 =adapter.getItem(position) as SettingItemInfo
                        // Only position 0, Delete, does anything; Cancel at position 1 just falls
                        // through to closing the sheet.
                        when(position){
                            0->{
                                showDeleteDialog()
                            }
                        }
                        listDialogView2?.dismiss()
                    }
                }
            val recyclerView = view.findViewById<RecyclerView>(R.id.rv_list)
            recyclerView.adapter = itemSelectAdapter2
            recyclerView.layoutManager = LinearLayoutManager(this)
        }else{
            itemSelectAdapter2?.let {
                it.notifyDataSetChanged()
            }
        }
        listDialogView2?.show()
    }
    /**
     * Asks for confirmation before deleting. The cancel listener is null, so declining only closes
     * the dialog.
     */
    private fun showDeleteDialog(){
        DialogUtils.showConfirmDialog9_1(
            this,
            getString(R.string.privacy_policy_kind_tips),
            getString(R.string.com_delete_baby_confirmation), "", getString(R.string.com_delete),
            { dialog: DialogInterface?, _ ->
                dialog?.apply {
                    dismiss()
                }
                // Runs after the confirm dialog is dismissed; removeBabyInfo itself returns early
                // if the activity is already finishing.
                removeBabyInfo()
            },
            null
        )
    }

}
