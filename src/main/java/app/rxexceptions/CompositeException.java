package app.rxexceptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Several errors that happened together (for example while disposing a group); the first is the
 * cause, and all are kept in {@link #getExceptions()}.
 */
public final class CompositeException extends RuntimeException {
    private final List<Throwable> exceptions;

    public CompositeException(List<? extends Throwable> errors) {
        super(errors.size() + " exceptions occurred", errors.isEmpty() ? null : errors.get(0));
        this.exceptions = Collections.unmodifiableList(new ArrayList<Throwable>(errors));
        for (int i = 1; i < exceptions.size(); i++) {
            addSuppressed(exceptions.get(i));
        }
    }

    public List<Throwable> getExceptions() {
        return exceptions;
    }
}
