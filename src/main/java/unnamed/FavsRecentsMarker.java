/*
 * Walks a list of PresetsModel records and, for each one, finds the first preset item in the
 * EditViewModel held in store whose name equals the record's type. Kind picks which flag is set on
 * that item. Items are changed in place, so the result is only seen through the view model's own
 * list. The value returned is always Unit.
 */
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
    /**
     * 0 or 1 (see the class comment); any other value makes apply throw.
     */
    public final int kind;
    /**
     * Must be an EditViewModel, or the cast in apply fails.
     */
    public final Object store;

    public FavsRecentsMarker(int kind, Object editViewModel) {
        this.kind = kind;
        this.store = editViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be a List of PresetsModel, or this cast fails with a
                // ClassCastException.
                for (PresetsModel presetsModel : (List<PresetsModel>) obj) {
                    // Find the preset item whose name matches the stored preset type
                    Iterator<PresetItem> it = ((EditViewModel) this.store).getPresetsItems().iterator();
                    // Linear search. With duplicate names only the first match is marked; with
                    // none, item stays null.
                    PresetItem item;
                    while (true) {
                        if (!it.hasNext()) {
                            item = null;
                            break;
                        } else {
                            item = it.next();
                            // areEqual treats two nulls as equal, so a null type can match an item
                            // with a null name.
                            if (Intrinsics.areEqual(presetsModel.type, item.name)) {
                                break;
                            }
                        }
                    }
                    // Records with no matching item are skipped, and items never matched keep
                    // their old flags.
                    if (item != null) {
                        item.isRecent = true;
                        // A later record with the same type overwrites this timestamp, so the last
                        // record in the list wins.
                        item.timestamp = presetsModel.timestamp;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                for (PresetsModel presetsModel : (List<PresetsModel>) obj) {
                    // Same search as kind 0; only the flag set below differs.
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
                    if (item != null) {
                        item.isFavourite = true;
                        item.timestamp = presetsModel.timestamp;
                    }
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
