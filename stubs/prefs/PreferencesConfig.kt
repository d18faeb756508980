// Plain stand-in for DataStore's preferences delegate settings (library branch of app.dispatch.ActionDispatcher): the store's name.
package prefs

class PreferencesConfig(val name: String)
