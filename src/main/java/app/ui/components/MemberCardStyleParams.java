/*
 * Holds a member card's program, orientation and code type, fixed at construction to Family,
 * Horizontal and QR, with reference-based equality, 31-based hashing and a descriptive string
 * form.
 */
package app.ui.components;

public final class MemberCardStyleParams {
    public final CodeType codeType;
    public final Orientation orientation;
    public final Program program;

    /**
     * The only constructor takes no arguments, so every instance holds the same three constants
     * and any two instances compare equal.
     */
    public MemberCardStyleParams() {
        this.program = Program.Family;
        this.orientation = Orientation.Horizontal;
        this.codeType = CodeType.QR;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberCardStyleParams)) {
            return false;
        }
        MemberCardStyleParams memberCardStyleParams = (MemberCardStyleParams) obj;
        return this.program == memberCardStyleParams.program && this.orientation == memberCardStyleParams.orientation && this.codeType == memberCardStyleParams.codeType;
    }

    @Override
    public final int hashCode() {
        // Computed as (program × 31 + orientation) × 31 + codeType, each term using that field's
        // own hashCode.
        return this.codeType.hashCode() + ((this.orientation.hashCode() + (this.program.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MemberCardStyleParams(program=" + this.program + ", orientation=" + this.orientation + ", codeType=" + this.codeType + ")";
    }
}
