/*
 * Orders service packages by discount weight, then storage type, then storage time, and finally by
 * the meal type weight from CloudUtils.
 */
package com.dormelin.weeye.view.activity.cloud

import com.fenrofen.sdk.bean.ServicePackageBean

import java.util.Comparator

class CloudUtilsSorListComparator : Comparator<ServicePackageBean> {

    override fun compare(left: ServicePackageBean, right: ServicePackageBean): Int {
        val leftDiscount = CloudUtils.getDiscountInt(left.discount)
        // The right package is compared against the left, so the package with the higher discount
        // weight comes first.
        val cmpDiscount = CloudUtils.getDiscountInt(right.discount).compareTo(leftDiscount)
        val leftCurrency = CloudUtils.getMealTypeInt(left.mealType)
        val cmpCurrency = leftCurrency.compareTo(CloudUtils.getMealTypeInt(right.mealType))
        val cmpStorageType = left.storageType.compareTo(right.storageType)
        // This key is reversed like the discount key, so a longer storageTime sorts ahead.
        val cmpPrice = right.storageTime.compareTo(left.storageTime)
        // Storage type sorts ascending, and meal type only decides when all other keys tie.
        return when {
            cmpDiscount != 0  -> cmpDiscount
            cmpStorageType != 0  -> cmpStorageType
            cmpPrice != 0  -> cmpPrice
            else -> {
                // 折扣价， 月，
                cmpCurrency
            }
        }
    }

}
