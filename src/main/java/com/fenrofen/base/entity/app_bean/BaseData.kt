package com.fenrofen.base.entity.app_bean

/**
 * The result of a request as a screen observes it: the value on success, else the error code and message.
 * tag tells apart the items that share one LiveData.
 */
class BaseData<T>() {
    var success: Boolean = false
    var isSuccess: Boolean
        get() = success
        @JvmName("setIsSuccess")
        set(value) {
            success = value
        }
    var data: T? = null
    var code: Int = 0
    var msg: String? = null
    var tag: String? = null

    // success with data
    constructor(data: T?) : this() {
        this.data = data
        this.success = true
    }

    constructor(data: T?, tag: String?) : this(data) {
        this.tag = tag
    }

    // failure with the error of the request
    constructor(data: T? = null, errorCode: Int, errorMsg: String?, tag: String? = null) : this() {
        this.data = data
        this.code = errorCode
        this.msg = errorMsg
        this.tag = tag
        this.success = false
    }
}
