package app.energy.appliances

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tokens.LocalSkapaTypesets
import com.selravik.system2.R

/** The appliances list's fixed rows (StateUpdater kind 0): the ingress, the kitchen header and the other header. */
object TextStyles {
    val titleStyle: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.energy_appliances_ingress),
            style = LocalSkapaTypesets.current.heading.primary,
            modifier = Modifier.padding(16.dp),
        )
    }
    val bodyStyle: @Composable LazyItemScope.() -> Unit = { SectionHeader(stringResource(R.string.energy_appliances_kitchen)) }
    val captionStyle: @Composable LazyItemScope.() -> Unit = { SectionHeader(stringResource(R.string.energy_appliances_other)) }
}

@Composable
private fun SectionHeader(text: String) =
    Text(text, style = LocalSkapaTypesets.current.heading.small, modifier = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 8.dp))

/** An appliance counter row: its title and how many the home has. */
@Composable
fun ApplianceItemBox(item: ApplianceConfig, modifier: Modifier = Modifier) =
    CountRow(item.title.asString(), item.count, item.onCountChange, modifier)

/** A title with a count and minus / plus buttons; the count never goes below zero. */
@Composable
fun CountRow(title: String, count: Int, onCountChange: (Int) -> Unit, modifier: Modifier = Modifier) {
    val typesets = LocalSkapaTypesets.current
    Row(modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, style = typesets.body.regular, modifier = Modifier.weight(1f))
        TextButton(onClick = { onCountChange(count - 1) }, enabled = count > 0) { Text("−") }
        Text(count.toString(), style = typesets.body.emphasis)
        TextButton(onClick = { onCountChange(count + 1) }) { Text("+") }
    }
}
