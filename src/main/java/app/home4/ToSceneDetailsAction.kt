/*
 * Builds a navigation step with two nullable values, sceneId and eventTriggerInfoJson. Its bundle
 * also fixes learningModule and showIntro to false, so it sends the same four keys as
 * ToBuildSceneAction. Equality compares only the two stored values.
 */
package app.home4

import android.os.Bundle
import androidx.navigation.NavDirections

// NavDirections for the scene details route
class ToSceneDetailsAction : NavDirections {
    val sceneId: String?

    val eventTriggerInfoJson: String?

    constructor(sceneId: String?, eventTriggerInfoJson: String?) {
        this.sceneId = sceneId
        this.eventTriggerInfoJson = eventTriggerInfoJson
    }

    /** A scene's details opened without a trigger event (EventDispatcher's last branch). */
    constructor(sceneId: String?) : this(sceneId, null)

    override val actionId: Int
        get() {
            return 2131428520
        }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("sceneId", sceneId)
            // Both flags are constants here, so this step never asks for either one.
            result.putBoolean("learningModule", false)
            result.putBoolean("showIntro", false)
            result.putString("eventTriggerInfoJson", eventTriggerInfoJson)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ToSceneDetailsAction) return false
        if (this.sceneId != other.sceneId) return false
        if (this.eventTriggerInfoJson != other.eventTriggerInfoJson) return false
        return true
    }

    override fun hashCode(): Int {
        // Unlike the other steps, the hash starts from sceneId rather than 0 and folds in both
        // constant false flags. For example, a null sceneId and null JSON give (31*1237+1237)*31+0
        // = 1227104.
        var result = sceneId?.hashCode() ?: 0
        result = 31 * result + false.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + (eventTriggerInfoJson?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ToSceneDetails(sceneId=" + sceneId + ", learningModule=false, showIntro=false, eventTriggerInfoJson=" + eventTriggerInfoJson + ")"
    }
}
