package ui.text

/**
 * [studioValueOf] for a type named as a type argument: the [StudioValue] of [T] for the resource
 * [resId] (an icon, an image, a text with [formatArgs], a colour), e.g. `studioValueOf<IconValue>(id)`.
 */
inline fun <reified T : Any> studioValueOf(resId: Int, vararg formatArgs: Any?): T =
    studioValueOf(T::class, resId, formatArgs) as T
