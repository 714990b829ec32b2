@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme

/** Rows of the region picker, in the compiled form the region list (DashboardItemRenderer kind 15) calls. */
object RegionRows {

    /**
     * A region row tapped as a whole ([onClick]): the [flag] (an emoji; none when null), the region's [name], then
     * [trailing] (a compiled content lambda: the radio mark), padded by [padding].
     */
    @JvmStatic
    fun regionRow(
        name: String,
        flag: String?,
        trailing: Any,
        padding: Dp,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) {
            Row(
                Modifier.fillMaxWidth().clickable { onClick() }.padding(padding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (flag != null) {
                    Text(flag, style = LocalAppTypography.current.body.regular)
                    Spacer(Modifier.width(Dimens.itemSpacing))
                }
                Text(
                    name,
                    modifier = Modifier.weight(1f),
                    style = LocalAppTypography.current.body.regular,
                    color = AppTheme.colors.textPrimary,
                )
                @Suppress("UNCHECKED_CAST")
                (trailing as (Composer, Int) -> Unit).invoke(currentComposer, 0)
            }
        }
    }
}
