// androidx.sqlite's SQLiteStatement under the name a merged dispatcher's Room branch reads rows by; k9.a_2's Statement
// is one.
package app.sqlite

interface DbStatement : androidx.sqlite.SQLiteStatement
