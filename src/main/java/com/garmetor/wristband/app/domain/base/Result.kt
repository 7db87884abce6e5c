package com.garmetor.wristband.app.domain.base

/**
 * Outcome of a coroutine use case: the value it produced or the exception that stopped it.
 */
sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val exception: Exception) : Result<Nothing>()
}

/**
 * The value of a Success, null for an Error.
 */
val <T> Result<T>.data: T?
    get() = (this as? Result.Success)?.data
