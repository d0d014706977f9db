// Stand-in for GPUVideo-android's GPUPlayerView (the old setSimpleExoPlayer API): a GLSurfaceView
// that starts no GL thread (Robolectric has no EGL), keeping the player, filter and scale type it
// is given. Without a codec here ExoPlayer shows no frames anyway.
package com.daasuu.gpuv.player;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.daasuu.gpuv.egl.filter.GlFilter;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class GPUPlayerView extends GLSurfaceView {
    public final GPUPlayerRenderer renderer = new GPUPlayerRenderer();
    private SimpleExoPlayer player;
    private PlayerScaleType playerScaleType;

    public GPUPlayerView(Context context) {
        super(context);
    }

    public GPUPlayerView setSimpleExoPlayer(SimpleExoPlayer player) {
        if (this.player != null) {
            this.player.release();
        }
        this.player = player;
        return this;
    }

    public void setGlFilter(GlFilter glFilter) {
        renderer.filter = glFilter;
    }

    public void setPlayerScaleType(PlayerScaleType playerScaleType) {
        this.playerScaleType = playerScaleType;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
