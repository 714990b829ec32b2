/*
 * Builds the row with callbacks that record their own names. It shows the row in the activity the
 * screen rule opens, inside a LazyColumn item under the app theme. It then finds nodes by their
 * text: the heading is looked up from resources, and the two buttons by the labels passed in.
 */
package activitylog

import android.app.Application
import androidx.compose.foundation.lazy.LazyColumn
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui2.AppTheme
import com.selravik.system2.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.text.DynamicString
import testing.ComposeScreen

/**
 * The activity-log row of a sensor's settings list: its heading shows, and its two header buttons
 * resume and pause the sensor's activity log.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityLogButtonsTest {

    /**
     * Order 0 makes the screen rule the outer one, so it is in place before the compose rule,
     * which launches no activity of its own.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun headingShowsAndButtonsResumeAndPause() {
        // Every callback appends its name, so the list records which callbacks ran and in what
        // order; a call to any of the other four would make the final equality fail.
        val calls = mutableListOf<String>()
        val callbacks = object : SensorCallbacks {
            override fun onCancel() { calls += "cancel" }
            override fun onClose() { calls += "close" }
            override fun onDeviceAdded() { calls += "added" }
            override fun onPause() { calls += "pause" }
            override fun onRefresh() { calls += "refresh" }
            override fun onResume() { calls += "resume" }
        }
        val row = ActivityLogButtons(callbacks, 0, DynamicString("Logging on"), null, DynamicString("Logging off"))
        val activity = screen.open()
        // The row is item content and is invoked with the LazyItemScope (`row(this)`), which is
        // why it has to sit inside a LazyColumn item.
        activity.setContent { AppTheme { LazyColumn { item { row(this) } } } }

        val heading = activity.getString(R.string.activity_log_buttons_heading)
        compose.onNodeWithText(heading).assertExists()
        compose.onNodeWithText("Logging on").performClick()
        compose.onNodeWithText("Logging off").performClick()
        // An exact list, so the order (resume before pause) and the absence of any other call are
        // both checked.
        assertEquals(listOf("resume", "pause"), calls)
    }
}
