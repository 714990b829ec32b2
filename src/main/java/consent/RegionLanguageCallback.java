/*
 * Click handler for a language option. When run, it reads a boolean state. If the state is true,
 * it reports the topic language's version, the index and the enabled flag through
 * onLanguageSelected. If false, it calls onLanguageUnavailable.
 */
package consent;

import androidx.compose.runtime.MutableState;

import app.ui.compose5.PermissionComposables;

import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegionLanguageCallback implements Function0 {

    public final RegionInventoryListener listener;
    public final RegionInventoryTopicDTO topic;
    public final int index;
    public final boolean enabled;
    public final MutableState languageState;


    public RegionLanguageCallback(RegionInventoryListener listener, RegionInventoryTopicDTO topic, int index, boolean enabled, MutableState languageState) {
        this.listener = listener;
        this.topic = topic;
        this.index = index;
        this.enabled = enabled;
        this.languageState = languageState;
    }

    @Override
    public final Object invoke() {
        // Read inside invoke rather than at construction, so a click uses the state's current
        // value.
        boolean isVersionAvailable = ((Boolean) languageState.getValue()).booleanValue();
        RegionInventoryListener currentListener = listener;
        if (isVersionAvailable) {
            // topic.getLanguage() must be non-null here, or this call throws.
            currentListener.onLanguageSelected(PermissionComposables.unboxOrZero(topic.getLanguage().getVersion()), index, enabled);
            return Unit.INSTANCE;
        }
        currentListener.onLanguageUnavailable();
        return Unit.INSTANCE;
    }

}
