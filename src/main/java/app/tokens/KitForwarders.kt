package app.tokens

// Names imported under this package, forwarding to the declarations the code uses for them.

/** The app's colour local (app.ui2.LocalAppColors). */
val LocalAppColors get() = app.ui2.LocalAppColors
