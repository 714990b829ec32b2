package app.ui.compose5

import activitylog.ActivityLogButtons
import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.ui2.AppTheme
import com.selravik.system2.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen
import testing.unbuilt
import ui.text.FormattedStringResource

/**
 * The two header buttons of a sensor's activity-log row (DeviceList.HeaderButtons, as ActivityLogButtons draws them)
 * show the texts they are given as string resources, the form the activity log hands its descriptions on in (ids).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceListHeaderButtonsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun buttonsGivenAsStringResourcesShowTheirTexts() {
        val texts = listOf(R.string.activity_log_loader_open_event, R.string.activity_log_loader_close_event)
        val activity = screen.open()
        activity.setContent {
            val (first, second) = texts.map { FormattedStringResource(it) }
            AppTheme { LazyColumn { item { ActivityLogButtons(unbuilt(), 0, first, 2, second)(this) } } }
        }
        texts.forEach { compose.onNodeWithText(activity.getString(it)).assertIsDisplayed() }
    }
}
