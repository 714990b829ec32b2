package app.home.ui

/** A home "on the doorstep" card (its title, icon and kind), under the name the home cards grid takes them by. */
typealias CardDetails = app.doorstep.OnTheDoorstepHomeCard
