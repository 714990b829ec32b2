package app.screen.state

import app.core2.Log2
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

data class NavRoute(val graph: ItemDescriptor, val route: String) {

    /**
     * Returns the unfilled pattern, e.g. graph.route plus "/waterleak/{sensor_id}".
     */
    fun getPath(): String = "${graph.title}/$route"

    /** The same pattern as getPath(), for the callers that read it as a property. */
    val path: String
        @JvmName("pathPattern") get() = getPath()

    /** The unfilled pattern ([getPath]) under the name the energy event handlers call it by. */
    fun path(): String = getPath()

    /** The same route with its arguments filled in, under the name most destinations call it by. */
    fun withArgs(vararg params: Pair<String, Any?>): String = buildUrl(*params)

    /** The route of a destination that takes no arguments, as the event handlers navigate to it. */
    fun build(): String = buildUrl()

    fun buildUrl(vararg params: Pair<String, Any?>): String {

        val graphRoute: String = graph.title
        // Null-valued params are dropped, so their placeholders stay in the route.
        val conditionalParams = params.filter { it.second != null }

        var fullRoute = route
        for (param in conditionalParams) {
            val name = param.first
            val value = param.second?.toString()
            // The character just before the first match of the name decides whether a path segment
            // or a {placeholder} is replaced.
            val nameIndex = fullRoute.indexOf(name) - 1

            when {
                value == null -> {
                    fullRoute = fullRoute.replace("$name={$name}", "")
                }
                fullRoute.getOrNull(nameIndex) == '/' -> {
                    fullRoute = fullRoute.replace(name, URLEncoder.encode(value, StandardCharsets.UTF_8.toString()))
                }
                fullRoute.getOrNull(nameIndex) == '{' -> {
                    fullRoute = fullRoute.replace("{$name}", URLEncoder.encode(value, StandardCharsets.UTF_8.toString()))
                }
                // A query argument named as its key ("?name={name}"): the name's first match is the key.
                fullRoute.contains("{$name}") -> {
                    fullRoute = fullRoute.replace("{$name}", URLEncoder.encode(value, StandardCharsets.UTF_8.toString()))
                }
                else -> Log2.warn("No handling for ($fullRoute) $name --> $value")
            }
        }

        // Query arguments not given leave the route (their destination takes its default), not their literal placeholder.
        if ('?' in fullRoute) {
            val (path, query) = fullRoute.split('?', limit = 2)
            val given = query.split('&').filterNot { it.matches(Regex(".*=\\{[^}]*}")) }
            fullRoute = if (given.isEmpty() && path.isNotEmpty()) path else path + "?" + given.joinToString("&")
        }

        // Drop a leading '?'
        if (fullRoute.first() == '?') fullRoute = fullRoute.drop(1)

        // For example, route "waterleak/{sensor_id}" with ("sensor_id", "a b") gives graph.route +
        // "/waterleak/a+b".
        return "$graphRoute/$fullRoute"
    }

}
