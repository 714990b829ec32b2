/*
 * Runs as the async block for MeasurementClient.registerTrigger and passes the stored URI to the
 * owner delegate's registerTrigger.
 */
package app.measurement

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class RegisterTriggerCoroutine(
    private val owner: MeasurementClient,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val a1 = owner.delegate
        a1.registerTrigger(uri)
    }
}
