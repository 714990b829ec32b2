package app.badges
// Names imported under this package, as type aliases of the classes the code uses for them
// (app.ui.SelectableCardContent): the icon badge's state.
typealias IconBadgeState = app.ui.badge.IconBadgeState
