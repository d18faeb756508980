/*
 * Gives app.edit.AvatarChange the name ProfileGroup within this package.
 */
package app.group

typealias ProfileGroup = app.edit.AvatarChange
