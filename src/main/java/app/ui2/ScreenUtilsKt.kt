@file:JvmName("ScreenUtilsKt")

package app.ui2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.AirPurifierTypeSelector
import app.injection.ActionDispatcher2
import app.injection.ScreenContentLambda2
import app.tokens.Dimens
import app.ui.navigation.NavControllerHolder
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth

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

/**
 * The air purifier type step's header (ScreenContentLambda2 kind 9 draws it): back returns to the step before, close
 * leaves the add-device flow (the cancel action [ShowNavigationWithCancel] hands the selector).
 */
@Composable
fun ShowNavigationContent(selector: AirPurifierTypeSelector) =
    app.ui.compose5.DeviceTypeHeader(
        onClick = { selector.fragment.navigateUp() },
        onLongClick = { selector.viewModelProvider.invoke() },
    )

/** The header of [ShowNavigationContent2] in its compiled form: ScreenContentLambda2's kind 9 on [selector]. */
private fun ScreenContentLambda2(selector: AirPurifierTypeSelector) = ScreenContentLambda2(0, 9, selector)

/**
 * The air purifier type step's scaffold: the header [primaryLabel] draws (a compiled composable), then the list
 * [primaryAction] fills (ActionDispatcher2 kind 9: the headings and the type rows), padded by [containerPadding].
 */
@Composable
private fun ContentScaffold(
    containerPadding: androidx.compose.foundation.layout.PaddingValues,
    primaryLabel: Function2<*, *, *>,
    primaryAction: (Any?) -> Any?,
) = androidx.compose.foundation.layout.Column(
    androidx.compose.ui.Modifier.fillMaxSize().background(AppTheme.colors.surface)
) {
    @Suppress("UNCHECKED_CAST")
    (primaryLabel as @Composable () -> Unit)()
    androidx.compose.foundation.lazy.LazyColumn(
        modifier = androidx.compose.ui.Modifier.fillMaxWidth().weight(1f),
        contentPadding = containerPadding,
    ) { primaryAction(this) }
}
