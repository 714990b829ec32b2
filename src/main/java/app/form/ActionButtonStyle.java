/*
 * Three fixed ButtonType instances, Primary, Secondary and Tertiary. They have no fields, so they
 * differ only by identity.
 */
package app.form;

import app.ui2.ButtonType;

public final class ActionButtonStyle implements ButtonType {

    public static final ActionButtonStyle Primary = new ActionButtonStyle();

    public static final ActionButtonStyle Secondary = new ActionButtonStyle();

    public static final ActionButtonStyle Tertiary = new ActionButtonStyle();
}
