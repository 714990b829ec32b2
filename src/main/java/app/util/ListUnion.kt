package app.util

/**
 * The union of this list and [other], one element per key [selector] gives: every element of
 * this list, in order, then the elements of [other] whose key this list does not have. When both
 * lists hold an element with the same key, the one from this list is kept (ConfigMerger passes the
 * remote config as the receiver, so the remote entry wins over the local one). Elements with a
 * repeated key inside one list are kept once, the first of them.
 */
inline fun <T, K> Iterable<T>.unionBy(other: Iterable<T>, selector: (T) -> K): List<T> {
    val seen = HashSet<K>()
    val result = ArrayList<T>()
    for (element in this) if (seen.add(selector(element))) result.add(element)
    for (element in other) if (seen.add(selector(element))) result.add(element)
    return result
}
