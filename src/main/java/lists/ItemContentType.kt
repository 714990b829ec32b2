package lists

/**
 * A lazy list's per-row content type over [items], in the lowered form a list's `items(count, key, contentType, ...)`
 * call is handed (app.injection.ActionDispatcher2 kind 28). Kind 7: the rows are added without a content type of
 * their own, so every row answers the default (null: all rows one type).
 */
class ItemContentType(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        7 -> null
        else -> throw IllegalArgumentException("ItemContentType: no content type of kind $kind")
    }
}
