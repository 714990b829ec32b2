package strings

/** The app's text value under the name the dashboard sections import it by (app.resource.UiText is the same). */
typealias UiText = ui.text.GroupTitle
