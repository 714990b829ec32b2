/*
 * Checks read-message storage through fresh MessageStorage instances over the same preferences,
 * which stand for restarts. It covers the order of reads, the cap, and an unreadable stored value.
 */
package com.selravik.system2.legacy_core.pushnotification

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The message centre remembers which push messages the user has read, across restarts, up to 1000 of them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageStorageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun readMessagesAreRememberedAndCappedAtTheNextStart() {
        val storage = MessageStorage(app)
        assertEquals(emptyList<String>(), storage.getReadMessages())

        storage.markMessagesAsRead(listOf("m1", "m2"))
        storage.markMessagesAsRead(listOf("m3"))
        // The newest batch comes first and each batch keeps its own order, read back through a new
        // instance.
        assertEquals(listOf("m3", "m1", "m2"), MessageStorage(app).getReadMessages())

        storage.markMessagesAsRead((1..1000).map { "bulk-$it" })
        assertEquals(1003, storage.getReadMessages().size)
        // The live instance holds all 1003 and only a new instance trims to 1000, so the cap is
        // applied at load, not on write.
        assertEquals(1000, MessageStorage(app).getReadMessages().size)
    }

    @Test
    fun anUnreadableListCountsAsNothingReadAndIsReplaced() {
        // Writes, under the file and key the storage reads, text that is not a valid list.
        app.getSharedPreferences("messageCenterMessageStatus", Context.MODE_PRIVATE).edit().putString("messagesKey", "{not a list").apply()

        val storage = MessageStorage(app)
        assertEquals(emptyList<String>(), storage.getReadMessages())
        storage.markMessagesAsRead(listOf("m1"))
        assertEquals(listOf("m1"), MessageStorage(app).getReadMessages())
    }
}
