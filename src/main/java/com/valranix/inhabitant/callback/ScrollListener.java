/*
 * Declares a single callback that receives new x and y scroll positions.
 */
package com.valranix.inhabitant.callback;

public interface ScrollListener {
    void onScrollChanged(int x, int y);
}
