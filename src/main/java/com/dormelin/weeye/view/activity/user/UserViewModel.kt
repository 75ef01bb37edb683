/*
 * Each request goes to the SDK user singleton, and its callback posts the outcome into a LiveData
 * with postValue, so results can arrive from any thread. Success is posted as 1001 on
 * bindEmailResult, checkEmailCode and the authorized login data, and failure as the SDK's error
 * code. The account given to a code request is kept and reused by checkCode, so a code has to be
 * requested before it is verified. Only one countdown timer exists at a time: starting another
 * cancels the last, and onCleared cancels it along with the ViewModel.
 */
package com.dormelin.weeye.view.activity.user

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.callback.CheckVerification
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.callback.IValidateCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.Logger

/**
 * Account verification for the e-mail and transfer screens: codes by e-mail (with an image check
 * when the cloud asks for one), their countdown, binding and checking, and the QR login approval.
 * countdownTime carries the seconds left or a status: -1 done, -2 failed, -3 image check needed,
 * -4 wrong code.
 */
class UserViewModel : ViewModel() {
    val bindEmailResult = MutableLiveData<Int>()
    val checkEmailCode = MutableLiveData<Int>()
    val imgResult = MutableLiveData<String>()
    val countdownTime = MutableLiveData<Int>()
    var timeCount: CountDownTimer? = null
    private val authorizedLoginData = MutableLiveData<Int>()
    /**
     * Set by both code-request methods and read by checkCode.
     */
    private var account: String = ""

    fun getAuthorizedLoginData(): LiveData<Int> = authorizedLoginData

    fun getImgVerification(account: String) {
        FenrofenUser.getInstance().postImgValidateCodeNew("", "", account, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                // The image goes to imgResult, but a failure is signalled on countdownTime as -2.
                imgResult.postValue(BaseJSONObject(result).optString("image"))
            }

            override fun onError(errorCode: Int, error: String?) {
                countdownTime.postValue(-2)
            }
        })
    }

    fun getVerificationCode(account: String, imgCode: String) {
        this.account = account
        FenrofenUser.getInstance().getValidateCodeNew("", "", account, imgCode, codeCallback())
    }

    fun getVerificationCodeTransfer(account: String, password: String?) {
        this.account = account
        // Null and empty passwords both take the overload without a password.
        if (password?.isNotEmpty() == true) {
            FenrofenUser.getInstance().getValidateCodeTransfer(account, password, VerificationCodeTransferCallback(password, this))
        } else {
            FenrofenUser.getInstance().getValidateCodeTransfer(account, VerificationCodeTransferCallback(password, this))
        }
    }

    private fun codeCallback() = object : IValidateCallback {
        override fun onSuccess(leftTime: Int) {
            // leftTime seconds start the countdown; 0 or less ends it at once with -1.
            startTimeCount(leftTime)
        }

        override fun onError(i: Int, s: String?) {
            Logger.i(TAG, "verification code: $i $s")
            // Error 1268 becomes -3 and 1008 becomes -4; any other code is posted as -2.
            when (i) {
                1268 -> countdownTime.postValue(-3) // 图片验证码
                1008 -> countdownTime.postValue(-4)
                else -> countdownTime.postValue(-2)
            }
        }
    }

    fun startTimeCount(totalTime: Int) {
        // Cancelling first keeps an old timer from posting into the same LiveData alongside the
        // new one.
        timeCount?.cancel()
        if (totalTime <= 0) {
            countdownTime.postValue(-1)
            return
        }
        // The full count is posted at once, before the first tick. For 60 the timer runs 60000 ms,
        // each tick posts the whole seconds left (59400 ms becomes 59), and onFinish posts -1.
        countdownTime.postValue(totalTime)
        timeCount = object : CountDownTimer(totalTime * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                countdownTime.postValue((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                countdownTime.postValue(-1)
            }
        }.start()
    }

    fun verificationEmail(code: String) {
        // Email and transfer verification check the code the same way, against the stored account.
        checkCode(code)
    }

    fun verificationTransfer(code: String) {
        checkCode(code)
    }

    private fun checkCode(code: String) {
        FenrofenUser.getInstance().checkVerification(account, "39", "", code, object : CheckVerification {
            override fun onSuccess(s: String?) {
                bindEmailResult.postValue(1001)
            }

            override fun onError(i: Int, s: String?) {
                bindEmailResult.postValue(i)
            }
        })
    }

    fun bindThirdLoginEmail(email: String, code: String, password: String) {
        FenrofenUser.getInstance().bindThirdLoginEmail(email, password, code, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                bindEmailResult.postValue(1001)
            }

            override fun onError(errorCode: Int, error: String?) {
                bindEmailResult.postValue(errorCode)
            }
        })
    }

    fun checkThirdLoginEmailCode(email: String, code: String) {
        FenrofenUser.getInstance().checkThirdLoginEmailCode(email, code, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                checkEmailCode.postValue(1001)
            }

            override fun onError(errorCode: Int, error: String?) {
                checkEmailCode.postValue(errorCode)
            }
        })
    }

    fun authorizedLogin(result: String) {
        FenrofenUser.getInstance().authorizedLogin(result, object : IStringResultCallback {
            override fun onSuccess(s: String?) {
                authorizedLoginData.postValue(1001)
            }

            override fun onError(errorCode: Int, error: String?) {
                authorizedLoginData.postValue(errorCode)
            }
        })
    }

    override fun onCleared() {
        timeCount?.cancel()
        super.onCleared()
    }

    companion object {
        private const val TAG = "UserViewModel"
    }
}
