package app.energy.list

/**
 * A row of the energy screens' lists under the stable key the list keeps it by (app.home.energy.StateUpdater page
 * 10 is the key selector), so a row keeps its place and state when the list changes.
 */
interface EnergyListItem {
    val key: String
}
