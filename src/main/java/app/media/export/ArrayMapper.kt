package app.media.export

import app.util.PathExtractor

import p.b.o.d

object ArrayMapper : d<Array<Any>, Any> {

    /**
     * The list is returned typed as Any, so callers must cast it.
     */
    override fun a(array: Array<Any>): Any {
        return PathExtractor.toList(array)
    }
}
