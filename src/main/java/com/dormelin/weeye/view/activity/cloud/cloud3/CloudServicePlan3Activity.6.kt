package com.dormelin.weeye.view.activity.cloud.cloud3

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlan3Binding

class CloudServicePlan3Activity : BasePay3Activity() {

    /**
     * Both lateinit fields must be assigned before switchTheme runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCloudServicePlan3Binding
    private lateinit var packageAdapter: PackageAdapter3

    /**
     * Applies one of three color themes to the header, title, subscribe buttons, policy checkboxes
     * and package list. Theme 0 and 1 get their own styling, and any other value, negative ones
     * included, falls through to theme 2.
     */
    private fun switchTheme(theme: Int) {
        setThemeType(theme)
        // The check state is read before any restyling so that setMainColor below can keep the
        // same state while swapping only the theme color.
        val cbxBaseCheck = binding.cloudPlan.ivBaseCheck.isChecked()
        when (theme) {
            0 -> {
                binding.ivCloudTop.setImageResource(
                    R.drawable.bg_cloud_plan_top_0
                )
                binding.cloudPlan.cloudTabLayout2
                    .setBackgroundResource(R.drawable.bg_cloud_plan_top_mid_0)
                binding.cloudPlan.tvCloudTitle.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_plan_title_0, null),
                    null,
                    null,
                    null
                )
                binding.cloudPlan.tvCloudTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_0_0
                    )
                )
                binding.cloudPlan.tvCloudTitleDes.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_0_1
                    )
                )
                packageAdapter.setThemeType(0)
                // Package type 0 sets the cloud flag and type 2 sets the 4G flag. Any other type
                // leaves both false. The list is redrawn only once, by notifyDataSetChanged at the
                // end of this method.
                packageAdapter.setCloud(viewModel.getServicePackageType() == 0)
                packageAdapter.setAi(false)
                packageAdapter.set4G(viewModel.getServicePackageType() == 2)
                binding.btnSubscribe.setBackgroundResource(R.drawable.btn_service_theme_0)
                binding.cloudPlan.btnSubscribe2.setBackgroundResource(R.drawable.btn_service_theme_0)
                binding.btnSubscribe.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_0_0
                    )
                )
                binding.cloudPlan.btnSubscribe2.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_0_0
                    )
                )

                // Both policy checkboxes and both subscribe buttons, the outer one and the one
                // inside cloudPlan, are restyled together so they always share one theme.
                binding.cbxUserPolicy.setButtonDrawable(R.drawable.checkbox_service_theme_0)
                binding.cloudPlan.cbxUserPolicy2.setButtonDrawable(R.drawable.checkbox_service_theme_0)
                binding.cloudPlan.ivBaseCheck.setMainColor(cbxBaseCheck,R.color.font_service_theme_0_a)
            }

            1 -> {
                binding.ivCloudTop.setImageResource(
                    R.drawable.bg_cloud_plan_top_1
                )
                binding.cloudPlan.cloudTabLayout2
                    .setBackgroundResource(R.drawable.bg_cloud_plan_top_mid_1)
                binding.cloudPlan.tvCloudTitle.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_plan_title_1, null),
                    null,
                    null,
                    null
                )
                binding.cloudPlan.tvCloudTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_1_0
                    )
                )
                binding.cloudPlan.tvCloudTitleDes.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_1_1
                    )
                )
                packageAdapter.setThemeType(1)
                packageAdapter.setCloud(viewModel.getServicePackageType() == 0)
                packageAdapter.setAi(false)
                packageAdapter.set4G(viewModel.getServicePackageType() == 2)
                binding.btnSubscribe.setBackgroundResource(R.drawable.btn_service_theme_1)
                binding.cloudPlan.btnSubscribe2.setBackgroundResource(R.drawable.btn_service_theme_1)
                binding.btnSubscribe.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_1_0
                    )
                )
                binding.cloudPlan.btnSubscribe2.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_1_0
                    )
                )

                binding.cbxUserPolicy.setButtonDrawable(R.drawable.checkbox_service_theme_1)
                binding.cloudPlan.cbxUserPolicy2.setButtonDrawable(R.drawable.checkbox_service_theme_1)
                binding.cloudPlan.ivBaseCheck.setMainColor(cbxBaseCheck,R.color.font_service_theme_1_a)
            }

            else -> {
                binding.ivCloudTop.setImageResource(
                    R.drawable.bg_cloud_plan_top_2
                )
                binding.cloudPlan.cloudTabLayout2
                    .setBackgroundResource(R.drawable.bg_cloud_plan_top_mid_2)
                binding.cloudPlan.tvCloudTitle.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_plan_title_2, null),
                    null,
                    null,
                    null
                )
                binding.cloudPlan.tvCloudTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_2_0
                    )
                )
                binding.cloudPlan.tvCloudTitleDes.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_2_1
                    )
                )
                packageAdapter.setThemeType(2)
                // Theme 2 never sets the cloud flag. Package type 0 marks the AI flag here
                // instead, while themes 0 and 1 mark the cloud flag for that type.
                packageAdapter.setCloud(false)
                packageAdapter.setAi(viewModel.getServicePackageType() == 0)
                packageAdapter.set4G(viewModel.getServicePackageType() == 2)
                binding.btnSubscribe.setBackgroundResource(R.drawable.btn_service_theme_2)
                binding.cloudPlan.btnSubscribe2.setBackgroundResource(R.drawable.btn_service_theme_2)
                // Unlike themes 0 and 1, theme 2 uses white button text instead of its own theme
                // font color.
                binding.btnSubscribe.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_white
                    )
                )
                binding.cloudPlan.btnSubscribe2.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_white
                    )
                )

                binding.cbxUserPolicy.setButtonDrawable(R.drawable.checkbox_service_theme_2)
                binding.cloudPlan.cbxUserPolicy2.setButtonDrawable(R.drawable.checkbox_service_theme_2)
                binding.cloudPlan.ivBaseCheck.setMainColor(cbxBaseCheck,R.color.font_service_theme_2_a)
            }
        }
        // 4G 流量套餐使用对应主题的标题图标
        if (viewModel.getServicePackageType() == 2){
            // This runs after the theme branch and replaces the title icon it set. For package
            // type 2 the title shows the data-plan icon in the matching theme. The relative
            // variant sets the icon at the start side.
            when (theme) {
                0 -> {
                    binding.cloudPlan.tvCloudTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.data_plan_title_0,
                        0,
                        0,
                        0
                    )
                }

                1 -> {
                    binding.cloudPlan.tvCloudTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.data_plan_title_1,
                        0,
                        0,
                        0
                    )
                }

                else -> {
                    binding.cloudPlan.tvCloudTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.data_plan_title_2,
                        0,
                        0,
                        0
                    )
                }
            }
        }

        // 刷新整体视图
        packageAdapter.notifyDataSetChanged()
    }

}
