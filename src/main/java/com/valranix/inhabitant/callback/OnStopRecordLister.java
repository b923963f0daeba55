/*
 * Declares a single callback that receives a long duration and a path string.
 */
package com.valranix.inhabitant.callback;

public interface OnStopRecordLister {
    void onStop(long duration,String path);
}
