package app.core;

public final class TypeCastFailure extends ClassCastException {
    public TypeCastFailure(String msg) {
        super(msg);
    }
}
