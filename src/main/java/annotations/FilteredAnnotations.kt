/*
 * Shows only those annotations of another set whose qualified name passes a predicate. Iteration
 * and emptiness test each descriptor's name and drop any descriptor with no name. Name lookups
 * test the predicate first and ask the wrapped set only when it passes.
 */
package annotations

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as AnnotationSet

class FilteredAnnotations(private val delegate: AnnotationSet, private val predicate: (FqName) -> Boolean) :
    AnnotationSet {

    // Returns true when no annotation passes the filter.
    override fun isEmpty(): Boolean {
        return delegate.none { annotation -> annotation.fqName?.let(predicate) == true }
    }

    override fun iterator(): MutableIterator<AnnotationDescriptor> {
        // The matches are copied into a new list on each call, so removing through this iterator
        // leaves the wrapped set unchanged.
        return delegate.filter { annotation -> annotation.fqName?.let(predicate) == true }.toMutableList().iterator()
    }

    override fun hasAnnotation(fqName: FqName): Boolean {
        return if (predicate(fqName)) delegate.hasAnnotation(fqName) else false
    }

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        return if (predicate(fqName)) delegate.findAnnotation(fqName) else null
    }
}
