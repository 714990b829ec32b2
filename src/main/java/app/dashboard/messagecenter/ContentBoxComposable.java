/*
 * Composable body of the shape (Composer, changed mask) that draws a full-width
 * HorizontalDividerCompose around a remembered SyncStarterComposable built from resource. Variant
 * 0 wraps SyncStarterComposable variant 2 and any other variant wraps variant 3, each under its
 * own remember key, so the two never share a remembered lambda. Both branches first check whether
 * the whole group can be skipped.
 */
package app.dashboard.messagecenter;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;

import app.ui.layout.HorizontalDividerCompose;

public final class ContentBoxComposable implements Function2 {

    public final int variant;
    public final Modifier entity;
    public final SyncStarter resource;

    public ContentBoxComposable(Modifier entity, SyncStarter resource, int variant) {
        this.variant = variant;
        this.entity = entity;
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o1;
                    ComposerImpl composerImpl;
                    // skip when nothing changed and the composer allows skipping
                    if ((((Number) o2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        // Only reached when the mask's low two bits equal 2 (mask 2 or 6, for
                        // example); a mask of 3 or 0 always renders. The ComposerImpl cast happens
                        // only after that test passes, because && short-circuits.
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The modifier is widened to full width (fraction 1.0) before rendering,
                        // and the remembered lambda keeps one SyncStarterComposable across
                        // recompositions for this key.
                        HorizontalDividerCompose.render(SizeKt.fillMaxWidth(entity, 1.0F), null, 0L, 0L, 0.0F, 0.0F,
                                ComposableLambdaKt.rememberComposableLambda(composer, -437880622, new SyncStarterComposable(resource, 2)), composer, 12582912, 126);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    ComposerImpl composerImpl;
                    // skip when nothing changed and the composer allows skipping
                    if ((((Number) o2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        // The same skip rule as variant 0 applies: low bits equal to 2 and a
                        // skipping composer.
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Differs from variant 0 only in the remember key and the
                        // SyncStarterComposable variant (3).
                        HorizontalDividerCompose.render(SizeKt.fillMaxWidth(entity, 1.0F), null, 0L, 0L, 0.0F, 0.0F,
                                ComposableLambdaKt.rememberComposableLambda(composer, -536760731, new SyncStarterComposable(resource, 3)), composer, 12582912, 126);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
