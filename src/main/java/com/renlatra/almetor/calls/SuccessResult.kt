/*
 * Wraps a CallResult as a CallDestination. Equality and hashing depend only on the wrapped result,
 * so two wrappers of equal results are equal and hash alike.
 */
package com.renlatra.almetor.calls

class SuccessResult(val result: CallResult) : CallDestination() {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SuccessResult) {
            return false
        }
        return result == other.result
    }
    
    override fun hashCode(): Int = result.hashCode()
    
    /**
     * The printed name is Success, not the class name.
     */
    override fun toString(): String = "Success(result=$result)"
}
