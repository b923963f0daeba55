/* Stand-in for the image picker library's capture settings: a local value; nothing is sent anywhere. */
package com.zhihu.matisse.internal.entity;

/**
 * Where an in-picker photo would be stored: public or app-private, and the authority of the app's FileProvider.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
