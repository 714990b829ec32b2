@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui2.TextVariant
import rowmodel.RowItem

/** List rows in the lowered form the settings content calls them, with their composer. */
object Rows {

    /** [label] on the leading side and its [value] on the trailing side of one row. */
    @JvmStatic
    fun labeledRow(label: String, value: String, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            Row(
                Modifier.fillMaxWidth().padding(vertical = Dimens.spaceXSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextVariant.Primary.Body.Text(label)
                TextVariant.Secondary.Body.Text(value)
            }
        }
    }

    /** The row's title and, below it in the secondary tone, its subtitle when it has one. */
    @JvmStatic
    fun itemRow(item: RowItem, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            Column(Modifier.fillMaxWidth().padding(vertical = Dimens.spaceXSmall)) {
                TextVariant.Primary.Body.Text(item.title)
                item.subtitle?.let { TextVariant.Secondary.Body.Text(it) }
            }
        }
    }
}
