/*
 * Abstract base with no members, extended by ToolbarStyle.
 */
package app.form;

public abstract class StyleBase {
}
