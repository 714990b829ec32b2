/*
 * Returns catalog items from the owner's repository, dropping any that need a hub feature the
 * owner's dependency reports as unsupported.
 */
package app.cache

import app.experimental.HubFeatureItem
import kotlin.collections.List

class HubFeatureFilter(private val owner: RepositoryTask) {
    suspend operator fun invoke(): List<HubFeatureItem> {
        val itemsFlow=owner.repository.catalog.items()
        val hubFeatureItems= itemsFlow.map { hubFeature ->
                    hubFeature.copy(hidden = run {
                        val requiredHubFeature = hubFeature.feature.requiredHubFeature
                        // A null requirement keeps the item visible without asking the dependency.
                        requiredHubFeature != null && !owner.dependency.isSupported(requiredHubFeature)
                 })
        }
        return hubFeatureItems.filter { !it.hidden }
    }
}
