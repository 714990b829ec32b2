/*
 * Acts as a Function0 that forwards the PowerOnSetting it holds to its Function1 callback and
 * returns Unit.
 */
package app.settings.ui;

import com.selravik.system2.legacy_core.model.PowerOnSetting;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PowerOnSettingAction implements Function0 {
    public final Function1 callback;
    public final PowerOnSetting option;
    public final int kind;

    public PowerOnSettingAction(Function1 callback, PowerOnSetting option, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every kind value passes option to callback.
        switch (kind) {
            case 0:
                callback.invoke(option);
                return Unit.INSTANCE;
            default:
                callback.invoke(option);
                return Unit.INSTANCE;
        }
    }
}
