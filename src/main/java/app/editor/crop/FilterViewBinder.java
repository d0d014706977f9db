/*
 * Static helpers that data binding calls with a view and the current item. Each decides the view's
 * state from the item's runtime type and, for HSL and glitch items, from where the view sits: its
 * id in HSL_SELECTORS or its row's position in the parent. Most helpers treat an item of another
 * type as the off case, that is unselected, hidden or untitled, while the glitch helpers then
 * leave the view unchanged.
 */
package app.editor.crop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import app.filter.model.AdjustmentType;
import app.gallery.adjust.GlitchAdjustment;
import app.gallery.adjust.HslAdjustment;

import com.zendalor.pivi.R;

/**
 * The binding adapters fragment_edit and fragment_presets call.
 */
public final class FilterViewBinder {

    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setRatioSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setTabSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    // An HSL colour selector (of the tab row or of the adjust panel) is marked while its colour
    // is the HSL session's chosen one.
    public static void bindItem(View view, Object item) {
        // An item other than UiFilterSettings, or one whose asHsl gives null, leaves the view
        // unselected.
        HslAdjustment hsl = item instanceof UiFilterSettings ? ((UiFilterSettings) item).asHsl() : null;
        int index = -1;
        for (int i = 0; i < HSL_SELECTORS.length; i++) {
            // i % 9 folds the second nine ids onto the first: ivHSLSelector3p at i = 11 gives 2,
            // the same as ivHSLSelector3, and a view id not in the table keeps -1.
            if (HSL_SELECTORS[i] == view.getId()) index = i % 9;
        }
        view.setSelected(hsl != null && index == hsl.getColorIndex());
    }

    // A glitch channel's label shows the channel's value.
    public static void bindItem(TextView view, Object item) {
        if (item instanceof GlitchAdjustmentItem) {
            view.setText(String.valueOf(channel(((GlitchAdjustmentItem) item).getAdjustments(), view)));
        }
    }

    // A glitch channel's slider stands at the channel's value.
    public static void bindItem(SeekBar view, Object item) {
        if (item instanceof GlitchAdjustmentItem) {
            view.setProgress(channel(((GlitchAdjustmentItem) item).getAdjustments(), view));
        }
    }

    // A title shows the session's name; the crop-ratio panel and the crop views show only for the
    // CROP tool.
    public static void bindItemDetails(View view, Object item) {
        // A SeekBar is left as it is, and any other non-text view is shown only for a CROP item; a
        // TextView whose item is not UiFilterSettings gets null, which clears it.
        if (view instanceof TextView) {
            ((TextView) view).setText(item instanceof UiFilterSettings ? ((UiFilterSettings) item).title : null);
        } else if (!(view instanceof SeekBar)) {
            setVisible(view, isCrop(item));
        }
    }

    // The crop views' frames show only for the CROP tool.
    public static void bindItemLayout(View view, Object item) {
        setVisible(view, isCrop(item));
    }

    // The HSL adjust panel shows while an HSL session is being applied.
    public static void bindItemState(View view, Object item, boolean applying) {
        // Both conditions must hold, so with applying false the panel is hidden whatever the item
        // is.
        setVisible(view, applying && item instanceof HslAdjustmentItem);
    }

    private static final int[] HSL_SELECTORS = {
            R.id.ivHSLSelector1, R.id.ivHSLSelector2, R.id.ivHSLSelector3, R.id.ivHSLSelector4,
            R.id.ivHSLSelector5, R.id.ivHSLSelector6, R.id.ivHSLSelector7, R.id.ivHSLSelector8,
            R.id.ivHSLSelector9, R.id.ivHSLSelector1p, R.id.ivHSLSelector2p, R.id.ivHSLSelector3p,
            R.id.ivHSLSelector4p, R.id.ivHSLSelector5p, R.id.ivHSLSelector6p, R.id.ivHSLSelector7p,
            R.id.ivHSLSelector8p, R.id.ivHSLSelector9p};

    private static boolean isCrop(Object item) {
        // instanceof is false for null, so a null item never counts as crop.
        return item instanceof ParamsItem && ((ParamsItem) item).getAdjustments().type == AdjustmentType.CROP;
    }

    // The glitch panel's slider rows, top to bottom (its header is child 0), carry the binding's
    // brightness, contrast, saturation and warmth listeners, which set channels 3, 4, 2 and 1.
    private static int channel(GlitchAdjustment glitch, View view) {
        View row = (View) view.getParent();
        // The view must sit two levels below a ViewGroup, or the cast throws ClassCastException;
        // row index 2, for example, selects noiseRate, while 0 or anything past 3 falls to
        // shiftIntensity.
        switch (((ViewGroup) row.getParent()).indexOfChild(row)) {
            case 1: return glitch.getNoiseIntensity();
            case 2: return glitch.getNoiseRate();
            case 3: return glitch.getShiftRate();
            default: return glitch.getShiftIntensity();
        }
    }
}
