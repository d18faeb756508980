// Retrofit's @Path annotation under its short name.
package ho

typealias s_2 = retrofit2.http.Path
