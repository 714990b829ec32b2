@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui.compose5.SecondaryButton
import app.ui2.PrimaryButton
import app.ui2.TextVariant
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.LocationViewModelUiState
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels

/**
 * A list item body (item scope, composer, changed flags) chosen by [kind], over the three values
 * its call site hands in:
 * - 20: a sensor event's confirmation: the event type [first], confirm ([second]) and cancel ([third]);
 * - 23: the hub location: the screen state [first], "use current location" ([second]) and
 *   "disable location" ([third], offered while the hub has a valid, shared location);
 * - 29: a padded title [second] with its message [third], inside the padding [first].
 */
class ComposeContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: Any?, composer: Composer, changed: Int): Any? {
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        invokeComposable(composer) {
            val modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.spaceMedium, vertical = Dimens.spaceSmall)
            when (kind) {
                20 -> Column(modifier) {
                    val eventType = first as SensorEventActionConfigModels.EventType
                    TextVariant.Primary.Heading.Text(eventType.name)
                    PrimaryButton(text = stringResource(R.string.ok), onClick = second as () -> Unit)
                    SecondaryButton(text = stringResource(R.string.cancel), onClick = third as () -> Unit)
                }
                23 -> Column(modifier) {
                    val state = first as LocationViewModelUiState
                    if (state.isLoading) {
                        CircularProgressIndicator()
                    } else {
                        val latitude = state.hubLatitude
                        val longitude = state.hubLongitude
                        // As the settings list's location row: a place only while the hub's location is valid.
                        val place = when {
                            !state.isLocationInHubValid -> stringResource(R.string.location_not_set)
                            state.regionName != null -> state.regionName
                            latitude != null && longitude != null -> stringResource(R.string.location_coordinates, latitude, longitude)
                            else -> stringResource(R.string.location_not_set)
                        }
                        TextVariant.Primary.Body.Text(place)
                    }
                    PrimaryButton(
                        text = stringResource(R.string.location_use_current),
                        isLoading = state.isLoading,
                        onClick = second as () -> Unit,
                    )
                    if (state.isLocationInHubValid && state.isSharingEnabled) {
                        SecondaryButton(text = stringResource(R.string.disable_location), onClick = third as () -> Unit)
                    }
                }
                29 -> Column(Modifier.fillMaxWidth().padding(first as PaddingValues)) {
                    TextVariant.Primary.Heading.Text(second as String)
                    TextVariant.Primary.Body.Text(third as String)
                }
                else -> throw IllegalArgumentException("ComposeContentLambda kind $kind")
            }
        }
        return Unit
    }
}
