/*
 * Lets the user pick a pet breed from a server-loaded list, either to go on adding a new pet or to
 * change the breed of an existing one. Startup reads petType and an optional PetInfo from the
 * intent, sets up a grouped list with a letter index bar, then requests the breeds. The response
 * fills the flat list, which dealData sorts by pinyin display name and groups into breedBean.
 * Typing swaps in a filtered adapter built from the flat list. A picked breed either opens
 * PetAddGenderActivity or, when PetInfo was passed, is saved and the screen closes.
 */
package com.dormelin.weeye.view.activity.pet.add

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.BreedBean
import com.fenrofen.base.entity.app_bean.BreedInfo
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TextPinyinUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PetBreed
import com.fenrofen.sdk.bean.PetInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.JsonUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetAddBreedBinding
import com.dormelin.weeye.view.adapter.PetBreedAdapter
import com.dormelin.weeye.view.adapter.PetLineAdapter
import com.dormelin.weeye.view.adapter.SearchBreedAdapter
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.Locale
import org.json.JSONException

class PetAddBreedActivity :  BaseActivity() {

    private lateinit var binding: ActivityPetAddBreedBinding
    /**
     * Stays 1 only when there are no extras; if a bundle exists without "petType", Bundle.getInt
     * gives 0.
     */
    private var petType = 1
    private var petInfo: PetInfo? = null
    /**
     * Flat list of every fetched breed, used by search; entries are only ever appended.
     */
    private val list: MutableList<BreedInfo> = ArrayList()
    /**
     * The breed adapter is handed breedBean.breedGroupList before any data arrives, and the
     * refresh after dealData relies on that.
     */
    private val breedBean: BreedBean = BreedBean()
    private var adapter: PetBreedAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetAddBreedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run first because initView reads petInfo and petType, and its breed
        // request sends petType.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            val infoTemp = bundle.getSerializable("petInfo")
            if (infoTemp != null) {
                petInfo = infoTemp as PetInfo
            }
            petType = bundle.getInt("petType")
        }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_pet_info)
        toolbarLayout?.setBackgroundResource(R.color.white)

        val lineAdapter = PetLineAdapter(2)
        binding.rvLine.adapter = lineAdapter
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvLine.layoutManager = linearLayoutManager

        // When editing, the pet's own breedType replaces the intent value, so the request lists
        // breeds of that kind.
        petInfo?.let {
            //修改品种
            binding.rvLine.visibility = View.GONE
            petType = it.breedType
        }

        // A passed PetInfo means edit mode, so a pick is saved instead of moving on to the gender
        // step.
        adapter = PetBreedAdapter(this, breedBean.breedGroupList, object : PetBreedAdapter.SelectCallback {
            override fun selectCallback(petBreed: PetBreed) {
                petInfo?.let {
                    //修改品种
                    savePetInfo(petBreed)
                    return
                }
                this@PetAddBreedActivity.selectCallback(petBreed)
            }
        })
        binding.rvBreed.adapter = adapter
        binding.rvBreed.layoutManager = LinearLayoutManager(this)

        // Each group takes one header row plus one row per breed. With A holding 3 breeds and B
        // holding 2, A starts at 0, B at 4 and the next group at 7. If no group has the letter,
        // nothing scrolls.
        binding.svBreed.setOnIndexChangeListener { wordsIndex: String ->
            val dataTemp = adapter?.getData()
            if (dataTemp != null && dataTemp.size > 0) {
                var index = 0
                for (breedGroup in dataTemp) {
                    if (breedGroup.firstLetter == wordsIndex) {
                        val manager = binding.rvBreed.layoutManager
                        if (manager is LinearLayoutManager) {
                            manager.scrollToPositionWithOffset(index, 0)
                            return@setOnIndexChangeListener
                        }
                    }
                    index += breedGroup.breeds.size + 1
                }
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only an empty field brings back the grouped list and the index bar.
                if (s.isEmpty()) {
                    binding.rvBreed.adapter = adapter
                    binding.svBreed.visibility = View.VISIBLE
                } else {
                    // A fresh adapter is built on each change, so its click listener is set again
                    // each time.
                    val searchAdapter = SearchBreedAdapter(this@PetAddBreedActivity)
                    // searchData calls getSearchData(), so the filter reruns on every keystroke
                    // that leaves text in the field.
                    searchAdapter.setNewData(getSearchData())
                    searchAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
                        val item = adapter.getItem(
                            position
                        ) as BreedInfo
                        val petBreed = item.petBreed
                        // The !! relies on every BreedInfo carrying a petBreed, which the loading
                        // code sets for each entry.
                        if (petInfo != null) {
                            //修改品种
                            savePetInfo(petBreed!!)
                        } else {
                            selectCallback(petBreed!!)
                        }
                    }
                    binding.rvBreed.adapter = searchAdapter
                    binding.svBreed.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        getPetBreedInfoList()
    }

    //获取宠物品种列表
    private fun getPetBreedInfoList() {
        // Skips the request, and the loading dialog, once the activity is closing.
        if (isFinishing) {
            return
        }
        showLoading()
        FenrofenUser.getInstance().getPetBreedInfoList(petType, object : IStringResultCallback {
            override fun onSuccess(result: String) {
                dismissLoading()
                try {
                    // The breeds are read from the "breeds" array inside the "result" object.
                    val jsonObject = BaseJSONObject(result)
                    val resultObj = jsonObject.optBaseJSONObject("result")
                    val jsonArray = resultObj.optBaseJSONArray("breeds")
                    val petBreeds =
                        JsonUtil.getPetBreeds(jsonArray)
                    if (petBreeds != null) {
                        for (petBreed in petBreeds) {
                            val breedInfo = BreedInfo()
                            breedInfo.breedName = petBreed.name
                            // The lowercase pinyin form drives sorting, grouping by first letter
                            // and search matching.
                            breedInfo.breedDisplayName = TextPinyinUtil.getPinYin(petBreed.name)
                                .lowercase(Locale.getDefault())
                            breedInfo.petBreed = petBreed
                            list.add(breedInfo)
                        }
                    }

                    // list is sorted in place before grouping.
                    dealData(list)
                    if (adapter != null) {
                        adapter!!.notifyDataSetChanged()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Runs after the try, so the index bar gets the groups built so far even if
                // parsing threw.
                binding.svBreed.setWORDS(breedBean.initialsNames)
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                dismissLoading()
                ToastUtils.getInstance().showToast(errorMsg)
            }
        })
    }

    //品种数据分类处理方法
    fun dealData(breeds: List<BreedInfo>) {
        // Sorting first makes breeds reach addBreed in ascending display-name order.
        Collections.sort(breeds, SortBreedDisplayName())
        for (breedInfo in breeds) {
            // The first character is upper-cased with Locale.ROOT. For example, "bomei" gives "B",
            // while a name starting with a digit falls into "#".
            var firstStr: String? = breedInfo.breedDisplayName?.substring(0, 1)
            firstStr = firstStr?.uppercase(Locale.ROOT)
            if (!firstStr.isNullOrEmpty() && firstStr.matches("[A-Z]".toRegex())) {
                //A-Z的字符创建新的字母分组
                breedBean.addBreed(firstStr, breedInfo)
            } else {
                //其他字符字母分组
                breedBean.addBreed("#", breedInfo)
            }
        }
    }

    fun selectCallback(petBreed: PetBreed) {
        // Drops a repeated tap so two gender screens are not opened.
        if (NoDoubleClickUtil.isDoubleClick()) {
            return
        }
        // petType and the chosen breed travel on to the next step of adding the pet.
        val intent = Intent(this, PetAddGenderActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("petType", petType)
        bundle.putSerializable("petBreed", petBreed)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    //获取搜索匹配数据
    fun getSearchData(): List<BreedInfo> {
        // The query is trimmed and lowercased. "bo" matches the display name "bomei" even if the
        // raw name differs. A field of only spaces becomes "", which matches every breed.
        val text = binding.etSearch.text.toString().trim().lowercase(Locale.getDefault())
        val breedInfos: MutableList<BreedInfo> = ArrayList()
        for (breedInfo in list) {
            // An entry matches if either the raw name or the pinyin display name contains the
            // query.
            if (breedInfo.breedName?.lowercase(Locale.getDefault())?.contains(text) == true
                || breedInfo.breedDisplayName?.lowercase(Locale.getDefault())?.contains(text) == true
            ) {
                breedInfos.add(breedInfo)
            }
        }
        return breedInfos
    }

    //保存品种修改
    private fun savePetInfo(petBreed: PetBreed) {
        if (isFinishing) {
            return
        }
        // Does nothing unless a pet is being edited.
        petInfo?.let {
            showLoading()
            // Sends only the chosen breed id and the pet's id, with every other argument null.
            FenrofenUser.getInstance().savePetInfo(petBreed.id, null, null,
                null, null, null, null,
                null, null, it.id,
                object : IStringResultCallback {
                    override fun onSuccess(result: String) {
                        dismissLoading()
                        // Closing on success returns the user to the screen that opened this one.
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

    class SortBreedDisplayName : Comparator<BreedInfo> {
        override fun compare(o1: BreedInfo?, o2: BreedInfo?): Int {
            // Both display names must be non-null; each entry built from the response has one.
            // Plain String order works here because display names are lowercase.
            return o1!!.breedDisplayName!!.compareTo(o2!!.breedDisplayName!!)
        }
    }
}
