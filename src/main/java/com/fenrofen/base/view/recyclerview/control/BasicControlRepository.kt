/*
 * Simulates a screenshot: it waits 1.5 seconds and then emits true.
 */
package com.fenrofen.base.view.recyclerview.control

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BasicControlRepository {
    fun screenshot(): Flow<Boolean> {
        return flow {
            delay(1 * 1500L)
            emit(true)
        }
    }
}
