@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import com.selravik.system2.domain.model.device.RemoteActionDuration

/** The sensor settings screen's sections in the compiled form LambdaDispatcher calls. */
object SensorSettingsComposables {

    /** The sensor's name over its current mode (the list's first item; [listState] is the list it heads). */
    @JvmStatic
    fun SensorHeader(device: String, mode: String, listState: LazyListState, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding)) {
                Text(device, style = LocalAppTypography.current.body.regular)
                Text(mode, style = LocalAppTypography.current.body.regular)
            }
        }

    /**
     * How long the sensor's actions last: one radio row per option, the selected one (else the default)
     * marked; a tap hands the option to [onClick]. Dimmed and without taps while disabled or loading.
     */
    @JvmStatic
    fun DurationSection(
        label: String,
        options: List<RemoteActionDuration>,
        enabled: Boolean,
        selected: RemoteActionDuration?,
        default: RemoteActionDuration,
        loading: Boolean,
        onClick: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        val active = enabled && !loading
        Column(Modifier.fillMaxWidth().alpha(if (active) 1f else 0.5f)) {
            Text(label, style = LocalAppTypography.current.body.regular)
            val current = selected ?: default
            options.forEach { option ->
                Row(
                    Modifier.fillMaxWidth().clickable(enabled = active) { onClick(option) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = option == current, onClick = null, enabled = active)
                    Text(
                        if (option == RemoteActionDuration.NONE) stringResource(R.string.sensor_settings_duration_none)
                        else pluralStringResource(R.plurals.sensor_settings_duration_minutes, option.value, option.value)
                    )
                }
            }
        }
    }

    /** Shown when the sensor can't start actions (its hub doesn't support them). */
    @JvmStatic
    fun ActionsUnavailable(composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(stringResource(R.string.sensor_settings_actions_unavailable), Modifier.padding(Dimens.contentPadding))
    }

    /** No actions yet: a notice and the add button ([onAdd]). */
    @JvmStatic
    fun EmptyActions(onAdd: (Any?) -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
        Column(Modifier.fillMaxWidth().padding(Dimens.contentPadding)) {
            Text(stringResource(R.string.sensor_settings_actions_empty))
            TextButton(onClick = { onAdd(null) }) { Text(stringResource(R.string.sensor_settings_actions_add)) }
        }
    }

    /** The actions the sensor starts, one row each; a tap opens them ([onClick]). */
    @JvmStatic
    fun ActionList(actions: List<String>, onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = Dimens.contentPadding)) {
            actions.forEach { Text(it, style = LocalAppTypography.current.body.regular) }
        }
    }

    /**
     * The sensor's mode: one radio row per option ([onModeClick]; the selected row's edit button
     * [onModeEdit]), its description, the info and help links. Disabled while the sensor is offline.
     */
    @JvmStatic
    fun SensorModeSection(
        mode: String,
        options: List<String>,
        enabled: Boolean,
        description: String?,
        isOnline: Boolean,
        onModeClick: (Any?) -> Unit,
        onModeEdit: (Any?) -> Unit,
        onInfo: () -> Unit,
        onHelp: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        val active = enabled && isOnline
        Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding).alpha(if (active) 1f else 0.5f)) {
            options.forEach { option ->
                Row(Modifier.fillMaxWidth().clickable(enabled = active) { onModeClick(option) }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = option == mode, onClick = null, enabled = active)
                    Text(option, Modifier.weight(1f))
                    if (option == mode) {
                        TextButton(onClick = { onModeEdit(option) }, enabled = active) {
                            Text(stringResource(R.string.sensor_settings_mode_edit))
                        }
                    }
                }
            }
            if (description != null) Text(description)
            if (!isOnline) Text(stringResource(R.string.sensor_settings_offline))
            Row {
                TextButton(onClick = onInfo) { Text(stringResource(R.string.sensor_settings_mode_info)) }
                TextButton(onClick = onHelp) { Text(stringResource(R.string.sensor_settings_help)) }
            }
        }
    }
}
