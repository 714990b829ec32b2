package app.analytics.ext

import com.google.firebase.analytics.ParametersBuilder

/** A true/false event parameter, sent in its string form as the app sends every parameter value. */
fun ParametersBuilder.param(key: String, value: Boolean) = param(key, value.toString())
