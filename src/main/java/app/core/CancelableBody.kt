package app.core

import java.io.IOException

interface CancelableBody {
    fun abort()

    @Throws(IOException::class)
    fun body(): BodySink
}
