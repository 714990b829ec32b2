/*
 * Three annotation-set views. One chains several sets in order, one wraps a plain list of
 * descriptors, and one answers a lookup for a single name with a marker while holding no
 * annotations. The chained set iterates lazily, so inner sets are visited only as far as the
 * caller reads, and its name lookups stop at the first inner set that matches.
 */
package annotations

import marker.MarkerAnnotation
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as AnnotationSet

class CompositeAnnotations(private val annotations: List<AnnotationSet>) : AnnotationSet {

    constructor(vararg annotations: AnnotationSet) : this(annotations.toList())

    override fun isEmpty(): Boolean {
        // Also true when the list holds no sets, since all on an empty list is true.
        return annotations.all { it.isEmpty() }
    }

    override fun iterator(): Iterator<AnnotationDescriptor> {
        return annotations.asSequence().flatMap { it.asSequence() }.iterator()
    }

    override fun hasAnnotation(fqName: FqName): Boolean {
        return annotations.asSequence().any { it.hasAnnotation(fqName) }
    }

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        // List order sets precedence: if two inner sets both hold the name, the descriptor from
        // the earlier set is returned.
        return annotations.asSequence()
            .mapNotNull { it.findAnnotation(fqName) }
            .firstOrNull()
    }
}

class ListAnnotations(private val annotations: List<AnnotationDescriptor>) : AnnotationSet {

    override fun isEmpty(): Boolean = annotations.isEmpty()

    override fun iterator(): Iterator<AnnotationDescriptor> = annotations.iterator()

    override fun toString(): String = annotations.toString()
}

class MatchingFqNameAnnotations(private val fqNameToMatch: FqName) : AnnotationSet {

    /**
     * Reports non-empty even though iteration yields nothing, so a caller that checks isEmpty
     * before findAnnotation still reaches the marker lookup.
     */
    override fun isEmpty(): Boolean = false

    override fun iterator(): Iterator<AnnotationDescriptor> {
        return emptyList<AnnotationDescriptor>().iterator()
    }

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        return if (fqName == fqNameToMatch) MarkerAnnotation else null
    }
}
