/*
 * Holds 28 string fields that are filled once, in declaration order, when the class is first
 * initialized, each from a call to t_2.n with two string arguments. The fields are static final
 * but are assigned in a static block rather than from literals, so they are not compile-time
 * constants. Callers therefore read them at run time, and the first read of any one of them runs
 * the whole block. defaultString makes the same kind of call again on every invocation instead of
 * returning a stored field.
 */
package app.resources;

import androidx.activity.t_2;

/**
 * String resources storage.
 */
public final class StringConstants {

  public static final String stringConstant01;
  public static final String stringConstant02;
  public static final String stringConstant03;
  public static final String stringConstant04;
  public static final String stringConstant05;
  public static final String stringConstant06;
  public static final String stringConstant07;
  public static final String stringConstant08;
  public static final String stringConstant09;
  public static final String stringConstant10;
  public static final String stringConstant11;
  public static final String stringConstant12;
  public static final String stringConstant13;
  public static final String stringConstant14;
  public static final String stringConstant15;
  public static final String stringConstant16;
  public static final String stringConstant17;
  public static final String stringConstant18;
  public static final String stringConstant19;
  public static final String stringConstant20;
  public static final String stringConstant21;
  public static final String stringConstant22;
  public static final String stringConstant23;
  public static final String stringConstant24;
  public static final String stringConstant25;
  public static final String stringConstant26;
  public static final String stringConstant27;
  public static final String stringConstant28;

  /**
   * Not cached: each call returns whatever t_2.n yields at that moment.
   */
  public static String defaultString() {
    return t_2.n("", "");
  }

    static {
        // If any call in this block throws, class initialization fails with
        // ExceptionInInitializerError, and every later use of the class then fails with
        // NoClassDefFoundError.
        stringConstant01 = t_2.n("", "");

        stringConstant02 = t_2.n("", "");

        stringConstant03 = t_2.n("", "");

        stringConstant04 = t_2.n("", "");

        stringConstant05 = t_2.n("", "");

        stringConstant06 = t_2.n("", "");

        stringConstant07 = t_2.n("", "");

        stringConstant08 = t_2.n("", "");

        stringConstant09 = t_2.n("", "");

        stringConstant10 = t_2.n("", "");

        stringConstant11 = t_2.n("", "");

        stringConstant12 = t_2.n("", "");

        stringConstant13 = t_2.n("", "");

        stringConstant14 = t_2.n("", "");

        stringConstant15 = t_2.n("", "");

        stringConstant16 = t_2.n("", "");

        stringConstant17 = t_2.n("", "");

        stringConstant18 = t_2.n("", "");

        stringConstant19 = t_2.n("", "");

        stringConstant20 = t_2.n("", "");

        stringConstant21 = t_2.n("", "");

        stringConstant22 = t_2.n("", "");

        stringConstant23 = t_2.n("", "");

        stringConstant24 = t_2.n("", "");

        stringConstant25 = t_2.n("", "");

        stringConstant26 = t_2.n("", "");

        stringConstant27 = t_2.n("", "");

        stringConstant28 = t_2.n("", "");

    }

}
