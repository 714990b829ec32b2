package com.selravik.system2.legacy_app.screens.notifications

import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.selravik.system2.legacy_app.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.runUntil
import testing.shows
import testing.startDashboard

/**
 * A returning user's remote whose update stopped on its battery (5 %, the battery check failed on the hub): the home's
 * banner card of the remotes that need an update opens the remotes' update list, which shows it, by its name and room.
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
            val dashboard = compose.startDashboard()
            // The home's banner tells of the remotes that need an update; its card opens their list.
            runUntil { compose.shows("Remotes need an update") }
            // The remote's room renamed on the hub: the home's card follows.
            home.updateRoom(home.rooms.keys.first(), home.obj("name" to "Attic studio"))
            runUntil { compose.shows("Attic studio") }
            compose.onNodeWithText("Remotes need an update").performClick()
            val opened = shadowOf(dashboard).nextStartedActivity
            assertEquals(TorviLioNotificationListActivity::class.java.name, opened?.component?.className)
            val list = Robolectric.buildActivity(TorviLioNotificationListActivity::class.java, opened).setup().get()

            val rows = list.binding.torviLioNotificationList
            runUntil { rows.childCount > 0 }
            assertEquals(1, rows.adapter?.itemCount)
            val row = rows.getChildAt(0)
            assertEquals("Bedroom remote", row.findViewById<TextView>(R.id.title).text.toString())
            assertEquals("Room: Attic studio", row.findViewById<TextView>(R.id.room_name).text.toString())
        }
    }
}
