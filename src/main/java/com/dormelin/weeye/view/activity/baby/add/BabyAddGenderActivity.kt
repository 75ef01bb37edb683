/*
 * Provides the first step of adding a baby, or the gender editor for an existing one, chosen by
 * whether the intent carries a BabyInfo. Tapping either choice area sets babyGender to 1 (vGg) or
 * 0 (vMm), swaps the selected and unselected images, and enables tvNext. In add mode, tvNext opens
 * BabyAddInfoActivity with the chosen gender. When that screen returns RESULT_OK, this one also
 * returns RESULT_OK and finishes, so the flow closes together. In edit mode, the stored gender is
 * preselected and tvNext saves only the gender through FenrofenUser.
 */
package com.dormelin.weeye.view.activity.baby.add

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.BabyInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityBabyAddGenderBinding
import com.dormelin.weeye.view.adapter.BabyLineAdapter

/**
 * 宝宝性别
 */
class BabyAddGenderActivity : BaseActivity() {
    private lateinit var binding: ActivityBabyAddGenderBinding
    private var babyInfo: BabyInfo? = null
    /**
     * -1 until a choice area is tapped; in edit mode the stored gender replaces it at once.
     */
    private var babyGender = -1
    /**
     * Registered in a property initializer, so the launcher exists before the activity starts,
     * which registerForActivityResult requires.
     */
    private val launcherActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Any other result, such as RESULT_CANCELED after pressing back, leaves this screen
            // open so the gender can be changed and the next step relaunched.
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBabyAddGenderBinding.inflate(layoutInflater)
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
        title?.text = getString(R.string.com_baby_info)
        binding.rvLine.apply {
            visibility = if (babyInfo == null) View.VISIBLE else View.GONE
            adapter = BabyLineAdapter(1)
            this.layoutManager = LinearLayoutManager(this@BabyAddGenderActivity).apply {
                orientation = RecyclerView.HORIZONTAL
            }
        }

        babyInfo?.let { info ->
            binding.rvLine.visibility = View.GONE
            binding.tvNext.text = getString(R.string.com_save)
            babyGender = info.gender
            // Uses the same mapping as the tap handlers, 1 for ivGg and 0 for ivMm; any other
            // stored value leaves both images as the layout set them.
            when (babyGender) {
                0 -> {
                    binding.ivGg.setImageResource(R.drawable.ic_baby_unselected)
                    binding.ivMm.setImageResource(R.drawable.ic_baby_selected)
                }
                1 -> {
                    binding.ivGg.setImageResource(R.drawable.ic_baby_selected)
                    binding.ivMm.setImageResource(R.drawable.ic_baby_unselected)
                }
            }
        }

        binding.vGg.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            binding.ivGg.setImageResource(R.drawable.ic_baby_selected)
            binding.ivMm.setImageResource(R.drawable.ic_baby_unselected)
            babyGender = 1
            // Full opacity and enabled state make tvNext usable once a choice exists; the vMm
            // handler below does the same with gender 0.
            binding.tvNext.alpha = 1f
            binding.tvNext.isEnabled = true
        }
        binding.vMm.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            binding.ivGg.setImageResource(R.drawable.ic_baby_unselected)
            binding.ivMm.setImageResource(R.drawable.ic_baby_selected)
            babyGender = 0
            binding.tvNext.alpha = 1f
            binding.tvNext.isEnabled = true
        }

        binding.tvNext.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener

            babyInfo?.let { info ->
                saveBabyInfo(babyGender)
            } ?: let {
                val intent = Intent(this, BabyAddInfoActivity::class.java)
                // Only babyGender goes into the extras for the next step.
                intent.putExtras(bundleOf("babyGender" to babyGender))
                launcherActivity.launch(intent)
            }
        }
    }

    /**
     * 保存性别
     * @param babyGender Int
     */
    private fun saveBabyInfo(babyGender: Int) {
        if (isFinishing) return
        babyInfo?.let {
            showLoading()
            // Only the id and gender are non-null. Success finishes without setting a result; an
            // error shows a toast and keeps the screen open.
            FenrofenUser.getInstance().saveBabyInfo(
                it.id,
                null,
                null,
                babyGender.toString(),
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
