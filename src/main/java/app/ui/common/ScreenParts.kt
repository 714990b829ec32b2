@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui2.PrimaryButton

/**
 * The bottom button bars of the setup screens, in the form their hand-lowered content calls them:
 * with the composer, the change flags and the mask of the parameters left at their defaults (bit n
 * set: the n-th parameter takes its default). Parameters that every caller leaves at their
 * defaults are kept for the call's shape and not read.
 */
object ScreenParts {

    /**
     * One full-width main button labelled [label] that calls [onClick]. [enabled] (bit 2, default
     * true) greys it out; [loading] (bit 5, default false) shows the progress indicator instead of
     * the label.
     */
    @JvmStatic
    fun PrimaryButtonBar(
        label: String,
        unused1: Any?,
        enabled: Boolean,
        unused3: Any?,
        unused4: Any?,
        loading: Boolean,
        unused6: Any?,
        unused7: Any?,
        unused8: Any?,
        unused9: Any?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val isEnabled = if (defaults and 4 != 0) true else enabled
        val isLoading = if (defaults and 32 != 0) false else loading
        invokeComposable(composer) {
            PrimaryButton(
                text = label,
                modifier = Modifier.padding(Dimens.medium),
                enabled = isEnabled,
                isLoading = isLoading,
                onClick = onClick,
            )
        }
    }

    /**
     * Two buttons side by side, sharing the width: [firstLabel] (the outlined side action, e.g.
     * skip) calling [onFirstClick] and [secondLabel] (the main action) calling [onSecondClick].
     * [firstEnabled] (bit 4) and [secondEnabled] (bit 5) default to true.
     */
    @JvmStatic
    fun DualButtonBar(
        firstLabel: String,
        secondLabel: String,
        unused2: Any?,
        unused3: Any?,
        firstEnabled: Boolean,
        secondEnabled: Boolean,
        unused6: Any?,
        unused7: Any?,
        unused8: Any?,
        unused9: Any?,
        unused10: Boolean,
        unused11: Boolean,
        unused12: Any?,
        unused13: Any?,
        unused14: Any?,
        unused15: Any?,
        unused16: Any?,
        unused17: Any?,
        unused18: Any?,
        unused19: Boolean,
        unused20: Boolean,
        onFirstClick: () -> Unit,
        onSecondClick: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int,
    ) {
        val isFirstEnabled = if (defaults and 16 != 0) true else firstEnabled
        val isSecondEnabled = if (defaults and 32 != 0) true else secondEnabled
        invokeComposable(composer) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(Dimens.medium),
                horizontalArrangement = Arrangement.spacedBy(Dimens.small),
            ) {
                OutlinedButton(onClick = onFirstClick, modifier = Modifier.weight(1f), enabled = isFirstEnabled) {
                    Text(firstLabel)
                }
                PrimaryButton(
                    text = secondLabel,
                    modifier = Modifier.weight(1f),
                    enabled = isSecondEnabled,
                    onClick = onSecondClick,
                )
            }
        }
    }
}
