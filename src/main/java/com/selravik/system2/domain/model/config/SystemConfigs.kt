/*
 * An outer class with no members of its own, used only to scope the State enum.
 */
package com.selravik.system2.domain.model.config

class SystemConfigs {
    enum class State {
        Empty,
        Dev,
        DevLocal,
        DevLocalRemote
    }
}
