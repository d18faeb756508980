// Kotlin's SuspendLambda under its short name, as the project's own suspend-block base has it.
package ik

typealias i_2 = lambdas.SuspendBlockBase
