package kq

/** A stored setting with a fallback, under the name that its holders give it (see [app.flow.SettingFlow]). */
typealias b_2<T> = app.flow.SettingFlow<T>
