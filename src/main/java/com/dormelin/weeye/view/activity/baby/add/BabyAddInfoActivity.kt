/*
 * Collects a new baby's avatar and nickname, then forwards them with the gender passed in by the
 * launching screen to BabyAddBirthdayActivity. initData reads the gender from the intent extras,
 * and initView uses it to show a default circular avatar before it moves on unchanged. Tapping the
 * avatar opens a bottom dialog that calls openCamera or openAlbum. The postHeadIconRequest
 * overrides upload a picked image under a per-user path, and only a successful upload sets
 * babyAvatar and shows the local file. When the birthday screen returns RESULT_OK, this screen
 * returns RESULT_OK too and closes.
 */
package com.dormelin.weeye.view.activity.baby.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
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
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter.OnItemClickListener
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.listener.FenrofenDeviceListener
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityBabyAddInfoBinding
import com.dormelin.weeye.view.activity.user.BaseUpIconActivity
import com.dormelin.weeye.view.adapter.BabyLineAdapter
import java.io.File

/**
 * 设置新生儿头像、名字
 * */
class BabyAddInfoActivity : BaseUpIconActivity() {

    private lateinit var binding: ActivityBabyAddInfoBinding
    private var listDialogView: BottomDialogView? = null
    private var itemSelectAdapter: ItemSelectSecondAdapter? = null
    /**
     * Built on first use, so the user ID is read at upload time; a user ID of 42 gives
     * "appV2/baby/42/avatars/".
     */
    private val urlPath by lazy {
        "appV2/baby/" + FenrofenUser.getInstance().userInfo.userID + "/avatars/"
    }
    /**
     * Stays -1 only when the intent has no extras at all; a bundle without the key yields 0 from
     * getInt.
     */
    private var babyGender = -1
    /**
     * Remains empty until an upload succeeds, so Next can forward an empty avatar.
     */
    private var babyAvatar = ""
    private var babyNick = ""

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    private val launcherActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBabyAddInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run first because initView's gender switch reads babyGender.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        bundle?.let {
            babyGender = it.getInt("babyGender")
        }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_baby_info)
        // The upload callbacks pass mIcon to setHeadshot, so it must point at the head view before
        // any upload finishes.
        mIcon = binding.imgHead
        val rvLine = binding.rvLine
        val babyLineAdapter = BabyLineAdapter(2)
        rvLine.adapter = babyLineAdapter
        rvLine.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        binding.vAvatar.setOnClickListener {
            if(NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            showlistDialog()
        }
        var edtName = binding.etName
        edtName.setOnEditorActionListener { v, _, _ ->
            CommonUtils.hideKeyBoard(this, v)
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after the keyboard is hidden.
            return@setOnEditorActionListener false
        }
        edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This runs only when the text changes, so the state of Next before any typing
                // comes from the layout.
                val isEmpty = TextUtils.isEmpty(s)
                if (isEmpty) {
                    binding.tvNext.apply {
                        alpha = 0.6f
                        isEnabled = false
                    }
                    binding.ivDelete.visibility = View.GONE
                } else {
                    binding.tvNext.apply {
                        alpha = 1f
                        isEnabled = true
                    }
                    binding.ivDelete.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.ivDelete.setOnClickListener {
            // Clearing the text fires onTextChanged, which disables Next and hides this delete
            // icon.
            binding.etName.text = null
        }
        binding.tvNext.setOnClickListener {
            if(NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            babyNick = binding.etName.text.toString()
            val intent = Intent(this, BabyAddBirthdayActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("babyGender", babyGender)
            bundle.putString("babyAvatar", babyAvatar)
            bundle.putString("babyNick", babyNick)
            intent.putExtras(bundle)
            launcherActivity.launch(intent)
        }
        // Only 0 and 1 get a default drawable; any other value, including -1, leaves the head view
        // as the layout set it.
        when (babyGender) {
            0 -> Glide.with(this).load(R.drawable.ic_baby_gender_mm).apply(RequestOptions.circleCropTransform()).into(mIcon)
            1 -> Glide.with(this).load(R.drawable.ic_baby_gender_gg).apply(RequestOptions.circleCropTransform()).into(mIcon)
        }
    }

    /**
     * Remembers the last option picked in the dialog; its starting value 1 is the same value as
     * the take-photo entry.
     */
    private var settingItemInfo = SettingItemInfo().apply {
        value = 1
    }
    private val settingItemInfoList by lazy {
        val info1 = SettingItemInfo().apply {
            name = getString(R.string.com_take_photo)
            value = 1
        }
        val info2 = SettingItemInfo().apply {
            name = getString(R.string.com_device_album)
            value = 2
        }
        mutableListOf(info1, info2)
    }

    private fun showlistDialog() {
        // The dialog and adapter are built once and kept; later calls only push the remembered
        // selection and redraw.
        if (listDialogView == null) {
            val context: Context = this
            val view = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_list, null, false)
            val dialogView = BottomDialogView(context, view, true).also {
                listDialogView = it
            }
            ItemSelectSecondAdapter(context, settingItemInfo).apply {
                setSelectColor(R.drawable.bg_btn_main_color_33_radius10, R.color.color_main)
                setNewData(settingItemInfoList)
                onItemClickListener = OnItemClickListener { _, _, position ->
                    settingItemInfo = this.getItem(position)!!
                    this.setItem(settingItemInfo)
                    // Positions follow the list order, so 0 is the take-photo entry and 1 the
                    // album entry.
                    when (position) {
                        0 -> openCamera()
                        1 -> openAlbum()
                    }
                    dialogView.dismiss()
                }
            }.also { itemSelectAdapter = it }
            view.findViewById<RecyclerView>(R.id.rv_list).apply {
                adapter = itemSelectAdapter
                layoutManager = LinearLayoutManager(context)
            }
        } else {
            itemSelectAdapter?.let {
                it.setItem(settingItemInfo)
                it.notifyDataSetChanged()
            }

        }
        listDialogView?.show()
    }

    override fun setHeadshot(simpleDraweeViewHead: SimpleDraweeView?, imageUrl: String) {
        simpleDraweeViewHead?.let {
            val file = File(imageUrl)
            // Posting to the UI thread lets upload callbacks call this whatever thread they run
            // on, since Glide must load into a view from the main thread.
            runOnUiThread {
                Glide.with(this).load(file).apply(RequestOptions.circleCropTransform()).into(it)
            }
        }
    }

    override fun postHeadIconRequest(result: TResult?) {
        result?.let { r ->
            val image = File(r.image.path)
            FileUtil.uploadImage(mContext, image, urlPath, object : FenrofenDeviceListener {
                override fun onSuccess(simpleUrl: String) {
                    // Dismissed before the isDestroyed check so the progress dialog closes even
                    // when the screen is already gone.
                    takePhoto.progressDialog.dismiss()
                    // Once destroyed, the upload result is dropped and neither babyAvatar nor the
                    // view is touched.
                    if (isDestroyed) {
                        return
                    }
                    babyAvatar = simpleUrl
                    val path = r.image.path
                    // The view shows the local file path, while babyAvatar keeps the URL returned
                    // by the upload.
                    setHeadshot(mIcon, path)
                }

                override fun onFailed(errorMsg: String) {
                    CommonUtils.showToast(errorMsg)
                    takePhoto.progressDialog.dismiss()
                }
            })
        }
    }

    /**
     * Path-based variant of the upload; unlike the TResult version it refreshes the shared
     * preferences on success and does not touch the progress dialog.
     */
    override fun postHeadIconRequest(path: String?) {
        path?.let {
            val image = File(it)
            FileUtil.uploadImage(mContext, image, urlPath, object : FenrofenDeviceListener {
                override fun onSuccess(simpleUrl: String) {
                    Preference.getPreference().freshSharedPreferences()
                    if (isDestroyed) {
                        return
                    }
                    babyAvatar = simpleUrl
                    setHeadshot(mIcon, it)
                }

                override fun onFailed(errorMsg: String) {
                    CommonUtils.showToast(errorMsg)
                }
            })
        }
    }
}
