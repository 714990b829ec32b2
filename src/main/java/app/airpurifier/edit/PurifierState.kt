/*
 * Holds one immutable snapshot of an air purifier view: visibility flags, the group title and room
 * name, the purifiers shown, three product pictures, device counts, motor level and fan mode,
 * child lock and status light toggles, and an optional particle reading with its explanation. The
 * no-argument constructor gives a loading placeholder with every non-null field filled. A
 * hand-written toString prints every field under a State prefix.
 */
package app.airpurifier.edit

import app.device.model.DeviceCount
import airquality.ui.state.ExplainedState
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.AirPurifierMotorState
import app.device.model.AirPurifier
import ui.text.Empty
import ui.text.GroupTitle

/**
 * Being a data class, equality and hashCode cover all seventeen constructor fields. The particle
 * reading and its explained state are nullable, so a missing reading is null rather than a number.
 */
data class PurifierState(
    val loading: Boolean,
    val showEdit: Boolean,
    val showSave: Boolean,
    val groupTitle: GroupTitle,
    val roomName: String,
    val airPurifiers: List<AirPurifier>,
    val primaryProductPicture: ProductPicture,
    val secondaryProductPicture: ProductPicture,
    val tertiaryProductPicture: ProductPicture,
    val deviceCount: DeviceCount,
    val motorLevel: Int,
    val fanMode: AirPurifierMotorState,
    val childLock: Boolean,
    val statusLight: Boolean,
    val canModifyStatusLightAndChildLock: Boolean,
    val particleDensity: Int?,
    val particleDensityExplainedState: ExplainedState?
) {
    /**
     * Starts with loading true, edit and save hidden, an empty title and room, no purifiers, zero
     * counts and motor level, the motor Off, every toggle false and both particle fields null, and
     * it uses the same ProductPicture value for all three pictures.
     */
    constructor() : this(
        true,
        false,
        false,
        Empty,
        "",
        emptyList(),
        ProductPicture.Led1924g9na,
        ProductPicture.Led1924g9na,
        ProductPicture.Led1924g9na,
        DeviceCount(0, 0, 0),
        0,
        AirPurifierMotorState.Off,
        false,
        false,
        false,
        null,
        null
    )

    /**
     * Replaces the generated toString so the text begins with State( instead of the class name. A
     * field added to the constructor will not appear here unless it is also added to this
     * concatenation.
     */
    override fun toString(): String =
        "State(loading=" + loading + ", showEdit=" + showEdit + ", showSave=" + showSave +
            ", groupTitle=" + groupTitle + ", roomName=" + roomName + ", airPurifiers=" + airPurifiers +
            ", primaryProductPicture=" + primaryProductPicture +
            ", secondaryProductPicture=" + secondaryProductPicture +
            ", tertiaryProductPicture=" + tertiaryProductPicture + ", deviceCount=" + deviceCount +
            ", motorLevel=" + motorLevel + ", fanMode=" + fanMode + ", childLock=" + childLock +
            ", statusLight=" + statusLight +
            ", canModifyStatusLightAndChildLock=" + canModifyStatusLightAndChildLock +
            ", particleDensity=" + particleDensity +
            ", particleDensityExplainedState=" + particleDensityExplainedState + ")"

    /** The state's lowered copy form the merged screen lambdas call (airpurifier/ui/AirPurifierScreenLambdasReads.kt). */
    companion object
}
