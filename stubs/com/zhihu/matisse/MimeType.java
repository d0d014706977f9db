// Stand-in for Matisse's MimeType: the media types the app asks the picker for, each under the
// MIME name the system picker filters by. Videos are asked for as one family.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp"),
    WEBP("image/webp"),
    VIDEO("video/*");

    private final String type;

    MimeType(String type) {
        this.type = type;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.range(JPEG, WEBP);
    }

    /**
     * Matisse lists each video format separately; this stub gives one wildcard type.
     */
    public static Set<MimeType> ofVideo() {
        return EnumSet.of(VIDEO);
    }

    @Override
    public String toString() {
        return type;
    }
}
