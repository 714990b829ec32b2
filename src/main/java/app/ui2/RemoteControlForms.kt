package app.ui2

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import com.selravik.system2.R
import com.selravik.system2.domain.model.autogen.ProductPicture
import components.ListRowSize
import options.CustomSourceOption
import options.FixedSourceOption
import options.PermissionSourceOption
import options.SourceOption
import kotlinx.coroutines.flow.update

/*
 * Pieces of the remote and motion sensor screens (RemoteComposables) under the names they call.
 */

/** The drawable of the resource [id] in [context]'s theme, or null when it has none. */
fun loadDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

/** The drawable resource of a product picture. */
fun pictureResource(picture: ProductPicture): Int = productPictureRes(picture)

/**
 * The icon of where a sensor's setting takes its value from: a custom schedule (clock), the sun's times,
 * which need the location permission (sunset and sunrise), or the fixed default (always on: the bulb).
 */
fun iconFor(option: SourceOption): Int = when (option) {
    is CustomSourceOption -> R.drawable.ic_clock_20
    PermissionSourceOption -> R.drawable.ic_24_sunset_sunrise
    FixedSourceOption -> R.drawable.ic_light_bulb
}

/**
 * A list row of [size]: its [content] at the start and the [trailingContent] at the end, tappable when
 * it has an [onClick].
 */
@Composable
fun ListRow(
    content: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
    size: ListRowSize,
    onClick: (() -> Unit)?,
) {
    val base = Modifier.fillMaxWidth().defaultMinSize(minHeight = size.minHeight)
    Row(
        modifier = (if (onClick != null) base.clickable(onClick = onClick) else base)
            .padding(horizontal = Dimens.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.weight(1f)) { content() }
        trailingContent()
    }
}

/** The configure form's open dialog (devices.DeviceDialog), kept in its action button style. */
val app.form.ConfigureState.dialog: app.form.ActionButtonStyle get() = actionButtonStyle

/** Closes the configure form's dialogs (UpdateStateReducer kind 27: back to no dialog). */
fun app.scenes4.DashboardViewModel.hideAllDialogs() =
    uiState.update { app.scenes.trigger.UpdateStateReducer(27)(it) as app.form.ConfigureState }

/**
 * The configure form's always-present dialog (RemoteComposables.DeviceStateContent): the progress dialog while
 * the scene is being saved ([app.form.ConfigureState.saving]); it cannot be dismissed while the save runs.
 */
@Composable
fun DeviceScreenDialogs(state: app.form.ConfigureState, actions: app.scenes4.DashboardViewModel) =
    LoadingDialog(visible = state.saving, onDismiss = {})
