/*
 * Re-runs one of five small composables for Compose, using four loosely typed slots whose meaning
 * depends on variant. Three constructors fix the variant (1 text field, 2 price section, 4 email
 * row of a UserProfilesFragment) and store their arguments into the slots their target reads.
 * Variants 0 and 3 are reachable only through the general constructor, which takes the variant as
 * an argument. invoke casts each slot back to its target's type, so a slot holding the wrong type
 * for the chosen variant throws ClassCastException.
 */
package app.profiles.model;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import app.device.model.AudioSource2;
import app.ui.compose5.PurifierUtils;
import app.ui.compose5.SpeakerComposables;
import app.ui2.ComposeComponents;
import app.ui2.TextFieldUtils;

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment;

public final class ProfileAction implements Function2 {

    // Selects which composable this lambda renders; the Object fields hold different types per variant.
    public final int variant;

    /**
     * Holds a Modifier in every variant except 3, where it holds a String.
     */
    public final Object modifier;

    /**
     * Holds an AudioSource2 for variant 0, a String for 1, 2 and 3, and the UserProfilesFragment
     * whose EmailRow is called for 4 and above.
     */
    public final Object subject;

    /**
     * Holds a Function0 for 0 and 3, a Function1 for 1, and a String for 2 and 4.
     */
    public final Object detail;

    public final boolean enabled;

    public final boolean selected;

    /**
     * Holds a Function0 in every variant except 2, where it is a String passed to PriceSection.
     */
    public final Object action;

    public final int changed;

    /**
     * Fixes variant 1; detail holds the Function1 that TextField receives.
     */
    public ProfileAction(Modifier modifier, String subject, Function1 detail, boolean enabled, boolean selected, Function0 action, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.subject = subject;
        this.detail = detail;
        this.enabled = enabled;
        this.selected = selected;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Fixes variant 4; subject is the fragment whose EmailRow is later called, and detail is the
     * String passed to it.
     */
    public ProfileAction(UserProfilesFragment subject, Modifier modifier, String detail, boolean enabled, boolean selected, Function0 action, int changed) {
        this.variant = 4;
        this.subject = subject;
        this.modifier = modifier;
        this.detail = detail;
        this.enabled = enabled;
        this.selected = selected;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Takes the variant as given; action and detail are both Function0 here, while modifier and
     * subject stay untyped so variant 3 can pass Strings.
     */
    public ProfileAction(Object modifier, Object subject, boolean enabled, boolean selected, Function0 action, Function0 detail, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.subject = subject;
        this.enabled = enabled;
        this.selected = selected;
        this.action = action;
        this.detail = detail;
        this.changed = changed;
    }

    /**
     * Fixes variant 2; subject, action and detail all carry Strings for PriceSection.
     */
    public ProfileAction(boolean enabled, boolean selected, String subject, String action, String detail, Modifier modifier, int changed) {
        this.variant = 2;
        this.enabled = enabled;
        this.selected = selected;
        this.subject = subject;
        this.action = action;
        this.detail = detail;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Each branch sets bit 0 so the restarted composable runs instead of skipping.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 action = (Function0) this.action;
                Function0 detail = (Function0) this.detail;
                SpeakerComposables.AudioSourceRow((Modifier) this.modifier, (AudioSource2) this.subject, this.enabled, this.selected, action, detail, composer, updatedChanged);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean selected = this.selected;
                Function0 action2 = (Function0) this.action;
                TextFieldUtils.TextField((Modifier) this.modifier, (String) this.subject, (Function1) this.detail, this.enabled, selected, action2, composer2, updatedChanged2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = (String) this.detail;
                Modifier modifier = (Modifier) this.modifier;
                PurifierUtils.PriceSection(this.enabled, this.selected, (String) this.subject, (String) this.action, str, modifier, composer3, updatedChanged3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedChanged4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here modifier is cast to String, not Modifier, and action and detail are passed
                // in that order as the two callbacks.
                ComposeComponents.CheckboxWithViewMore((String) this.modifier, (String) this.subject, this.enabled, this.selected, (Function0) this.action, (Function0) this.detail, composer4, updatedChanged4);
                return Unit.INSTANCE;
            // Variant 4 and any other unmatched value call EmailRow on the stored fragment.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChanged5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean selected2 = this.selected;
                Function0 action3 = (Function0) this.action;
                ((UserProfilesFragment) this.subject).EmailRow((Modifier) this.modifier, (String) this.detail, this.enabled, selected2, action3, composer5, updatedChanged5);
                return Unit.INSTANCE;
        }
    }
}
