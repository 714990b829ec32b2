/*
 * Provides two fixed DeviceSettingsState values, PRIMARY and SECONDARY, each a separate instance
 * created once at class load and compared by identity.
 */
package app.choice;

public final class ChoiceOption implements DeviceSettingsState {
    public static final ChoiceOption PRIMARY;
    public static final ChoiceOption SECONDARY;

    static {
        ChoiceOption choiceOption = new ChoiceOption();
        PRIMARY = choiceOption;
        ChoiceOption choiceOption2 = new ChoiceOption();
        SECONDARY = choiceOption2;
    }
}
