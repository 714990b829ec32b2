package energy.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.energy.appliances.CountRow
import app.energy.items.ApplianceItem
import app.energy.items.ApplianceItem2
import app.tokens.LocalSkapaTypesets

/** The household items list's fixed rows (app.energy.appliances.StateUpdater kind 1): the ingress and the counters' header. */
object CounterTextStyles {
    val primary: @Composable LazyItemScope.() -> Unit = OnboardingLambda.ITEM_TITLE
    val secondary: @Composable LazyItemScope.() -> Unit = OnboardingLambda.ITEM_SECTION_TITLE
}

/** A counted household item: its title and how many the home has, changed with minus / plus. */
@Composable
fun ExtrasNeededBox(item: ApplianceItem<*>, modifier: Modifier = Modifier) =
    CountRow(item.title.asString(), item.count, item.onCountChange, modifier)

/** A yes / no household item: its title and a check box. */
@Composable
fun ExtrasNeededBox(item: ApplianceItem2, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(item.title.asString(), style = LocalSkapaTypesets.current.body.regular, modifier = Modifier.weight(1f))
        Checkbox(checked = item.checked, onCheckedChange = item.onCheckedChange)
    }
}
