/*
 * Declares one no-argument callback with no result or parameters.
 */
package ohc.app.bello.impl;

public interface OnLoadMoreListener {
    void onLoadMore();
}
