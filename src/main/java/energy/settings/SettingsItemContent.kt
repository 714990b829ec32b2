/*
 * Draws one row of the energy settings list inside a lazy list item: a divider, then an
 * ActionTextRow whose title, subtitle, icon and click target are chosen by index. Each subtitle
 * comes from the matching ZenveVoState field, and each click is bound to the matching
 * ZenveVoActions navigation method, which runs only when the row is tapped. The file-wide
 * suppression lets this code use members outside their usual visibility, which the erased invoke
 * below needs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package energy.settings

import com.selravik.system2.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import app.ui.compose5.ActionTextRow
import app.ui2.AppDivider as ItemDivider
import app.ui2.stringResource

/**
 * Index 0 through 7 maps in order to post code, home type, home size, people, heating, hot water,
 * appliances and extras, and any other index, such as 8 or -1, shows the annual usage row.
 */
internal class SettingsItemContent(
    private val state: ZenveVoState,
    private val actions: ZenveVoActions,
    private val index: Int
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The erased form a ComposableLambda calls its body by (scope, composer, changed): the compose
     * compiler gives this class no such bridge, so the body runs from here with the given composer.
     */
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        invokeComposableForResult(p2 as Composer) { invoke(p1 as LazyItemScope) }

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The divider is drawn above every row, including index 0, so the first row also has a
        // line above it.
        ItemDivider()
        when (index) {
            // onClick receives a bound method reference, so tapping calls the actions object held
            // by this instance, not one looked up at click time.
            0 -> ActionTextRow(
                text = stringResource(R.string.energy_settings_post_code_title),
                subtitle = state.postCode.resolve(),
                iconRes = R.drawable.ic_location_addressbook_20,
                onClick = actions::goToPostCodeSettings
            )
            1 -> ActionTextRow(
                text = stringResource(R.string.energy_settings_home_type_title),
                subtitle = state.homeType.text(),
                iconRes = R.drawable.ic_home_20,
                onClick = actions::goToHomeTypeSettings
            )
            2 -> ActionTextRow(
                text = stringResource(R.string.energy_settings_home_size_title),
                subtitle = state.homeSize.text(),
                iconRes = R.drawable.ic_square_feet_20,
                onClick = actions::goToHomeSizeSettings
            )
            3 -> ActionTextRow(
                text = stringResource(R.string.energy_settings_home_people_title),
                subtitle = state.homePeople.resolve(),
                iconRes = R.drawable.ic_energy_family_20,
                onClick = actions::goToHomePeopleSettings

            )
            4 -> ActionTextRow(
                text = stringResource(R.string.energy_settings_heating_title),
                subtitle = state.heatSource.text(),
                iconRes = R.drawable.ic_clock_20,
                onClick = actions::goToHomeHeatSourceSettings
            )
            5 -> ActionTextRow(
                text = stringResource(R.string.energy_settings_hot_water_title),
                subtitle = state.heatWater.text(),
                iconRes = R.drawable.ic_bathtub_20,
                onClick = actions::goToHomeHeatWaterSettings
            )
            6 -> ActionTextRow(
                text = stringResource(R.string.energy_settings_appliances_title),
                subtitle = state.appliances.resolve(),
                iconRes = R.drawable.ic_charger_20,
                onClick = actions::goToHomeAppliancesSettings
            )
            // Index 7 is the last explicit case, so index 8 reaches the annual usage row in the
            // else branch below.
            7 -> ActionTextRow(
                text = stringResource(R.string.energy_settings_extras_title),
                subtitle = state.extras.resolve(),
                iconRes = R.drawable.ic_pickandmix_20,
                onClick = actions::goToHomeExtrasSettings
            )
            else -> ActionTextRow(
                text = stringResource(R.string.energy_settings_annual_title),
                subtitle = state.annualUsage.resolve(),
                iconRes = R.drawable.ic_graph_20,
                onClick = actions::goToYearlyEstimateSettings
            )
        }
    }
}
