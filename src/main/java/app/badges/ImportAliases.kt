package app.badges
// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written (app.ui.SelectableCardContent): the icon badge's state.
typealias IconBadgeState = app.ui.badge.IconBadgeState
