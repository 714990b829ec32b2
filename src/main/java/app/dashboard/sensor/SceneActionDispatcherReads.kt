package app.dashboard.sensor

import hub.onboarding.HelpFoldableItem
import hub.onboarding.HelpState
import kotlinx.coroutines.flow.StateFlow

// What SceneActionDispatcher's branches read from the objects they are handed, under the names they use.

/** The help entries of the help screen's current state (kind 8 reads them off the view model's state flow). */
internal val StateFlow<HelpState>.helpItems: List<HelpFoldableItem>
    get() = value.helpItems

/** A list item whose content is a compiled body from a Java static holder (kinds 4 and 9's fixed items). */
internal fun androidx.compose.foundation.lazy.LazyListScope.item(
    key: Any? = null,
    content: androidx.compose.runtime.internal.ComposableLambda,
) = item(key) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }

/** [count] grid items whose content is a compiled item body taking the item's index (kind 3's colour swatches). */
internal fun androidx.compose.foundation.lazy.grid.LazyGridScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: androidx.compose.runtime.internal.ComposableLambda,
) = items(count, key, null, contentType) { index -> itemContent.invoke(this, index, androidx.compose.runtime.currentComposer, 0) }

/** The Matter bridge's pairing QR code (kind 9), under the name the branch reads. */
internal val app.settings.screen.MatterBridgeUiState.matterQr
    get() = matterQR
