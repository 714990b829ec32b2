package app.ui.compose5

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.devices.add.OutletDeviceHandler
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui.components.CloseButton
import app.ui2.AppText
import app.ui2.AppTheme
import app.ui2.BackButton
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OutletType

/** The outlet picker's top bar (HandleFlowContent): back pops the step, close ends the add flow. */
@Composable
fun BoxScope.FlowTopBar(viewModel: OutletDeviceHandler) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        BackButton(onClick = { viewModel.navigator.popBackStack() })
        Spacer(Modifier.weight(1f))
        CloseButton(onClick = { viewModel.onSuccess.invoke() })
    }
}

/** The outlet picker: a question and one row for each outlet type; a row hands its type to [viewModel]. */
@Composable
fun ColumnScope.FlowContent(viewModel: OutletDeviceHandler) {
    AppText(
        modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.sectionSpacing),
        text = stringResource(R.string.outlet_type_question),
        style = LocalTypography.current.heading.primary,
        color = AppTheme.colors.textPrimary,
    )
    OutletType.entries.forEach { type ->
        SettingsRow(label = type.name, onClick = { viewModel.selectOutletType(type) })
    }
}
