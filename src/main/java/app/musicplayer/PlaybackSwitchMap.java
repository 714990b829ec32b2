/*
 * Builds lookup tables that turn enum ordinals into small case numbers for switch statements over
 * PlaybackStateDTO and RepeatMode. Each table is sized to its enum's constant count at run time,
 * and any constant not listed keeps the value 0.
 */
package app.musicplayer;

import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO;
import com.selravik.system2.legacy_app.screens.musicplayer.model.RepeatMode;

public abstract class PlaybackSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$attributes$PlaybackStateDTO;
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$musicplayer$model$RepeatMode;

    static {
        int[] is = new int[PlaybackStateDTO.values().length];
        try {
            // For example, PLAYING maps to 1, IDLE to 2 and PAUSED to 3. NoSuchFieldError is
            // swallowed, so a constant absent at run time leaves its slot at 0 instead of failing
            // class initialisation.
            is[PlaybackStateDTO.PLAYING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlaybackStateDTO.IDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlaybackStateDTO.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$dto$device$attributes$PlaybackStateDTO = is;
        int[] is1 = new int[RepeatMode.values().length];
        try {
            // This RepeatMode order (PlayList 1, PlayItem 2, Off 3) differs from
            // RepeatModeSwitchMap's, so the two tables are not interchangeable.
            is1[RepeatMode.PlayList.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[RepeatMode.PlayItem.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[RepeatMode.Off.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$legacy_app$screens$musicplayer$model$RepeatMode = is1;
    }
}
