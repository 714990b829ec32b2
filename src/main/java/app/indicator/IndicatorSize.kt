package app.indicator

/** The sizes of the design system's loading indicators ([loading.LoadingIndicatorSize]). */
typealias IndicatorSize = loading.LoadingIndicatorSize
