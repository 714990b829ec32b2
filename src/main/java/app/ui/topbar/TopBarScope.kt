package app.ui.topbar

/**
 * The scope a top bar's content is drawn in: the bar's box (app.studio.TopBar's barContent slot,
 * BoxScope), as the sensor event action screen's top bar lambda (app.scenes5.ScreenContentLambda) names it.
 */
typealias TopBarScope = androidx.compose.foundation.layout.BoxScope
