package app.graphics

/** A drawable icon by its resource id, under the name the product edit form uses: [app.ui.icons.IconSource.Resource]. */
typealias IconSource = app.ui.icons.IconSource.Resource
