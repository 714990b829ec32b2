package Ci

// Shrunk app names as the files give them (package Ci).

/** The design system's icon set (app.ui.icons.SkapaIcon): `Ci.b_2.Accessibility`. */
typealias b_2 = app.ui.icons.SkapaIcon
