/*
 * Untyped value operations: convert maps one value, and combine merges two.
 */
package app.prefs;

public interface Converter<T, R> {

  Object convert(Object value);

  Object combine(Object a, Object b);
}
