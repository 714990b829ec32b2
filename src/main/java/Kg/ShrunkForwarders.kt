package Kg

/*
 * kotlin.collections' statics under the shrunk class names the Java files call them by (shared/obfuscated-names.tsv:
 * Kg.q_2 = CollectionsKt's ___CollectionsKt part, Kg.w_2 = its __MutableCollectionsKt part); each forwards to the
 * real function.
 */

/** CollectionsKt's iterable functions (WakeUpDevicesLambda, ItemsCollectSuspend). */
object q_2 {

    /** [elements] followed by [other] (CollectionsKt.plus), as the ArrayList the compiled form returns. */
    @JvmStatic
    fun <T> h0(elements: Collection<T>, other: Iterable<T>): ArrayList<T> = ArrayList(elements + other)

    /** [elements] without its nulls (CollectionsKt.filterNotNull). */
    @JvmStatic
    fun <T : Any> M(elements: Iterable<T?>): ArrayList<T> = elements.filterNotNullTo(ArrayList())
}

/** CollectionsKt's mutable-collection functions (WakeUpDevicesLambda, RoomListMapper). */
object w_2 {

    /** Adds every one of [elements] to [destination] (CollectionsKt.addAll); whether it changed. */
    @JvmStatic
    fun <T> w(elements: Iterable<T>, destination: MutableCollection<in T>): Boolean = destination.addAll(elements)
}
