/*
 * Lets the user pick a pet's gender and neutered state, in one of two modes chosen by whether a
 * PetInfo extra arrived. With no PetInfo, the Next button passes the pet type, breed, gender and
 * neutered flag in a Bundle to PetAddInfoActivity. With a PetInfo, the button becomes Done, saves
 * only gender and neutered through FenrofenUser, and finishes on success. The two tap targets and
 * the switch write the shared petGender and isNeutered fields, which the button reads.
 */
package com.dormelin.weeye.view.activity.pet.add

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PetBreed
import com.fenrofen.sdk.bean.PetInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetAddGenderBinding
import com.dormelin.weeye.view.adapter.PetLineAdapter

/**
 * @Description 宠物性别
 */
class PetAddGenderActivity : BaseActivity() {

    private lateinit var binding: ActivityPetAddGenderBinding
    private var petType = 1
    private var petBreed: PetBreed? = null
    /**
     * Set to 1 by the vGg option and 0 by the vMm option.
     */
    private var petGender = 1
    /**
     * Mirrors the neutered switch as 1 or 0.
     */
    private var isNeutered = 0
    private var petInfo: PetInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetAddGenderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run before initView, because initView branches on petInfo and reads it.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        intent.extras?.let {
            // A present petInfo puts the screen into edit mode.
            val petInfo = it.getSerializable("petInfo")
            if (null != petInfo) {
                this.petInfo = petInfo as PetInfo
            }
            // Bundle.getInt returns 0 when the key is absent.
            petType = it.getInt("petType")
            petBreed = it.getSerializable("petBreed") as PetBreed?
        }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_pet_info)
        // The progress line is shown only in the add flow.
        binding.rvLine.visibility = if (petInfo == null) View.VISIBLE else View.GONE
        binding.rvLine.adapter = PetLineAdapter(3)
        binding.rvLine.layoutManager =
            LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }
        if (null != petInfo) {
            binding.rvLine.visibility = View.GONE
            binding.tvNext.text = getString(R.string.com_done)
            // Edit mode starts from the stored values; only gender 0 swaps the icons, so any other
            // value keeps the layout's initial icons.
            petGender = petInfo!!.gender
            isNeutered = petInfo!!.isNeutered
            if (0 == petGender) {
                binding.ivGg.setImageResource(R.drawable.ic_pet_unselected)
                binding.ivMm.setImageResource(R.drawable.ic_pet_selected)
            }
        }
        binding.vGg.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            binding.ivGg.setImageResource(R.drawable.ic_pet_selected)
            binding.vGg.alpha = 1.0f
            binding.ivMm.setImageResource(R.drawable.ic_pet_unselected)
            binding.vMm.alpha = 0.6f
            petGender = 1
            // Either choice restores the Next button's full opacity and enables it.
            binding.tvNext.alpha = 1.0f
            binding.tvNext.isEnabled = true
        }
        binding.vMm.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            binding.ivGg.setImageResource(R.drawable.ic_pet_unselected)
            binding.vGg.alpha = 0.6f
            binding.ivMm.setImageResource(R.drawable.ic_pet_selected)
            binding.vMm.alpha = 1.0f
            petGender = 0
            binding.tvNext.alpha = 1.0f
            binding.tvNext.isEnabled = true
        }
        // The switch is set before its listener is attached, so this initial value does not go
        // through the listener.
        setSwitch(binding.sbNeutered, isNeutered == 1)
        binding.sbNeutered.setOnCheckedChangeListener { _, isChecked ->
            isNeutered = if (isChecked) 1 else 0
        }
        binding.tvNext.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            if (null != petInfo) {
                savePetInfo(petGender, isNeutered)
            } else {
                // Add mode forwards the choices under the keys "petType", "petBreed", "petGender"
                // and "petNeutered".
                val intent = Intent(this@PetAddGenderActivity, PetAddInfoActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("petType", petType)
                bundle.putSerializable("petBreed", petBreed)
                bundle.putInt("petGender", petGender)
                bundle.putInt("petNeutered", isNeutered)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    private fun savePetInfo(gender: Int, neutered: Int) {
        // No request is started once the activity is finishing.
        if (isFinishing) return
        petInfo?.let {
            showLoading()
            // Only the gender and neutered positions carry values, as decimal strings, and the pet
            // is identified by its id.
            FenrofenUser.getInstance().savePetInfo(
                null,
                gender.toString(),
                null,
                null,
                null,
                null,
                null,
                neutered.toString(),
                null,
                it.id,
                object : IStringResultCallback {
                    override fun onSuccess(sData: String) {
                        dismissLoading()
                        // On success the screen closes and control returns to the previous
                        // activity.
                        finish()
                    }

                    override fun onError(code: Int, error: String) {
                        dismissLoading()
                        // On failure the loading state is cleared but the screen stays open, so
                        // the user can retry.
                        ToastUtils.getInstance().showToast(error)
                    }
                })
        }
    }
}
