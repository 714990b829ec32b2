package app.settings.screen

/**
 * A Matter setup code that [MatterQrParser.parseQrPayload] accepted: the "MT:" payload text and the
 * payload size it was checked against (one of [MatterQrParser.SUPPORTED_LENGTHS]).
 */
data class MatterQrPayload(
    val payload: String,
    val size: Int,
)
