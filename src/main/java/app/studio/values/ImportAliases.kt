package app.studio.values

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias StudioIcon = ui.text.IconValue
typealias StudioIconRes = ui.text.IconResource
typealias StudioImage = ui.text.ImageValue
typealias StudioImageRes = ui.text.ImageResource
typealias StudioText = ui.text.GroupTitle
typealias StudioTextRes = ui.text.FormattedStringResource
typealias StudioThemed = ui.text.ColorValue
typealias StudioThemedRes = ui.text.ColorResource
typealias StudioValue = ui.text.StudioValue
