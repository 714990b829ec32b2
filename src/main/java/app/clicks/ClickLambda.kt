package app.clicks

/** The remembered click handler under the name ScreenLambda's card content uses: callbacks.ClickLambda. */
typealias ClickLambda = callbacks.ClickLambda
