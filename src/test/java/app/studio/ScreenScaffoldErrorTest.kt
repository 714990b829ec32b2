package app.studio

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui2.AppTheme
import com.selravik.system2.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A screen built on the screen scaffold (TopBarLayout) shows its error state: a plain error as the error dialog over the
 * screen, whose OK button calls the state's dismiss; no dialog once the error is no longer shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenScaffoldErrorTest {

    private val screen = Robolectric.buildActivity(ComponentActivity::class.java)

    // Closes the screen and runs what the dialog left on the main thread, so that no Compose
    // work is pending (and then dropped) when the next test starts.
    @get:Rule(order = 0)
    val settle = object : ExternalResource() {
        override fun after() {
            screen.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun plainErrorShowsTheErrorDialogWhileShown() {
        var dismissed = 0
        val error = mutableStateOf<ErrorState?>(ErrorState(showError = true, onDismiss = { dismissed++ }))
        val activity = screen.setup().get()
        activity.setContent {
            AppTheme {
                TopBarLayout.TopBarWithContent(topBar = TopBarContent { Text("Lights") }, errorState = error.value) {
                    Text("Living room")
                }
            }
        }
        val generic = activity.getString(R.string.error_generic)

        compose.onNodeWithText("Living room").assertIsDisplayed()
        compose.onNodeWithText(generic).assertIsDisplayed()
        compose.onNodeWithText(activity.getString(R.string.ok)).performClick()
        assertEquals(1, dismissed)

        error.value = error.value!!.copy(showError = false)
        compose.onNodeWithText(generic).assertDoesNotExist()
        compose.onNodeWithText("Living room").assertIsDisplayed()
    }
}
