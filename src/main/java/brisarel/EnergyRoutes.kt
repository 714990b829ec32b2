package brisarel

/**
 * Where the advice details screen navigates once an advice is discarded or reset: back to the
 * energy home.
 */
enum class EnergyRoutes {
    HOME
}
