/*
 * Response envelope extending ResBaseItem; its result field holds an AppIntializeData payload.
 */
package ohc.app.bello.net.model.init;

import ohc.app.bello.net.model.ResBaseItem;

@lombok.Data
public class ResponseInitialzeData extends ResBaseItem {
    AppIntializeData result;
}
