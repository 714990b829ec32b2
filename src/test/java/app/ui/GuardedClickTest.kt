package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test

/** A clickable element's click action: a disabled element swallows the click, an enabled one runs it. */
class GuardedClickTest {
    @Test
    fun aDisabledElementSwallowsTheClick() {
        var clicks = 0
        GuardedClick(enabled = false, onClick = { clicks++ }, kind = 0)()
        assertEquals(0, clicks)
        GuardedClick(enabled = true, onClick = { clicks++ }, kind = 0)()
        assertEquals(1, clicks)
    }
}
