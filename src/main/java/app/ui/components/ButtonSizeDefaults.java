/*
 * Holds one shared size constant, 12, set when the class loads.
 */
package app.ui.components;

public abstract class ButtonSizeDefaults {

    public static final float defaultSize;

    static {
        defaultSize = 12;
    }
}
