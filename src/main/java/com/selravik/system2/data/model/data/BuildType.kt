/*
 * Lists build variants, each tied to a key string; DEBUG_MINIFY's key is minifyDeb.
 */
package com.selravik.system2.data.model.data

enum class BuildType(val buildConfigKey: String) {
    DEBUG("debug"),
    RELEASE("release"),
    ALPHA("alpha"),
    LOCAL("local"),
    DEBUG_MINIFY("minifyDeb");

    companion object
}
