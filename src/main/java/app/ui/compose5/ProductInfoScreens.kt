/*
 * Shows a device's product information as a scrolling column of label and value rows, an optional
 * product picture and two full-width buttons, and hosts it in a screen driven by a view model.
 * ProductInfoScreen collects the view model's state and draws nothing while it is loading. Once
 * the device is marked removed, it navigates to "dashboard". Otherwise it passes the state and
 * navigation callbacks to DeviceEditContent inside AppTheme. parcelFromBytes rebuilds a Parcelable
 * from marshalled bytes.
 */
@file:JvmName("ProductInfoScreens")

package app.ui.compose5

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.devices.edit.ComposableLambdas.Companion.DISABLED_CONTENT_COLOR
import app.devices.edit.DeviceEditContent
import app.devices.edit.ComposableLambdas.Companion.ENABLED_CONTENT_COLOR
import app.devices.edit.ComposableLambdas.Companion.LARGE_TEXT_STYLE as LABEL_TEXT_STYLE
import app.devices.edit.ProductInformationViewModel
import app.tokens.Dimens
import app.ui.components.ContentSide
import app.ui.components.ItemStyleDefault
import app.ui.lambdas2.ComposeVariants
import app.ui2.AppTheme
import app.ui2.IconTextButton
import app.ui2.formatString
import app.ui2.stringResource
import app.ui2.iconRes
import app.ui2.trimTransparentBorders
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ProductInformationUiState
import com.selravik.system2.legacy_core.model.Device
import app.ui2.ChipButtons

/**
 * Draws one label and value pair, with the label in the large enabled style and the value in the
 * disabled colour; a null value emits nothing, so missing fields add no row to the column's
 * spacing.
 */
@Composable
fun InfoRow(@StringRes labelRes: Int, value: String?) {
    if (value == null) return

    Row(modifier = Modifier.fillMaxWidth()) {
        // The label resource is formatted with an empty string as its only argument before
        // display.
        ComposeVariants.primary.textFieldLabel(
            formatString(labelRes, ""),
            style = LABEL_TEXT_STYLE,
            color = ENABLED_CONTENT_COLOR,
        )
        ComposeVariants.primary.textFieldLabel(
            value,
            color = DISABLED_CONTENT_COLOR,
        )
    }
}

@Composable
fun ProductInfoContent(
    state: ProductInformationUiState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // Scroll comes before padding, so the horizontal padding belongs to the scrolled content while
    // the background fills the full width behind it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background, shape = RectangleShape)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Dimens.horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
        horizontalAlignment = Alignment.Start
    ) {
        ComposeVariants.secondary.placeholderText(
            formatString(R.string.nav_bar_product_info_subtitle, ""),
            modifier = Modifier.padding(top = Dimens.topPadding, bottom = Dimens.spacing)
        )

        // Each title and text pair comes from the state, and rows whose text is null are dropped
        // by InfoRow.
        InfoRow(
            state.firmwareVersionTitle,
            state.firmwareVersionText,
        )
        InfoRow(state.modelTitle, state.modelText)
        InfoRow(state.productTitle, state.productText)
        InfoRow(state.serialNumberTitle, state.serialNumberText)
        InfoRow(state.manufacturerTitle, state.manufacturerText)
        InfoRow(state.batteryTitle, state.batteryText)

        // The picture block appears only when the state carries a product picture; otherwise the
        // buttons follow the last row directly.
        state.productPicture?.let { picture ->
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                val context = LocalContext.current
                // The bitmap is decoded from the picture's resource and its transparent borders
                // are trimmed before it is wrapped in a drawable.
                val bitmap = (
                    BitmapFactory.decodeResource(
                        context.resources,
                        picture.iconRes
                    )
                ).trimTransparentBorders()
                val iconPainter = rememberDrawablePainter(BitmapDrawable(context.resources, bitmap))

                // The null content description leaves the image without an accessibility label; it
                // is shown centred at a fixed 175 by 172 dp.
                Image(
                    iconPainter, null,
                    modifier = Modifier
                        .padding(top = Dimens.topPadding)
                        .size(175.dp, 172.dp)
                )
            }
        }
        // The first button, labelled as a device update, calls onPrimaryClick, and the second,
        // labelled as a device reset, calls onSecondaryClick.
        IconTextButton(
            label = stringResource(R.string.device_update),
            onClick = { onPrimaryClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.buttonPadding),
            iconRes = R.drawable.ic_ble_available,
            iconSide = ContentSide.Leading,
            variant = ItemStyleDefault
        )

        IconTextButton(
            label = stringResource(R.string.voc_reset_device_title),
            onClick = { onSecondaryClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.spacing, bottom = Dimens.buttonPadding)
        )
    }
}

/**
 * [ProductInfoContent] under the name the lowered product information lambda (app.devices.edit.DeviceEditContent
 * kind 0) calls it by, with the same three values: the state, the update action and the reset action.
 */
@Composable
fun productInformationScreen(state: ProductInformationUiState, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) =
    ProductInfoContent(state, onPrimaryClick, onSecondaryClick)

@Composable
fun ProductInfoScreen(
    navController: NavController,
    viewModel: ProductInformationViewModel,
    onBack: (String) -> Unit
) {
    val state by viewModel.productInfoState.collectAsState()

    // Returning here also skips the removal effect below, so navigation can happen only after
    // loading finishes.
    if (state.loading) return

    // The effect is keyed on isDeviceRemoved and restarts only when that value changes; comparing
    // with true treats null and false alike.
    LaunchedEffect(state.isDeviceRemoved) {
        if (state.isDeviceRemoved == true) {
            // Navigates to the dashboard route, popping up to destination id 0 first.
            navController.navigate("dashboard") {
                popUpTo(0)
            }
        }
    }

    AppTheme {
        // The string given to navigateBack is passed on to onBack unchanged.
        DeviceEditContent(
            navigateBack = {
                onBack(it)
            },
            state,
            navController
        )
    }
}

fun <T : Any> parcelFromBytes(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
    checkNotNull(creator)
    // The bytes must be in the form produced by marshalling a parcel, because unmarshall reads
    // them back into a fresh pooled parcel.
    val parcel = Parcel.obtain()
    parcel.unmarshall(bytes, 0, bytes.size)
    // After unmarshall the data position sits at the end of the bytes, so it is reset to 0 for the
    // creator to read from the start.
    parcel.setDataPosition(0)

    val entity = creator.createFromParcel(parcel)
    // The parcel goes back to the pool once the entity is built, so it must not be used after this
    // call.
    parcel.recycle()

    return entity
}

