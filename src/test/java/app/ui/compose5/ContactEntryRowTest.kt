package app.ui.compose5

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.ui.compose7.HelpItem
import com.selravik.system2.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen
import ui.text.FormattedStringResource

/**
 * A row of a device's help list shows its entry's title and description, given as string resources as the device help
 * (DeviceHelpContent) builds its entries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactEntryRowTest {
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aHelpEntryShowsItsTitleAndDescription() {
        val activity = screen.open()
        activity.setContent {
            // DeviceHelpContent's contact entry: its icon, title and description.
            ContactEntryRow(HelpItem(2131231322, FormattedStringResource(emptyArray(), 2132019998), FormattedStringResource(emptyArray(), 2132019997)))
        }
        compose.onNodeWithText(activity.getString(R.string.device_help_content_title_4)).assertIsDisplayed()
        compose.onNodeWithText(activity.getString(R.string.device_help_content_description_5)).assertIsDisplayed()
    }
}
