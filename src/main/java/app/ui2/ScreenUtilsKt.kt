@file:JvmName("ScreenUtilsKt")

package app.ui2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.core2.ConstraintLinker
import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.AirPurifierTypeSelector
import app.injection.ActionDispatcher2
import app.injection.ScreenContentLambda2
import app.dispatch.TextFieldConfig
import app.tokens.Dimens
import app.ui.navigation.NavControllerHolder

@Composable
fun ShowNavigationContent2(helper: AirPurifierTypeSelector) {
    val contentPadding2 = androidx.compose.foundation.layout.PaddingValues(
        horizontal = Dimens.spacingLarge
    )
    val primaryLabel = ScreenContentLambda2(helper)
    // Kept across recompositions and rebuilt only when helper changes; primaryLabel is rebuilt on
    // every recomposition.
    val primaryAction = remember(helper) { ActionDispatcher2(helper) }

    ContentScaffold(
        containerPadding = contentPadding2,
        primaryLabel = primaryLabel,
        primaryAction = primaryAction
    )
}

@Composable
fun ShowNavigationWithCancel(navigation: NavControllerHolder, viewModel: AddDevicesViewModel, cancelFlow: () -> Unit) {
    val helper = AirPurifierTypeSelector(navigation, cancelFlow, viewModel)

    ShowNavigationContent2(helper)
}

@Suppress("UNCHECKED_CAST")
fun createDialogState(content: Function2<*, *, *>, onChange: Function1<*, *>): ConstraintLinker {
    val t = TextFieldConfig(content)
    // The cast is unchecked, so a lambda expecting a narrower argument type fails only when it is
    // actually invoked.
    return ConstraintLinker(t, onChange as (Any?) -> Unit)
}
