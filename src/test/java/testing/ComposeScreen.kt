package testing

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A plain activity for a test's Compose content (`@get:Rule(order = 0)`, before the Compose rule). After the test it
 * closes the activity and runs what the last tap or animation left on the main thread, so that no Compose work is
 * pending (and then dropped) when the next test starts.
 *
 * Compose hears of state written outside a composition through apply notifications that it sends from the main
 * thread. An earlier test that ended with that sending still queued (any test that set such state, e.g. a navigation
 * through a ComposeNavigator, and did not run the main thread after) loses it when Robolectric clears the main
 * thread's queue, and Compose's own sender then never runs again in that JVM: the global snapshot keeps its changes
 * and every later Compose test waits for idle until it times out. So the test's writes are sent from here too.
 */
class ComposeScreen : ExternalResource() {
    private var controller: ActivityController<ComponentActivity>? = null
    private var writes: ObserverHandle? = null

    fun open(): ComponentActivity =
        Robolectric.buildActivity(ComponentActivity::class.java).also { controller = it }.setup().get()

    override fun before() {
        val main = Handler(Looper.getMainLooper())
        Snapshot.sendApplyNotifications()
        writes = Snapshot.registerGlobalWriteObserver { main.post { Snapshot.sendApplyNotifications() } }
    }

    override fun after() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        writes?.dispose()
    }
}
