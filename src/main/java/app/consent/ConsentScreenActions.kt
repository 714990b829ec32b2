package app.consent

/** The consent (terms) screen's answers under the name the merged view model actions cast to (TermsActions). */
typealias ConsentScreenActions = TermsActions
