// Plain stand-in for androidx.sqlite's SQLiteConnection under its short name (a library branch of app.ui.ActionLambda only checks its type).
package k9

interface a_2
