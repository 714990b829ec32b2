package app.scopes

import kotlin.reflect.jvm.internal.impl.types.KotlinType as TriggerItem

/**
 * A value that has a type.
 */
interface TypedValue {
    fun getType(): TriggerItem
}
