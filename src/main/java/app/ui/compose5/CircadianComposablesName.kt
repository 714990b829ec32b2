package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianConfigItem

// CircadianComposables is the JVM name of CircadianComposables.kt's file facade (its Java callers use it so); Kotlin
// can't name a facade, so its Kotlin callers (app.devices.edit.CircadianPresetLambda) get the name as an alias of an
// object holding the facade's graph in the form they call it. A typealias makes no JVM class, so the two don't clash.

typealias CircadianComposables = CircadianComposablesCalls

/** CircadianComposables.kt's composables as its Kotlin callers call them. */
object CircadianComposablesCalls {
    /**
     * The circadian preset's graph of [confValues] on [modifier], [canvasWidth] wide and [canvasHeight] high
     * ([drawCircadianGraph], which hands its stroke width to the drawer as the graph's width).
     */
    @Composable
    fun drawCircadianGraph(confValues: List<CircadianConfigItem>, modifier: Modifier, canvasWidth: Float, canvasHeight: Float) =
        app.ui.compose5.drawCircadianGraph(list = confValues, modifier = modifier, height = canvasHeight, strokeWidth = canvasWidth)
}
