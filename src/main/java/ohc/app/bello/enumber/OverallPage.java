/*
 * Four page modes: all recorded data, detail, preview and preview detail.
 */
package ohc.app.bello.enumber;

public enum OverallPage {
    ALL_RECORDED_DATA, DETAIL, PREVIEW, PREVIEW_DETAIL
}
