/*
 * A single shared annotation set that holds nothing: every query answers empty, absent or false,
 * and it prints as EMPTY.
 */
package annotations

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as AnnotationSet

object EmptyAnnotations : AnnotationSet {

    override fun isEmpty(): Boolean = true

    override fun iterator(): MutableIterator<AnnotationDescriptor> {
        // A fresh empty list on each call gives every caller its own iterator, with nothing to
        // yield or remove.
        return mutableListOf<AnnotationDescriptor>().iterator()
    }

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? = null

    override fun hasAnnotation(fqName: FqName): Boolean = false

    override fun toString() = "EMPTY"
}
