package icons

// Names imported under this package, as type aliases of the classes the code uses for them (kept out of the compiled
// set's alias file).

typealias ResourceIcon = ui.text.IconResource
typealias IconCategory = app.ui.components.ColorCategory
