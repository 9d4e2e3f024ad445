package app.core

import java.io.IOException

import okio.Sink

interface CancelableBody {
    fun abort()

    @Throws(IOException::class)
    fun body(): Sink
}
