// Retrofit's @DELETE annotation under its short name.
package ho

typealias b_2 = retrofit2.http.DELETE
