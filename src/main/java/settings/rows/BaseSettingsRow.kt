package settings.rows

/** The settings row of [rows.BaseSettingsRow] under the name its callers give it. */
typealias BaseSettingsRow = rows.BaseSettingsRow
