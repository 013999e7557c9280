package com.melletra.pay1.noncore.shop1.network

import java.io.IOException

/**
 * A Shop One call that came back with an unsuccessful HTTP status; the message is the status code.
 */
class ApiException(message: String) : IOException(message)
