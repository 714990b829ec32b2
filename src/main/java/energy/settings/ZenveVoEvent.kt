package energy.settings

/**
 * One-off events of the energy settings overview: open the editor of one profile part (each with
 * commit=true, so it saves on its own), or leave the screen.
 */
sealed interface ZenveVoEvent {
    data object Appliances : ZenveVoEvent

    data object HouseholdItems : ZenveVoEvent

    data object HeatSource : ZenveVoEvent

    data object HotWaterSource : ZenveVoEvent

    data object Persons : ZenveVoEvent

    data object Area : ZenveVoEvent

    data object BuildingType : ZenveVoEvent

    data object PostCode : ZenveVoEvent

    data object YearlyEstimate : ZenveVoEvent

    data object Back : ZenveVoEvent
}
