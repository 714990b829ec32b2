package base

/** A screen that names the resource id its content is laid out under; null for none. */
interface LayoutIdProvider {
    fun getLayoutId(): Int?
}
