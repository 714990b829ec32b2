package app.matter

/**
 * equals, hashCode and copy still come from the data class and cover all twelve fields.
 * isCommissioningDevice is nullable, so it has three states.
 */
data class CommissioningState2(
    val loading: Boolean,

    val checkingMatterLibraries: Boolean,
    val matterLibrariesAvailable: Boolean,

    val checkingBorderRouters: Boolean,
    val borderRouter: ScreenState2?,

    val isCommissioningDevice: Boolean?,
    val isDeviceCommissioned: Boolean,

    val showSomethingWentWrong: Boolean,
    val canStartCommissioning: Boolean,
    val commissioningFailureMessage: String?
) {
    /**
     * Replaces the generated form under the label "State". Fields added to the constructor must be
     * added here by hand to appear in logs.
     */
    override fun toString(): String {
        return "State(loading=" +
                "$loading, " +
                "checkingMatterLibraries=" +
                "${checkingMatterLibraries}, " +
                "matterLibrariesAvailable=" +
                "${matterLibrariesAvailable}, " +
                "checkingBorderRouters=" +
                "${checkingBorderRouters}, " +
                "borderRouter=" +
                "${borderRouter}, " +
                "isCommissioningDevice=" +
                "${isCommissioningDevice}, " +
                "isDeviceCommissioned=" +
                "${isDeviceCommissioned}, " +
                "showSomethingWentWrong=" +
                "${showSomethingWentWrong}, " +
                "canStartCommissioning=" +
                "${canStartCommissioning}, " +
                "commissioningFailureMessage=" +
                "${commissioningFailureMessage}" +
                ")"
    }
}
