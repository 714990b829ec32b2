/*
 * Builds a full-size screen scaffold whose slots show a dual-action row and a toggle row. Variant
 * 0 calls ScreenComposables3.ContentScaffold directly, supplying a ButtonContentLambda and a
 * SwitchContentLambda, both variant 0, as its two content slots and a remembered StateLambda2
 * callback. Any other variant calls H0.j2_2.a with a full-size modifier and a composable lambda
 * holding a new variant-0 copy of this object's fields, so both paths render the same scaffold.
 */
package app.dashboard;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.injection.StateLambda2;
import app.screen.ScreenState;
import app.ui2.ScreenComposables3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final ScreenState state;
    public final Long durationMillis;
    public final Function0 onTimeout;
    public final String label;
    public final Function0 first;
    public final Function0 second;
    public final boolean enabled;
    public final Function0 onDismiss;

    public ScreenContentLambda(ScreenState state, Long durationMillis, Function0 onTimeout, String label, Function0 first, Function0 second, boolean enabled, Function0 onDismiss, int variant) {
        this.variant = variant;
        this.state = state;
        this.durationMillis = durationMillis;
        this.onTimeout = onTimeout;
        this.label = label;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier modifier = androidx.compose.ui.input.nestedscroll.a_2.a(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), this.state, null);
                    // Holds Alignment's start value, passed to the scaffold in its fifth argument
                    // position.
                    X0.e centerVertically = Alignment.Companion.getStart();
                    // Both slot lambdas are keyed by fixed integers and use variant 0, which
                    // routes each to its SceneComponents2 row.
                    ComposableLambdaImpl composableLambda = ComposableLambdaKt.composableLambda(composer, -369992540, true, new ButtonContentLambda(this.label, this.first, this.second, 0));
                    ComposableLambdaImpl composableLambda2 = ComposableLambdaKt.composableLambda(composer, -1199641533, true, new SwitchContentLambda(this.enabled, this.onDismiss, 0));
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The remembered callback sits in its own replaceable group; start and end
                    // must pair or the slot positions of later calls shift.
                    composerImpl.startReplaceableGroup(1986740322);
                    Long duration = this.durationMillis;
                    boolean changed = composerImpl.changed(duration);
                    Function0 onTimeout = this.onTimeout;
                    // Bitwise | rather than || keeps both changed calls running on every
                    // composition, so the same two slots are consulted each time; short-circuiting
                    // would skip the second check whenever duration changed.
                    boolean invalid = changed | composerImpl.changed(onTimeout);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new StateLambda2 is built on first composition, when nothing is remembered
                    // yet, or when durationMillis or onTimeout changed; a new onTimeout with the
                    // same duration still rebuilds it, while an unchanged pair reuses the stored
                    // instance.
                    if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StateLambda2(duration, onTimeout, 3);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function1 callback = (Function1) rememberedValue;
                    composerImpl.endReplaceableGroup();
                    ScreenComposables3.ContentScaffold(modifier, null, false, null, centerVertically, null, false, false, false, false, false, false, false, null, 0L, composableLambda, composableLambda2, callback, composerImpl, 24576, 1769472, 32750);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // This branch only wraps: the inner content is a fresh variant-0 instance
                    // carrying every captured field.
                    Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    boolean enabled = this.enabled;
                    Function0 onDismiss = this.onDismiss;
                    H0.j2_2.a(modifier, null, 0L, 0L, 0.0F, 0.0F,
                            ComposableLambdaKt.composableLambda(composer, 260560318, true, new ScreenContentLambda(this.state, this.durationMillis, this.onTimeout, this.label, this.first, this.second, enabled, onDismiss, 0)), composer, 12582918, 126);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
