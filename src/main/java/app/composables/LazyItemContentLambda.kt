package app.composables

/**
 * A lazy list's indexed item body (kind, state, callback, items) under the name the scene and device lists
 * (ActionHandler kinds 6 and 17) build it by: it is app.ui.compose.DashboardItemRenderer (kind 12 the scene cards,
 * kind 15 a selectable row list with its selection state).
 */
typealias LazyItemContentLambda = app.ui.compose.DashboardItemRenderer
