/*
 * Maps RepeatMode ordinals to the switch case numbers Off 1, PlayItem 2 and PlayList 3. A constant
 * missing at run time is skipped through the caught NoSuchFieldError, and its slot stays 0.
 */
package app.musicplayer;

import com.selravik.system2.legacy_app.screens.musicplayer.model.RepeatMode;

public abstract class RepeatModeSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$musicplayer$model$RepeatMode;

    static {
        int[] is = new int[RepeatMode.values().length];
        try {
            is[RepeatMode.Off.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RepeatMode.PlayItem.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RepeatMode.PlayList.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$legacy_app$screens$musicplayer$model$RepeatMode = is;
    }
}
