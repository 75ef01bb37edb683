/*
 * Runs test-case and log database queries on background threads and hands the results to observers
 * through LiveData. Each query method starts a new thread, reads through a DAO from the shared
 * database instance and posts the list with postValue, which delivers it on the main thread.
 * Callers observe the matching LiveData field instead of getting a return value. Calls made back
 * to back run in parallel, so their results may arrive in any order.
 */
package com.dormelin.weeye.test

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dormelin.weeye.test.db.CaseEntity
import com.dormelin.weeye.test.db.LogEntity
import com.dormelin.weeye.test.db.TestDatabase

import kotlin.concurrent.thread

class TestViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Lazy, so getInstance is not called until the first query needs this DAO.
     */
    private val caseDao by lazy { TestDatabase.getInstance(application).caseDao }
    private val logDao by lazy { TestDatabase.getInstance(application).logDao }

    val findAllCaseData = MutableLiveData<List<CaseEntity>>()

    fun findAllCase() {
        thread {
            val list = caseDao.findAllCase()
            findAllCaseData.postValue(list)
        }
    }

    fun findDeviceCase(caseType: Int, deviceId: String) {
        thread {
            val list = caseDao.findDeviceCase(caseType, deviceId)
            findDeviceCaseData.postValue(list)
        }
    }

    val findDeviceCaseData = MutableLiveData<List<CaseEntity>>()

    fun findDeviceLog(deviceId: String, caseType: Int, caseCreateTime: Long) {
        thread {
            // Multi-device and IoT interface cases are not tied to a single device
            val list = if(caseType == TestCaseType.MULTI_AND_EXIT.type || caseType == TestCaseType.IOT_INTERFACE.type){
                // For these types only the case type and creation time are used; deviceId is
                // ignored.
                logDao.findMultiLog(caseType, caseCreateTime)
            }else{
                logDao.findDeviceLog(deviceId, caseType, caseCreateTime)
            }
            findDeviceLogData.postValue(list)
        }
    }

    val findDeviceLogData = MutableLiveData<List<LogEntity>>()

    fun addCase(caseEntity: CaseEntity) {
        thread {
            // Nothing is posted back, so observers see the new case only after another query.
            caseDao.addCase(caseEntity)
        }
    }
}
