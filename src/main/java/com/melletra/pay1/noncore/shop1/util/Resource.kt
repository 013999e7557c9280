package com.melletra.pay1.noncore.shop1.util

/**
 * Result of a Shop One call: Success carries the reply in data, Error the message to show.
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)
}
