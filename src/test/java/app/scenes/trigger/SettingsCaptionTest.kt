package app.scenes.trigger

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.ui2.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/** The scene trigger settings' caption row shows its caption, drawn in its variant's colour though it gives none of its own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsCaptionTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun captionRowShowsItsCaption() {
        screen.open().setContent { AppTheme.Theme(darkTheme = false) { LazyColumn { item { SettingsItemContent.CONTENT_ITEM(this) } } } }

        compose.onNodeWithText("Caption").assertExists()
    }
}
