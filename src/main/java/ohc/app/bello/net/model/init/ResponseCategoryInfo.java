/*
 * Response envelope extending ResBaseItem; its result field carries the category tab information.
 */
package ohc.app.bello.net.model.init;

import ohc.app.bello.net.model.ResBaseItem;

@lombok.Data
public class ResponseCategoryInfo extends ResBaseItem {
    CategoryInfomation result;
}
