package com.selravik.system2.legacy_app.screens.notifications

import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.selravik.system2.legacy_app.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.runUntil

/**
 * A returning user's remote whose update stopped on its battery (5 %, the battery check failed on the hub): the remotes'
 * update list shows it, by its name and room.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class])
class RemoteUpdateListTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theRemoteThatNeedsItsUpdateIsListed() {
        ReturningUserStart.hub.use { hub ->
            val home = hub.home
            home.addDevice("lightController", "Bedroom remote", home.obj("batteryPercentage" to 5, "otaState" to "batteryCheckFailed"), home.rooms.values.first())
            val app = RuntimeEnvironment.getApplication()
            val list = Robolectric.buildActivity(TorviLioNotificationListActivity::class.java, Intent(app, TorviLioNotificationListActivity::class.java)).setup().get()

            val rows = list.binding.torviLioNotificationList
            runUntil { rows.childCount > 0 }
            assertEquals(1, rows.adapter?.itemCount)
            val row = rows.getChildAt(0)
            assertEquals("Bedroom remote", row.findViewById<TextView>(R.id.title).text.toString())
            assertEquals("Room: Living room", row.findViewById<TextView>(R.id.room_name).text.toString())
        }
    }
}
