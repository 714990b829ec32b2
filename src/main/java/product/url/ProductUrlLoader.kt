/*
 * Looks up the product URL for "dirigera" in the selected region, passing an empty region code
 * when none is set; any Exception is logged and a fixed fallback address returned instead.
 */
package product.url

import app.core2.Handler2
import app.logging.Log2

class ProductUrlLoader(
    private val dependencies: Handler2
) {

    suspend fun load(): String {
        return try {
            val region = dependencies.preferences.getSelectedRegion()
            dependencies.holder.fetchProductUrl(
                regionCode = region.orEmpty(),
                product = "dirigera"
            )
        } catch (e: Exception) {
            Log2.e(e, "Failed to fetch product URL for 'dirigera'")
            "www.shop.example"
        }
    }
}
