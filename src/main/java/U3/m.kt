package U3

import android.text.format.DateUtils
import com.selravik.system2.data.model.dto.scene.SceneDTO
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * The scene cards' subtitle (app.core2.SceneHub's kind 20 holds one as its formatter, under its shrunk name): with
 * details, when the scene last ran, as relative time ("5 minutes ago"); no subtitle without details or for a scene
 * that never ran (the hub sends no run time, LocalDateTime.MIN).
 */
class m {
    fun s(scene: SceneDTO, showDetails: Boolean): String? {
        if (!showDetails || scene.lastTriggeredAt == LocalDateTime.MIN) return null
        val ranAt = scene.lastTriggeredAt.toInstant(ZoneOffset.UTC).toEpochMilli()
        return DateUtils.getRelativeTimeSpanString(ranAt, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
    }
}
