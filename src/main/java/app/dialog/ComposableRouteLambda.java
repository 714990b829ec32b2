/*
 * Renders a navigation destination from untyped arguments: the nav scope, the back-stack entry,
 * the composer and the change flags. It gets an ActivityContextHolder from SpeakerUiKt and shows
 * EnergyUsageCard with a DismissAction built on that holder. The action is stored in composition
 * memory inside a replaceable group, so recompositions reuse one instance.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import app.navigation.destinations.DismissAction;
import app.navigation.graph.HashCombiner;
import app.navigation.graph.NavGraphBuilderScope;
import app.navigation.stack.BackStackEntry;
import app.ui.ActivityContextHolder;
import app.ui.compose5.UsageChartComposables;
import app.ui2.SpeakerUiKt;

/**
 * Content of a composable navigation route; remembers a dismiss action
 * and passes it to the card it shows.
 */
public final class ComposableRouteLambda implements Function4 {

    public static final ComposableRouteLambda instance =
            new ComposableRouteLambda();

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        NavGraphBuilderScope $this$composable =
                (NavGraphBuilderScope) p1;
        BackStackEntry it =
                (BackStackEntry) p2;
        Composer ComposerImpl =
                (Composer) p3;

        // The fourth argument, the change flags, is passed in along with the scope and entry, each
        // paired with its name.
        HashCombiner.requireNonNullArgs(
                (Number) p4,
                $this$composable, "$this$composable",
                it, "it");

        ActivityContextHolder invoke =
                SpeakerUiKt.rememberContextHelper(ComposerImpl);

        ComposerImpl composer = (ComposerImpl) ComposerImpl;
        composer.startReplaceableGroup(1668672350);

        boolean changed = composer.changed(invoke);
        Object rememberedValue = composer.rememberedValue();

        // A new DismissAction is built on first composition, when nothing is remembered yet, or
        // when the holder differs from the last one; otherwise the stored action is reused.
        if (changed || rememberedValue ==
                Composer.Companion.getEmpty()) {

            rememberedValue = new DismissAction(invoke, 1);
            composer.updateRememberedValue(rememberedValue);
        }

        composer.endReplaceableGroup();

        UsageChartComposables.EnergyUsageCard(
                null,
                null,
                0L,
                null,
                (Function0) rememberedValue,
                composer,
                0,
                15);

        return Unit.INSTANCE;
    }
}
