package app.matcher;

import qn.f_2;

public interface PairMatcher<R> {
   f_2 getContext();

   boolean matches(Object expected, Object actual);
}
