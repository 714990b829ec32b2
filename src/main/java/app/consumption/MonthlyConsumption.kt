package app.consumption

/**
 * This home's consumption of the month the dashboard's comparison card shows ([value], in the comparison's unit) and
 * whether it is an estimate rather than a measurement (ConstraintBlock's state branch: the card's current bar and its
 * "estimated" mark).
 */
data class MonthlyConsumption(val value: Double, val isEstimated: Boolean)
