@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors
import onboardingflow.OnboardingFlowState
import setupflow.SetupFlowState

/**
 * A flow step's top bar title as a compiled composable lambda (ScreenSectionLambda's top bars wrap it), chosen by
 * [kind]: 20 the onboarding flow's step title, 24 the set-up flow's.
 */
class TopBarTitle(private val state: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val title = when (kind) {
            20 -> (state as OnboardingFlowState).title
            else -> (state as SetupFlowState).title
        }
        invokeComposable(composer) {
            Text(title.asString(), style = LocalAppTypography.current.heading.small, color = LocalAppColors.current.textPrimary)
        }
        return Unit
    }
}
