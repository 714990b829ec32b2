package handlers

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.tokens.Dimens
import app.ui2.AppTheme
import app.ui2.TimeUtils
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset

/**
 * The rows of the sunset/sunrise offset picker's list (app.devices.onboarding.ComposeLambdaWrapper kind 4 lays them out
 * in its lazy column), a LazyListScope content: one row per offset of [offsets], labelled as the trigger screens label
 * an offset ([TimeUtils.label] with [context]), [selected] marked; a tap on a row hands its offset to [onSelect].
 * [kind] only tells the call sites apart (8: the picker's).
 */
class OffsetListContent(
    private val offsets: List<*>,
    private val onSelect: Function1<*, *>,
    private val selected: SunsetSunriseOffset?,
    private val context: Context,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val choose = onSelect as (SunsetSunriseOffset) -> Any?
        scope.items(offsets.map { it as SunsetSunriseOffset }) { offset ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .selectable(selected = offset == selected, role = Role.RadioButton, onClick = { choose(offset) })
                    .padding(vertical = Dimens.listItemVerticalPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = offset == selected, onClick = null)
                Text(
                    TimeUtils.label(context, offset),
                    Modifier.padding(start = Dimens.horizontalPadding),
                    color = AppTheme.colors.textPrimary,
                )
            }
        }
    }
}
