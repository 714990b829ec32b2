package app.links

// Names imported under this package, as type aliases of the classes the code uses for them.

/** Opens a web link in the browser (app.common.Browser; energy's ActionFunction kind 25 opens the energy help). */
typealias LinkOpener = app.common.Browser
