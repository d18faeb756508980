// Stands in for Google Maps' BitmapDescriptor (maps are not served) under its short name: the wrapped marker image.
package lf

class b_2(val a: ze.a_2)
