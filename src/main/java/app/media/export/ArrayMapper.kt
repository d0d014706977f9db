package app.media.export

import app.util.PathExtractor

import io.reactivex.functions.Function

object ArrayMapper : Function<Array<Any>, Any> {

    /**
     * The list is returned typed as Any, so callers must cast it.
     */
    override fun apply(array: Array<Any>): Any {
        return PathExtractor.toList(array)
    }
}
