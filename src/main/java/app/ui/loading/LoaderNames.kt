package app.ui.loading

// The spinner's colouring and size under the names the energy screens (app.ui2.PoaScreen) use.

/** The spinner's colouring ([app.ui.components.IndicatorVariant]: Primary accent, Secondary surface). */
typealias LoaderColor = app.ui.components.IndicatorVariant

/** The spinner's size ([loading.LoadingIndicatorSize]: Small, Medium, Large). */
typealias LoaderSize = loading.LoadingIndicatorSize
