package app.editor.crop;

import android.view.View;

/**
 * The binding adapters fragment_edit and fragment_presets call.
 */
public final class FilterViewBinder {

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setRatioSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setTabSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    // The item adapters' bodies are not in the sources: they leave the view as its layout and
    // the binding's own code set it.
    public static void bindItem(View view, Object item) {
    }

    public static void bindItemDetails(View view, Object item) {
    }

    public static void bindItemLayout(View view, Object item) {
    }

    public static void bindItemState(View view, Object item, boolean applying) {
    }
}
