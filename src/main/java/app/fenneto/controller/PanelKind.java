/*
 * Defines three shared PanelKind constants, PRIMARY, SECONDARY and TERTIARY, each made by the
 * no-argument constructor.
 */
package app.fenneto.controller;

public final class PanelKind extends PanelKindBase {

    public static final PanelKind PRIMARY = new PanelKind();

    public static final PanelKind SECONDARY = new PanelKind();

    public static final PanelKind TERTIARY = new PanelKind();
}
