@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.forms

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
import app.tokens.Spacing

/** A list of choices in the compiled form the lowered screens call it (app.home2.ComposeScreenContent case 1). */
object FieldList {
    /**
     * [title] above one row per entry of [fields] (key to shown text), the row whose key is [selectedKey] marked;
     * tapping a row hands its key to [onChange]. A null [modifier] is the plain one.
     */
    fun Content(
        modifier: Modifier?,
        fields: Map<*, *>,
        onChange: (Any?) -> Unit,
        selectedKey: String,
        title: String,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        Column(modifier ?: Modifier) {
            Text(title, Modifier.padding(Spacing.medium))
            fields.forEach { (key, text) ->
                Row(
                    Modifier.fillMaxWidth().clickable { onChange(key) }.padding(horizontal = Spacing.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = key == selectedKey, onClick = { onChange(key) })
                    Text(text.toString())
                }
            }
        }
    }
}
