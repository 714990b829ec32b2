/*
 * Lists the scene kinds; each JSON name matches the string held in type.
 */
package com.selravik.system2.data.model.dto.scene

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class SceneTypeDTO(val type: String) {
    /**
     * With Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled, an unknown value reads
     * as USER_SCENE.
     */
    @JsonEnumDefaultValue
    @JsonProperty("userScene") USER_SCENE(type = "userScene"),
    @JsonProperty("playlistScene") PLAYLIST_SCENE( type = "playlistScene"),
    @JsonProperty("customScene") CUSTOM_SCENE(type = "customScene"),
    @JsonProperty("wakeUpScene") WAKE_UP_SCENE( type = "wakeUpScene")
}
