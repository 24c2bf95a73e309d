package app.core;

public interface TypeMarker<R> { }
