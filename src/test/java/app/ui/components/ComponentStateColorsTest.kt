/*
 * Builds one ComponentStateColors with a distinct colour in every slot. It reads backgroundColor,
 * contentColor and borderStroke for a descending series of flag combinations inside one
 * composition. Because each result identifies the slot it came from, the collected list shows
 * which state won for each combination.
 */
package app.ui.components

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/** A button's look by its state: disabled wins over pressed, pressed over focused, focused over hovered, else its default look. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentStateColorsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Colour slots take the Long form of Compose Color's packed ULong value, and toLong keeps its
     * bits; each 0xFF0000nn literal is a distinct opaque colour, so each slot can be told apart.
     */
    private fun c(argb: Long) = Color(argb).value.toLong()

    /**
     * Focused has only a background slot and disabled has no border slots, which is why
     * contentColor and borderStroke take no focused flag.
     */
    private val colors = ComponentStateColors(
        defaultBackgroundColor = c(0xFF000001), defaultContentColor = c(0xFF000002), defaultBorderColor = c(0xFF000003), defaultBorderThickness = 1f,
        disabledBackgroundColor = c(0xFF000004), disabledContentColor = c(0xFF000005),
        pressedBackgroundColor = c(0xFF000006), pressedContentColor = c(0xFF000007), pressedBorderColor = c(0xFF000008), pressedBorderThickness = 2f,
        focusedBackgroundColor = c(0xFF000009),
        hoverBackgroundColor = c(0xFF00000A), hoverContentColor = c(0xFF00000B), hoverBorderColor = c(0xFF00000C), hoverBorderThickness = 3f,
    )

    @Test
    fun disabledWinsThenPressedThenFocusedThenHovered() {
        // The list is filled inside setContent because the getters return State values read during
        // composition, and it is checked only after waitForIdle.
        var seen = emptyList<Any>()
        screen.open().setContent {
            // Each row of a group clears the highest flag still set. With every flag set, disabled
            // wins; then pressed; then focused; then hovered; the last row of each group gets the
            // default.
            seen = listOf(
                colors.backgroundColor(enabled = false, pressed = true, focused = true, hovered = true).value.value,
                colors.backgroundColor(enabled = true, pressed = true, focused = true, hovered = true).value.value,
                colors.backgroundColor(enabled = true, pressed = false, focused = true, hovered = true).value.value,
                colors.backgroundColor(enabled = true, pressed = false, focused = false, hovered = true).value.value,
                colors.backgroundColor(enabled = true, pressed = false, focused = false, hovered = false).value.value,
                colors.contentColor(enabled = false, pressed = true, hovered = true).value.value,
                colors.contentColor(enabled = true, pressed = true, hovered = true).value.value,
                colors.contentColor(enabled = true, pressed = false, hovered = true).value.value,
                colors.contentColor(enabled = true, pressed = false, hovered = false).value.value,
                colors.borderStroke(enabled = false, pressed = true, hovered = true).value,
                colors.borderStroke(enabled = true, pressed = true, hovered = true).value,
                colors.borderStroke(enabled = true, pressed = false, hovered = true).value,
                colors.borderStroke(enabled = true, pressed = false, hovered = false).value,
            )
        }
        compose.waitForIdle()

        // Disabled has no border colour or thickness, so its border is a 0 dp transparent stroke.
        // The other stroke widths are the float thicknesses read as dp; for example,
        // pressedBorderThickness 2f gives 2.dp.
        assertEquals(
            listOf<Any>(
                c(0xFF000004), c(0xFF000006), c(0xFF000009), c(0xFF00000A), c(0xFF000001),
                c(0xFF000005), c(0xFF000007), c(0xFF00000B), c(0xFF000002),
                BorderStroke(0.dp, Color.Transparent), BorderStroke(2.dp, Color(0xFF000008)), BorderStroke(3.dp, Color(0xFF00000C)), BorderStroke(1.dp, Color(0xFF000003)),
            ),
            seen,
        )
    }
}
