/*
 * Picks a pet's birth date in one of two modes, chosen by whether a PetInfo extra is present.
 * Without it, the screen is a step of the add-pet flow. It shows the progress line and starts the
 * picker at today, and on Next it forwards every value received from the earlier step, plus the
 * chosen year, month and day, to PetAddWeightActivity. With it, the picker starts at the pet's
 * stored date and the button reads Done. Done saves only the new date for that pet id and closes
 * on success.
 */
package com.dormelin.weeye.view.activity.pet.add

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PetBreed
import com.fenrofen.sdk.bean.PetInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetAddAgeBinding
import com.dormelin.weeye.view.adapter.PetLineAdapter
import java.util.Calendar

class PetAddAgeActivity : BaseActivity(){

    private lateinit var binding: ActivityPetAddAgeBinding
    private var petInfo: PetInfo? = null
    private var petType = 1
    private var petBreed: PetBreed? = null
    private var petGender = 1
    private var isNeutered = 0
    private var petAvatar = ""
    private var petNick = ""
    private var petYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Calendar months are zero-based, so one is added: a Calendar.MONTH of 11 is stored as 12, the
     * form used in the date string, the extras and the save call.
     */
    private var petMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    private var petDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /**
     * Captured once when the activity is constructed. It is the picker's upper limit, so no date
     * after this moment can be chosen, and in add mode it is also the picker's starting value.
     */
    private val currentTimeMillis = System.currentTimeMillis()
    private var defaultTimeMillis = currentTimeMillis
    /**
     * One instance built at construction and passed to getPetAge on each change; the listener
     * never updates it.
     */
    val calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetAddAgeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val extras = intent.extras
        if (extras != null) {
            extras.getSerializable("petInfo")?.let { petInfo = it as PetInfo}
            // getInt returns 0 for a missing key, so extras that lack petType or petGender set
            // those fields to 0, not their default of 1.
            petType = extras.getInt("petType")
            extras.getSerializable("petBreed")?.let { petBreed = it as PetBreed}
            petGender = extras.getInt("petGender")
            isNeutered = extras.getInt("petNeutered")
            extras.getString("petAvatar")?.let { petAvatar = it }
            extras.getString("petNick")?.let { petNick = it }
        }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_pet_info)
        binding.apply {
            rvLine.apply {
                // The progress line shows only in add mode.
                visibility = if (petInfo == null) View.VISIBLE else View.GONE
                adapter = PetLineAdapter(5)
                layoutManager = LinearLayoutManager(this@PetAddAgeActivity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            }
            petInfo?.let {
                rvLine.visibility = View.GONE
                tvNext.text = getString(R.string.com_done)
                petYear = it.year
                petMonth = it.month
                petDay = it.day
                // The stored date is joined without zero padding, so month 3 and day 5 appear as
                // "-3-5". It is then turned into a timestamp that becomes the picker's starting
                // value.
                defaultTimeMillis = TimeUtil.dateToStampNYR("$petYear-$petMonth-$petDay")
            }
            dateTimePicker.apply {
                setGlobal(1)
                // year, month and day columns
                setDisplayType(intArrayOf(0, 1, 2))
                showLabel(false)
                setWrapSelectorWheel(false)
                setTextSize(14, 16)
                setThemeColor(ResourcesCompat.getColor(
                    resources, R.color.font_new_dark, null))
                setMaxMillisecond(currentTimeMillis)
                setDefaultMillisecond(defaultTimeMillis)
                // Outside editing, the date fields start as today and are written only by this
                // listener.
                setOnDateTimeChangedListener { milliseconds: Long ->
                    Calendar.getInstance().apply {
                        // A separate Calendar splits the picked milliseconds into the three
                        // fields, adding one to the month as above.
                        timeInMillis = milliseconds
                        petYear = get(Calendar.YEAR)
                        petMonth = get(Calendar.MONTH) + 1
                        petDay = get(Calendar.DAY_OF_MONTH)
                    }
                    // tvAge is set only here, so it changes only when the picker reports a change.
                    tvAge.text = TimeUtil.getPetAge(this@apply.context,
                        calendar, petYear, petMonth, petDay)
                }
            }
            tvNext.setOnClickListener {
                if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
                // In edit mode the date is saved and the forward step is skipped.
                if (petInfo != null) {
                    savePetInfo(petYear, petMonth, petDay)
                    return@setOnClickListener
                }
                val intent = Intent(this@PetAddAgeActivity, PetAddWeightActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("petType", petType)
                bundle.putSerializable("petBreed", petBreed)
                bundle.putInt("petGender", petGender)
                bundle.putInt("petNeutered", isNeutered)
                bundle.putString("petAvatar", petAvatar)
                bundle.putString("petNick", petNick)
                bundle.putInt("petYear", petYear)
                bundle.putInt("petMonth", petMonth)
                bundle.putInt("petDay", petDay)
                intent.putExtras(bundle)
                // This screen is not finished here, so it stays behind the weight step.
                startActivity(intent)
            }
        }
    }

    /**
     * The parameters shadow the fields of the same names and are sent as strings in the fourth to
     * sixth arguments, with the pet id and nulls elsewhere.
     */
    private fun savePetInfo(petYear: Int, petMonth: Int, petDay: Int) {
        if (isFinishing) return
        petInfo?.let {
            showLoading()
            FenrofenUser.getInstance().savePetInfo(null, null, null, petYear.toString(),
                petMonth.toString(), petDay.toString(), null,
                null, null, it.id, object : IStringResultCallback {
                    override fun onSuccess(result: String) {
                        dismissLoading()
                        // The screen closes only on success; on error it stays open and shows the
                        // message.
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
