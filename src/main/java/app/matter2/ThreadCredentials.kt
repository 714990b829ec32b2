package app.matter2

/**
 * Equality compares all five fields, with the dataset and addresses held as plain strings.
 */
public data class ThreadCredentials(
    val borderAgentID: String,
    val operationalDataSet: String,
    val extendedAddress: String,
    val configured: Boolean,
    val threadState: String,
)
