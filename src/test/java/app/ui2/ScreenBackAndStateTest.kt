package app.ui2

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A screen fragment hooked up as the name-and-icon screen does it: its state flow (collectFlow) and its own back action (observeAction). */
class EditScreenFragment : Fragment() {
    val iconState = MutableStateFlow(false)
    val seen = mutableListOf<Boolean>()
    var backs = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        collectFlow(iconState) { seen += it }
        observeAction { backs++ }
    }
}

/**
 * A screen's own back action (as the name-and-icon, wake-up details and troubleshooting screens set it) takes the back
 * press while its view is shown and is gone with the view; its state reaches it while it is started, the latest value
 * again after a stop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenBackAndStateTest {

    private fun open(): Pair<FragmentActivity, EditScreenFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = EditScreenFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return activity to screen
    }

    @Test
    fun backRunsTheScreensActionOnlyWhileItsViewIsShown() {
        val (activity, screen) = open()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, screen.backs)
        assertEquals(true, screen.isResumed)

        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        activity.supportFragmentManager.executePendingTransactions()
        activity.onBackPressedDispatcher.onBackPressed()
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(1, screen.backs)
        assertEquals(0 to true, activity.supportFragmentManager.backStackEntryCount to screen.isResumed)
    }

    @Test
    fun stateReachesTheScreenWhileStarted() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val screen = EditScreenFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        screen.iconState.value = true
        looper.idle()
        assertEquals(listOf(false, true), screen.seen)

        controller.pause().stop()
        screen.iconState.value = false
        looper.idle()
        assertEquals(listOf(false, true), screen.seen)
        controller.start().resume()
        looper.idle()
        assertEquals(listOf(false, true, false), screen.seen)
    }
}
