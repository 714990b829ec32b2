package app.resource

/** A text that is either given literally or read from resources; resolve() gives the string. */
typealias UiText = ui.text.GroupTitle
