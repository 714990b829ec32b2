/*
 * Returns a lazy-list item lambda that lays out a padded column of string resources taken from the
 * model, with the fragment drawing each step list. Wrapping everything in key(setting) discards
 * the column's remembered state whenever a different setting is passed.
 */
package energy.estimate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.settings.ui.PowerOnLearnMoreModel
import app.settings.ui.PowerOnLearnMoreStepList
import app.tokens.Dimens
import app.tokens.LocalTypesets
import app.ui2.AppTheme
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment
import com.selravik.system2.legacy_core.model.PowerOnSetting

/**
 * The power-on setting's learn-more item (ConfiguredLambda kind 9: `SettingsComposeLambda(model, fragment, setting)`):
 * the model's title, each of its step lists under its label, animated by the fragment's StepList (started anew when
 * the setting changes), then the warning's title and text.
 */
fun SettingsComposeLambda(
    model: PowerOnLearnMoreModel,
    fragment: PowerOnRoomsSettingsFragment,
    setting: PowerOnSetting,
): @Composable LazyItemScope.() -> Unit = {
    key(setting) {
        Column(
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            Text(text = stringResource(model.title), style = LocalTypesets.current.heading.style)
            for (stepList in model.lists) {
                // The cast smart-casts each entry for the next two lines; an entry of any other
                // type throws ClassCastException.
                stepList as PowerOnLearnMoreStepList
                // A null label draws no text, so the step list follows directly after the previous
                // content.
                stepList.label?.let { label -> Text(text = stringResource(label), style = LocalTypesets.current.body.style) }
                fragment.StepList(stepList)
            }
            Text(text = stringResource(model.description), style = LocalTypesets.current.body.style)
            // The subtext uses the same body style as the description but takes the theme's
            // secondary text colour, which sets it apart.
            Text(
                text = stringResource(model.subtext),
                style = LocalTypesets.current.body.style,
                color = AppTheme.colors.textSecondary,
            )
        }
    }
}
