/*
 * Describes an annotation made in code rather than read from source. It carries a fixed qualified
 * name and argument map, reports no source element, and finds its Kotlin type from the built-ins
 * only when first asked.
 */
package annotations

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor

class BuiltInAnnotationDescriptor(
    private val builtIns: BuiltIns,
    override val fqName: FqName,
    override val allValueArguments: Map<*, *>
) : AnnotationDescriptor {

    override fun getSource(): SourceElement = SourceElement.NONE

    /**
     * With PUBLICATION, threads racing on first access may each compute the type, but only the
     * first stored result is kept and returned to all.
     */
    override val type: KotlinType by lazy(LazyThreadSafetyMode.PUBLICATION) {
        builtIns.classType(fqName)
    }
}
