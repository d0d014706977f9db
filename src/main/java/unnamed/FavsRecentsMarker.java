package unnamed;

import app.usecase.transaction.PresetsModel;
import app.editor.crop.EditViewModel;
import app.filter.model.PresetItem;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marks the view model's preset items from a list of PresetsModel. Kind 0 sets isRecent and kind
 * 1 sets isFavourite, and both copy the model's timestamp into the item's.
 */
public final class FavsRecentsMarker implements Function<Object, Object> {
    public final int kind;
    public final Object store;

    public FavsRecentsMarker(int i, Object editViewModel) {
        this.kind = i;
        this.store = editViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // For each model, only the first item whose name equals its type is marked.
                // Intrinsics.areEqual counts two nulls as equal. The item list is rescanned for
                // each model.
                for (PresetsModel presetsModel : (List<PresetsModel>) list) {
                    // Find the preset item whose name matches the stored preset type
                    Iterator<PresetItem> it = ((EditViewModel) this.store).getPresetsItems().iterator();
                    PresetItem item;
                    while (true) {
                        if (!it.hasNext()) {
                            item = null;
                            break;
                        } else {
                            item = it.next();
                            if (Intrinsics.areEqual(presetsModel.type, item.name)) {
                                break;
                            }
                        }
                    }
                    PresetItem presetItem = item;
                    // A model with no matching item is skipped. Flags are only set to true here,
                    // never cleared.
                    if (presetItem != null) {
                        presetItem.isRecent = true;
                        presetItem.timestamp = presetsModel.timestamp;
                    }
                }
                // Returns Unit, so the stream carries only the side effect on the shared preset
                // items.
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj;
                for (PresetsModel presetsModel2 : (List<PresetsModel>) list2) {
                    Iterator<PresetItem> it2 = ((EditViewModel) this.store).getPresetsItems().iterator();
                    PresetItem item2;
                    while (true) {
                        if (!it2.hasNext()) {
                            item2 = null;
                            break;
                        } else {
                            item2 = it2.next();
                            if (Intrinsics.areEqual(presetsModel2.type, item2.name)) {
                                break;
                            }
                        }
                    }
                    PresetItem presetItem2 = item2;
                    if (presetItem2 != null) {
                        presetItem2.isFavourite = true;
                        presetItem2.timestamp = presetsModel2.timestamp;
                    }
                }
                return Unit.INSTANCE;
            default:
                // Other kinds throw NullPointerException.
                throw null;
        }
    }
}
