/*
 * A zip combiner that turns RxJava's Array<Any> of results, one per source, into one ArrayList
 * through PathExtractor.toList.
 */
package app.media.export

import app.util.PathExtractor

import io.reactivex.functions.Function

object ToBooleanListCombiner : Function<Array<Any>, ArrayList<Boolean>> {

    /**
     * The zipped flags are returned as a list, in source order.
     */
    override fun apply(array: Array<Any>): ArrayList<Boolean> {
        return PathExtractor.toList(array)
    }
}
