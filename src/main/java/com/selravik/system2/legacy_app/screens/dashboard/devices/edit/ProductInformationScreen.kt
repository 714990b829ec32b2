package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.devices.edit.ProductInformationViewModel
import app.tokens.Dimens
import app.ui2.PictureUtils
import app.ui2.PrimaryButton
import com.selravik.system2.legacy_app.R

/**
 * The device's product information sheet (ProductInformationDialog): its picture, then each known
 * value of [viewModel]'s state under its title (software version, model, product, serial number,
 * manufacturer, battery), and a button that closes the sheet ([onConfirm]). A progress indicator
 * shows while loading.
 */
@Composable
fun ProductInformationScreen(viewModel: ProductInformationViewModel, onConfirm: () -> Unit) {
    val state by viewModel.productInfoState.collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth().padding(Dimens.Medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.Small),
    ) {
        state.productPicture?.let { picture ->
            Image(
                painterResource(PictureUtils.getDrawableRes(picture)),
                contentDescription = null,
                modifier = Modifier.size(96.dp).align(Alignment.CenterHorizontally),
            )
        }
        if (state.loading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        }
        InfoRow(state.firmwareVersionTitle, state.firmwareVersionText)
        InfoRow(state.modelTitle, state.modelText)
        InfoRow(state.productTitle, state.productText)
        InfoRow(state.serialNumberTitle, state.serialNumberText)
        InfoRow(state.manufacturerTitle, state.manufacturerText)
        InfoRow(state.batteryTitle, state.batteryText)
        PrimaryButton(text = stringResource(R.string.ok), onClick = onConfirm)
    }
}

/** One value under its title; a value not known (null) shows no row. */
@Composable
private fun InfoRow(@StringRes title: Int, value: String?) {
    if (value == null) return
    Column {
        Text(stringResource(title), style = MaterialTheme.typography.labelMedium)
        Text(value, style = MaterialTheme.typography.bodyLarge)
    }
}
