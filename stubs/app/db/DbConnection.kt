// androidx.sqlite's SQLiteConnection under the name a merged dispatcher's Room branch casts to; k9.a_2 is one.
package app.db

interface DbConnection : androidx.sqlite.SQLiteConnection
