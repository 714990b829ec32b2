package energydata

/** Test tags of the energy data section: its title, the entered value and the description below it. */
object EnergyDataTags {
    const val Title = "energy_data_title"
    const val Value = "energy_data_value"
    const val Description = "energy_data_description"
}
