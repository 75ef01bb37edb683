/*
 * Process-wide singleton that writes test results and test log rows to the local test database,
 * running each write on a new background thread. The DAOs are opened lazily, on first use, from
 * the application instance. testCaseType and caseCreateTime hold the running case so that the
 * short addLog overload can tag logs without the caller passing them. Both must be set before that
 * overload is used.
 */
package com.dormelin.weeye.test

import android.util.Log
import com.fenrofen.base.app.FenrofenApplication
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.test.db.CaseDao
import com.dormelin.weeye.test.db.CaseEntity
import com.dormelin.weeye.test.db.LogDao
import com.dormelin.weeye.test.db.LogEntity
import com.dormelin.weeye.test.db.TestDatabase
import kotlin.concurrent.thread

class TestCaseManager {

    private val caseDao: CaseDao by lazy {
        TestDatabase.getInstance(FenrofenApplication.getInstance()).getCaseDao()
    }
    private val logDao: LogDao by lazy {
        TestDatabase.getInstance(FenrofenApplication.getInstance()).getLogDao()
    }

    /**
     * While this is null, addLog only writes to the log output and stores nothing.
     */
    var testCaseType: TestCaseType? = null
    var caseCreateTime: Long = 0

    companion object {

        const val TAG = "TestCaseManager"

        @Volatile
        private var INSTANCE: TestCaseManager? = null

        @JvmStatic
        fun getInstance(): TestCaseManager {
            return INSTANCE ?: synchronized(this) {
                Log.i(TAG, "TestCaseManager create")
                TestCaseManager().also { INSTANCE = it }
            }
        }
    }

    /**
     * Reloads the stored row whose createTime matches and copies over only testResult, so the
     * passed entity's other fields are ignored.
     */
    fun updateCase(caseEntity: CaseEntity) {
        thread {
            val entity = caseDao.findCase(caseEntity.createTime)
            entity.testResult = caseEntity.testResult
            caseDao.updateCase(entity)
        }
    }

    fun addLog(deviceId: String, testCaseType: TestCaseType?, caseCreateTime: Long,
               logName: String, logResult: String, createTime: Long) {
        // Logged before the null check, so entries that are skipped still appear in the log
        // output.
        Logger.i(TAG, "testCase--log--deviceId: $deviceId; testCaseType: ${testCaseType?.getName()}; " +
                "caseCreateTime: ${TimeUtil.toNYRSFM(caseCreateTime)}; logName: $logName; " +
                "createTime:  ${TimeUtil.toNYRSFM(createTime)}; logResult: $logResult")
        if (testCaseType == null) {
            Log.i(TAG, "testCaseType is null")
            return
        }
        thread {
            val logEntity = LogEntity(0, deviceId, testCaseType.type, caseCreateTime,
                logName, logResult, createTime)
            logDao.addLog(logEntity)
        }
    }

    fun addLog(deviceId: String, logName: String, logResult: String, createTime: Long) {
        addLog(deviceId, testCaseType, caseCreateTime, logName, logResult, createTime)
    }
}
