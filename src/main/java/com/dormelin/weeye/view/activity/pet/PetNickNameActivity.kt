/*
 * Lets the user rename one pet passed in the intent and sends only the new nickname to the server.
 * The title bar's right text acts as the save button. It is enabled only while the field holds
 * text, and its click, guarded against double taps, calls savePetInfo with the field's contents.
 * The screen closes once the server confirms; on failure it stays open and shows the error
 * message.
 */
package com.dormelin.weeye.view.activity.pet

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PetInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetNickNameBinding

class PetNickNameActivity : BaseActivity(){

    private lateinit var binding: ActivityPetNickNameBinding
    private var petInfo: PetInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetNickNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val extras = intent.extras
        if (extras != null) {
            // A missing extra leaves petInfo null, and then both the save click and savePetInfo do
            // nothing.
            extras.getSerializable("petInfo")?.let { petInfo = it as PetInfo}
        }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.user_change_nickname)
        rightText?.apply {
            visibility = View.VISIBLE
            setOnClickListener(View.OnClickListener {
                if (NoDoubleClickUtil.isDoubleClick()) return@OnClickListener
                petInfo?.let { savePetInfo(binding.etName.text.toString()) }
            })
        }
        binding.apply {
            etName.setText(petInfo?.nickName)
            // The initial enabled state comes from the prefilled name, because the watcher is
            // added afterward and reacts only to later edits.
            this@PetNickNameActivity.rightText?.isEnabled = !TextUtils.isEmpty(etName.text)
            etName.setOnEditorActionListener(TextView.OnEditorActionListener { v, _, _ ->
                CommonUtils.hideKeyBoard(this@PetNickNameActivity, v)
                // Returning false keeps the editor's default handling of the action after the
                // keyboard is hidden.
                false
            })
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (TextUtils.isEmpty(s)) {
                        this@PetNickNameActivity.rightText?.isEnabled = false
                    } else {
                        this@PetNickNameActivity.rightText?.isEnabled = true
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            // Clearing the text goes through the watcher, which disables the save button.
            ivDelete.setOnClickListener { etName.setText(null) }
        }
    }

    private fun savePetInfo(petNick: String) {
        if (isFinishing) return
        petInfo?.let {
            showLoading()
            // Only the nickname and the pet id are supplied; the other eight arguments are null.
            FenrofenUser.getInstance().savePetInfo(null, null, petNick, null, null, null, null, null, null, it.id, object : IStringResultCallback {
                override fun onSuccess(result: String) {
                    dismissLoading()
                    // The screen is finished only on success, so the user can retry after an
                    // error.
                    finish()
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                    ToastUtils.getInstance().showToast(errorMsg)
                }
            })
        }
    }
}
