package app.ui.compose5

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui2.AppTheme
import app.ui2.ProductDialog
import com.selravik.system2.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/**
 * The add-device lists' cards: a product type card (called in the lowered form the add-device list uses) shows its
 * title and subtitle, and the air purifier's sensor choice card its title and call to action; a tap on either card
 * calls its own action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductCardsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun eachCardShowsItsTextsAndTakesItsTap() {
        val taps = mutableListOf<String>()
        screen.open().setContent {
            AppTheme {
                Column {
                    Args.productTypeCard(null, R.drawable.ic_process, "Lights", "Bulbs, panels and drivers", RoundedCornerShape(8f),
                        { taps += "lights" }, currentComposer, 0, 1)
                    ProductDialog(drawableRes = R.drawable.ic_connect, title = "Dust sensor", ctaText = "Learn more",
                        onClick = { taps += "dust sensor" })
                }
            }
        }

        compose.onNodeWithText("Bulbs, panels and drivers").assertExists()
        compose.onNodeWithText("Lights").performClick()
        compose.onNodeWithText("Learn more").assertExists()
        compose.onNodeWithText("Dust sensor").performClick()
        assertEquals(listOf("lights", "dust sensor"), taps)
    }
}
