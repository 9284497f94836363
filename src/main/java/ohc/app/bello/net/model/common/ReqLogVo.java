/*
 * Carries error log text with a free-form metadata map keyed by string.
 */
package ohc.app.bello.net.model.common;

import java.util.HashMap;

import lombok.Data;

@Data
public class ReqLogVo {
	String error_log;
	HashMap<String, Object> meta;
}
