/*
 * Shows confirmation messages in a modal bottom sheet and checks whether a coordinates object
 * holds set values. ShowDismissibleDialog calls ShowConfirmationDialog with one OK button.
 * ShowConfirmationDialog places ConfirmationContent inside AppBottomSheet.
 */
@file:JvmMultifileClass
@file:JvmName("DialogComposables")

package app.ui.compose5

import app.ui2.AppBottomSheet
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.shortcuts.TriggerScreenState
import app.ui.common.ScrollableBody
import app.tokens.Dimens
import com.selravik.system2.data.model.dto.device.attributes.CoordinatesDTO
import app.shortcuts.ShortcutViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowConfirmationDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    icon: @Composable (() -> Unit)? = null,
    heading: String,
    body: String,
    buttonText: String,
    extra: String? = null,
    onCancel: () -> Unit = {},
    onButtonClick: () -> Unit
) {
    // With skipPartiallyExpanded set to true, the sheet opens straight to full height with no
    // half-open stop. The state is remembered across recompositions.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The empty dragHandle lambda draws no handle. The visible flag controls whether the sheet
    // shows.
    AppBottomSheet(
        visible = visible,
        onDismissRequest = onDismissRequest,
        dragHandle = {},
        sheetState = sheetState,
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        // The arguments are positional, and extra comes before buttonText here, so any change to
        // ConfirmationContent's parameters must keep this order.
        ConfirmationContent(icon, heading, body, extra, buttonText, onButtonClick, onCancel)
    }
}

@Composable
fun ShowDismissibleDialog(
    visible: Boolean,
    heading: String = stringResource(2132018742),
    body: String = stringResource(2132018237),
    onDismiss: () -> Unit,
) {
    // The button and a dismissal both run onDismiss, so they have the same effect.
    ShowConfirmationDialog(
        visible = visible,
        onDismissRequest = onDismiss,
        heading = heading,
        body = body,
        buttonText = stringResource(R.string.ok),
        onButtonClick = onDismiss
    )
}

// Latitude 91 and longitude 181 lie outside the valid range and mark coordinates as not set.
fun isValidCoordinates(coordinatesDTO: CoordinatesDTO?): Boolean {
    // Because of short-circuiting, null returns false before any field is read. Latitude 91.0 with
    // longitude 10.0 gives false, and 45.0 with 10.0 gives true.
    return coordinatesDTO != null && coordinatesDTO.latitude != 91.0 && coordinatesDTO.longitude != 181.0
}
