/*
 * Coroutine body that takes the view model's DeviceActionHandler and calls poll on it once.
 */
package alexa.integration

import app.device.DeviceActionHandler
import kotlinx.coroutines.CoroutineScope

class PollingCoroutine(
    val owner: AlexaViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val config: DeviceActionHandler = owner.config
        config.poll()
    }
}
