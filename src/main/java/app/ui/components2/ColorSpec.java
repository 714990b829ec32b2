/*
 * An abstract base holding the packed long color shared by list-item header styles.
 */
package app.ui.components2;

public abstract class ColorSpec {
    public final long color;

    public ColorSpec(long j) {
        this.color = j;
    }

    public long getColor() {
        return this.color;
    }
}
