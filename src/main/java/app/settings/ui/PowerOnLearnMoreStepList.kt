/*
 * Pairs a nullable integer label with an untyped list of steps.
 */
package app.settings.ui

data class PowerOnLearnMoreStepList(
    val label: Int?,
    val steps: List<Any?>,
)
