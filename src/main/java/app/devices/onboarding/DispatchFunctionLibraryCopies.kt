// Library-copy branches of DispatchFunction.invoke (DispatchFunction.kt), kept for reference, not compiled.
// Kinds 2, 4, 6 and 7 copy kotlin-reflect's descriptor code (visibility check, built-in class lookup, lazy type and
// annotation resolution) under shrunk names of another build; no app file creates a DispatchFunction of these kinds.
package app.devices.onboarding

import kotlin.reflect.jvm.internal.impl.name.Name

private class DispatchFunctionLibraryCopies {
    val kind: Int = 0
    var target: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun invoke(obj: Any?): Any? {
        when (kind) {
            2 -> {
                val memberDescriptor = obj as mh.c_2
                val visible: Boolean
                // The target is checked only on this branch. A null target throws after
                // mh.p_2.a(3).
                if (!mh.p_2.e(memberDescriptor.getVisibility())) {
                    val classDescriptor = target as mh.e?
                    if (classDescriptor == null) {
                        mh.p_2.a(3)
                        throw NullPointerException()
                    }
                    visible = mh.p_2.c(mh.p_2.l, memberDescriptor, classDescriptor) == null
                } else {
                    visible = false
                }
                return visible
            }
            4 -> {
                val name = obj as Name
                val module = (target as jh.h_2).k()
                val packageName = jh.n.k
                val scope = (module.B(packageName) as ph.v_2).h0
                // Every lookup failure throws and never returns null. A missing scope throws
                // NullPointerException. A missing or non-class result throws AssertionError.
                if (scope == null) {
                    jh.h_2.a(11)
                    throw NullPointerException()
                }
                val classifier = scope.d(name, uh.c_2.FROM_BUILTINS)
                if (classifier == null) {
                    throw AssertionError("Built-in class " + packageName.c(name) + " is not found")
                }
                if (classifier !is mh.e) {
                    throw AssertionError("Must be a class descriptor " + name + ", but was " + classifier)
                }
                return classifier
            }
            6 -> {
                obj as ci.f_2
                val owner = target as ph.a_2
                return owner.X.X.invoke() as bi.z_2
            }
            7 -> {
                // A null descriptor is rejected before the target is touched.
                val descriptor = obj as mh.c_2?
                if (descriptor == null) {
                    throw IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null")
                }
                (target as wh.a_2).c.a(descriptor)
                return Unit
            }
        }
        return null
    }
}
