/*
 * Ignores the query and collects the repository's new flow into ResourceStatusCollector.INSTANCE.
 */
package app.settings.ui

import app.device.AdapterHolder

class SearchQueryCollector(private val repository: AdapterHolder) {

    suspend fun run(query: Any?) {
        repository.createFlow().collect(ResourceStatusCollector.INSTANCE)
    }
}
