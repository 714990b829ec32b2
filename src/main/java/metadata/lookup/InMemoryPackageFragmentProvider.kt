/*
 * Answers package queries by linearly scanning an in-memory list, matching each element's f0
 * against the requested FqName. Every element is cast to ph.A_2, so an element of another type
 * throws.
 */
package metadata.lookup

import kotlin.reflect.jvm.internal.impl.name.FqName

class InMemoryPackageFragmentProvider(val packageFragments: ArrayList<StudioViewModel>) : PackageFragmentProvider {
    /**
     * Returns every match in list order, or an empty list when none match.
     */
    override fun getPackageFragments(fqName: FqName): List<*> {
        val fragmentsList = ArrayList<Any?>()
        for (obj in packageFragments) {
            if ((obj as ph.A_2).f0 == fqName) {
                fragmentsList.add(obj)
                continue
            }
        }
        return fragmentsList
    }

    override fun getSubPackages(fqName: FqName, nameFilter: Function1<Any?, Any?>): Collection<*> {
        // Each element is mapped to a name, which is kept only if it passes FqNameFilter kind 0
        // for the requested name.
        return packageFragments.asSequence()
            .map(PackageNameSelector.FQ_NAME)
            .filter(FqNameFilter(fqName, 0))
            .toList()
    }

    /**
     * True for an empty list or when no element's f0 equals fqName.
     */
    override fun isEmpty(fqName: FqName): Boolean {
        val fragments = packageFragments
        val allMatch: Boolean
        if (fragments.isEmpty()) {
            allMatch = true
        } else {
            var anyMatch = false
            for (item in fragments) {
                if ((item as ph.A_2).f0 == fqName) {
                    anyMatch = true
                    break
                }
            }
            allMatch = !anyMatch
        }
        return allMatch
    }

    /**
     * Appends matches to the caller's list without clearing it, so repeated calls add duplicates.
     */
    override fun collectPackageFragments(fqName: FqName, list: ArrayList<Any?>) {
        for (item in packageFragments) {
            if ((item as ph.A_2).f0 == fqName) {
                list.add(item)
            }
        }
    }
}
