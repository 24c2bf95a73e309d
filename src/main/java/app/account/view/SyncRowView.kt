package app.account.view

/** The account row of the settings screen, [AccountSettingsView], under the name that its actions give it. */
typealias SyncRowView = AccountSettingsView
