package m0;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragments of the app's own composables that the shrinker moved out of the places that repeat
 * them. Each method runs the fragment its call sites leave out.
 */
public final class c_2 {
    private c_2() {
    }

    /** Folds a float field into a running hash: (hash + the field's hash) times multiplier. */
    public static int c(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Folds a boolean field into a running hash: (hash + the field's hash) times multiplier. */
    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Wraps the composition's coroutine scope so it is cancelled when forgotten, and remembers it. */
    public static Object j(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    /** Starts the two replaceable groups in turn and returns the value remembered there. */
    public static Object n(Composer composer, int outerKey, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }

    /** Creates an interaction source and remembers it in the current slot. */
    public static MutableInteractionSource p(Composer composer) {
        MutableInteractionSource interactionSource = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(interactionSource);
        return interactionSource;
    }

    /** Ends four groups in turn; a true flag ends a node. */
    /** [r] under the name the lowered settings columns call it by (app.settings.ui.ItemContent). */
    public static void endLayoutGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        r(composer, first, second, third, fourth);
    }

    public static void r(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    /**
     * Unboxes the changed flags of a navigation destination and checks that its scope and back
     * stack entry arrived.
     */
    public static void s(Number changed, Object scope, String scopeName, Object entry, String entryName) {
        changed.intValue();
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(entry, entryName);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
