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
) {
    /** Whether the hub has a thread network configured (the matter screens' name for [configured]). */
    val isConfigured: Boolean get() = configured

    /** The thread network's active operational dataset, hex-encoded. */
    val activeDataset: String get() = operationalDataSet

    /** The hub's Thread border agent id, hex-encoded (the matter screens' name for [borderAgentID]). */
    val borderAgentId: String get() = borderAgentID
}
