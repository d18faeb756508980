// Retrofit's @Body annotation under its short name.
package ho

typealias a_2 = retrofit2.http.Body
