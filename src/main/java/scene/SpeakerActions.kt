package scene

/**
 * enabled and speakers are independent, so an empty list with enabled true is accepted.
 */
data class SpeakerActions(
    val enabled: Boolean,
    val speakers: List<String>
)
