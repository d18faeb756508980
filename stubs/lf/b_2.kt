// Stands in for Google Maps' BitmapDescriptor (maps need Google's servers and the Play services app) under its short name: the wrapped marker image.
package lf

class b_2(val a: ze.a_2)
