package app.measurement

import kotlinx.coroutines.CoroutineScope

class DeletionCoroutine(
    private val owner: MeasurementClient,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The value from getMeasurementApiStatus becomes the Deferred's result.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val a1 = owner.delegate
        return a1.getMeasurementApiStatus()
    }
}
