package app.onboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import com.selravik.system2.R

/**
 * A list item of a pairing screen, by [kind]: 5 = the Matter bridge's pairing-code button under its QR code
 * (app.dashboard.sensor.SceneActionDispatcher kind 9), running [onClick], the same action the QR code's card runs.
 */
fun OnboardingComposables(onClick: () -> Unit, kind: Int): @Composable LazyItemScope.() -> Unit = when (kind) {
    5 -> {
        {
            OutlinedButton(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
            ) {
                Text(stringResource(R.string.matter_bridge_copy_code))
            }
        }
    }
    else -> throw IllegalStateException("OnboardingComposables kind $kind has no item")
}
