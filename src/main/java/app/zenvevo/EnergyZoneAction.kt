package app.zenvevo

/**
 * The energy zone settings screen's navigation events, as its event handler reads them: close the
 * screen, open the remove-profile screen, pick another energy zone, open the home energy profile.
 */
sealed interface EnergyZoneAction {
    data object Close : EnergyZoneAction

    data object RemoveProfile : EnergyZoneAction

    data object SelectZone : EnergyZoneAction

    data object Profile : EnergyZoneAction

    /** The zone screen's help (ZenveVoViewModel.onHelpClick); no control of the screen sends it yet. */
    data object Help : EnergyZoneAction
}
