package app.composables

/**
 * The content type of a lazy list's item at an index (the compiled form of items(list) without a
 * contentType): every entry of [items] has Compose's default type, null. Kind 21 is the scene cards.
 */
class LazyContentTypeLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
