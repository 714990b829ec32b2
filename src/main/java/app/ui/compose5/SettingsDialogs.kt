/*
 * Holds settings-related Compose UI and a list comparison helper. SettingsPrompt always draws the
 * screen content for a TriggerScreenState. It adds a go-to-settings dialog only when the state's
 * dialog mode asks for one, and both dialog actions go back to the ShortcutViewModel.
 * TitledContent shows a centred animated icon that plays once, a title and an optional subtitle. A
 * non-composable overload takes an explicit Composer and a defaults mask.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("SettingsDialogs")

package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.graphics.ColorUtils
import app.shortcuts.ShapingSettingsDialogMode
import app.shortcuts.ShortcutViewModel
import app.shortcuts.TriggerScreenState
import app.tokens.Dimens
import app.tokens.LocalSkapaColors
import app.ui2.AppTheme

@Composable
internal fun SettingsPrompt(
    state: TriggerScreenState,
    viewModel: ShortcutViewModel,
) {
    ShowStateContent(state, viewModel)
    // The disabledMode branch draws nothing, so only enabledMode adds the dialog on top of the
    // state content.
    when (state.dialogState) {
        ShapingSettingsDialogMode.disabledMode -> {
        }
        ShapingSettingsDialogMode.enabledMode -> {
            // Keying remember on viewModel passes the dialog the same callbacks on every
            // recomposition. New callbacks are made only when a different view model arrives.
            val onClick = remember(viewModel) { viewModel::goToSettings }
            val onCancel = remember(viewModel) { viewModel::hideAllDialogs }
            showGoToSettingsDialog(
                title = null,
                onGoToSettings = onClick,
                onCancel = onCancel,
            )
        }
    }
}

@Composable
internal fun TitledContent(title: String, subtitle: String? = null, onCompleted: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorUtils.colors.background)
            .padding(horizontal = Dimens.spacingMedium)
            .background(LocalSkapaColors.current.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AnimatedIcon(
            modifier = Modifier.size(Dimens.iconSizeXLarge),
            animationRes = 2131951636,
            autoPlay = true,
            iterations = 1,
            onCompleted = onCompleted,
        )
        AppTheme.OnDarkSecondary.constraintDivider(
            text = title,
            modifier = Modifier.padding(top = Dimens.spacingMedium),
        )
        // Without a subtitle, nothing is drawn below the title.
        subtitle?.let {
            AppTheme.OnDarkPrimary.constraintDivider(
                text = subtitle,
                modifier = Modifier.padding(top = Dimens.spacingMedium),
            )
        }
    }
}

/**
 * Returns true when both sides are null, or when so is a List of equal size whose elements match
 * at each index in nullness, runtime class and equals. For example, [1, 2] against [1L, 2L] is
 * false because Integer and Long differ at index 0, and null against an empty list is also false.
 */
internal fun List<*>?.isListAndListEquals(so: Any?): Boolean {
    if (this == null && so != null) return false
    if (this != null && so == null) return false
    if (this == null && so == null) return true
    if (so !is List<*>) return false

    val me = this!!
    val u = so as List<*>

    if (me.isEmpty() && u.isNotEmpty() ||
        me.isNotEmpty() && u.isEmpty()
    ) {
        return false
    }

    if (me.size != u.size)
        return false

    me.forEachIndexed { index, item ->
        if (item != null || u[index] != null) {
            if (item != null && u[index] == null) return false
            if (item == null && u[index] != null) return false
            // The class check runs before equals, so elements of different runtime types never
            // count as equal.
            if (item!!::class.java != u[index]!!::class.java) return false
            if (item != u[index]) return false
        }
    }

    return true
}

/**
 * [TitledContent] in the compiled call's argument order (ComposeCallback kind 1): the change flags, the defaults
 * mask (bit 1: the subtitle is left at its default), the composer, then the completion, title and subtitle.
 */
fun TitledContent(changed: Int, defaults: Int, composer: Composer, onCompleted: () -> Unit, title: String, subtitle: String?) =
    invokeComposable(composer) {
        // Only the mask bit with value 2 is tested. When it is set, the subtitle argument is
        // dropped, so defaults = 3 ignores even a non-null subtitle.
        if (defaults and 2 != 0) TitledContent(title, onCompleted = onCompleted) else TitledContent(title, subtitle, onCompleted)
    }
