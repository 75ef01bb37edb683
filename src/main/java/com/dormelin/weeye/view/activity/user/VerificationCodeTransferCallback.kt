/*
 * Turns IValidateCallback results into UserViewModel updates. A non-empty password selects the
 * binding path; a null or empty one selects the countdown path.
 */
package com.dormelin.weeye.view.activity.user

import com.fenrofen.sdk.callback.IValidateCallback

internal class VerificationCodeTransferCallback(private val password: String?, private val model: UserViewModel) : IValidateCallback{
        override fun onError(errorCode: Int, errorMsg: String?) {
            // With a password the server's errorCode is posted; without one a fixed -2 is posted
            // instead.
            if (password?.isNotEmpty() == true) {
                model.countdownTime.postValue(errorCode)
            } else {
                model.countdownTime.postValue(-2)
            }
        }

        override fun onSuccess(totaltime: Int) {
            if (password?.isNotEmpty() == true) {
                // Uses value, not postValue, so this must run on the main thread; 1001 is the
                // value observers of bindEmailResult receive.
                model.bindEmailResult.value = 1001
            } else {
                // totaltime from the server sets the countdown length.
                model.startTimeCount(totaltime)
            }
        }
    }
