/*
 * Holds the commissioning screen's state as an immutable value: library and border-router checks,
 * commissioning progress, failure flags and message, plus module availability and visibility. Java
 * reducers build new states through the ten-parameter copy, which carries moduleAvailability and
 * isVisible over from the current instance. Those two fields change only through Kotlin's
 * generated copy or the constructor.
 */
package app.matter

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
    val commissioningFailureMessage: String?,

    // Play services' answer whether the Matter modules are installed (CommissioningCallback kind 0),
    // and whether the screen shows (set once the view model starts and after credentials scanning).
    val moduleAvailability: com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse? = null,
    val isVisible: Boolean = false,
) {
    /** The ten-field copy the Java reducers (StateReducer) call; the last two fields stay as they are. */
    fun copy(
        loading: Boolean, checkingMatterLibraries: Boolean, matterLibrariesAvailable: Boolean,
        checkingBorderRouters: Boolean, borderRouter: ScreenState2?, isCommissioningDevice: Boolean?,
        isDeviceCommissioned: Boolean, showSomethingWentWrong: Boolean, canStartCommissioning: Boolean,
        commissioningFailureMessage: String?,
    ): CommissioningState2 = copy(
        loading = loading, checkingMatterLibraries = checkingMatterLibraries,
        matterLibrariesAvailable = matterLibrariesAvailable, checkingBorderRouters = checkingBorderRouters,
        borderRouter = borderRouter, isCommissioningDevice = isCommissioningDevice,
        isDeviceCommissioned = isDeviceCommissioned, showSomethingWentWrong = showSomethingWentWrong,
        canStartCommissioning = canStartCommissioning, commissioningFailureMessage = commissioningFailureMessage,
        moduleAvailability = moduleAvailability, isVisible = isVisible,
    )

    /**
     * Lists the first ten properties in declaration order under the label State;
     * moduleAvailability and isVisible are not printed.
     */
    override fun toString(): String {
        // Example: State(loading=true, checkingMatterLibraries=false, …,
        // commissioningFailureMessage=null); a null property prints as null.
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
