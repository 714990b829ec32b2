package app.ui2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.session.DeviceSelectionViewModel
import app.session.lightSettingUpdateJob
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * The wake-up brightness screen (showBrightnessScreen, showBottomSheet, showLevelRange) reads these.
 */

/** A border of [width] dp (the tokens' LayoutConstants keep stroke widths as plain floats). */
fun Modifier.border(width: Float, color: Color, shape: Shape): Modifier = border(width.dp, color, shape)

/** The wake-up's light level at its start. */
fun DeviceSelectionViewModel.updateStartLevel(level: Int) = uiState.update { it.copy(startBrightState = level) }

/** The wake-up's light level at its end. */
fun DeviceSelectionViewModel.updateEndLevel(level: Int) = uiState.update { it.copy(endBrightState = level) }

/**
 * Done on the brightness screen (the bound reference ReferenceAdapter2 kind 11): the edited wake-up scene takes both
 * levels and is saved on the hub (lightSettingUpdateJob); the selection's save state turns to success, which closes
 * the screen (app.wakeup.handleSaveState), or to an error, which keeps it.
 */
fun DeviceSelectionViewModel.saveBrightness(startLevel: Int, endLevel: Int) {
    viewModelScope.launch { lightSettingUpdateJob(startLevel, endLevel) }
}

/**
 * A flow step's scaffold: [bottomSheetContent] on top (the close header), the list [onScaffoldBackHandlerVisible]
 * builds, padded by [contentPadding], and under it the compiled row [innerContent] returns (its action row).
 */
@Composable
fun ContentScaffold(
    contentPadding: PaddingValues,
    bottomSheetContent: @Composable () -> Unit,
    innerContent: () -> Function2<*, *, *>,
    onScaffoldBackHandlerVisible: LazyListScope.() -> Unit,
) = Column {
    bottomSheetContent()
    LazyColumn(modifier = Modifier.weight(1f), contentPadding = contentPadding, content = onScaffoldBackHandlerVisible)
    @Suppress("UNCHECKED_CAST")
    (innerContent() as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
}
