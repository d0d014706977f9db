// Stand-in for GPUVideo-android's FillMode; CUSTOM_CROP is the app's modified copy's.
package com.daasuu.gpuv.composer;

public enum FillMode {
    PRESERVE_ASPECT_CROP,
    CUSTOM_CROP
}
