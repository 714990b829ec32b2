/*
 * Draws the sunset/sunrise trigger's body pieces, each public function running its Compose UI
 * through invokeComposable with the caller's composer; the changed flags are passed in but never
 * read. The chosen trigger type and offset come in as arguments, and changes leave only through
 * the callbacks, so the caller holds all state and redraws with new values. The type choice is two
 * radio rows built by the private TypeRow inside one selectable group.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import app.tokens.Dimens
import app.ui2.AppTheme
import app.ui2.TimeUtils
import com.selravik.system2.R
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType

/**
 * The sections of the sunset/sunrise trigger's body (ComposeLambdaWrapper kind 9), in the compiled form with the
 * caller's composer: the heading, its description, the sunrise/sunset choice and the offset row that opens the
 * offset sheet.
 */
object TriggerSections {
    /** The body's heading. */
    fun header(composer: Composer, changed: Int) = invokeComposable(composer) {
        // Only top padding is set here; the description's vertical padding provides the gap below
        // the heading.
        Text(
            stringResource(R.string.screen_section_lambda_sun_title),
            Modifier.padding(horizontal = Dimens.large).padding(top = Dimens.large),
            color = AppTheme.colors.textPrimary,
            style = MaterialTheme.typography.headlineSmall,
        )
    }

    /** What the trigger does, under the heading. */
    fun description(composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(
            stringResource(R.string.screen_section_lambda_sun_description),
            Modifier.padding(horizontal = Dimens.large, vertical = Dimens.small),
            color = AppTheme.colors.textSecondary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    /** A radio row each for sunrise and sunset, [type] marked; a tap hands the row's type to [onChange]. */
    @Suppress("UNCHECKED_CAST")
    fun triggerTypeSelector(type: SunsetSunriseTriggerType, onChange: Function1<*, *>, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            // The callback arrives untyped, so it is cast to take a trigger type; the Any? result
            // lets a callback that returns a value still fit.
            val choose = onChange as (SunsetSunriseTriggerType) -> Any?
            Column(Modifier.selectableGroup()) {
                // Each row is marked by equality with type, so a type equal to neither value
                // leaves both rows unmarked.
                TypeRow(stringResource(R.string.sunrise), type == SunsetSunriseTriggerType.Sunrise) { choose(SunsetSunriseTriggerType.Sunrise) }
                TypeRow(stringResource(R.string.sunset), type == SunsetSunriseTriggerType.Sunset) { choose(SunsetSunriseTriggerType.Sunset) }
            }
        }

    /** The chosen [offset] as a row; a tap calls [onClick] (which opens the offset sheet). */
    fun offsetSelector(offset: SunsetSunriseOffset, onClick: Function0<*>, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            // Read during composition because TimeUtils.label needs a Context to build the offset
            // text.
            val context = LocalContext.current
            // clickable comes before padding, so the padded area also takes the tap.
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { onClick() }
                    .padding(horizontal = Dimens.large, vertical = Dimens.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the label the spare width and pushes the offset value to the
                // trailing edge.
                Text(stringResource(R.string.sunset_sunrise), Modifier.weight(1f), color = AppTheme.colors.textPrimary)
                Text(TimeUtils.label(context, offset), color = AppTheme.colors.textSecondary)
            }
        }

    /**
     * The whole row is selectable with the radio-button role, so a tap anywhere on it calls
     * onClick.
     */
    @Composable
    private fun TypeRow(label: String, selected: Boolean, onClick: () -> Unit) =
        Row(
            Modifier
                .fillMaxWidth()
                .selectable(selected = selected, role = Role.RadioButton, onClick = onClick)
                .padding(horizontal = Dimens.large, vertical = Dimens.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f), color = AppTheme.colors.textPrimary)
            // onClick is null because the row already handles the tap; the radio button is only
            // the visible mark, with no second click target.
            RadioButton(selected = selected, onClick = null)
        }
}
