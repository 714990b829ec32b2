package app.settings.ui

/**
 * The learn-more model with its step lists typed (ConfiguredLambda kind 9 builds it from `listOf(...)` or, for a
 * setting without steps, `emptyList()`, which the Java constructor's untyped list gives no element type to infer).
 */
fun PowerOnLearnMoreModel(steps: List<PowerOnLearnMoreStepList>, title: Int, warningTitle: Int, warningText: Int): PowerOnLearnMoreModel =
    PowerOnLearnMoreModel(steps as List<Any?>, title, warningTitle, warningText)
