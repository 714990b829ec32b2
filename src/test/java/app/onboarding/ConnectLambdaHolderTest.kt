/*
 * Checks that the onboarding holder's shared composable, placed straight inside a Column on a bare
 * activity, shows the third step's page text. The file-level suppression lets the code refer to
 * declarations that the compiler would otherwise reject as not visible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/** The hub onboarding's third step, drawn through its holder's shared composable, shows its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectLambdaHolderTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun thirdStepShowsItsPage() {
        // The lambda is invoked by hand with three arguments: the Column's scope as its receiver,
        // the current composer, and 0 as its change flags. It therefore composes as part of this
        // setContent.
        screen.open().setContent { Column { ConnectLambdaHolder.composable.invoke(this, currentComposer, 0) } }
        compose.onNodeWithText("Another kind of hub").assertExists()
    }
}
