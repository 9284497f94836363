/*
 * Work-list header row of yymmdd, week and total_time strings; Lombok adds both constructors and
 * accessors.
 */
package ohc.app.bello.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class WorkList_Header {
	private String yymmdd;
	private String week;
	private String total_time;
}
