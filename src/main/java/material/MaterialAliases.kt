package material

/** The theme's corner shapes, under the name the theme provider casts them to. */
typealias ShapeScheme = app.tokens.AppShapes
