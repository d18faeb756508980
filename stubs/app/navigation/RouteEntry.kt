// Navigation's back-stack entry under the name the compiled transition blocks read it by: n8.h_2.
package app.navigation

typealias RouteEntry = n8.h_2
