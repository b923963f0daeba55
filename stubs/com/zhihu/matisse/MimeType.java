/* Stand-in for the image picker library's MIME types: a local value; nothing is sent anywhere. */
package com.zhihu.matisse;

/**
 * The kind of file to pick, as the MIME type given to the system's chooser.
 */
public final class MimeType {

    private final String type;

    private MimeType(String type) {
        this.type = type;
    }

    /** Any image. */
    public static MimeType ofImage() {
        return new MimeType("image/*");
    }

    @Override
    public String toString() {
        return type;
    }
}
