package app.ui.lambdas2

// The app's classes under the names the compiled consent page (settings.dataprivacy.ConsentScreenContent) gives them.

/** The privacy pages' text blocks (g_2.c the title, g_2.b the body). */
typealias g_2 = text.TextBlocks
