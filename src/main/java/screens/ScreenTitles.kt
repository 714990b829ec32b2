package screens

/** The app's top bars (a step's title, the back icon) under the name ScreenContentLambda's step screens import them by. */
typealias ScreenTitles = widgets.TopBars
