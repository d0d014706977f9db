package app.presets.model

import app.usecase.transaction.PresetsModel
import io.reactivex.functions.Function

/**
 * Maps each PresetsEntity to a PresetsModel, copying type and timestamp by name and keeping the
 * input order.
 */
internal object PresetsMapper : Function<List<PresetsEntity>, List<PresetsModel>> {
    override fun apply(list: List<PresetsEntity>): List<PresetsModel> {

        // A new list is built on each call, so the input list is not modified.
        val presetsList = mutableListOf<PresetsModel>()

        list.forEach {
            presetsList.add(
                    PresetsModel(
                            type = it.type,
                            timestamp = it.timestamp
                    )
            )
        }

        return presetsList
    }
}
