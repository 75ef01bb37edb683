package com.dormelin.weeye.view.activity.cloud

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.fenrofen.base.base.activity.BaseActivity
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding

// Updates the plan item views of the cloud service plan screen, depending on the AI type,
// the selected storage type, the album option and the chosen payment tab.
class CloudServicePlanActivity : BaseActivity() {
    private lateinit var binding: ActivityCloudServicePlanBinding

    /**
     * Picks the styling pass in showCloudDesItem2. It starts false, so the second card is drawn
     * greyed out until this is set.
     */
    private var isTabPay = false

    /**
     * Styles the first plan card. Each visibility pair below always ends with exactly one of its
     * two rows visible.
     */
    private fun showCloudDesItem1() {

        // Only aiType 1 enables the AI row; 0 or any other value greys it out.
        val aiType = getViewModel().aiType

        // AI识别
        if (aiType == 1) {
            // Icon and colour are set even when the storage type hides this row below, so it
            // already looks right if the row is shown later.
            binding.cloudPlan.apply {
                ivDesAiRecognition.setImageResource(R.drawable.cloud_plan_item_6)
                // With a null theme the colour resource is resolved without theme attributes.
                tvDesAiRecognition.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_dark,
                        null
                    )
                )
            }
        } else {
            binding.cloudPlan.apply {
                ivDesAiRecognition.setImageResource(R.drawable.cloud_plan_item_6_d)
                tvDesAiRecognition.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_light,
                        null
                    )
                )
            }
        }
        // AI识别以及24小时连续录制显示
        if (getViewModel().selectedStorageType == 0) {
            // Storage type 0 shows AI recognition in place of the 24-hour row; every other value
            // shows the 24-hour row instead.
            binding.cloudPlan.itemDesAiRecognition.visibility = View.VISIBLE
            // 24小时连续录制不显示
            binding.cloudPlan.itemDes24Hour.visibility = View.GONE
        } else {
            binding.cloudPlan.itemDesAiRecognition.visibility = View.GONE
            // 24小时连续录制显示
            binding.cloudPlan.itemDes24Hour.visibility = View.VISIBLE
        }

        // 时间相册支持以及多倍速回放显示
        if (getViewModel().showAlbum && getViewModel().selectedStorageType == 0) {
            // Needs both showAlbum and storage type 0; if either fails, the multi-speed row takes
            // the album row's place.
            binding.cloudPlan.itemDesTimeAlbum.visibility = View.VISIBLE
            binding.cloudPlan.itemDesMultiSpeed.visibility = View.GONE
        } else {
            binding.cloudPlan.itemDesTimeAlbum.visibility = View.GONE
            binding.cloudPlan.itemDesMultiSpeed.visibility = View.VISIBLE
        }
    }

    /**
     * Styles the second plan card. On the pay tab every check row is enabled except AI
     * recognition, which still depends on aiType; off the pay tab every row is greyed.
     */
    private fun showCloudDesItem2() {
        if (isTabPay) {
            binding.cloudPlan2.apply {

                ivDes30Day.setImageResource(R.drawable.ic_check_cloud_p)
                tvDes30Day.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_dark,
                        null
                    )
                )
                ivDesFullEvent.setImageResource(R.drawable.ic_check_cloud_p)
                tvDesFullEvent.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_dark,
                        null
                    )
                )
                ivDesMultiSpeed.setImageResource(R.drawable.ic_check_cloud_p)
                tvDesMultiSpeed.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_dark,
                        null
                    )
                )

                val aiType = getViewModel().aiType

                // AI识别
                if (aiType == 1) {
                    ivDesAiRecognition.setImageResource(R.drawable.ic_check_cloud_p)
                    tvDesAiRecognition.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.font_new_dark,
                            null
                        )
                    )
                } else {
                    ivDesAiRecognition.setImageResource(R.drawable.ic_check_cloud_d)
                    tvDesAiRecognition.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.font_new_light,
                            null
                        )
                    )
                }

                ivDesTimeAlbum.setImageResource(R.drawable.ic_check_cloud_p)
                tvDesTimeAlbum.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_dark,
                        null
                    )
                )

                // AI识别以及24小时连续录制显示
                if (getViewModel().selectedStorageType == 0) {
                    // Same storage and album rules as showCloudDesItem1, so both cards list the
                    // same rows.
                    itemDesAiRecognition.visibility = View.VISIBLE
                    itemDes24Hour.visibility = View.GONE
                } else {
                    itemDesAiRecognition.visibility = View.GONE
                    itemDes24Hour.visibility = View.VISIBLE
                }

                // 时间相册支持以及多倍速回放显示
                if (getViewModel().showAlbum && getViewModel().selectedStorageType == 0) {
                    itemDesTimeAlbum.visibility = View.VISIBLE
                    itemDesMultiSpeed.visibility = View.GONE
                } else {
                    itemDesTimeAlbum.visibility = View.GONE
                    itemDesMultiSpeed.visibility = View.VISIBLE
                }
            }
        } else {
            // This branch changes only icons and colours, never visibility, so each row stays
            // shown or hidden as the last pay-tab call left it, or as the layout declares if there
            // was none.
            binding.cloudPlan2.apply {

                ivDes30Day.setImageResource(R.drawable.ic_check_cloud_d)
                tvDes30Day.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_light,
                        null
                    )
                )
                ivDesFullEvent.setImageResource(R.drawable.ic_check_cloud_d)
                tvDesFullEvent.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_light,
                        null
                    )
                )
                ivDesMultiSpeed.setImageResource(R.drawable.ic_check_cloud_d)
                tvDesMultiSpeed.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_light,
                        null
                    )
                )

                ivDesAiRecognition.setImageResource(R.drawable.ic_check_cloud_d)
                tvDesAiRecognition.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_light,
                        null
                    )
                )

                ivDesTimeAlbum.setImageResource(R.drawable.ic_check_cloud_d)
                tvDesTimeAlbum.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_light,
                        null
                    )
                )

                // Only this branch sets the 24-hour row's icon and colour; the pay-tab branch
                // leaves them as they are.
                ivDes24Hour.setImageResource(R.drawable.ic_check_cloud_d)
                tvDes24Hour.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_light,
                        null
                    )
                )
            }
        }
    }
}
