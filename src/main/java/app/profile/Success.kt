/*
 * Result variant carrying the loaded user.
 */
package app.profile

import com.renlatra.almetor.profile.model.User

data class Success(val user: User) : UserResult()
