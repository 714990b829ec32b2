@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens

/**
 * The filter chips over a device list, in the compiled form ScreenSectionLambda's device selection sections call
 * them: one chip per option (a string resource), the chip at index [selected] marked; choosing one hands its index
 * to [onSelected] (the selection's selectedFilter is that index).
 */
object FilterChips {

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun Chips(
        modifier: Modifier?, options: List<Int>, selected: Int, leading: Any?, onSelected: (Any?) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        Row(
            modifier = (modifier ?: Modifier).horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            options.forEachIndexed { index, option ->
                FilterChip(selected = index == selected, onClick = { onSelected(index) }, label = { Text(stringResource(option)) })
            }
        }
    }
}
