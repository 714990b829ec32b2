package app.studio

/** The screen scaffold's top bar ([TopBar]) under the name the hub scene screen builds it by (as scaffold.TopBarSlot). */
typealias TopBarSlot = TopBar
