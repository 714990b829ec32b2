package app.layout

import android.util.DisplayMetrics

/**
 * A grid's display metrics: its item sizes are given in density-independent units and scaled by the display's
 * density (app.task.TaggedDispatcher.calculateGridItemSize).
 */
class GridMetrics(@JvmField val metrics: DisplayMetrics)
