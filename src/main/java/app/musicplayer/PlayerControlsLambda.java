/*
 * Restarts SpeakerUiKt.SpeakerItem with the exact arguments captured when it was first called, so
 * Compose can re-run that call alone when its scope is invalidated. The fields are passed through
 * unchanged, and only the change mask is adjusted.
 */
package app.musicplayer;

import app.ui2.SpeakerUiKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerControlsLambda implements Function2 {
    public final String name;
    public final int volume;
    public final float level;
    public final boolean canResume;
    public final boolean $enabled;
    public final boolean canSkip;
    public final long timestamp;
    public final Function0 $onVolumeSave;
    public final Function1 $onInteraction;
    /**
     * Change mask of the original call; invoke ORs in 1, so updateChangedFlags yields a forced
     * mask and SpeakerItem does not skip on restart.
     */
    public final int $$changed$iv;

    public PlayerControlsLambda(String name, int volume, float level, boolean canResume, boolean enabled, boolean canSkip, long timestamp, Function0 function0, Function1 function1, int i) {
        this.name = name;
        this.volume = volume;
        this.level = level;
        this.canResume = canResume;
        this.$enabled = enabled;
        this.canSkip = canSkip;
        this.timestamp = timestamp;
        $onVolumeSave = function0;
        $onInteraction = function1;
        this.$$changed$iv = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument is used; the passed-in int is unboxed and discarded in favour
        // of the stored mask.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Composer composer = $composer;
        int $force$iv2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed$iv | 1);
        Function0 $onVolumeSave = this.$onVolumeSave;
        Function1 $onInteraction = this.$onInteraction;
        SpeakerUiKt.SpeakerItem(name, volume, level, canResume, $enabled, canSkip, timestamp, $onVolumeSave, $onInteraction, composer, $force$iv2);
        return Unit.INSTANCE;
    }
}
