/* Stand-in for the image picker library's Picasso thumbnail engine: a local marker; the system's chooser draws its own thumbnails and nothing is sent anywhere. */
package com.zhihu.matisse.engine.impl;

/**
 * The thumbnail loader handed to {@link com.zhihu.matisse.Matisse#imageEngine}. It has nothing to do here.
 */
public class PicassoEngine {
}
