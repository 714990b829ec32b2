/*
 * Fills the read list to its cap, marks one more message read later, and checks that a fresh
 * MessageStorage over the same preferences still lists it.
 */
package com.selravik.system2.legacy_core.pushnotification

import android.app.Application
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/** Over the cap of 1000 read messages, the next start keeps the newest reads and drops the oldest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageStorageNewestTest {

    @Test
    fun theMessageReadLastIsStillReadAfterTheNextStart() {
        val app = RuntimeEnvironment.getApplication()
        val storage = MessageStorage(app)
        storage.markMessagesAsRead((1..1000).map { "old-$it" })
        Thread.sleep(5)
        // The real sleep and the simulated clock step both put the newest read strictly after the
        // 1000 earlier ones, so no ordering by time can tie it with them.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        storage.markMessagesAsRead(listOf("newest"))

        // That makes 1001 reads, over the cap of 1000. The newest must survive the trim done by
        // the new instance.
        assertTrue("newest" in MessageStorage(app).getReadMessages())
    }
}
