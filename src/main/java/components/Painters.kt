package components

/** Drawables as painters for composer-passing callers: the one helper, app.ui.common.Painters. */
typealias Painters = app.ui.common.Painters
