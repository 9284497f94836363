/*
 * Response holding a list of MergeTargetUserInfo entries in result_list and declaring no
 * result_data field.
 */
package ohc.app.bello.net.model.user;

import java.util.List;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.vo.MergeTargetUserInfo;

@Data
public class ResponseMergeTargetList extends ResBaseItem {
    List<MergeTargetUserInfo> result_list;
}
