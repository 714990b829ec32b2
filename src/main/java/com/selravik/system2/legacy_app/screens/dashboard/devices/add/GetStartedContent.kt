package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.DeviceUiHelpers
import app.ui2.PrimaryButton
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.R
import state.ListScrollState

/** GetStartedFragment's title: "Get started", with the family being added below it when known. */
@Composable
fun GetStartedHeader(deviceType: DeviceTypeFamilyDTO?) {
    Column(Modifier.fillMaxWidth().padding(bottom = Dimens.large)) {
        Text(text = stringResource(R.string.get_started), style = MaterialTheme.typography.headlineSmall)
        if (deviceType != null) {
            Text(
                text = DeviceUiHelpers.getDeviceTypeName(LocalContext.current.resources, deviceType, false),
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.padding(top = Dimens.small),
            )
        }
    }
}

/** One setup step: its picture, then its text. [state] is the list's scroll state the steps share. */
@Composable
fun GetStartedStep(text: String, image: Int, state: ListScrollState) {
    Column(Modifier.fillMaxWidth().padding(bottom = Dimens.large)) {
        Image(
            painter = painterResource(image),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth(),
        )
        Text(text = text, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(top = Dimens.medium))
    }
}

/** The closing button: [onClick] goes on to the product's instructions, where the hub's search starts. */
@Composable
fun GetStartedFooter(onClick: () -> Unit) {
    PrimaryButton(text = stringResource(R.string.ok), modifier = Modifier.padding(top = Dimens.medium), onClick = onClick)
}
