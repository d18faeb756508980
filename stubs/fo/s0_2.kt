// Retrofit's Response under its short name.
package fo

typealias s0_2<T> = retrofit2.Response<T>
