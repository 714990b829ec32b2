/*
 * Predicate whose kind selects the test; a wrong item type throws ClassCastException.
 */
package metadata.lookup

import kotlin.reflect.jvm.internal.impl.name.FqName

class FqNameFilter(val fqName: FqName, val filterKind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        when (filterKind) {
            0 -> {
                val name = item as FqName
                // Kind 0 accepts an FqName whose d() is false and whose e() equals the stored
                // name.
                return !name.d() && name.e() == fqName
            }
            else -> {
                val annotationSet = item as nh.h_2
                return annotationSet.v(fqName)
            }
        }
    }
}
