// Stand-in for GPUVideo-android's GPUMp4Composer: there is no encoder here, so start() copies the
// source video to the destination and reports progress and completion (or the failure) through
// the listener. The filter, size and fill mode are kept as given.
package com.daasuu.gpuv.composer;

import com.daasuu.gpuv.egl.filter.GlFilter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class GPUMp4Composer {
    private final String srcPath;
    private final String destPath;
    private GlFilter filter;
    private int width;
    private int height;
    private FillMode fillMode;
    private Listener listener;

    public GPUMp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public GPUMp4Composer filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    public GPUMp4Composer size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public GPUMp4Composer fillMode(FillMode fillMode) {
        this.fillMode = fillMode;
        return this;
    }

    public GPUMp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public GPUMp4Composer start() {
        try {
            // The copy and every listener call happen on the calling thread before start returns;
            // the library composes on a background thread.
            Files.copy(Paths.get(srcPath), Paths.get(destPath), StandardCopyOption.REPLACE_EXISTING);
            listener.onProgress(1.0);
            listener.onCompleted();
        } catch (IOException e) {
            listener.onFailed(e);
        }
        return this;
    }

    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }
}
