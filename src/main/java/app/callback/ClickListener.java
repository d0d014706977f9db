package app.callback;

import android.view.View;

/**
 * Hands a click to its binding with the source id it was made with.
 */
public class ClickListener implements View.OnClickListener {
    private final ClickHandler handler;
    private final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        handler.onClick(sourceId, v);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View v);
    }
}
