package testing

import android.os.Looper
import androidx.activity.ComponentActivity
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A plain activity for a test's Compose content (`@get:Rule(order = 0)`, before the Compose rule). After the test it
 * closes the activity and runs what the last tap or animation left on the main thread, so that no Compose work is
 * pending (and then dropped) when the next test starts.
 */
class ComposeScreen : ExternalResource() {
    private var controller: ActivityController<ComponentActivity>? = null

    fun open(): ComponentActivity =
        Robolectric.buildActivity(ComponentActivity::class.java).also { controller = it }.setup().get()

    override fun after() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
