// Room's connection pool under its short name, as Room 2.7's close step (app.ui.AccountActionFunction 12) closes it.
package d9

typealias b_2 = AutoCloseable
