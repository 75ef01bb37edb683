/*
 * Lets the user rename a baby that already exists. initData reads a BabyInfo from the intent
 * extras. initView fills the name field from it and turns the title bar's right-hand text into the
 * save button. saveBabyInfo sends the new name with the baby's id through FenrofenUser. The save
 * button is enabled only while the field holds text, checked once after the prefill and then on
 * every edit by a TextWatcher. On success the screen finishes; on error it stays open and shows
 * the message in a toast.
 */
package com.dormelin.weeye.view.activity.baby

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.BabyInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetNickNameBinding

/**
 * 宝宝昵称
 */
class BabyNickNameActivity : BaseActivity() {
    private lateinit var binding: ActivityPetNickNameBinding
    /**
     * Stays null when the extras lack a "babyInfo" entry or it is not a BabyInfo; then tapping
     * save does nothing, because both the click handler and saveBabyInfo check it.
     */
    private var babyInfo: BabyInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetNickNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        intent.extras?.let {
            (it.getSerializable("babyInfo") as? BabyInfo)?.let { babyInfo = it }
        }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.user_change_nickname)

        // The right-hand title text acts as the save button: it is made visible, tinted with the
        // main color, and sends the current field text.
        rightText?.let {
            it.visibility = View.VISIBLE
            it.setTextColor(
                ResourcesCompat.getColor(it.resources, R.color.color_main, null)
            )
            it.setOnClickListener {
                // Returns early whenever isDoubleClick reports true, so rapid taps do not start
                // overlapping save requests.
                if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
                babyInfo?.let { info ->
                    saveBabyInfo(binding.etName.text.toString())
                }
            }
        }

        // The nickname is set before the TextWatcher is attached, so the save button's enabled
        // state is set here from the prefill. If babyInfo is missing, the field starts empty.
        binding.etName.setText(babyInfo?.nickName)
        rightText?.isEnabled = !binding.etName.text.isNullOrEmpty()
        // Hides the keyboard on any editor action; returning false leaves the action unconsumed,
        // so default handling still runs.
        binding.etName.setOnEditorActionListener { v, _, _ ->
            CommonUtils.hideKeyBoard(this, v)
            false
        }
        binding.etName.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Keeps the save button in step with the text: deleting the last character gives empty
            // s and disables it, while typing "A" enables it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    rightText?.isEnabled = false
                } else {
                    rightText?.isEnabled = true
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // setText(null) empties the field, which fires onTextChanged with empty text and so also
        // disables save.
        binding.ivDelete.setOnClickListener { binding.etName.setText(null) }
    }

    /**
     * 保存昵称
     * @param babyNick String
     */
    private fun saveBabyInfo(babyNick: String) {
        if (isFinishing) return
        babyInfo?.let {
            showLoading()
            // Only the id and nickname are non-null here. On success the screen finishes without
            // setting a result; on error it stays open so the user can retry.
            FenrofenUser.getInstance().saveBabyInfo(
                it.id,
                babyNick,
                null,
                null,
                null,
                null,
                null,
                object : IStringResultCallback {
                    override fun onSuccess(result: String) {
                        dismissLoading()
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
