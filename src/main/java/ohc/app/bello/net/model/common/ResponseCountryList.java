/*
 * Base status plus a list of countries, each with a code, native name and name.
 */
package ohc.app.bello.net.model.common;

import java.util.List;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

@Data
public class ResponseCountryList extends ResBaseItem {
	List<Country> result_list;

	@Data
	public static class Country {
		String code;
		String native_name;
		String name;
	}
}
