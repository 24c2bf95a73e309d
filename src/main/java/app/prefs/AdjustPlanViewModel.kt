package app.prefs

/** The DataStore-backed settings model, [g5.r_2], under the name that its readers give it. */
typealias AdjustPlanViewModel = g5.r_2
