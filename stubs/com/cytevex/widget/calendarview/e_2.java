// Stand-in for the cytevex widget library's calendar day (com.cytevex.widget.calendarview), which isn't
// served: a year, month (1-12) and day, with the marks (schemes) shown on it. Field names follow the callers.
package com.cytevex.widget.calendarview;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class e_2 implements Comparable<e_2> {
    /** Year. */
    public int a;
    /** Month, 1-12. */
    public int b;
    /** Day of the month. */
    public int c;
    /** In the month shown. */
    public boolean d;
    /** Today. */
    public boolean e;
    /** Marks on this day. */
    public List<a_2> i;

    public e_2() {
    }

    public e_2(int year, int month, int day) {
        a = year;
        b = month;
        c = day;
    }

    /** Midnight of this day, in milliseconds. */
    public long b() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(a, b - 1, c);
        return calendar.getTimeInMillis();
    }

    public long getTimestamp() {
        return b();
    }

    boolean hasScheme() {
        return i != null && !i.isEmpty();
    }

    @Override
    public int compareTo(e_2 other) {
        return toString().compareTo(other.toString());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && ((e_2) o).a == a && ((e_2) o).b == b && ((e_2) o).c == c;
    }

    @Override
    public int hashCode() {
        return (a * 12 + b) * 31 + c;
    }

    /** "yyyyMMdd". */
    @Override
    public String toString() {
        return a + (b < 10 ? "0" + b : String.valueOf(b)) + (c < 10 ? "0" + c : String.valueOf(c));
    }

    /** A mark on a day. */
    public static class a_2 {
        public int type;
        public int shcemeColor;
        public String scheme;

        public a_2() {
        }
    }

    static e_2 copyOf(e_2 day) {
        e_2 copy = new e_2(day.a, day.b, day.c);
        copy.d = day.d;
        copy.e = day.e;
        copy.i = day.i == null ? null : new ArrayList<>(day.i);
        return copy;
    }
}
