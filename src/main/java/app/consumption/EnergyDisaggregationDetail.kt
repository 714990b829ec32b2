/*
 * Draws the home's consumption categories as a scrolling list under a back button and a title. The
 * categories come from the Hilt-provided SensorConfigViewModel's state flow, and each new state
 * recomposes the screen. When the state flags a failure, the error text appears above the list,
 * and the list still draws whatever categories the state holds. Back only pops the nav
 * controller's stack.
 */
package app.consumption

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/**
 * The energy disaggregation screen (EnergyDisaggregationScreen): the home's consumption by category from its view
 * model (SensorConfigViewModel, which loads them on creation), each with its colour, name, kWh and share, or the
 * view model's error; back leaves the screen.
 */
@Composable
fun EnergyDisaggregationDetail(navController: NavHostController) {
    // hiltViewModel returns the instance kept by the nearest ViewModelStoreOwner, so a
    // recomposition reuses it rather than creating and loading a new one.
    val viewModel = hiltViewModel<SensorConfigViewModel>()
    val state by viewModel.state.collectAsState()
    // The state must be a ConsumptionState; any other state type throws a ClassCastException here.
    val consumption = state as ConsumptionState
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.button_word_back)) }
        Text(stringResource(R.string.energy_disaggregation_title), style = LocalAppTypography.current.heading.regular)
        // The error is shown in addition to the list, not instead of it.
        if (consumption.showSomethingWentWrong) {
            Text(stringResource(R.string.energy_disaggregation_error), style = LocalAppTypography.current.body.regular)
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
            // The rows follow the list's order, which ConsumptionCategories.of sorts largest
            // first.
            items(consumption.categories) { category ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The dot uses the theme colour at colorFade opacity; ConsumptionCategories.of
                    // sets 1f, so a loaded category is fully opaque.
                    Box(Modifier.size(Dimens.medium).background(category.color.resolve().copy(alpha = category.colorFade), CircleShape))
                    // weight(1f) gives the name all the width the dot and value leave, which keeps
                    // the value at the row's end.
                    Text(stringResource(category.nameResId), modifier = Modifier.weight(1f), style = LocalAppTypography.current.body.regular)
                    // Both numbers are the integers rounded in ConsumptionCategories.of; for
                    // example, 123.6 kWh and 41.5 % show as 124 and 42.
                    Text(
                        stringResource(R.string.energy_disaggregation_value, category.value, category.percentage),
                        style = LocalAppTypography.current.body.regular,
                    )
                }
            }
        }
    }
}
