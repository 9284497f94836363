/*
 * Sales-list header row holding yymmdd, week and total_price as strings, with Lombok accessors and
 * constructors.
 */
package ohc.app.bello.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class SalesList_Header {

	private String yymmdd;
	private String week;
	private String total_price;
}
