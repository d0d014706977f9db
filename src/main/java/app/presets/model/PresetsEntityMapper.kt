package app.presets.model

import app.usecase.transaction.PresetsModel
import io.reactivex.functions.Function

/**
 * Turns each PresetsEntity into a PresetsModel with the same type and timestamp, keeping list
 * order. An empty list maps to an empty list.
 */
object PresetsEntityMapper : Function<List<PresetsEntity>, List<PresetsModel>> {
    override fun apply(list: List<PresetsEntity>): List<PresetsModel> {
        val outList = mutableListOf<PresetsModel>()
        list.forEach {
            outList.add(PresetsModel(it.type, it.timestamp))
        }
        return outList
    }
}
