/*
 * Pairs an enabled flag with a list of speaker strings, exposed to Java as a field.
 */
package scene

data class SpeakerActions(
    val enabled: Boolean,
    @JvmField
    val speakers: List<String>
)
