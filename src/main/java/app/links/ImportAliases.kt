package app.links

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** Opens a web link in the browser (app.common.Browser; energy's ActionFunction kind 25 opens the energy help). */
typealias LinkOpener = app.common.Browser
