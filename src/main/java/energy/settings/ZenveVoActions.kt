package energy.settings

/**
 * What the energy settings overview calls from its rows: each opens the editor of one part of
 * the home's energy profile.
 */
interface ZenveVoActions {
    fun goToPostCodeSettings()

    fun goToHomeTypeSettings()

    fun goToHomeSizeSettings()

    fun goToHomePeopleSettings()

    fun goToHomeHeatSourceSettings()

    fun goToHomeHeatWaterSettings()

    fun goToHomeAppliancesSettings()

    fun goToHomeExtrasSettings()

    fun goToYearlyEstimateSettings()
}
