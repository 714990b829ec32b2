package app.chart

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selravik.system2.R

/** Defaults of the energy charts: the height of the comparison card's label-chip chart, the hint icon. */
object ChartDefaults {
    val height: Dp = 160.dp

    /** The info icon before a chart's hint text (the price screen's last info line). */
    @DrawableRes
    val hintIcon: Int = R.drawable.ic_info
}
