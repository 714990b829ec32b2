package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.device.model.ProductSummary
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/** The remote link screens' messages (ComposeScreens.showConnectedDevices: `WizardComposables.MessageWithIcon`). */
object RemoteLinkMessages {
    /**
     * The energy estimate step over its view model (DashboardContentLambda kind 4): the step's body,
     * its continue button closing the step ([app.estimate.EstimateScreenModel.close]).
     */
    @JvmStatic
    @Composable
    fun EstimateContent(state: app.estimate.EstimateState, viewModel: app.estimate.EstimateScreenModel) =
        EstimateStepBody(state, viewModel::close)

    /** [message] beside the [imageRes] icon, both in [color], the text in [textStyle]. */
    @Composable
    fun MessageWithIcon(message: String, imageRes: Int, modifier: Modifier = Modifier, color: Color, textStyle: TextStyle) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painter = painterResource(imageRes), contentDescription = null, tint = color)
            Text(text = message, style = textStyle, color = color)
        }
    }
}

/** The devices a remote's button group controls (ComposeScreens.showConnectedDevices: `DeviceComposables.NoConnectedDevices` ...). */
object ConnectedDeviceLists {
    /** None connected yet: a line saying so and the button that connects devices ([onEdit]). */
    @Composable
    fun NoConnectedDevices(modifier: Modifier?, onEdit: () -> Unit) {
        Column(
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            Text(text = stringResource(R.string.no_connected_devices), style = LocalAppTypography.current.body.regular)
            AppButton(text = stringResource(R.string.connect_devices), onClick = onEdit)
        }
    }

    /** One line per connected device (its name; an unreachable one in the secondary colour), then the edit button ([onEdit]). */
    @Composable
    fun ConnectedDevicesList(devices: List<*>, onEdit: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            devices.filterIsInstance<ProductSummary>().forEach { device ->
                Text(
                    text = device.name,
                    style = LocalAppTypography.current.body.regular,
                    color = if (device.reachable) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
                )
            }
            AppButton(text = stringResource(R.string.connected_devices_edit), style = app.ui.components.ItemStyleAlt, onClick = onEdit)
        }
    }
}

/**
 * The names ComposeScreens reaches these by. Typealiases, not classes: the Java screens name
 * app.ui2.WizardComposables / DeviceComposables as file facades of their own (static calls), which
 * a class of that name would clash with.
 */
typealias WizardComposables = RemoteLinkMessages
typealias DeviceComposables = ConnectedDeviceLists
