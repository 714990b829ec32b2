package Q5

/**
 * The compiled code's boxing step under its shrunk name (unmapped in obfuscated-names.tsv): app/connection/
 * BooleanStateUpdater.java hands each connection flag through [e] into the view model's isDisconnected flow, which
 * takes the flag as an object (the boxed Boolean), unchanged - the flag already says "disconnected"
 * (HubRepositoryReads.connectionState).
 */
object I_2 {
    @JvmStatic
    fun e(value: Boolean): Any = value
}
