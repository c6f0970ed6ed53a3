// Replacement for Matisse (com.zhihu.matisse): the image types a selection may choose from.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/** An image MIME type that the picker may offer. */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    /**
     * Only image types exist here; Matisse's allOf also includes its video types.
     */
    public static Set<MimeType> allOf() {
        return EnumSet.allOf(MimeType.class);
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
