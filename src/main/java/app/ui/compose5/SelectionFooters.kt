@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/**
 * The device selection's footer ([showVolumeAlert]) in the form the compiled selection lambdas call
 * it: [title] is the number of selected devices (shown as a badge when [showPrimaryButton]),
 * [isEnabled] enables the done action, [primaryAction] (skip) puts both actions in one row when
 * given, [secondaryAction] is done.
 */
fun showVolumeAlert(
    title: Int,
    isEnabled: Boolean,
    showPrimaryButton: Boolean,
    primaryAction: (() -> Unit)?,
    secondaryAction: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    invokeComposable(composer) {
        showVolumeAlert(title, isEnabled, showPrimaryButton, primaryAction, secondaryAction)
    }
}
