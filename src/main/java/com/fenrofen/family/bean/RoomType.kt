package com.fenrofen.family.bean

/**
 * 预设房间：名称、图标及是否选中
 */
data class RoomType(val roomName: String, val roomIcon: Int, var isCheck: Boolean)
