package screens

import products.ProductType

/** The icons of the product types (ProductType.icon), for the card rows and product chips. */
object ProductIcons {

    /** The drawable of [type]; null when there is no type. */
    @JvmStatic
    fun iconFor(type: ProductType?): Int? = type?.icon
}
