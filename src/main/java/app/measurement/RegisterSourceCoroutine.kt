/*
 * Runs as the async block for MeasurementClient.registerSource and calls the owner delegate's
 * registerSource with the stored URI and optional input event.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

class RegisterSourceCoroutine(
    private val owner: MeasurementClient,
    private val uri: Uri,
    private val event: InputEvent?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val a1 = owner.delegate
        a1.registerSource(uri, event)
    }
}
