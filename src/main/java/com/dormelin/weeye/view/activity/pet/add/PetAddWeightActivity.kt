/*
 * Collects a pet's weight on a scale view and submits it, either as the last value of a new pet
 * profile or as a weight-only update to an existing pet. initData copies the intent extras into
 * fields, and initView then picks the mode: a PetInfo extra means editing, otherwise the PetBreed
 * sets the shown range and starting point. The scale's change listener writes a one-decimal value
 * into tvWeight, and the done button reads that text back as the weight. Both modes call the same
 * SDK savePetInfo method and differ only in which arguments they fill.
 */
package com.dormelin.weeye.view.activity.pet.add

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PetBreed
import com.fenrofen.sdk.bean.PetInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetAddWeightBinding
import com.dormelin.weeye.view.adapter.PetLineAdapter
import java.util.Locale

class PetAddWeightActivity : BaseActivity() {

    private lateinit var binding: ActivityPetAddWeightBinding

    /**
     * Non-null only when editing an existing pet. It decides whether rvLine is shown and which
     * save path the done button runs.
     */
    private var petInfo: PetInfo? = null
    private var petType = 1
    private var petBreed: PetBreed? = null
    private var petGender = 1
    private var petNeutered = 0
    private var petAvatar = ""
    private var petNick = ""
    private var petYear = 0
    private var petMonth = 0
    private  var petDay = 0
    private var petWeight = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetAddWeightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so when extras exist but leave out a key, the int
     * fields become 0 rather than keeping their declared defaults. String and serializable fields
     * keep their defaults when absent.
     */
    override fun initData() {
        super.initData()
        intent.extras?.run {
            getSerializable("petInfo")?.let {
                petInfo = it as PetInfo
            }

            petType = getInt("petType")

            getSerializable("petBreed")?.let {
                petBreed = it as PetBreed
            }
            petGender = getInt("petGender")
            petNeutered = getInt("petNeutered")
            getString("petAvatar")?.let {
                petAvatar = it
            }
            getString("petNick")?.let {
                petNick = it
            }
            petYear = getInt("petYear")
            petMonth = getInt("petMonth")
            petDay = getInt("petDay")
        }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_pet_info)

        binding.rvLine.apply {
            // Visible only when adding a pet, and the edit branch below hides it again.
            this.visibility = if (petInfo == null) View.VISIBLE else View.GONE
            adapter = PetLineAdapter(6)
            layoutManager = LinearLayoutManager(this@PetAddWeightActivity).apply {
                this.orientation = LinearLayoutManager.HORIZONTAL
            }
        }

        petInfo?.let {
            binding.rvLine.visibility = View.GONE
            petWeight = it.weight.toString()
            binding.tvUnit.text = it.unit
            binding.tvRange.text = String.format(
                Locale.CHINA, getString(R.string.com_pet_weight_range) + "\n" +
                        it.min + it.unit + " - " + it.max + it.weightRange_unit, it.breedName
            )
            binding.scaleView.setNowIndex(it.weight.toDouble())
        }

        petBreed?.let {
            binding.tvUnit.text = it.unit
            binding.tvRange.text = String.format(
                Locale.CHINA, getString(R.string.com_pet_weight_range) + "\n" +
                        it.min + it.unit + " - " + it.max + it.unit, it.name
            )
            // Starts the scale at the midpoint of the breed's range, so min 2 and max 8 give 5.
            binding.scaleView.setNowIndex(((it.min + it.max) / 2).toDouble())
        }

        binding.scaleView.setOnScaleChangeListener {
            // Rounds to one decimal under a fixed locale, so the separator is a dot whatever the
            // device locale is; for example, 4.27 becomes 4.3.
            binding.tvWeight.text = String.format(Locale.CHINA, "%.1f", it)
        }

        binding.tvDone.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }

            // The submitted weight is the displayed text, so it carries the one-decimal rounding
            // applied by the scale listener.
            petWeight = binding.tvWeight.text.toString()
            if (petInfo != null)
                savePetInfo(petWeight)
            else
                addPetInfo()
        }
    }

    private fun addPetInfo() {
        // Skips the request when the activity is already closing, so no loading dialog or callback
        // work starts for it.
        if (isFinishing)
            return
        showLoading()
        // The arguments are positional: breed id, gender, nick, year, month, day, weight, neutered
        // flag and avatar, with the trailing pet id left null. savePetInfo below calls the same
        // method but fills only the weight and the id.
        FenrofenUser.getInstance().savePetInfo(
            petBreed?.id,
            petGender.toString(),
            petNick,
            petYear.toString(),
            petMonth.toString(),
            petDay.toString(),
            petWeight,
            petNeutered.toString(),
            petAvatar,
            null,
            object : IStringResultCallback {
                override fun onSuccess(result: String) {
                    dismissLoading()
                    // On success, opens the main screen by route and closes this one. On error the
                    // activity stays open, so the user can press done again.
                    ARouterUtil.goActivity("/app/main/activity")
                    finish()
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                    ToastUtils.getInstance().showToast(errorMsg)
                }
            }
        )
    }

    private fun savePetInfo(weight: String) {
        if (isFinishing)
            return
        if (petInfo != null) {
            showLoading()
            // Only the weight and the existing pet's id are passed, and every other profile
            // argument is null.
            FenrofenUser.getInstance().savePetInfo(
                null,
                null,
                null,
                null,
                null,
                null,
                weight,
                null,
                null,
                petInfo?.id,
                object : IStringResultCallback {
                    override fun onSuccess(result: String) {
                        dismissLoading()
                        finish()
                    }

                    override fun onError(errorCode: Int, errorMsg: String) {
                        dismissLoading()
                        ToastUtils.getInstance().showToast(errorMsg)
                    }
                }
            )
        }
    }
}
