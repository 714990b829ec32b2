@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui.compose5.SectionTitle
import app.ui2.ScreenComposables3
import app.ui2.UpdateComponents
import app.ui2.appColors
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.UpdateViewModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState

// The hub update screen's pieces under the names its hand-lowered list (SettingsScreenContent mode 0) and box
// content (SettingsItemContent) call them by.

/** The settings lists' fixed items (app.settings.SettingsComposableSingletons), which the update screen's list shares. */
typealias SettingsComposableSingletons = app.settings.SettingsComposableSingletons

/** The update screen's first item: its title. */
internal val app.settings.SettingsComposableSingletons.leadingItem: @Composable LazyItemScope.() -> Unit
    get() = { SectionTitle(stringResource(R.string.update_screen_title)) }

/** The line between the update screen's release-notes row and its update item. */
internal val app.settings.SettingsComposableSingletons.middleItem: @Composable LazyItemScope.() -> Unit
    get() = { HorizontalDivider(Modifier.padding(horizontal = Dimens.medium), color = appColors().divider) }

/** One item of a settings list whose content is a Kotlin composable (the fixed items above). */
internal fun lazyItem(scope: LazyListScope, key: Any?, content: @Composable LazyItemScope.() -> Unit, defaults: Int) {
    scope.item(key = if (defaults and 1 != 0) null else key, content = content)
}

/**
 * The update item of the update screen (SettingsItemContent mode 0), through the caller's [composer]: what the hub's
 * update is doing ([state]'s update state), the progress while it downloads or installs, the hub's info text, and
 * an "Update now" button that runs [onUpdate] when an update is available. A null or loading state shows a spinner.
 */
internal fun UpdateComponents.UpdateItem(
    state: UpdateViewModelUiState?,
    onUpdate: (() -> Unit)?,
    composer: Composer?,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) = invokeComposable(checkNotNull(composer)) { UpdateItemContent(state, onUpdate) }

@Composable
internal fun UpdateItemContent(state: UpdateViewModelUiState?, onUpdate: (() -> Unit)?) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.small),
    ) {
        if (state == null || state.isLoading) {
            CircularProgressIndicator()
        } else {
            Text(stringResource(updateStateText(state.updateState)), color = appColors().textPrimary)
            when (state.updateState) {
                UpdateViewModel.UpdateState.DOWNLOADING, UpdateViewModel.UpdateState.INSTALLING ->
                    LinearProgressIndicator(progress = { state.progress / 100f }, modifier = Modifier.fillMaxWidth())
                UpdateViewModel.UpdateState.CHECKING, UpdateViewModel.UpdateState.REBOOTING -> CircularProgressIndicator()
                else -> Unit
            }
            if (state.hubInfoText.isNotEmpty()) Text(state.hubInfoText, color = appColors().textSecondary)
            if (state.updateState == UpdateViewModel.UpdateState.UPDATE_AVAILABLE && onUpdate != null) {
                Button(onClick = onUpdate) { Text(stringResource(R.string.update_now)) }
            }
        }
    }
}

/** The line that tells what the hub's update is doing in [updateState]. */
internal fun updateStateText(updateState: UpdateViewModel.UpdateState): Int = when (updateState) {
    UpdateViewModel.UpdateState.UP_TO_DATE -> R.string.update_state_up_to_date
    UpdateViewModel.UpdateState.CHECKING -> R.string.update_state_checking
    UpdateViewModel.UpdateState.UPDATE_AVAILABLE -> R.string.update_state_available
    UpdateViewModel.UpdateState.DOWNLOADING -> R.string.update_progress_downloading
    UpdateViewModel.UpdateState.INSTALLING -> R.string.update_progress_installing
    UpdateViewModel.UpdateState.REBOOTING -> R.string.update_progress_rebooting
    UpdateViewModel.UpdateState.INSTALLED -> R.string.update_progress_installed
}

/**
 * The update screen's scaffold (screens.ScreenComponents = ScreenComposables3) in the lowered form
 * SettingsItemContent calls it: [ScreenComposables3.ContentScaffold]'s lowered overload, the same arguments.
 */
internal fun ScreenComposables3.ScreenContent(
    modifier: Modifier?, listState: LazyListState?, unused2: Boolean, unused3: Any?, unused4: Any?, unused5: Any?,
    unused6: Boolean, unused7: Boolean, unused8: Boolean, unused9: Boolean, unused10: Boolean, unused11: Boolean,
    unused12: Boolean, unused13: Any?, unused14: Long, topBar: Any?, bottomBar: Any?, content: Any?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = ContentScaffold(
    modifier, listState, unused2, unused3, unused4, unused5, unused6, unused7, unused8, unused9, unused10, unused11,
    unused12, unused13, unused14, topBar, bottomBar, content, composer, changed, changed1, defaults,
)
