package app.wakeup;

import S0.a_2;

public abstract class WakeUpTransitions {
    /**
     * Static holders whose contents come from WakeUpNowContent and EditBrightnessItems.
     */
    public static final a_2 enterTransition;
    public static final a_2 exitTransition;
    public static final a_2 fadeTransition;

    static {
        WakeUpNowContent wakeUpNowContent = WakeUpNowContent.INSTANCE;
        // Each holder gets its own integer, passed as given; the false flag is the same for all
        // three.
        enterTransition = new a_2(1204651546, wakeUpNowContent, false);
        EditBrightnessItems editBrightnessItems = EditBrightnessItems.editBrightnessItem;
        exitTransition = new a_2(1554185566, editBrightnessItems, false);
        EditBrightnessItems editBrightnessItems2 = EditBrightnessItems.lightsHintItem;
        fadeTransition = new a_2(92297095, editBrightnessItems2, false);
    }
}
