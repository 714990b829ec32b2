package app.visitor

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor as ArgumentVisitor
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassRef
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue as LiteralValue

/**
 * Receives the elements of an array-valued annotation argument one by one, then [complete].
 */
interface ArrayVisitor {
    /** A constant element. */
    fun addValue(o: Any?)

    /** An enum entry [name] of the enum class [owner]. */
    fun onEntry(owner: ClassRef, name: SimpleName)

    /** A class literal element. */
    fun onLiteral(literal: LiteralValue)

    /** A nested annotation of class [owner]; the visitor for its arguments, or null to skip them. */
    fun onNested(owner: ClassRef?): ArgumentVisitor?

    /** Called once after the last element. */
    fun complete()
}
