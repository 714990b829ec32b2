/*
 * Composable body for one language option row. It shows the row's label and marks the row as
 * loading when either of two boolean states is true. Its click handler is a RegionLanguageCallback
 * kept in a remembered slot, rebuilt only when the loading state object, listener, topic, index or
 * enabled flag changes.
 */
package consent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui2.TermsScreenKt;

import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RegionInventoryTopicContent implements Function2 {

    public final String label;
    public final MutableState loadingState;
    public final RegionInventoryListener listener;
    public final RegionInventoryTopicDTO topic;
    public final int index;
    public final boolean enabled;
    public final MutableState fallbackState;


    public RegionInventoryTopicContent(String label, MutableState loadingState, RegionInventoryListener listener, RegionInventoryTopicDTO topic, int index, boolean enabled, MutableState fallbackState) {
        this.label = label;
        this.loadingState = loadingState;
        this.listener = listener;
        this.topic = topic;
        this.index = index;
        this.enabled = enabled;
        this.fallbackState = fallbackState;
    }

    @Override
    public final Object invoke(Object $composer_uncoerced, Object $changed_uncoerced$iv) {
        Composer $composer;
        int $changed$iv;
        ComposerImpl $composerImpl;
        $composer = (Composer)$composer_uncoerced;
        $changed$iv = ((Number)$changed_uncoerced$iv).intValue();
        if (($changed$iv & 3) == 2 && ($composerImpl = (ComposerImpl) $composer).getSkipping()) {
            $composerImpl.skipToGroupEnd();
        } else {
            // Both states are read on every composition, so a change to either updates the loading
            // flag, even though fallbackState is not a key of the remembered handler.
            boolean loading = ((Boolean)loadingState.getValue()).booleanValue() || ((Boolean)fallbackState.getValue()).booleanValue();

            ComposerImpl $this$remember$iv$iv = (ComposerImpl) $composer;
            $this$remember$iv$iv.startReplaceGroup(1292018391);
            Object result$iv$iv;

            // The non-short-circuit | makes every changed call run, so the composer records each
            // key every time. With ||, a true first result would leave the later keys unrecorded.
            boolean invalid$iv$iv = $this$remember$iv$iv.changed(loadingState) | $this$remember$iv$iv.changedInstance(listener);
            RegionInventoryTopicDTO localTopic = topic;
            invalid$iv$iv |= $this$remember$iv$iv.changedInstance(localTopic) | $this$remember$iv$iv.changed(index) | $this$remember$iv$iv.changed(enabled);

            Object $this$getClass$iv = $this$remember$iv$iv.rememberedValue();
            // First composition finds the empty marker and builds a handler, and later passes
            // reuse it while no key has changed.
            if (!invalid$iv$iv && $this$getClass$iv != Composer.Companion.getEmpty()) {
                result$iv$iv = $this$getClass$iv;
            } else {
                RegionInventoryListener localListener = listener;
                // The handler captures loadingState, not fallbackState, as the state it reads when
                // clicked.
                result$iv$iv = new RegionLanguageCallback(localListener, localTopic, index, enabled, loadingState);

                $this$remember$iv$iv.updateRememberedValue(result$iv$iv);
            }
            Function0 onClick = (Function0) result$iv$iv;
            $this$remember$iv$iv.endReplaceGroup();
            TermsScreenKt.LabeledOptionRow(this.label, null, loading, null, null, false, null, null, null, null, onClick, $composer, 0, 0, 1018);
        }
        return Unit.INSTANCE;
    }


}
