/*
 * Models a response carrying a list of terms entries, each a pair of type and value strings.
 */
package ohc.app.bello.net.model.user;

import java.util.List;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

@Data
public class ResponseTermsList extends ResBaseItem {

    List<TermsListData> result_list;

    @Data
    public static class TermsListData{
        String terms_type;
        String terms_value;
    }
}
