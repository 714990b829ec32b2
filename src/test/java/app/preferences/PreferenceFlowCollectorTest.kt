/*
 * Emits a loading status and then an error status into a collector that holds one plain View, and
 * checks the view's enabled flag after each emit.
 */
package app.preferences

import android.app.Application
import android.view.View
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A request's controls (case 4): disabled while it loads, usable again once it fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceFlowCollectorTest {

    /**
     * emit is a suspending call, hence runBlocking around the whole test.
     */
    @Test
    fun viewsAreReEnabledAfterAnErrorWithoutErrorCallback() = runBlocking {
        // A new View is enabled by default, so the first assertion only passes if the loading emit
        // disabled it.
        val button = View(RuntimeEnvironment.getApplication())
        val collector = PreferenceFlowCollector(null, null, listOf(button), 4)
        collector.emit(ResourceStatus.Loading<Unit>())
        assertFalse(button.isEnabled)
        collector.emit(ResourceStatus.Error<Unit>("Request failed"))
        assertTrue(button.isEnabled)
    }
}
