package testing

import android.content.Intent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.screen.ComposeNavActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A returning user ([ReturningUserStart]) starts the app into the dashboard and swipes from the home's rooms to its
 * devices page.
 */
fun ComposeTestRule.openDevicesPage(): DashboardActivity {
    val dashboard = startDashboard()
    onAllNodesWithText("Living room")[0].performTouchInput { swipeLeft() }
    return dashboard
}

/**
 * A long press on the device [name] on the devices page (its group's card opened by a tap first, where the device is one
 * of several): the control screen it opens, ComposeNavActivity at the control route it was handed, started.
 */
fun ComposeTestRule.openControl(dashboard: DashboardActivity, name: String): ActivityController<ComposeNavActivity> {
    runUntil { shows(name, substring = true) }
    if (!shows(name)) {
        onAllNodesWithText(name, substring = true)[0].performClick()
        runUntil { shows(name) }
    }
    onAllNodesWithText(name)[0].performTouchInput { longClick() }
    val control: Intent? = shadowOf(dashboard).nextStartedActivity
    assertEquals(ComposeNavActivity::class.java.name, control?.component?.className)
    return Robolectric.buildActivity(ComposeNavActivity::class.java, control).setup()
}
