/*
 * Displays debug details for the app and the logged-in user. onCreate inflates the view binding
 * and sets it as the content before it calls initView, because initView and the observers read
 * binding. initView styles the shared title bar, creates a DebugViewModel directly from
 * AndroidViewModelFactory and registers observers that copy each LiveData value into its TextView.
 * Tapping the app config row opens ViewIotActivity.
 */
package com.dormelin.weeye.view.activity.debug

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.databinding.ActivityAppDebugBinding
import com.fenrofen.base.util.CommonUtils

class AppDebugActivity : BaseTitleActivity() {

    private lateinit var binding: ActivityAppDebugBinding
    private lateinit var debugViewModel: DebugViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        super.initView()
        initTitleBar(binding.titleBar)
        binding.titleBar.apply {
            tvTitle.text = "调试信息"
        }
        debugViewModel = ViewModelProvider.AndroidViewModelFactory(application).create(DebugViewModel::class.java)
        observeData()
    }

    private fun observeData() {
        // Each observer is tied to this activity's lifecycle, so views update only while it is
        // started, and the registration ends when the activity is destroyed.
        debugViewModel.sourceApp.observe(this){
            binding.tvSourceApp.text = it
        }
        debugViewModel.versionName.observe(this){
            binding.tvVersionName.text = it
        }
        debugViewModel.versionCode.observe(this){
            binding.tvVersionCode.text = it
        }
        debugViewModel.appUiType.observe(this){
            binding.tvAppUiType.text = it
        }
        debugViewModel.domainName.observe(this){
            binding.tvDomainName.text = it
        }
        debugViewModel.redirectDomainName.observe(this){
            binding.tvRedirectDomainName.text = it
        }
        binding.layoutAppConfig.setOnClickListener {
            startActivity(Intent(this, ViewIotActivity::class.java))
        }

        debugViewModel.userInfo.observe(this){
            binding.tvPhoneCode.text = it.phoneCode
            binding.tvAccount.text = it.userAccount
            // userID goes through a string template because the TextView needs text, while the
            // other fields are assigned as they are.
            binding.tvUserId.text = "${it.userID}"
            binding.tvNickname.text = it.nickName
            binding.tvPushAlias.text = it.jpushAlias
            binding.tvLoginTime.text = CommonUtils.formatDateToString(it.loginTime.toLong(), "yyyy-MM-dd HH:mm:ss")
        }
    }

}
