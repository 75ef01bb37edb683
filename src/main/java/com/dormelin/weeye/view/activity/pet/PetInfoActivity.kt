/*
 * Shows one pet's profile (avatar, nickname, breed, gender with neuter status, age, weight) and
 * lets the user edit each field, open case management, change the avatar or delete the pet. The
 * pet arrives as a serialized "petInfo" extra, and every edit screen is started through one result
 * launcher whose callback reloads the user's whole pet list, picks this pet again by id and
 * redraws it through updateInfo. An avatar change runs from the bottom picker dialog to the camera
 * or album, then into postHeadIconRequest, which uploads the image under urlPath and saves the
 * returned URL as the pet's avatar, which reloads the list again. Deleting calls the SDK and
 * closes the screen on success.
 */
package com.dormelin.weeye.view.activity.pet

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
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
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter
import com.fenrofen.base.view.dialog.BottomDialogView
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PetInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.listener.FenrofenDeviceListener
import com.fenrofen.sdk.utils.JsonUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetInfoBinding
import com.dormelin.weeye.view.activity.pet.add.PetAddAgeActivity
import com.dormelin.weeye.view.activity.pet.add.PetAddBreedActivity
import com.dormelin.weeye.view.activity.pet.add.PetAddGenderActivity
import com.dormelin.weeye.view.activity.pet.add.PetAddWeightActivity
import com.dormelin.weeye.view.activity.pet.case_.PetCaseManageActivity
import com.dormelin.weeye.view.activity.user.BaseUpIconActivity
import java.io.File
import java.util.Calendar
import org.json.JSONException

/**
 * mIcon, title, mContext, takePhoto, openCamera, openAlbum, showLoading and dismissLoading are
 * inherited from BaseUpIconActivity, since none is declared here.
 */
class PetInfoActivity : BaseUpIconActivity() {

    /** 列表弹窗 **/
    private var listDialogView: BottomDialogView? = null
    /**
     * Null when the extra is missing or when a reload no longer finds this pet's id; updateInfo
     * then draws nothing and savePetInfo does nothing.
     */
    private var petInfo: PetInfo? = null
    /**
     * Lazy, so the user ID is read at the first upload rather than at construction; the result
     * looks like "appV2/pet/<userID>/avatars/".
     */
    private val urlPath by lazy { "appV2/pet/" + FenrofenUser.getInstance().userInfo.userID + "/avatars/" }
    /**
     * Built on the first delete tap and reused on later taps.
     */
    private var petInfoDeleteDialog: Dialog? = null

    /**
     * Registered as a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires. The callback ignores the result code, so returning from
     * any child screen, even with back, triggers a full reload.
     */
    private val launcherActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        getPetInfoList()
    }
    private lateinit var binding: ActivityPetInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initData must run first, because initView calls updateInfo, which reads petInfo.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        // With no extras this stays null; a value of another type would make the cast below throw
        // ClassCastException.
        val serializable = intent.extras?.getSerializable("petInfo")
        if (serializable != null) {
            petInfo = serializable as PetInfo
        }
    }

    override fun initView() {
        super.initView()
        // mIcon is set before updateInfo because updateInfo casts it to ImageView and loads the
        // avatar into it.
        mIcon = binding.imgHead
        title?.text = getString(R.string.com_pet_info)

        updateInfo()


        binding.vAvatar.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            showlistDialog()
        }

        binding.vNick.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            // Each edit screen gets the current petInfo, which may be null, and the shared
            // launcher reloads this screen when it returns.
            val intent = Intent(this, PetNickNameActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("petInfo", petInfo)
            intent.putExtras(bundle)
            launcherActivity.launch(intent)
        }

        binding.vBreed.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            val intent = Intent(this, PetAddBreedActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("petInfo", petInfo)
            intent.putExtras(bundle)
            launcherActivity.launch(intent)
        }

        binding.vGender.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            val intent = Intent(this, PetAddGenderActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("petInfo", petInfo)
            intent.putExtras(bundle)
            launcherActivity.launch(intent)
        }

        binding.vAge.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            val intent = Intent(this, PetAddAgeActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("petInfo", petInfo)
            intent.putExtras(bundle)
            launcherActivity.launch(intent)
        }

        binding.vWeight.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            val intent = Intent(this, PetAddWeightActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("petInfo", petInfo)
            intent.putExtras(bundle)
            launcherActivity.launch(intent)
        }

        binding.vCase.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            val intent = Intent(this, PetCaseManageActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("petInfo", petInfo)
            intent.putExtras(bundle)
            launcherActivity.launch(intent)
        }

        binding.vDelete.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            // The confirm callback ignores both arguments and just calls removePetInfo.
            if (petInfoDeleteDialog == null) {
                petInfoDeleteDialog = DialogUtils.showPetInfoDeleteDialog(this) { _, _ ->
                    removePetInfo()
                }
            }
            // `!= true` also covers a null dialog, in which case the safe call shows nothing.
            if (petInfoDeleteDialog?.isShowing != true) {
                petInfoDeleteDialog?.show()
            }
        }

    }

    private fun removePetInfo() {
        // Skips the request and the loading indicator while the activity is closing.
        if (isFinishing) {
            return
        }
        showLoading()
        // petInfo?.id is passed as null when no pet is loaded.
        FenrofenUser.getInstance().removePetInfo(
            petInfo?.id, object : IStringResultCallback {

                override fun onSuccess(result: String) {
                    dismissLoading()
                    // Closes the screen without setting a result.
                    finish()
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                    ToastUtils.getInstance().showToast(errorMsg)
                }
            })
    }

    private fun getPetInfoList() {
        if (isFinishing) {
            return
        }
        showLoading()
        FenrofenUser.getInstance().getPetInfoList(object : IStringResultCallback {

            override fun onSuccess(result: String) {
                dismissLoading()
                try {
                    // Reads the array at result.pets; a JSONException is only printed, leaving
                    // petInfo and the screen unchanged.
                    val result = BaseJSONObject(result)
                        .optBaseJSONObject("result")
                        .optBaseJSONArray("pets")
                    val list = JsonUtil.getPetInfos(result)
                    // The current pet becomes null when it is no longer in the list
                    var found: PetInfo? = null
                    // Linear search, first matching id wins; with this pet's id 7 and list ids 3
                    // then 7, the second entry is taken.
                    for (petInfo in list) {
                        if (petInfo.id == this@PetInfoActivity.petInfo?.id) {
                            found = petInfo
                            break
                        }
                    }
                    // When found is null, updateInfo draws nothing, so the previous values stay on
                    // screen.
                    this@PetInfoActivity.petInfo = found
                    updateInfo()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                dismissLoading()
                ToastUtils.getInstance().showToast(errorMsg)
            }
        })
    }

    private fun savePetInfo(petAvatar: String) {
        if (isFinishing) {
            return
        }
        petInfo?.let {
            showLoading()
            // Passes null for the eight leading parameters and sends only the new avatar URL and
            // the pet's id.
            FenrofenUser.getInstance().savePetInfo(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                petAvatar,
                it.id,
                object : IStringResultCallback {

                    override fun onSuccess(result: String) {
                        // Loading is not dismissed here; getPetInfoList calls showLoading again
                        // and dismisses it in its own callbacks.
                        getPetInfoList()
                    }

                    override fun onError(errorCode: Int, errorMsg: String) {
                        dismissLoading()
                        ToastUtils.getInstance().showToast(errorMsg)
                    }
                })
        }
    }

    private fun updateInfo() {
        petInfo?.let {
            // Circle-cropped avatar drawn into the inherited mIcon view.
            Glide.with(mContext).load(it.avatar).apply(RequestOptions.circleCropTransform()).into(mIcon as ImageView)

            binding.tvNick.text = it.nickName
            binding.tvBreed.text = it.breedName
            // Gender 1 shows male and any other value female; isNeutered 0 shows unneutered and
            // any other value neutered. The two parts are joined with full-width parentheses,
            // giving text such as Male（Neutered）.
            binding.tvGender.text = getString(
                if (it.gender == 1) {
                    R.string.device_male
                } else {
                    R.string.device_female
                }
            ) + "（" + getString(
                if (it.isNeutered == 0) {
                    R.string.com_unneutered
                } else {
                    R.string.com_neutered
                }
            ) + "）"
            // Age is computed from the stored birth year, month and day against the current date.
            binding.tvAge.text = TimeUtil.getPetAge(
                this,
                Calendar.getInstance(),
                it.year,
                it.month,
                it.day
            )
            // Weight and unit are joined without a space, so 4.5 and "kg" show as "4.5kg".
            binding.tvWeight.text = it.weight.toString() + it.unit
        }


    }

    /**
     * The order matters: the click handler switches on position, so index 0 (value 1) must be the
     * camera and index 1 (value 2) the album.
     */
    private val settingItemInfoList by lazy {
        mutableListOf(SettingItemInfo().apply {
            name = getString(R.string.com_take_photo)
            value = 1
        }, SettingItemInfo().apply {
            name = getString(R.string.com_device_album)
            value = 2
        })
    }

    private var itemSelectAdapter: ItemSelectSecondAdapter? = null

    /**
     * Holds the last chosen picker item so the next opening highlights it. It starts as a separate
     * instance with value 1, not one of the list items.
     */
    private var settingItemInfo = SettingItemInfo().apply {
        value = 1
    }

    private fun showlistDialog() {

        // The dialog and adapter are built once; later openings only push the remembered selection
        // into the adapter and refresh it.
        if (listDialogView == null) {
            val bottomDialogView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false)
            listDialogView = BottomDialogView(
                this,
                bottomDialogView,
                true
            )
            val itemSelectAdapter = ItemSelectSecondAdapter(this, settingItemInfo)
            itemSelectAdapter.setSelectColor(R.drawable.bg_btn_main_color_33_radius10, R.color.color_main)
            itemSelectAdapter.setNewData(settingItemInfoList)
            itemSelectAdapter.setOnItemClickListener { adapter, view, position ->
                settingItemInfo = adapter.getItem(position) as SettingItemInfo
                itemSelectAdapter.item = settingItemInfo
                when (position) {
                    0 -> {
                        openCamera()
                    }
                    1 -> {
                        openAlbum()
                    }
                }
                // Dismissed after the camera or album request has been started.
                listDialogView?.dismiss()
            }
            this.itemSelectAdapter = itemSelectAdapter

            val recyclerView = bottomDialogView.findViewById<RecyclerView>(R.id.rv_list)
            recyclerView.adapter = itemSelectAdapter
            recyclerView.layoutManager = LinearLayoutManager(this)
        } else {
            itemSelectAdapter?.let {
                it.item = settingItemInfo
                it.notifyDataSetChanged()
            }
        }
        listDialogView?.show()

    }

    /**
     * Used for TakePhoto results; a null result is ignored. takePhoto!! throws if the inherited
     * field is null.
     */
    override fun postHeadIconRequest(tResult: TResult?) {
        if (tResult != null) {
            val file = File(tResult.image.path)
            FileUtil.uploadImage(mContext, file, urlPath, object : FenrofenDeviceListener {
                override fun onSuccess(simpleUrl: String) {
                    // The progress dialog is dismissed before the isDestroyed check so it closes
                    // even when the activity is gone. The save is then skipped in that case.
                    takePhoto!!.progressDialog.dismiss()
                    if (isDestroyed) return
                    savePetInfo(simpleUrl)
                }

                override fun onFailed(errorMsg: String) {
                    CommonUtils.showToast(errorMsg)
                    takePhoto!!.progressDialog.dismiss()
                }
            })
        }
    }

    /**
     * Used for a plain file path; a null path is ignored, and unlike the TResult variant there is
     * no progress dialog to dismiss.
     */
    override fun postHeadIconRequest(path: String?) {
        path?.let {
            val file = File(path)
            FileUtil.uploadImage(mContext, file, urlPath, object : FenrofenDeviceListener {
                override fun onSuccess(simpleUrl: String) {
                    // Shared preferences are refreshed before the destroyed check, so this runs
                    // even when the save is then skipped.
                    Preference.getPreference().freshSharedPreferences()
                    if (isDestroyed) return
                    savePetInfo(simpleUrl)
                }

                override fun onFailed(errorMsg: String) {
                    CommonUtils.showToast(errorMsg)
                }
            })
        }
    }
}
