/*
 * Builds a navigation step with a fixed action id. Its bundle always carries a null sceneId
 * together with the learningModule and showIntro flags and an optional eventTriggerInfoJson.
 * Equality and hashing use only the three stored fields, so the constant sceneId never tells two
 * instances apart.
 */
package app.home4

import android.os.Bundle
import androidx.navigation.NavDirections

class ToBuildSceneAction : NavDirections {
    val learningModule: Boolean

    val showIntro: Boolean

    val eventTriggerInfoJson: String?

    constructor(eventTriggerInfoJson: String?, learningModule: Boolean, showIntro: Boolean) {
        this.learningModule = learningModule
        this.showIntro = showIntro
        this.eventTriggerInfoJson = eventTriggerInfoJson
    }

    override val actionId: Int
        get() {
            return 2131428421
        }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // sceneId is written as null on every read, so the destination gets the key with no
            // id.
            result.putString("sceneId", null)
            result.putBoolean("learningModule", learningModule)
            result.putBoolean("showIntro", showIntro)
            result.putString("eventTriggerInfoJson", eventTriggerInfoJson)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ToBuildSceneAction) return false
        if (this.learningModule != other.learningModule) return false
        if (this.showIntro != other.showIntro) return false
        if (this.eventTriggerInfoJson != other.eventTriggerInfoJson) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // Each field is folded into the hash with a factor of 31, starting from 0. For example,
        // false, false and null give 31*(31*1237+1237)+0 = 1227104, where 1237 is the hash of
        // false.
        result = 31 * result + learningModule.hashCode()
        result = 31 * result + showIntro.hashCode()
        result = 31 * result + (eventTriggerInfoJson?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ToBuildScene(sceneId=null, learningModule=" + learningModule + ", showIntro=" + showIntro + ", eventTriggerInfoJson=" + eventTriggerInfoJson + ")"
    }
}
