/*
 * Collects a pet's avatar and nickname in a multi-screen add-pet flow, carrying forward the type,
 * breed, gender and neutered values read from the incoming extras. onCreate runs initData before
 * initView, so the breed avatar preview at the end of initView can see petBreed. Tapping the
 * avatar opens a bottom dialog that calls openCamera or openAlbum. The postHeadIconRequest
 * overrides upload the chosen image, store the returned URL in petAvatar and show the local file
 * through setHeadshot. The next button packs every value into extras for PetAddAgeActivity.
 */
package com.dormelin.weeye.view.activity.pet.add

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.view.SimpleDraweeView
import com.jph.takephoto.model.TResult
import com.fenrofen.base.common.Preference
import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.FileUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter
import com.fenrofen.base.view.dialog.BottomDialogView
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PetBreed
import com.fenrofen.sdk.listener.FenrofenDeviceListener
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetAddInfoBinding
import com.dormelin.weeye.view.activity.user.BaseUpIconActivity
import com.dormelin.weeye.view.adapter.PetLineAdapter
import java.io.File

class PetAddInfoActivity : BaseUpIconActivity() {
    private lateinit var binding: ActivityPetAddInfoBinding
    private var listDialogView: BottomDialogView? = null
    private var itemSelectAdapter: ItemSelectSecondAdapter? = null
    /**
     * Holds the dialog entry picked last; it is replaced on each dialog click and handed back to
     * the adapter with setItem whenever the dialog is reopened.
     */
    private var settingItemInfo = SettingItemInfo().apply { value = 1 }
    private var petType = 1
    private var petBreed: PetBreed? = null
    private var petGender = 1
    private var isNeutered = 0
    /**
     * Stays empty until an upload succeeds, so tapping next before then passes an empty avatar
     * string on.
     */
    private var petAvatar = ""
    /**
     * Lazy, so the user ID is read at the first upload rather than when the activity is
     * constructed.
     */
    private val urlPath: String by lazy {
        "appV2/pet/${FenrofenUser.getInstance().userInfo.userID}/avatars/"
    }
    private var petNick = ""
    /**
     * The click handler in showlistDialog switches on list position (0 camera, 1 album), not on
     * these value fields, so reordering the list changes which action runs.
     */
    private val settingItemInfoList: MutableList<SettingItemInfo> by lazy {
        mutableListOf(
            SettingItemInfo().apply {
                name = getString(R.string.com_take_photo)
                value = 1
            },
            SettingItemInfo().apply {
                name = getString(R.string.com_device_album)
                value = 2
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetAddInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        var bundle = intent.extras
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so whenever extras exist, any absent key
            // overwrites the default of 1 with 0.
            petType = bundle.getInt("petType")
            var serializable = bundle.getSerializable("petBreed")
            if (serializable != null) {
                petBreed = serializable as PetBreed
            }
            petGender = bundle.getInt("petGender")
            isNeutered = bundle.getInt("petNeutered")
        }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_pet_info)
        // mIcon is the view that setHeadshot fills after an upload and that the breed avatar
        // preview below loads into.
        mIcon = binding.imgHead
        binding.rvLine.adapter = PetLineAdapter(4)
        var linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvLine.layoutManager = linearLayoutManager

        binding.vAvatar.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            showlistDialog()
        }

        binding.etName.setOnEditorActionListener { v, actionId, event ->
            CommonUtils.hideKeyBoard(this@PetAddInfoActivity, v)
            // Returning false leaves the event unconsumed, so the default editor action still runs
            // after the keyboard is hidden.
            return@setOnEditorActionListener false
        }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only changes trigger this, so the next button's state before the first edit
                // comes from the layout; an empty field dims and disables next and hides the clear
                // icon.
                var isEmpty = TextUtils.isEmpty(s)
                if (isEmpty) {
                    binding.tvNext.alpha = 0.6f
                    binding.tvNext.isEnabled = false
                    binding.ivDelete.visibility = View.GONE
                } else {
                    binding.tvNext.alpha = 1f
                    binding.tvNext.isEnabled = true
                    binding.ivDelete.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.ivDelete.setOnClickListener {
            // Clearing the text fires the watcher's empty branch, which disables next and hides
            // this icon again.
            binding.etName.setText(null)
        }

        binding.tvNext.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            // The nickname is read only at tap time; edits are not stored anywhere before this.
            petNick = binding.etName.text.toString()

            val intent = Intent(this, PetAddAgeActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("petType", petType)
            // petBreed can be null when no breed extra arrived, and the next screen then receives
            // null under this key.
            bundle.putSerializable("petBreed", petBreed)
            bundle.putInt("petGender", petGender)
            bundle.putInt("petNeutered", isNeutered)
            bundle.putString("petAvatar", petAvatar)
            bundle.putString("petNick", petNick)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        // Shows the breed's avatar as a placeholder until the user picks an image; an uploaded
        // image replaces it through setHeadshot.
        petBreed?.let {
            it.avatar?.let { it1 ->
                Glide.with(this).load(it1).apply(
                    RequestOptions.circleCropTransform()
                ).into(mIcon)
            }
        }
    }

    private fun showlistDialog() {
        // The dialog and its adapter are built once on first use and reused on every later tap.
        if (listDialogView == null) {
            var view =
                LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false)
            listDialogView = BottomDialogView(this, view, true)
            var rvList = view.findViewById<RecyclerView>(R.id.rv_list)
            itemSelectAdapter = ItemSelectSecondAdapter(this, settingItemInfo)
            itemSelectAdapter!!.setSelectColor(
                R.drawable.bg_btn_main_color_33_radius10, R.color.color_main
            )
            itemSelectAdapter!!.setNewData(settingItemInfoList)
            // Records the picked entry, launches the matching picker, then dismisses the dialog; a
            // position other than 0 or 1 only dismisses it.
            itemSelectAdapter!!.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as SettingItemInfo
                settingItemInfo = item
                itemSelectAdapter!!.setItem(item)
                when (position) {
                    0 -> {
                        openCamera()
                    }
                    1 -> {
                        openAlbum()
                    }
                }
                listDialogView?.dismiss()
            }
            rvList.adapter = itemSelectAdapter
            rvList.layoutManager = LinearLayoutManager(this)
        } else {
            // On reuse, restores the saved selection and redraws the list so the highlight matches
            // the last pick.
            itemSelectAdapter?.run {
                setItem(settingItemInfo)
                notifyDataSetChanged()
            }
        }
        listDialogView?.run {
            show()
        }
    }

    /**
     * Posts the load to the UI thread so upload callbacks can call this; it shows the local file,
     * not the uploaded URL.
     */
    override fun setHeadshot(simpleDraweeViewHead: SimpleDraweeView?, imageUrl: String) {
        simpleDraweeViewHead?.let {
            runOnUiThread() {
                Glide.with(this).load(File(imageUrl)).apply(RequestOptions.circleCropTransform())
                    .into(it)
            } }
    }

    /**
     * Upload path for a TakePhoto result; both outcomes dismiss the TakePhoto progress dialog.
     */
    override fun postHeadIconRequest(tResult: TResult?) {
        tResult?.run {
            var file = File(image.path)
            FileUtil.uploadImage(mContext, file, urlPath, object : FenrofenDeviceListener {
                override fun onSuccess(simpleUrl: String) {
                    takePhoto.progressDialog.dismiss()
                    // The progress dialog is dismissed before this check, so it closes even when
                    // the activity is already gone.
                    if (isDestroyed) return
                    petAvatar = simpleUrl
                    setHeadshot(mIcon, image.path)
                }

                override fun onFailed(errorMsg: String) {
                    CommonUtils.showToast(errorMsg)
                    takePhoto.progressDialog.dismiss()
                }
            })
        }
    }

    /**
     * Upload path for a plain file path; on success it refreshes preferences instead of closing a
     * progress dialog, and on failure it only shows a toast.
     */
    override fun postHeadIconRequest(imagePath: String?) {
        imagePath?.run {
            var file = File(this)
            FileUtil.uploadImage(mContext, file, urlPath, object : FenrofenDeviceListener {
                override fun onSuccess(simpleUrl: String) {
                    Preference.getPreference().freshSharedPreferences()
                    if (isDestroyed) return
                    petAvatar = simpleUrl
                    // petAvatar keeps the remote URL for the next screen, while the preview uses
                    // the local path.
                    setHeadshot(mIcon, imagePath)
                }

                override fun onFailed(errorMsg: String) {
                    CommonUtils.showToast(errorMsg)
                }
            })
        }
    }
}
