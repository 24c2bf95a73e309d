/*
 * Matcher interface comparing expected and actual objects, with a coroutine context.
 */
package app.matcher;

import kotlin.coroutines.CoroutineContext;

public interface PairMatcher<R> {
   CoroutineContext getContext();

   boolean matches(Object expected, Object actual);
}
