/*
 * Triggers the scene for sensorId through sensorSource and collects the returned flow to its end,
 * discarding the emitted values.
 */
package app.scene.shortcut

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class SensorFetcher(
    private val viewModel: ShortcutViewModel,
    private val sensorId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val observable = viewModel.sensorSource.triggerScene(sensorId)
        observable.collect()
    }
}
