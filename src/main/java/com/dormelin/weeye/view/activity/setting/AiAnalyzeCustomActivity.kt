/*
 * Shows a camera's custom AI analysis tags and lets the user add tags, remove them, and move on to
 * buying or viewing the AI service. initData asks SetViewModel for the tag list, and the
 * customAiTagListData observer rebuilds customItemList, ending it with a placeholder "add" row
 * when more tags are allowed. Adding goes through a bottom dialog: a typed name is first checked
 * through checkCustomAiTag, while a predefined tag is added directly; each result comes back
 * through its own LiveData observer and ends in a list reload. CommonUtils.buyAi is cleared in
 * onCreate and checked in onResume, so the list reloads only after that flag is set again while
 * this screen exists.
 */
package com.dormelin.weeye.view.activity.setting

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.base.adapter.CustomAiAdapter
import com.fenrofen.base.base.adapter.PredefineAiAdapter
import com.fenrofen.base.base.adapter.RecommendAiAdapter
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NetUtil
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.sdk.bean.CustomAiInfo
import com.fenrofen.sdk.utils.ByteLengthFilter
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityAiAnalyzeCustomBinding
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import java.util.Locale

class AiAnalyzeCustomActivity : BaseActivity() {

    /**
     * Scoped to this activity; onCreate hands it the intent extras, and cameraInfo is later read
     * from it with !!, so it must be non-null before the buy button is used.
     */
    private val viewModel: SetViewModel by lazy {
        ViewModelProvider(this).get(SetViewModel::class.java)
    }

    private lateinit var binding: ActivityAiAnalyzeCustomBinding

    /**
     * Backed by customItemList itself, so every change to that list is followed by
     * notifyDataSetChanged.
     */
    private lateinit var customAiAdapter: CustomAiAdapter

    /**
     * Rows in adapter order; when present, the ADD_TAG placeholder is kept as the last row, and
     * indices here are the positions sent to removeCustomAiType.
     */
    private val customItemList = arrayListOf<CustomAiInfo.CustomAiBean>()
    /**
     * Rebuilt from predefineAiList each time the dialog opens; predefineAdapter.selectedPosition
     * indexes into it.
     */
    private val predefineItemList = arrayListOf<CustomAiInfo.CustomAiBean>()
    /**
     * Filled only by a non-empty checkCustomAiTag result and never cleared when the dialog
     * reopens, so old suggestions stay until the next check replaces them.
     */
    private val recommendItemList = arrayListOf<String>()

    /**
     * Placeholder row whose id is ADD_TAG; a new instance is made on every initData call.
     */
    private lateinit var addBean: CustomAiInfo.CustomAiBean
    private val ADD_TAG = "ADD_TAG"

    /**
     * Read from the extras; 1 counts as trial when choosing the buy button's target, and a missing
     * key leaves 0.
     */
    private var aiTrialStatus = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiAnalyzeCustomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Cleared before the first onResume, so that resume does not load the list a second time.
        CommonUtils.buyAi = false

        viewModel.initData(intent.extras)

        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (CommonUtils.buyAi) {
            initData()
        }
    }

    override fun initData() {
        super.initData()
        // Paired with dismissLoading in the customAiTagListData observer.
        showLoading()
        viewModel.getCustomAiTagList()

        addBean = CustomAiInfo.CustomAiBean()
        addBean.id = ADD_TAG
        addBean.name = getString(R.string.ai_custom_event_add)
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.com_setting_ai))

        intent.extras?.let {
            aiTrialStatus = it.getInt("aiTrialStatus")
        }

        val ai1 = "1." + getString(R.string.ai_analysis_instructions)
        val ai2 = "2." + getString(R.string.ai_analysis_instructions_2)
        val ai3 = "3." + getString(R.string.ai_analysis_instructions_3)
        binding.tvTips1.text = ai1
        binding.tvTips2.text = ai2
        binding.tvTips3.text = ai3


        customAiAdapter = CustomAiAdapter(this, customItemList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = customAiAdapter

        // The placeholder row opens the add dialog; any other row is removed at once, and the
        // position is returned in the result so the observer knows which row to drop.
        customAiAdapter.setOnItemClickListener { view, position ->
            if (ADD_TAG.equals(customItemList[position].id)) {
                showCustomAiDialog()
            } else {
                showLoading()
                viewModel.removeCustomAiType(position, customItemList[position])
            }
        }

        binding.tvTotalBuy.setOnClickListener {
            // Defaults to false when no list has loaded yet, which sends a non-trial user to the
            // cloud service list.
            val needBuy = viewModel.customAiTagListData.value?.data?.isNeedBuyService ?: false
            if (!needBuy && aiTrialStatus != 1) { // 无需购买且非试用，跳转云服务页
                // Reuses this activity's own intent, so its extras travel on to
                // CloudServiceListActivity.
                intent.setClass(this@AiAnalyzeCustomActivity, CloudServiceListActivity::class.java)
                startActivity(intent)
            } else { // 需购买或试用中，跳转购买
                // The policy dialog is shown only while upgradeAiDialog is false and the camera's
                // cai passes supportArrayCapability; its confirm callback sets the flag, so it
                // appears at most once before buying.
                if (!PreferenceUtils.getInstance().init(this).upgradeAiDialog && SdkUtils.supportArrayCapability(
                        viewModel.cameraInfo!!.cai
                    )
                ) {
                    showAiPolicyDialog()
                } else {
                    toBuyAi()
                }
            }

        }

        viewModel.customAiTagListData.observe(this) {
            dismissLoading()
            if (it!!.isSuccess) {
                binding.layoutTopBuy.visibility = View.VISIBLE
                binding.layoutContent.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE

                // Without the service the list holds only the placeholder and the adapter is
                // disabled, so tags cannot be added or removed.
                if (it.data!!.isNeedBuyService) {
                    binding.tvTotalContent.text = getString(R.string.ai_analysis_service_buy_tip)
                    binding.tvTotalBuy.text = getString(R.string.cloud_service_go_buy)

                    customItemList.clear()
                    customItemList.add(addBean)
                    customAiAdapter.setEnable(false)
                    customAiAdapter.notifyDataSetChanged()
                } else {
                    binding.tvTotalContent.text = getString(R.string.ai_analysis_service_already_buy)
                    binding.tvTotalBuy.text = getString(R.string.cloud_service_go_view)
                    customItemList.clear()
                    customItemList.addAll(it.data!!.customAiList)
                    // At most three tags leave room for the add row: with two tags the list
                    // becomes tag, tag, add; with three it holds just the three tags.
                    if (it.data!!.customAiList.size < 3) {
                        customItemList.add(addBean)
                    }

                    customAiAdapter.setEnable(true)
                    customAiAdapter.notifyDataSetChanged()
                }
            } else {
                // With no network the content stays visible with a disabled add row; a failure
                // while connected hides it behind the empty view.
                if (!NetUtil.isConnected(this)) {
                    showToast(getString(R.string.toast_network_error))
                    customItemList.clear()
                    customItemList.add(addBean)
                    customAiAdapter.setEnable(false)
                    customAiAdapter.notifyDataSetChanged()
                } else {
                    binding.layoutTopBuy.visibility = View.GONE
                    binding.layoutContent.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                }
            }

        }

        viewModel.removeCustomAiTagData.observe(this) {
            dismissLoading()
            if (it!!.isSuccess) {
                // it.data is the position passed to removeCustomAiType. With a maximum of 3,
                // removing one of three tags leaves two rows whose last is a tag, so the add row
                // is appended again.
                customItemList.removeAt(it.data!!)
                if (customItemList.size < viewModel.getMaxCustomSize() && customItemList[customItemList.size - 1].id != ADD_TAG) {
                    customItemList.add(addBean)
                }
                customAiAdapter.notifyDataSetChanged()
                showToast(getString(R.string.toast_delete_success))
            } else {
                showToast(getString(R.string.toast_delete_failure))
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private var launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.extras?.let {
                it.getBoolean("Active", false)
            }
        }
    }

    /**
     * Dialog state lives in ivSelect's tag: true means the typed name is the choice, false means a
     * predefined row must be selected. Choosing one mode always clears the other.
     */
    private fun showCustomAiDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_custom_ai)

        val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
        val etName = dialog.findViewById<EditText>(R.id.etName)
        val tvTips = dialog.findViewById<TextView>(R.id.tvTips)
        val ivDelete = dialog.findViewById<ImageView>(R.id.ivDelete)
        val ivSelect = dialog.findViewById<ImageView>(R.id.ivSelect)
        ivSelect.setTag(false)
        val layoutRecommend = dialog.findViewById<View>(R.id.layoutRecommend)
        val btnOk = dialog.findViewById<TextView>(R.id.btnOk)

        //预定义标签
        predefineItemList.clear()
        viewModel.customAiTagListData.value?.data?.predefineAiList?.forEach { ai ->
            val bean = CustomAiInfo.CustomAiBean()
            bean.name = ai
            predefineItemList.add(bean)
        }
        val predefineAdapter = PredefineAiAdapter(this, predefineItemList)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = predefineAdapter
        // Picking a predefined tag turns typed-name mode off and enables OK.
        predefineAdapter.setOnItemClickListener { view, position ->
            ivSelect.setTag(false)
            ivSelect.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_mode_select
                )
            )
            btnOk.isEnabled = true
        }

        //推荐标签
        val recommendAdapter = RecommendAiAdapter(this, recommendItemList)
        val recyclerViewRec = dialog.findViewById<RecyclerView>(R.id.recyclerViewRecommend)
        recyclerViewRec.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        recyclerViewRec.adapter = recommendAdapter
        recommendAdapter.setOnItemClickListener { view, position ->

            showLoading(getString(R.string.ai_custom_analyzing))
            // A suggestion goes through the same server check as a typed name, and its result
            // reaches the checkCustomAiTagData observer below.
            viewModel.checkCustomAiTag(recommendItemList[position])
        }

        //添加结果
        viewModel.addCustomAiTagData.removeObservers(this)
        viewModel.addCustomAiTagData.observe(this) {
            // LiveData replays its last value to a new observer; resetting it to null after
            // handling makes the next opening ignore an old result.
            if (it == null) return@observe
            if (it.isSuccess) {
                // Loading stays on here and is dismissed by the list observer once the reload
                // returns.
                dialog.dismiss()
                viewModel.getCustomAiTagList()
            } else {
                dismissLoading()
                showToast(getString(R.string.toast_fail))
            }

            viewModel.addCustomAiTagData.postValue(null)
        }

        //检索结果
        viewModel.checkCustomAiTagData.removeObservers(this)
        viewModel.checkCustomAiTagData.observe(this) {
            if (it == null) return@observe
            if (it.isSuccess) {
                // An empty result means the name was accepted and the dialog closes; a non-empty
                // one lists suggested names to pick from instead.
                if (it.data?.isEmpty() == true) {
                    dialog.dismiss()
                    viewModel.getCustomAiTagList()
                } else {
                    dismissLoading()
                    recommendItemList.clear()
                    it.data?.let { data -> recommendItemList.addAll(data) }
                    recommendAdapter.notifyDataSetChanged()

                    val name = "“" + etName.editableText.toString().trim() + "”"
                    val desc =
                        String.format(Locale.CHINA, getString(R.string.ai_custom_recommend_desc), name)
                    val builder = SpannableStringBuilder(desc)
                    // Colors the first name.length characters of desc, including the quote marks,
                    // with color_main.
                    builder.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_main)), 0, name.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvTips.text = builder

                    layoutRecommend.visibility = View.VISIBLE
                }
            } else {
                dismissLoading()
                showToast(getString(R.string.toast_fail))
            }
            viewModel.checkCustomAiTagData.postValue(null)
        }

        ivDelete.setOnClickListener {
            etName.setText("")
        }
        etName.filters = arrayOf<InputFilter>(ByteLengthFilter(60, "UTF-8"))
        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Non-empty text switches to typed-name mode and clears the predefined selection;
            // empty text leaves OK enabled only if a predefined row is still selected.
            override fun afterTextChanged(s: Editable?) {
                val text = etName.editableText.toString().trim()
                if (text.isEmpty()) {
                    ivDelete.visibility = View.GONE
                    ivSelect.tag = false
                    ivSelect.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this@AiAnalyzeCustomActivity,
                            R.drawable.ic_mode_select
                        )
                    )
                    btnOk.isEnabled = predefineAdapter.selectedPosition != -1
                } else {
                    ivDelete.visibility = View.VISIBLE
                    ivSelect.tag = true
                    predefineAdapter.clearSelected()
                    ivSelect.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this@AiAnalyzeCustomActivity,
                            R.drawable.ic_mode_selected
                        )
                    )
                    btnOk.isEnabled = true
                }
            }
        })

        ivSelect.setOnClickListener {
            // Only acts while typed-name mode is off: with empty text it focuses the field and
            // shows the keyboard instead of selecting.
            if (ivSelect.getTag() == false) {
                if (TextUtils.isEmpty(etName.editableText.toString().trim())) {
                    etName.requestFocus()
                    CommonUtils.showKeyBoard(this, etName)
                } else {
                    ivSelect.tag = true
                    predefineAdapter.clearSelected()
                    ivSelect.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.ic_mode_selected
                        )
                    )
                }
            }
        }

        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        btnOk.setOnClickListener {
            if (!NetUtil.isConnected(this)) {
                showToast(getString(R.string.toast_network_error))
                return@setOnClickListener
            }
            // Nothing chosen in either mode leaves the tap without effect.
            if (ivSelect.getTag() == false && predefineAdapter.selectedPosition == -1) {
                return@setOnClickListener
            }
            if (ivSelect.getTag() == true) {
                val name = etName.editableText.toString().trim()
                if (name.length > 0) {
                    showLoading(getString(R.string.ai_custom_analyzing))
                    // A typed name is checked first rather than added; the check result decides
                    // whether it is added or suggestions are shown.
                    viewModel.checkCustomAiTag(name)
                }
            } else {
                val aiName = predefineItemList[predefineAdapter.selectedPosition].name
                showLoading(getString(R.string.ai_custom_analyzing))
                // Predefined tags skip the check and are added directly; the result arrives in
                // addCustomAiTagData.
                viewModel.addCustomAiType(aiName!!)
            }
        }

        val dialogWindow = dialog.window
        val lp = dialogWindow!!.attributes
        // Full width at the bottom of the screen with a transparent window background, so the
        // dialog's own layout shows as a bottom sheet.
        lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        dialogWindow.attributes = lp
        dialogWindow.setWindowAnimations(com.fenrofen.device.R.style.mystyle)  // 添加动画
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.show()
    }

    private fun showAiPolicyDialog() {
        DialogUtils.showAiPolicyDialog(
            this
        ) { dialog, pos ->
            dialog?.apply {
                dismiss()
            }
            toBuyAi()
            // Set after the purchase flow starts, so later buy taps go straight to toBuyAi.
            PreferenceUtils.getInstance().init(this).upgradeAiDialog = true
        }
    }

    private fun toBuyAi() {
        // Passes cameraInfo through the bundle; for cameras where buy4GAi holds,
        // servicePackageType and BuyServiceType are both set to 2 before launching through
        // launcher.
        val i = CloudUtils.createAiIntent(this, true)
        val b = CloudUtils.createBundle(1, true, 2)
        b.putSerializable("cameraInfo", viewModel.cameraInfo)
        if (FenrofenDeviceUtil.buy4GAi(viewModel.cameraInfo)) {
            b.putInt("servicePackageType", 2)
            b.putInt("BuyServiceType", 2)
        }
        i.putExtras(b)
        launcher.launch(i)
    }
}
