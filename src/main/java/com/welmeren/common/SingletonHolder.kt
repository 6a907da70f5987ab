/*
 * Creates one value lazily under double-checked locking; once it exists, later arguments are
 * ignored.
 */
package com.welmeren.common

open class SingletonHolder<out T: Any, in A>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T =
        instance ?: synchronized(this) {
            instance ?: creator(arg).also { instance = it }
        }
}
