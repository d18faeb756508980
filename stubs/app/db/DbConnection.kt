// androidx.sqlite's SQLiteConnection under the name a merged dispatcher's Room branch casts to; sqlite.DbConnection is one.
package app.db

interface DbConnection
