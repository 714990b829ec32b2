/*
 * Holds a product URL as state; equality, hashing and the text form all depend on that single URL
 * alone.
 */
package app.product2

class ProductState(val productUrl: String) {
    override fun hashCode(): Int = productUrl.hashCode()
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ProductState -> false
            productUrl != other.productUrl -> false
            else -> true
        }
    }
    override fun toString(): String = "State(productUrl=$productUrl)"
}
