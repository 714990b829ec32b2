/*
 * Bundles up to four captured objects with a kind into a no-argument callback; invoke casts first
 * to fourth according to kind and performs one UI action. Kinds 0 and 3 select a scene for a
 * button and click pattern, and 1 forwards a permission result. Kind 2 reports a room's type and
 * raises one of two flags. Kind 4 closes text input and submits its text. Any other kind copies a
 * pairing string to the clipboard and shows a toast. Each invocation returns Unit.
 */
package app.battery.actions;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import app.device.model.ControlMode;
import app.device.model.DualShortcutButton;
import app.device.model.MultiModeDualButtonController;
import app.scene.trigger.ButtonIndex;
import app.settings.screen.MatterBridgeUiState;
import app.ui.compose5.CursorRangeUtils;
import app.ui2.RemoteComposables;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern;
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomMarble;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.compose.ui.text.input.TextFieldValue;

public final class UiActionLambda implements Function0 {
    public final int kind;
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Arguments are stored by position, so each caller must place objects where its kind casts
     * them; for example, kind 0 needs the view model first and the ButtonIndex fourth.
     */
    public UiActionLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                final ButtonIndex buttonIndex = (ButtonIndex) fourth;
                final MultiModeDualButtonController multiModeDualButtonController = (MultiModeDualButtonController) second;
                final ClickPattern clickPattern = (ClickPattern) third;

                ToSelectScene toSelectScene = new ToSelectScene(multiModeDualButtonController, clickPattern, buttonIndex);
                ((LanroVikViewModel) first).selectScene(toSelectScene);
                return Unit.INSTANCE;
            case 1:
                RemoteComposables.onPermissionResult((options.SourceOption) first, (Function0) second, (Function1) third, (Function0) fourth);
                return Unit.INSTANCE;
            case 2:
                final RoomMarble roomMarble = (RoomMarble) second;
                final DeviceTypeFamilyDTO deviceTypeFamilyDTO = roomMarble.getType();
                ((Function1) first).invoke(deviceTypeFamilyDTO);

                // Only an unselected room raises a flag: third when getAnyOffline is true,
                // otherwise fourth. A selected room changes neither, and the type callback has
                // already run in every case.
                if (!roomMarble.getSelected() && roomMarble.getAnyOffline()) {
                    ((MutableState) third).setValue(true);
                } else if (!roomMarble.getSelected()) {
                    ((MutableState) fourth).setValue(true);
                }
                return Unit.INSTANCE;
            case 3:
                final ButtonIndex buttonIndex2 = (ButtonIndex) fourth;
                final DualShortcutButton dualShortcutButton = (DualShortcutButton) second;
                final ClickPattern clickPattern2 = (ClickPattern) third;

                // Same as case 0 but with the lanrovik package's types, which are distinct
                // classes.
                app.lanrovik.ToSelectScene toSelectScene1 = new app.lanrovik.ToSelectScene(dualShortcutButton, clickPattern2, buttonIndex2);
                ((app.lanrovik.LanroVikViewModel) first).selectScene(toSelectScene1);
                return Unit.INSTANCE;
            case 4:
                ((MutableState) first).setValue(true);

                TextInputSession textInputSession = (TextInputSession) second;

                // A null second skips dispose, and the text is still submitted.
                if (textInputSession != null) {
                    textInputSession.dispose();
                }
                ((Function1) third).invoke(((TextFieldValue) ((MutableState) fourth).getValue()).getAnnotatedString().getText());
                return Unit.INSTANCE;
            default:
                final String pairingStringValue = ((MatterBridgeUiState) ((MutableState) fourth).getValue()).getPairingStringValue();

                final AnnotatedString cursorRange;
                // A null pairing string becomes empty text, so the clipboard is still set and the
                // toast still shown.
                if (pairingStringValue == null) {
                    cursorRange = CursorRangeUtils.fromText("");
                } else {
                    cursorRange = CursorRangeUtils.fromText(pairingStringValue);
                }

                ((ClipboardManager) first).setText(cursorRange);
                Context context = (Context) second;
                final String string = (String) third;
                // The context comes from second and the message from third, shown for
                // Toast.LENGTH_SHORT.
                Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
        }
    }
}
