package status

/**
 * A screen that names its own layout resource; null when it has none.
 */
interface LayoutResProvider {
    fun getLayoutResId(): Int?
}
