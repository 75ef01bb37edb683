package com.dormelin.weeye.view.activity.cloud

import android.content.Intent
import android.os.Bundle
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.TopicCanBean
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.json.BaseJSONArray
import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.customer.ProblemFeedBackListActivity
import com.dormelin.weeye.view.activity.customer.ProblemFeedbackActivity

class CloudServicePlanActivity : BaseActivity() {

    private fun canEnter() {
        showLoading()
        // When cameraInfo is null, the serial number and type are passed on as null rather than
        // stopping the request.
        FenrofenUser.getInstance().getJudge(viewModel.cameraInfo?.snNum, viewModel.cameraInfo?.tp,
            object : IBaseModelCallback<TopicCanBean> {
                override fun onSuccess(data: TopicCanBean) {
                    // The loading indicator is dismissed before any screen starts, on success and
                    // on failure alike.
                    dismissLoading()
                    // Only status "0" opens the new feedback form. Any other status, and any
                    // failure, opens the feedback list instead.
                    if ("0" == data.status) {
                        val intent = Intent(this@CloudServicePlanActivity, ProblemFeedbackActivity::class.java)
                        val bundle = Bundle()
                        intent.putExtra("KEY_CUS_CLOUDTYPE", 1)
                        intent.putExtra("snNum", viewModel.cameraInfo?.snNum)
                        intent.putExtra("KEY_CUS_TP", viewModel.cameraInfo?.tp)
                        intent.putExtra("buildDefault",
                            this@CloudServicePlanActivity.intent.extras?.getString("buildDefault", "N") ?: "N")
                        intent.putExtra("KEY_CUS_NAME", viewModel.cameraInfo?.deviceName)
                        intent.putExtra("is4G", true)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this@CloudServicePlanActivity,
                            ProblemFeedBackListActivity::class.java)
                        val bundle = Bundle()
                        // These keys go through the bundle here, but the list screen receives the
                        // same extra names as the form does.
                        bundle.putString("snNum", viewModel.cameraInfo?.snNum)
                        bundle.putString("KEY_CUS_TP", viewModel.cameraInfo?.tp)
                        intent.putExtra("KEY_CUS_CLOUDTYPE", 1)
                        intent.putExtra("is4G", true)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }

                // A failed check still lets the user reach the list, with the same cloud type and
                // is4G flags as on success.
                override fun onFailed(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                    val intent = Intent(
                        this@CloudServicePlanActivity,
                        ProblemFeedBackListActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("snNum", viewModel.cameraInfo?.snNum)
                    bundle.putString("KEY_CUS_TP", viewModel.cameraInfo?.tp)
                    intent.putExtra("KEY_CUS_CLOUDTYPE", 1)
                    intent.putExtra("is4G", true)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            })
    }

    // Swaps the positions of AI types 2 and 3 when both are present
    private fun formatAiOrder(filterAiList: BaseJSONArray) {
        var index1 = -1
        var index2 = -1
        // If a type appears more than once, the last index of each is the one kept, so only those
        // two entries are swapped.
        for (i: Int in 0 ..< filterAiList.length()) {
            if (filterAiList.optInt(i) == 2) index1 = i
            if (filterAiList.optInt(i) == 3) index2 = i
        }
        // Swaps in place, so the caller's array is changed. For example, [1, 2, 4, 3] becomes [1,
        // 3, 4, 2]; with only one of the two types present, nothing changes.
        if (index1 > -1 && index2 > -1) {
            filterAiList.put(index1, 3)
            filterAiList.put(index2, 2)
        }
    }

    /**
     * Adds at most one entry. A type outside 1–12 adds nothing. The last argument is false for
     * types 1–4 and true for types 5–12.
     */
    private fun createAiBean(aiType: Int, aiList: MutableList<BaseItemInfo>) {
        when (aiType) {
            1 -> { // 人体
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_person,
                    getString(R.string.ai_analysis_people), false))
            }

            2 -> { // 车辆
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_car,
                    getString(R.string.ai_analysis_vehicle), false))
            }

            3 -> { // 宠物
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_pet,
                    getString(R.string.ai_analysis_pet), false))
            }

            4 -> { // 包裹
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_package,
                    getString(R.string.ai_analysis_package), false))
            }

            5 -> { // 大哭
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_cry,
                    getString(R.string.device_setting_cry_detection), true))
            }

            6 -> { // 狗叫
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_bark,
                    getString(R.string.com_bark), true))
            }

            7 -> { // 动物活动
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_animal,
                    getString(R.string.com_animal), true))
            }

            8 -> { // 鸟类活动
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_birds,
                    getString(R.string.ai_analysis_birds), true))
            }

            9 -> { // 枪声
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_shot,
                    getString(R.string.com_shot), true))
            }

            10 -> { // 玻璃破碎
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_glass_broken,
                    getString(R.string.com_glass_broken), true))
            }

            11 -> { // 宝宝蒙脸
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_baby_cover_face,
                    getString(R.string.com_baby_cover_face), true))
            }

            12 -> { // 宝宝趴睡
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_baby_lie_down,
                    getString(R.string.com_baby_lie_down), true))
            }
        }
    }

}
