package app.observer

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import com.selravik.system2.R
import com.selravik.system2.legacy_core.model.ResourceStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A request's status disables the screen's buttons while it runs and sends a failure back to choosing the device; LiveData forwarding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListStatusObserverTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun buttonsWaitForTheRequestAndAFailureGoesBackToChoosingTheDevice() {
        val navigation = editingRemoteLinks()
        val save = View(app)
        val status = ListStatusObserver(navigation, listOf(save, null))

        status.onChanged(ResourceStatus.Loading<Unit>())
        assertEquals(false, save.isEnabled)
        status.onChanged(ResourceStatus.UnExecuted<Unit>())
        assertEquals(false, save.isEnabled)
        status.onChanged(ResourceStatus.Success(Unit))
        assertEquals(true, save.isEnabled)
        assertEquals(R.id.deviceEditRemoteLinksFragment, navigation.currentDestination?.id)

        status.onChanged(ResourceStatus.Loading<Unit>())
        status.onChanged(ResourceStatus.Error<Unit>("unreachable"))
        assertEquals(true, save.isEnabled)
        assertEquals(R.id.createDeviceFlowChooseDeviceFragment, navigation.currentDestination?.id)

        // Without buttons (the sound picker) a failure still goes back.
        val soundPicker = editingRemoteLinks()
        ListStatusObserver(soundPicker, null).onChanged(ResourceStatus.Error<Unit>())
        assertEquals(R.id.createDeviceFlowChooseDeviceFragment, soundPicker.currentDestination?.id)
    }

    // The fragments' navigator needs a hosting activity: Compose's navigator keeps the same back stack without one.
    // (Nothing is popped: a pop leaves a Compose state change that no composition applies, and the next Compose test waits on it.)
    private fun editingRemoteLinks() = NavController(app).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        val screens = navigatorProvider.getNavigator(ComposeNavigator::class.java)
        graph = navigatorProvider.getNavigator(NavGraphNavigator::class.java).createDestination().apply {
            addDestination(screens.createDestination().apply { id = R.id.deviceEditRemoteLinksFragment })
            addDestination(screens.createDestination().apply { id = R.id.createDeviceFlowChooseDeviceFragment })
            setStartDestination(R.id.deviceEditRemoteLinksFragment)
        }
    }

    @Test
    fun aValueHeldBeforeObservingIsSkippedAndAOneShotObserverLetsGo() {
        val seen = mutableListOf<Any?>()
        val record = Observer<Any?> { seen += it }

        // observeLiveData: what the source already held is not news.
        val held = MutableLiveData("old")
        held.observeForever(ListStatusObserver(held, record))
        held.value = "new"
        val empty = MutableLiveData<String>()
        empty.observeForever(ListStatusObserver(empty, record))
        empty.value = "first"
        assertEquals(listOf("new", "first"), seen)

        // One value, then it lets go of the source.
        seen.clear()
        val once = MutableLiveData<String>()
        once.observeForever(ListStatusObserver(record, once))
        once.value = "a"
        once.value = "b"
        assertEquals(listOf("a"), seen)
        assertEquals(false, once.hasObservers())
    }
}
