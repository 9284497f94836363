/*
 * Lombok data holder wrapping a list of tab entries, each with vote fields.
 */
package ohc.app.bello.net.model.init;

import java.util.List;

@lombok.Data
public class CategoryInfomation {
    List<TabInfo> datas;

    @lombok.Data
    public static class TabInfo {
        String votename;
        String vote_state;
        String vote_id;
    }
}
