package collections

/** Collection sizes as the lowered list-building code asks for them. */
object CollectionSizes {
    /** The size of [items] when it is a collection, else 10: the capacity a list built from it starts with. */
    @JvmStatic
    fun sizeOf(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}
