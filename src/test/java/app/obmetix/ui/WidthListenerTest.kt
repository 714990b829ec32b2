package app.obmetix.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Test

/** The control mode panel's size listener: what it keeps of the bottom button's size. */
class WidthListenerTest {

    @Test
    fun theBottomButtonsSizeKeepsItsHeightForThePanelAbove() {
        // Written in a snapshot that is thrown away, so the state write stays out of the global snapshot.
        val snapshot = Snapshot.takeMutableSnapshot()
        try {
            snapshot.enter {
                val reserved = mutableIntStateOf(0)
                WidthListener(reserved, 0)(IntSize(320, 48))
                assertEquals(48, reserved.intValue)
            }
        } finally {
            snapshot.dispose()
        }
    }
}
