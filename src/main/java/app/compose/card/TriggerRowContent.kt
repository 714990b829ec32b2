@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.automation.TriggerCallback
import app.automation.TriggerItem
import app.tokens.LocalAppTypography
import app.tokens.Spacing
import app.ui2.AppTheme
import com.selravik.system2.R

/**
 * The body of a trigger row (app.dashboard.SunsetSunrise's row mode, inside a full-size box): a radio button,
 * selected while [state] holds [item], the trigger's name and, when set, its delay ([delay], seconds) as hours and
 * minutes. A tap on the row hands [item] to [callback].
 */
class TriggerRowContent(
    private val item: TriggerItem,
    private val delay: Long,
    private val callback: TriggerCallback,
    private val state: MutableState<*>,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        Row(
            Modifier.fillMaxWidth().clickable { callback.onTriggerSelected(item) }.padding(Spacing.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = state.value == item, onClick = { callback.onTriggerSelected(item) })
            Column(Modifier.padding(start = Spacing.large)) {
                Text(item.title, color = AppTheme.colors.textPrimary, style = LocalAppTypography.current.body.regular)
                if (delay > 0L) {
                    Text(
                        stringResource(R.string.scene_end_delay_value, (delay / 3600).toInt(), (delay % 3600 / 60).toInt()),
                        color = AppTheme.colors.textSecondary,
                        style = LocalAppTypography.current.body.small,
                    )
                }
            }
        }
    }
}
