package com.melletra.pay1.noncore.shop1.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object Coroutines {
    /**
     * Each call creates a fresh scope that nothing else holds, so the returned Job is the only way
     * to cancel the work.
     */
    fun io(work: suspend (() -> Unit)): Job = CoroutineScope(Dispatchers.IO).launch(block = { work() })
    // Runs work on the IO dispatcher, then hands its result to callback on the main thread
    fun <T : Any> ioThenMain(work: suspend (() -> T?), callback: ((T?) -> Unit)): Job =
        CoroutineScope(Dispatchers.Main).launch {
            // A null returned by work reaches the callback as null.
            val resp = CoroutineScope(Dispatchers.IO).async { work() }.await()
            callback(resp)
        }
    fun main(work: suspend (() -> Unit)): Job = CoroutineScope(Dispatchers.Main).launch {
        work()
    }
}
