// androidx.sqlite's SupportSQLiteOpenHelper under its short name, as Room 2.7's close step closes it.
package l9

typealias b_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
