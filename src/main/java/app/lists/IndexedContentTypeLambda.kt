package app.lists

/**
 * The content type of a lazy list's item at an index (the compiled form of items(list) without a
 * contentType): the list gives none, so every entry of [items] has Compose's default type, null.
 * Kinds 2 (the device list) and 7 (scene rows) work the same way.
 */
class IndexedContentTypeLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
