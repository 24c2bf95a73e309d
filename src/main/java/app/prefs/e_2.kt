package app.prefs

/** A group of settings in one preferences file, typed by the object that holds them. */
abstract class e_2<T : e_2<T>> : r_2(0)
