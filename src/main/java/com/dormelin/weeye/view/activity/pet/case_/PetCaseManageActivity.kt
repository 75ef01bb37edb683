/*
 * Shows one pet's cases in a list, newest first, and lets the user add, view or delete them. The
 * pet arrives as a serialized extra, then a cloud fetch of every pet replaces it by matching id,
 * and the sorted cases feed both the adapter and the empty-state toggle. Adding and viewing open
 * other screens through one shared result launcher whose callback refetches; a confirmed delete
 * calls the cloud and also refetches on success. The petInfo and cases fields are shared by all
 * these paths and are reassigned on each reload.
 */
package com.dormelin.weeye.view.activity.pet.case_

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PetCase
import com.fenrofen.sdk.bean.PetInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.JsonUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetCaseManageBinding
import com.dormelin.weeye.view.adapter.PetCaseAdapter
import org.json.JSONException

class PetCaseManageActivity : BaseActivity() {

    private lateinit var binding: ActivityPetCaseManageBinding
    /**
     * Null until the extra supplies it. A reload that finds no pet with the same id sets it to
     * null, which empties the list.
     */
    private var petInfo:PetInfo? = null
    /**
     * The adapter's positions index into this list, so it is only reassigned together with a
     * setListData call or before the adapter exists.
     */
    private var cases:List<PetCase>? = null
    private var adapter:PetCaseAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetCaseManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initView, because the adapter is built from the cases read here.
        initData()
        initView()
        // the pet's cases as the cloud keeps them: the page that opened this one may hold older ones
        getPetInfoList()
    }

    override fun initData() {
        super.initData()
        intent.extras?.let {
            (it.getSerializable("petInfo") as PetInfo?)?.let {
                petInfo = it
                cases = sortCases(petInfo?.cases)
            }
        }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_case_manage)
        rightText?.apply {
            text = getString(R.string.com_new_add)
            setTextColor(ResourcesCompat.getColor(resources, R.color.color_main, null))
            setOnClickListener {
                // Drops rapid repeat taps, so only one add screen is launched.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return@setOnClickListener
                }
                val intent = Intent(this@PetCaseManageActivity,PetCaseAddActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("petInfo", petInfo)
                intent.putExtras(bundle)
                launcherActivity.launch(intent)
            }
        }
        adapter = PetCaseAdapter(cases, R.layout.item_pet_case).apply {
            setOnPetCaseListener(object : PetCaseAdapter.OnPetCaseListener{
                override fun onDelete(position: Int) {
                    DialogUtils.showConfirmDialog9_1(this@PetCaseManageActivity,
                        getString(R.string.alert_tips), getString(R.string.alert_delete),
                        "", getString(R.string.com_ok), DialogUtils.OnClickListener { di, _ ->
                            di?.dismiss()
                            // Position indexes cases directly; this holds because the adapter
                            // always shows the same sorted list.
                            deletePetCase((cases?.get(position)))
                        }, null)
                }

                // The index picks the case in cases, while position is passed on unchanged as the
                // "position" extra.
                override fun onView(position: Int, index: Int) {
                    val intent = Intent(this@PetCaseManageActivity, PetCasePhotoActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("petInfo", petInfo)
                    bundle.putSerializable("petCase", cases?.get(index))
                    val urlList = arrayListOf<String>()
                    cases?.get(index)?.url?.let {
                        // The url field is a comma-separated string, so "a.jpg,b.jpg" becomes two
                        // entries. A null url leaves the list empty.
                        urlList.addAll(it.split(","))
                    }
                    bundle.putSerializable("urlList", urlList)
                    bundle.putInt("position", position)
                    bundle.putInt("type", 1)
                    intent.putExtras(bundle)
                    launcherActivity.launch(intent)
                }
            })
        }
        binding.rvCase.adapter = adapter
        binding.rvCase.layoutManager = LinearLayoutManager(this)
        binding.tvAddCase.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            val intent = Intent(this@PetCaseManageActivity,PetCaseAddActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("petInfo", petInfo)
            intent.putExtras(bundle)
            launcherActivity.launch(intent)
        }
        // Sets the empty state from the intent's cases, before the cloud reply arrives.
        showEmptyView()
    }

    // Reload the pet's cases whenever a launched screen returns
    private val launcherActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The result code is not checked, so a cancelled screen also triggers a reload.
        getPetInfoList()
    }

    private fun getPetInfoList() {
        // Skips the request, and so the loading dialog, once the activity is closing.
        if(isFinishing) {
            return
        }
        showLoading()
        FenrofenUser.getInstance().getPetInfoList(object: IStringResultCallback {
            override fun onSuccess(result: String) {
                if(isFinishing) {
                    return
                }
                // Loading is dismissed before parsing, so a JSON error still clears it.
                dismissLoading()
                try {
                    // The fetch returns every pet under result.pets, and the one with the current
                    // id is kept. If parsing throws, petInfo keeps its old value and the old cases
                    // are sorted again below.
                    petInfo = JsonUtil.getPetInfos(
                        BaseJSONObject(result).optBaseJSONObject("result")
                            .optBaseJSONArray("pets")
                    ).find {
                        it.id == petInfo?.id
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                cases = sortCases(petInfo?.cases)
                adapter?.setListData(cases)
                showEmptyView()
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                if(isFinishing) {
                    return
                }
                dismissLoading()
                ToastUtils.getInstance().showToast(errorMsg)
            }

        })
    }

    private fun showEmptyView() {
        // Comparing with true treats null cases the same as an empty list.
        if(cases?.isNotEmpty() == true) {
            rightText?.visibility = View.VISIBLE
            binding.tvEmpty.text = null
            binding.tvAddCase.visibility = View.GONE
        } else {
            rightText?.visibility = View.GONE
            binding.tvEmpty.text = getString(R.string.com_no_case)
            binding.tvAddCase.visibility = View.VISIBLE
        }
    }

    private fun deletePetCase(petCase: PetCase?) {
        if(isFinishing) {
            return
        }
        showLoading()
        // The case ids are sent as a quoted list string, so id 7 becomes ["7"].
        FenrofenUser.getInstance().removePetInfo(petInfo?.id, mutableListOf("\"" + petCase?.id + "\"").toString(), object: IStringResultCallback {
            override fun onSuccess(result: String) {
                if(isFinishing) {
                    return
                }
                // Loading is not dismissed here. The refetch shows it again and dismisses it when
                // the refetch replies.
                getPetInfoList()
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                if(isFinishing) {
                    return
                }
                dismissLoading()
                ToastUtils.getInstance().showToast(errorMsg)
            }

        })
    }

    // Newest cases first
    fun sortCases(cases: List<PetCase>?): List<PetCase>? {
        // Returns a new list and leaves the caller's list untouched. Null input gives null.
        return cases?.sortedByDescending { it.dateTime }
    }

}
