package annotation

/**
 * Marks a property of a data class (DeviceAttributesDTO.userConsent, beside the newer
 * userConsents list). Kept in the class files only; nothing reads it at run time.
 */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class PropertyMarker
