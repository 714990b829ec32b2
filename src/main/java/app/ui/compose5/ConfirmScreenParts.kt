package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import app.devicesettings.EditDeviceState
import app.devicesettings.SelectionStore
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout

/**
 * Runs [onEvent] once for each new non-null [event] (or [key]) while the caller is in composition; the call
 * happens in an effect, outside composition (the device room screen's scroll to the rename row).
 */
@Composable
fun <T : Any> EventEffect(event: T?, key: Any?, onEvent: (T) -> Unit) {
    val handler = rememberUpdatedState(onEvent)
    LaunchedEffect(event, key) {
        if (event != null) handler.value(event)
    }
}

/** The device room screen is editing: the rooms are loaded and one is picked, so the device can be named and saved in it. */
val EditDeviceState.isEditMode: Boolean get() = !isLoading && selectedRoom != null

/** The list index to bring into view: the rename row (the list's first item) once edit mode begins, else none. */
val EditDeviceState.event: Int? get() = if (isEditMode) 0 else null

/** The device room screen's Next: saves the device in the picked room ([SelectionStore.nameDevice]). */
fun SelectionStore.confirm() = nameDevice()

/** [TopBarLayout.LazyScreen] under the name the device room screen calls it by: [topBar] over the lazy list, [bottomBar] under it. */
@Composable
fun TopBarLayout.LazyScaffold(
    verticalArrangement: Arrangement.Vertical,
    contentPadding: PaddingValues,
    topBar: TopBar,
    bottomBar: Buttons?,
    listState: LazyListState,
    content: LazyListScope.() -> Unit,
) = LazyScreen(
    topBar = topBar, bottomBar = bottomBar, listState = listState,
    verticalArrangement = verticalArrangement, contentPadding = contentPadding, content = content,
)

/** The default top bar (fading, offset) drawing [title] as its content, under the argument name the device room screen builds it by. */
fun TopBarConfig(title: @Composable BoxScope.() -> Unit): TopBar = TopBar(barContent = title)
