package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.selravik.system2.domain.model.home.energy.PoaState
import app.tokens.AppShapes
import app.ui.components.CloseButton

// The power-of-attorney banner of the energy usage screen (PoaBannerSlot) under the names it imports.

/** The shape of the full-screen overlay the banner sits in: the app's dialog shape. */
fun overlayShape(): Shape = AppShapes.dialog

/**
 * The POA state card (app.ui2.PoaStateIndicator, compact) with a close button at its end that
 * dismisses the banner; [alignToBottom] pushes it to the bottom of the overlay's column.
 */
@Composable
fun ColumnScope.PoaStateIndicator(
    showLoader: Boolean,
    alignToBottom: Boolean,
    state: PoaState,
    onCloseClick: () -> Unit,
    onClick: () -> Unit,
) {
    Box(
        modifier = if (alignToBottom) Modifier.weight(1f).fillMaxWidth() else Modifier.fillMaxWidth(),
        contentAlignment = if (alignToBottom) Alignment.BottomCenter else Alignment.TopCenter,
    ) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End) {
            CloseButton(onCloseClick)
            app.ui2.PoaStateIndicator(
                isLoading = showLoader,
                isExpanded = false,
                poaState = state,
                onClick = onClick,
            )
        }
    }
}
