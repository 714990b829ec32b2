package com.selravik.system2.legacy_app.screens.help

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.selravik.system2.legacy_app.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.startDashboard

/**
 * A returning user's settings tab: "Help and support" opens the help and support screen (its title, its cards, the
 * close bar shown); "Pairing information" opens the same screen with its back button (the close bar hidden).
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class])
class HelpSupportTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun helpAndSupportOpensFromTheSettings() {
        val help = openFromSettings("Help and support")
        assertEquals(View.VISIBLE, help.findViewById<View>(R.id.itemThirdParty).visibility)
        assertEquals(View.VISIBLE, help.findViewById<View>(R.id.background).visibility)
        // A card whose layout sets no colour takes the default colour (white), not its resource id read as a colour.
        assertEquals(ContextCompat.getColor(help, R.color.ongoing_audio_group_adapter_value_of_2),
            help.findViewById<MaterialCardView>(R.id.itemThirdParty).cardBackgroundColor.defaultColor)
    }

    @Test
    fun pairingInformationOpensHelpWithItsBackButton() {
        val help = openFromSettings("Pairing information")
        assertEquals(View.VISIBLE, help.findViewById<View>(R.id.itemThirdParty).visibility)
        assertEquals(View.GONE, help.findViewById<View>(R.id.background).visibility)
    }

    /** Taps [row] on the dashboard's settings tab and opens the activity it starts, which must be help and support. */
    private fun openFromSettings(row: String): HelpSupportActivity = ReturningUserStart.hub.use {
        val dashboard = compose.startDashboard()
        compose.onAllNodesWithContentDescription(RuntimeEnvironment.getApplication().getString(app.R.string.action_settings)).onFirst().performClick()
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToNode(hasText(row))
        compose.onNodeWithText(row).performSemanticsAction(SemanticsActions.OnClick)
        val started: Intent? = shadowOf(dashboard).nextStartedActivity
        assertEquals(HelpSupportActivity::class.java.name, started?.component?.className)
        Robolectric.buildActivity(HelpSupportActivity::class.java, started).setup().get()
            .also { assertEquals("Help and support", it.findViewById<TextView>(R.id.textTitle).text.toString()) }
    }
}
