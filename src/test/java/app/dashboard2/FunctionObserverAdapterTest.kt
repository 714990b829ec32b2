package app.dashboard2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A screen's function observing live data gets every value, null too, until an observer of the same function is removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FunctionObserverAdapterTest {

    @Test
    fun forwardsEachValueUntilTheSameFunctionIsRemoved() {
        val seen = mutableListOf<Any?>()
        val screen: (Any?) -> Any? = { seen.add(it) }
        val state = MutableLiveData<Any?>("linked")
        state.observeForever(FunctionObserverAdapter(8, screen))

        state.value = null
        state.removeObserver(FunctionObserverAdapter(3, screen))
        state.value = "gone"
        assertEquals(listOf("linked", null), seen)
    }
}
