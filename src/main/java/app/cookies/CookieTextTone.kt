package app.cookies

/** How a cookie consent text is drawn (ComposeScreenContent's analytics consent): in the body tone. */
enum class CookieTextTone { Default }
