package zenlafen

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Matter device's setup instructions: going on starts commissioning with the code the route carries; the bar's buttons leave, finish or step back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstructionsViewModelTest {

    @Test
    fun nextCommissionsWithTheRouteCodeAndTheButtonsLeaveFinishOrStepBack() = runBlocking {
        // As the instructions route ("instructions/{product_ref}/{matter_code}") hands its arguments over.
        val instructions = InstructionsViewModel(SavedStateHandle(mapOf("product_ref" to "E2201", "matter_code" to "MT:Y.K9042C00KA0648G00")))
        instructions.next()
        instructions.onBack()
        instructions.onDone()
        instructions.goBack()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf(GoCommissioning("MT:Y.K9042C00KA0648G00"), InstructionsEvent.Cancel, InstructionsEvent.Done, InstructionsEvent.Back),
            instructions.events.take(4).toList(),
        )

        // A route without a code still goes on, with an empty one.
        val noCode = InstructionsViewModel(SavedStateHandle(mapOf("product_ref" to "E2201")))
        noCode.next()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(GoCommissioning(""), noCode.events.first())
    }
}
