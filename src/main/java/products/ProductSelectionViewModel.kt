package products

import android.os.Bundle
import androidx.lifecycle.ViewModel
import analytics3.FirebaseAnalyticsHolder

/**
 * The found products list's own view model (FoundProductsListFragment): it reports a capture of the list's screen
 * with the number of products it showed, to the app's analytics (the instance the graph's tracker uses too).
 */
class ProductSelectionViewModel : ViewModel() {

    /** The found products screen was captured while it listed [productCount] products. */
    fun trackScreenshot(productCount: Int) {
        val bundle = Bundle()
        bundle.putString("screen_name", "found_products")
        bundle.putInt("product_count", productCount)
        FirebaseAnalyticsHolder.analytics.logEvent("screenshot", bundle)
    }
}
