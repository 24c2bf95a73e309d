/*
 * Immutable holder of a single boolean with equality, hashing and text form all based on that
 * value.
 */
package app.debug;

import app.login.ToStringHelper;

public final class FlagState {
    public final boolean value;

    public FlagState() {
        this(false);
    }

    @Override
    public final String toString() {
        // Appends value and a closing parenthesis to the fixed prefix through
        // ToStringHelper.finish.
        return ToStringHelper.finish(
                new StringBuilder()
                        .append(androidx.activity.t_2.n("PmUEdV5TQmEVZWNvPmUWR0JpFGVvZSxnGXQ3bSdTB28NPQ==", "Hnzf96EU")),
                this.value,
                ')');
    }

    public FlagState(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlagState)) return false;
        FlagState other = (FlagState) o;
        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        // Yields 1 for true and 0 for false, so equal instances always share a hash code.
        int result = this.value ? 1 : 0;
        return result != 0 ? 1 : result;
    }
}
