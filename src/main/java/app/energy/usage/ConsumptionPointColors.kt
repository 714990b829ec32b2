package app.energy.usage

/**
 * Whether the bar chart paints this point with its estimated colours: the chart's first segment pass
 * (estimatedColors) takes these points and the second (fillColors) the rest, as its selected-bar
 * highlight picks estimatedColors for an estimated point.
 */
internal val ConsumptionPoint.isBelowBackgroundThreshold: Boolean
    get() = isEstimated
