// Retrofit's @POST annotation under its short name.
package ho

typealias o_2 = retrofit2.http.POST
