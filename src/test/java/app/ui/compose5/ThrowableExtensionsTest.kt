package app.ui.compose5

import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import app.ui.compose5.addSuppressed as addSuppressedUnlessSame

/** A failure while cleaning up after a failure is kept with the first; the same failure twice is not added to itself. */
class ThrowableExtensionsTest {

    @Test
    fun aCleanupFailureIsKeptAndTheSameFailureIsNotAddedToItself() {
        val failure = IOException("read failed")
        val closing = IllegalStateException("close failed")

        failure.addSuppressedUnlessSame(failure)
        failure.addSuppressedUnlessSame(closing)
        assertEquals(listOf<Throwable>(closing), failure.suppressed.toList())
    }
}
