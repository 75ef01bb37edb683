/*
 * Immutable record of one control option with its type, state and placeholder flag.
 */
package com.fenrofen.base.entity.app_bean

data class BasicControlDataModel(val option:String,val type:Int = 0,val state:Int = 0,val isPlaceHolder: Boolean = false)
