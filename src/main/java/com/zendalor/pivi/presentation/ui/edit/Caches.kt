/*
 * clear drops all three caches by nulling the cached bitmap and grain and emptying the shader
 * source map.
 */
package com.zendalor.pivi.presentation.ui.edit

import app.filter.render.FilterFactory
import app.filter.render.GrainCache
import app.resources.ShaderUtils

/**
 * The editor's process-wide caches (the preset LUT, the grain texture and the shader sources),
 * dropped when the editor is left.
 */
object Caches {
    fun clear() {
        FilterFactory.cachedBitmap = null
        GrainCache.grain = null
        ShaderUtils.sourceCache.clear()
    }
}
