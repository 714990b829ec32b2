package product.url

import app.core.ProductHolder
import app.core2.Handler2

/** The product link form's holder of the product links service (Handler2(context, preferences, productLinks)). */
internal val Handler2.holder: ProductHolder
    get() = productLinks as ProductHolder

/** The links service's fetch under the loader's argument names: the region's country code and the product's name. */
internal suspend fun ProductHolder.fetchProductUrl(regionCode: String, product: String): String =
    fetchProductUrl(countryCode = regionCode, productName = product)

/** The selected region's code (the preferences' selectedRegion), under the getter name the loader reads it by. */
internal fun com.selravik.system2.legacy_core.configuration.CorePreferences.getSelectedRegion(): String? = selectedRegion
