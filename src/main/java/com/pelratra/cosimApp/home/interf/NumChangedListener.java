/*
 * Callback that hands an updated integer count to a listener.
 */
package com.pelratra.cosimApp.home.interf;

public interface NumChangedListener {

    public void numchanged(int num);
}
