package app.hotwater

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.energy.hotwater.HotWaterSourceItem
import app.tokens.LocalSkapaTypesets
import com.selravik.system2.R

// The hot water step (app.energy.hotwater) under the names app.energy.appliances.StateUpdater
// kinds 24-26 use.

typealias HotWaterState = app.energy.hotwater.HotWaterState

typealias HotWaterSourceViewModel = app.energy.hotwater.HotWaterSourceViewModel

/** The fixed rows of the hot water list. */
object HotWaterSourceStyles {
    /** The question above the choices. */
    val ingress: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.energy_hot_water_ingress),
            style = LocalSkapaTypesets.current.body.regular,
            modifier = Modifier.padding(16.dp),
        )
    }
}

/** One choice row: a radio button with the source's title; a tap picks it ([HotWaterSourceItem.onClick]). */
@Composable
fun WaterHeatingItem(item: HotWaterSourceItem) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = item.onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = item.selected, onClick = item.onClick)
        Text(stringResource(item.title), style = LocalSkapaTypesets.current.body.regular)
    }
}
