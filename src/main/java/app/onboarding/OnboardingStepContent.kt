/*
 * Draws one page of the hub onboarding sequence, chosen by a fixed index, and offers it as column
 * content for a screen scaffold. Indexes 0 to 2 show a dialog-style page with an image, a title
 * and text. Any other index shows the LED and internet-connection check page. The four companion
 * instances are the pages in order.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui.compose2.AlertDialogContent
import app.ui.compose2.ComposeText
import app.ui.compose2.HorizontalDivider
import app.ui.compose2.LabelText
import app.ui2.CardLayouts
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

/**
 * stepIndex picks the page, and only 0, 1 and 2 have their own layouts.
 */
class OnboardingStepContent(
    private val stepIndex: Int
) {

    @Composable
    fun Content() {
        // Each branch reads its text with stringResource, so the text follows the current locale
        // and configuration.
        when (stepIndex) {
            0 -> AlertDialogContent(
                image = R.drawable.ic_process,
                title = stringResource(id = R.string.hub_onboarding_lets_set_up_hub_title),
                description = stringResource(id = R.string.hub_onboarding_lets_set_up_hub_text),
            )

            1 -> AlertDialogContent(
                image = R.drawable.ic_connect,
                title = stringResource(id = R.string.hub_onboarding_connect_power_title),
                description = stringResource(id = R.string.hub_onboarding_connect_power_text),
            )

            // Only this page overrides spacing, and it passes an empty PaddingValues, which is
            // zero on every side, as its content padding.
            2 -> AlertDialogContent(
                image = R.drawable.ic_different_hub,
                title = stringResource(id = R.string.hub_onboarding_other_hubs_title),
                description = stringResource(id = R.string.hub_onboarding_other_hubs_text),
                spacing = 1.0666667f,
                contentPadding = PaddingValues()
            )

            else -> {
                // Index 3 (FOURTH_STEP) and every other value, negatives included, land here. The
                // page is a full-width, centred column whose children are spaced evenly.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Dimens.f,
                            vertical = Dimens.b
                        ),
                    verticalArrangement = Arrangement.spacedBy(Dimens.d),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Receives the raw check_connections resource id and sits above the title.
                    HorizontalDivider(
                        index = R.raw.check_connections
                    )

                    LabelText(text = stringResource(id = R.string.hub_onboarding_leds_title))

                    ComposeText(
                        text = stringResource(id = R.string.hub_onboarding_leds_text)
                    )

                    // A checkable card about the internet connection ends the page.
                    CardLayouts.checkableCard(
                        title = stringResource(id = R.string.hub_onboarding_internet_connection_title),
                        subtitle = stringResource(id = R.string.hub_onboarding_internet_connection_text),
                    )
                }
            }
        }
    }

    /**
     * This page as the column content of a screen scaffold: the block of the holders' composable
     * lambdas (NotFoundLambdaHolder.content ...), which a scaffold invokes as (scope, composer, changed).
     */
    val page: @Composable ColumnScope.() -> Unit = { Content() }

    /**
     * There is one shared instance per page. JvmField lets Java code read them as static fields.
     */
    companion object {
        @JvmField
        val FIRST_STEP = OnboardingStepContent(0)
        @JvmField
        val SECOND_STEP = OnboardingStepContent(1)
        @JvmField
        val THIRD_STEP = OnboardingStepContent(2)
        @JvmField
        val FOURTH_STEP = OnboardingStepContent(3)
    }
}
