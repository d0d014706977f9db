// Stand-in for Matisse's SelectionCreator: the system picker has no themes or grid options, so
// only the MIME types reach it; forResult starts it from the fragment.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator theme(int themeId) { return this; }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) { return this; }

    public SelectionCreator countable(boolean countable) { return this; }

    public SelectionCreator spanCount(int spanCount) { return this; }

    /**
     * The limit is ignored and the system picker allows any number of items; Matisse caps the
     * selection at this count.
     */
    public SelectionCreator maxSelectable(int maxSelectable) { return this; }

    public SelectionCreator thumbnailScale(float scale) { return this; }

    public SelectionCreator originalEnable(boolean enable) { return this; }

    public SelectionCreator imageEngine(GlideEngine imageEngine) { return this; }

    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) types[i++] = type.toString();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        matisse.fragment.startActivityForResult(intent, requestCode);
    }
}
