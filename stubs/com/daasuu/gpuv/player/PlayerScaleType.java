// Stand-in for GPUVideo-android's PlayerScaleType.
package com.daasuu.gpuv.player;

public enum PlayerScaleType {
    RESIZE_NONE
}
