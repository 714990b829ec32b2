/*
 * Pairs an Android style resource id with an optional name.
 */
package app.resource

import androidx.annotation.StyleRes

data class ResourceStyle(@StyleRes val styleRes: Int, val name: String?)
