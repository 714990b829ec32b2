package app.adddevices

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.selectproducttype.SelectProductTypeModels.ProductType

class ProductTypeState {
    /**
     * The product types that should be shown. Excludes debug only types.
     */
    val productTypes: List<ProductType>

    /**
     * Returns `true` if this instance is equal to the [other] instance.
     *
     * Instances of [ProductTypeState] are equal if all their properties are equal.
     *
     * @see [Any.equals] for the general contract.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductTypeState) return false
        val that = other as ProductTypeState
        if (productTypes != that.productTypes) return false
        return true
    }

    /**
     * Returns a hash code value for this instance.
     *
     * @see [Any.hashCode] for the general contract of `hashCode`.
     */
    override fun hashCode(): Int {
        var result = productTypes.hashCode()
        return result
    }

    /**
     * Returns the string representation of this instance.
     */
    override fun toString(): String = "State(productTypes=" + productTypes + ")"

    /**
     * productTypes is built once, in the order q_2.v0 yields, with every debugOnly type removed.
     * If all types are debugOnly, the list is empty.
     */
    init {
        val iterable = ProductType.entries.toList() as Iterable<ProductType>
        val list = ArrayList<ProductType>()
        for (entry in iterable) {
            val type = entry
            val kept = type
            if (type.debugOnly) {
                continue
            }
            list.add(kept)
        }
        // Assigned only here, so productTypes never changes after construction, and equality
        // follows the filtered list.
        productTypes = list
    }
}
