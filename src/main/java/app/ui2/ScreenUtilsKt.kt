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

fun setTextWithIcon(tv: android.widget.TextView, text: String, iconRes: Int) {
    val spannable = SpannableStringBuilder(text)
    val placeholder = "[icon]"
    // Only the first "[icon]" gets the image; any later occurrences stay as plain text.
    val start = text.indexOf(placeholder)
    // With no placeholder or an iconRes of 0, the text is shown unchanged, including any literal
    // "[icon]".
    val hasIcon = start != -1 && iconRes != 0
    if (hasIcon) {
        spannable.setSpan(
            ImageSpan(tv.context, iconRes),
            start,
            start + placeholder.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    // A spannable buffer is requested only when a span was set.
    tv.setText(
        spannable,
        if (hasIcon) android.widget.TextView.BufferType.SPANNABLE
        else android.widget.TextView.BufferType.NORMAL
    )
}
