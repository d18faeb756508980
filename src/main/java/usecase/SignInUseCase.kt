/*
 * Lets use-case code name the sign-in step, UserDataSource, as SignInUseCase.
 */
package usecase

typealias SignInUseCase = userdata.UserDataSource
