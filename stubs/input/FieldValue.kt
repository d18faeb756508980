// Compose's TextFieldValue and TextRange equality under the names app.dispatch.ActionDispatcher uses.
package input

typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue
