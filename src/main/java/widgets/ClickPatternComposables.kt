/*
 * Builds the click pattern picker as a column with one row per ClickPattern entry, in the enum's
 * declaration order. Each row shows a radio button and the pattern's label. When usedBy holds a
 * String for that pattern, the row also shows the scene the pattern is already assigned to.
 * Selection is read from trigger.pattern and reported through onSelected. The picker keeps no
 * state, so the mark moves only when the caller passes a new trigger.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.scene.trigger.ClickPatternTrigger
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

/** The shortcut button's click pattern picker in the compiled form LambdaDispatcher kind 6 calls. */
object ClickPatternComposables {
    /**
     * One radio row per press (single, double, long), the [trigger]'s own pattern marked; beside each, what
     * that press already does ([usedBy]: pattern to the scene's name). A tap hands the pattern to [onSelected].
     */
    @JvmStatic
    fun ClickPatternPicker(
        trigger: ClickPatternTrigger,
        usedBy: Map<*, *>,
        onSelected: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        Column(Modifier.fillMaxWidth()) {
            ClickPattern.entries.forEach { pattern ->
                Row(
                    Modifier.fillMaxWidth().clickable { onSelected(pattern) }.padding(horizontal = Dimens.contentPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onClick is null, so the radio button takes no clicks itself; taps land on
                    // the row's clickable, which makes the whole row the touch target.
                    RadioButton(selected = pattern == trigger.pattern, onClick = null)
                    Column(Modifier.weight(1f)) {
                        Text(
                            stringResource(
                                when (pattern) {
                                    ClickPattern.Single -> R.string.click_pattern_single
                                    ClickPattern.Double -> R.string.click_pattern_double
                                    ClickPattern.Long -> R.string.click_pattern_long
                                }
                            ),
                            style = LocalAppTypography.current.body.regular,
                        )
                        (usedBy[pattern] as? String)?.let { Text(it) }
                    }
                }
            }
        }
    }
}
