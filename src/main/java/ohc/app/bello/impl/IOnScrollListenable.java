/*
 * Declares one callback that receives a single int value when scrolling occurs.
 */
package ohc.app.bello.impl;

public interface IOnScrollListenable {
    void onScrolled(int i);
}
