/*
 * Renders a settings screen as a list of keyed items: a location row, a temperature unit choice,
 * and a node section with add and remove actions. ObmeTixRoute collects the view model's state and
 * passes it to ObmeTixContent. Every user action copies that state with one field changed and
 * sends the copy through onChange to viewModel.onNewUiState, so the content keeps no state of its
 * own. TemperatureUnitPicker builds a unit list from the enum itself, and EmptyStateMessage fills
 * the node section when no nodes have been added.
 */
@file:JvmName("ObmeTixComposables")
package app.ui2

import com.selravik.system2.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings.ui.ObmeTixViewModel
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.ui.components.CheckControl
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ObmeTixUiState
import com.selravik.system2.legacy_core.model.TemperatureUnit
import app.ui2.lowered.ListScaffold as Scaffold
import app.ui2.lowered.ListGroupShape as Shape
import app.ui2.lowered.ListGroup
import app.ui2.lowered.ListItemData
import app.ui2.lowered.Text
import app.ui2.lowered.value
import app.ui2.lowered.Description
import app.ui2.lowered.RoundIcon
import app.ui2.lowered.HorizontalDivider

@Composable
fun ObmeTixContent(state: ObmeTixUiState, onBack: () -> Unit,
                       onChange: (ObmeTixUiState) -> Unit) {
    // System back is routed to the same onBack as the navigation icon, so both ways out of the
    // screen take one path.
    BackHandler(onBack = onBack)
    Scaffold(
        navigationIcon = { BackButton(onClick = onBack) },
        contentPadding = PaddingValues(horizontal = Dimens.f),
    ) {
        // The location row is disabled and only displays state.location as its trailing value.
        item("location") {
            ListGroup(
                shape = Shape.HeroGroup,
                items = listOf(
                    ListItemData(
                        label = { Text(R.string.hub_settings_location_label) },
                        trailingContent = { value(text = state.location) },
                        enabled = false,
                    )
                )
            )
        }

        // This spacer separates the location group from the unit group; its key is distinct from
        // the unit group's key "unit_selection".
        item(key = "temperature_unit") { Spacer(modifier = Modifier.height(Dimens.e)) }

        // Rows follow state.units in that order. Only the unit equal to selectedUnit is checked,
        // so none is checked if selectedUnit is missing from units. A click sends a copy with only
        // selectedUnit changed, and the check moves once the view model emits the new state.
        item("unit_selection") {
            ListGroup(
                shape = Shape.Group,
                heading = { Text(R.string.hub_settings_temperature_unit_section) },
                items = state.units.map { unit ->
                    ListItemData(
                        label = {
                             Text(
                                 text = when (unit) {
                                     // This when is an expression with no else branch, so adding a
                                     // TemperatureUnit constant stops compilation until it gets a
                                     // string here.
                                     TemperatureUnit.CELSIUS -> R.string.hub_settings_temperature_unit_celsius
                                     TemperatureUnit.FAHRENHEIT -> R.string.hub_settings_temperature_unit_fahrenheit
                                 }
                             )
                        },
                        trailingContent = { CheckControl(checked = unit == state.selectedUnit) },
                        onClick = { onChange(state.copy(selectedUnit = unit)) },
                        enabled = true,
                    )
                }
            )
        }

        item("description") {
            Description(
                text = { Text(R.string.hub_settings_temperature_unit_description) },
                contentPadding = PaddingValues(horizontal = Dimens.a)
            )
        }

        // With no added nodes the header uses HeroGroup, otherwise Group. The row is disabled, but
        // the plus icon has its own click that only sets isAddingNode, leaving the view model to
        // act on the flag.
        item("nodes") {
            ListGroup(
                shape = if (state.addedNodes.isEmpty()) Shape.HeroGroup else Shape.Group,
                heading = { Text(R.string.hub_settings_node_list_section) },
                items = listOf(
                    ListItemData(
                        label = { Text(R.string.hub_settings_title) },
                        trailingContent = {
                            RoundIcon(
                                painter = painterResource(R.drawable.ic_rounded_plus),
                                contentDescription = null,
                                onClick = { onChange(state.copy(isAddingNode = true)) },
                            )
                        },
                        enabled = false,
                    )
                )
            )
        }

        // Exactly one of "empty_state" or "remove_node" is emitted, chosen by whether addedNodes
        // is empty.
        if (state.addedNodes.isEmpty()) {
            item("empty_state") { EmptyStateMessage() }
        } else {
            // The minus icon only sets isRemovingNode; individual nodes are not listed here.
            item("remove_node") {
                ListGroup(
                    shape = Shape.HeroGroup,
                    heading = { Text(R.string.hub_settings_node_list_remove) },
                    items = listOf(
                        ListItemData(
                            label = { Text(R.string.hub_settings_node_list_remove_action) },
                            trailingContent = {
                                RoundIcon(
                                    painter = painterResource(R.drawable.ic_rounded_minus),
                                    contentDescription = null,
                                    onClick = { onChange(state.copy(isRemovingNode = true)) },
                                )
                            },
                            enabled = false,
                        )
                    )
                )
            }
        }
    }
}

@Composable
fun ObmeTixRoute(onBack: () -> Unit, viewModel: ObmeTixViewModel) {
    // collectAsState subscribes to uiState and recomposes this screen on each new value.
    ObmeTixContent(state = viewModel.uiState.collectAsState().value,
        onBack = onBack, onChange = viewModel::onNewUiState)
}

@Composable
fun TemperatureUnitPicker(temperatureUnit: TemperatureUnit, onUnitSelected: (TemperatureUnit) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Rows come from every enum entry in declaration order, not from a list in the state.
        TemperatureUnit.entries.forEachIndexed { index, unit ->
            val isChecked = unit == temperatureUnit

            ListItem(
                label = stringResource(
                    when (unit) {
                        TemperatureUnit.CELSIUS -> R.string.hub_settings_temperature_unit_celsius
                        TemperatureUnit.FAHRENHEIT -> R.string.hub_settings_temperature_unit_fahrenheit
                    }),
                trailingContent = CheckControl(checked = isChecked),
                cornerRadius = 0.dp,
                onClick = { onUnitSelected(unit) },
            )
            // Dividers go only between rows. With two entries, index 0 gets one and index 1 (size
            // - 1) does not, so N entries give N - 1 dividers.
            if (index != TemperatureUnit.entries.size - 1){
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = Dimens.f),
                    orientation = DividerOrientation.Horizontal,
                )
            }
        }
    }

}
@Composable
fun EmptyStateMessage() {
    // The minimum height comes from the margin_2xl dimension resource converted by dimenToDp. With
    // a single child, SpaceBetween places the text at the start.
    Row(
        modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = dimenToDp(R.dimen.margin_2xl)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text style is read from the typesetsLocal composition local, so it follows whatever
        // typography the caller provides.
        Text(
            text = stringResource(R.string.hub_settings_no_nodes,),
            style = SkapaTypesetFactory.typesetsLocal.current.body.regular,
        )
    }
}
