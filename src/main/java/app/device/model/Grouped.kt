package app.device.model

/**
 * Equality compares both lightRemote and group, so one remote under two group numbers gives two
 * distinct values.
 */
data class Grouped(val lightRemote: CreateProductSetViewModel, val group: Int) : Marker
