package app.analytics.params

/** An analytics event's parameters as the dispatch lambdas build them: Firebase's parameters builder. */
typealias EventParameters = com.google.firebase.analytics.ParametersBuilder
