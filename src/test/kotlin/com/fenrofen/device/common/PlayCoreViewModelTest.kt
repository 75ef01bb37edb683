/*
 * Robolectric test of PlayCoreViewModel, built through PlayCoreViewModelFactory from a click
 * handler and the same repository instance. A screenshot click is expected to leave the model's
 * state at 1 once queued main-thread work has run.
 */
package com.fenrofen.device.common

import android.os.Looper
import androidx.lifecycle.viewmodel.CreationExtras
import com.fenrofen.base.entity.app_bean.BasicControlDataModel
import com.fenrofen.base.view.recyclerview.control.BasicControlClickHandler
import com.fenrofen.base.view.recyclerview.control.BasicControlRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 48: a basic control of the play-core preview (the screenshot button) reports its result. */
@RunWith(RobolectricTestRunner::class)
class PlayCoreViewModelTest {

    @Test
    fun screenshotSucceedsAfterTheRepositoryAnswers() {
        val repository = BasicControlRepository()
        val model = PlayCoreViewModelFactory(BasicControlClickHandler(repository), repository)
            .create(PlayCoreViewModel::class.java, CreationExtras.Empty)
        model.onBasicControlClick(BasicControlDataModel("screenshot"))
        // Two seconds of looper time run every task posted or delayed up to then, so state is read
        // only after the repository's answer has been delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, model.state.value)
    }
}
