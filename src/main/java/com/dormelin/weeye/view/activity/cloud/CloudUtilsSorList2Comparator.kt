/*
 * Orders service packages by discount weight, then subscription state, then package priority, with
 * each weight taken from CloudUtils.
 */
package com.dormelin.weeye.view.activity.cloud

import com.fenrofen.sdk.bean.ServicePackageBean

import java.util.Comparator

class CloudUtilsSorList2Comparator : Comparator<ServicePackageBean> {

    override fun compare(left: ServicePackageBean, right: ServicePackageBean): Int {
        // 优惠  权重值
        val rightDiscount = CloudUtils.getDiscountInt(right.discount)
        // The right package is compared against the left, so a higher discount weight sorts first.
        val cmpDiscount = rightDiscount.compareTo(CloudUtils.getDiscountInt(left.discount))
        // 是否订购
        val rightSub = CloudUtils.getSubInt(left.isSubscribe).compareTo(CloudUtils.getSubInt(right.isSubscribe))
        // 付费包权重
        val priority = CloudUtils.getPriorityInt(left).compareTo(CloudUtils.getPriorityInt(right))

        // The subscription and priority keys compare left against right, so lower values sort
        // first; each later key only breaks ties.
        return when {
            cmpDiscount != 0  -> cmpDiscount
            rightSub != 0  -> rightSub
            else  -> priority
        }


    }

}
