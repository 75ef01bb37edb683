/*
 * Shows one pet case record passed in by intent and lets the user delete it. initData reads the
 * PetInfo and PetCase extras. initView then shows the case's date as the title, along with its
 * content text and its image loaded with Glide. The header's right text becomes a delete button
 * that calls the SDK's removePetInfo with the pet id and the case id, and the screen closes on
 * success.
 */
package com.dormelin.weeye.view.activity.pet.case_

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PetCase
import com.fenrofen.sdk.bean.PetInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetCaseDetailBinding

class PetCaseDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityPetCaseDetailBinding

    private var petInfo: PetInfo? = null
    private var petCase: PetCase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetCaseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        intent.extras?.run {
            getSerializable("petInfo")?.let {
                petInfo = it as PetInfo
            }
            getSerializable("petCase")?.let {
                petCase = it as PetCase
            }
        }
    }

    override fun initView() {
        super.initView()
        // Without a PetCase extra nothing is rendered, but the delete button below is still set
        // up.
        petCase?.run {
            title?.text = TimeUtil.toNYR(this.dateTime)
            binding.tvContext.text = this.content
            binding.ivUrl.run {
                // Inside run, this is the ImageView, so Glide ties the load to that view's
                // lifecycle. The url comes from the outer PetCase receiver.
                Glide.with(this).load(url).into(this)
            }
        }

        rightText?.apply {
            this.visibility = View.VISIBLE
            this.text = getString(R.string.com_delete)
            this.setTextColor(
                ResourcesCompat.getColor(
                    this.resources,
                    com.fenrofen.family.R.color.color_main,
                    null
                )
            )
            this.setOnClickListener {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return@setOnClickListener
                }
                // Despite its name, savePetCase removes the case rather than saving it.
                savePetCase()
            }
        }
    }

    private fun savePetCase() {
        if (isFinishing)
            return
        showLoading()
        FenrofenUser.getInstance().removePetInfo(
            petInfo?.id,
            mutableListOf("\"" + petCase?.id + "\"").toString(),
            object : IStringResultCallback {
                override fun onSuccess(result: String) {
                    // The callback can arrive after the activity has started finishing, so it
                    // returns early before touching the loading dialog or showing a toast.
                    if (isFinishing)
                        return
                    dismissLoading()
                    finish()
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    if (isFinishing)
                        return
                    dismissLoading()
                    ToastUtils.getInstance().showToast(errorMsg)
                }

            }
        )
    }

}
