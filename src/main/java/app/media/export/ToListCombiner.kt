package app.media.export

import io.reactivex.functions.Function

// Collects the zipped values into an ArrayList
object ToListCombiner : Function<Array<Any>, ArrayList<Any>> {
    /**
     * Array order matches source order, so the list follows the zipped sources.
     */
    override fun apply(array: Array<Any>): ArrayList<Any> = array.toCollection(ArrayList())
}
