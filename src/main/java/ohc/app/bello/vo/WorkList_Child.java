/*
 * Work-list entry for one id's go_work, off_work, time and date strings.
 */
package ohc.app.bello.vo;

import lombok.Data;

@Data
public class WorkList_Child {
	
	private String id;
	private String name;
	private String go_work;
	private String off_work;
	private String time;
	private String date;
	
}
