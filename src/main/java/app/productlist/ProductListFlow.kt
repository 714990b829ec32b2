package app.productlist

import app.device.model.ProductGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The home's products as a list of one kind, from the products flow [source] (ShortcutSceneManager.updates); [kind]
 * picks the list: 2 = the product groups (the products that remotes are linked to), which the remote control screen
 * narrows to the ones its remote belongs to (app.dashboard.routes.deviceStateLoader).
 */
class ProductListFlow(private val source: Flow<List<*>>, private val kind: Int) : Flow<List<ProductGroup>> {
    override suspend fun collect(collector: FlowCollector<List<ProductGroup>>) = when (kind) {
        2 -> source.map { products -> products.filterIsInstance<ProductGroup>() }.collect(collector)
        else -> throw IllegalArgumentException("No product list of kind $kind")
    }
}
