package annotation

/**
 * Marks a function of an interface (CorePreferences' onboarding, favourites and hub-order
 * accessors). Kept in the class files only; nothing reads it at run time.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class MethodMarker
