/*
 * Restart lambda for two composables on a PlaylistFragment: the int given at construction picks
 * EmptyPlaylists when it is 0 and Content otherwise. In both cases the stored change mask gets bit
 * 1 set through updateChangedFlags, so the restarted call is forced to recompose rather than skip.
 */
package app.musicplayer;

import com.selravik.system2.legacy_app.screens.musicplayer.PlaylistFragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PlaylistFragmentLambda implements Function2 {
    public final int $switching_field;
    public final int $$changed$iv;
    public final PlaylistFragment this$0;

    /**
     * The selector comes last, unlike in the field order; any value other than 0 selects Content.
     */
    public PlaylistFragmentLambda(PlaylistFragment $super_this, int $changed$iv, int $switching_field) {
        this.this$0 = $super_this;
        this.$$changed$iv = $changed$iv;
        this.$switching_field = $switching_field;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$switching_field;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                int $force$iv = RecomposeScopeImplKt.updateChangedFlags(this.$$changed$iv | 1);
                this.this$0.EmptyPlaylists($composer, $force$iv);
                return Unit.INSTANCE;
            }
            default: {
                int $force$iv = RecomposeScopeImplKt.updateChangedFlags(this.$$changed$iv | 1);
                this.this$0.Content($composer, $force$iv);
                return Unit.INSTANCE;
            }
        }
    }
}
