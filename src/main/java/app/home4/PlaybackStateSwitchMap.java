/*
 * Maps PlaybackStateDTO ordinals to case numbers: PLAYING maps to 1 and every other state to 0. If
 * PLAYING is absent at run time, its slot also stays 0.
 */
package app.home4;

import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO;

public abstract class PlaybackStateSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$attributes$PlaybackStateDTO;

    static {
        int[] map = new int[PlaybackStateDTO.values().length];
        try {
            map[PlaybackStateDTO.PLAYING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ikea$system2$data$model$dto$device$attributes$PlaybackStateDTO = map;
    }
}
