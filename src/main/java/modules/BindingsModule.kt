package modules

/** Module instance held by [app.component.AppComponent]; its bindings need no state. */
class BindingsModule
