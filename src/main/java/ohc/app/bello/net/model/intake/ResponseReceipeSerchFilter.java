/*
 * Holds a single int result_data beside what ResBaseItem carries, and compares, hashes and prints
 * by that int alone.
 */
package ohc.app.bello.net.model.intake;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

@Data
public class ResponseReceipeSerchFilter extends ResBaseItem {

	/**
	 * Because this is a primitive, a value that was never set reads as 0 and cannot be told apart
	 * from a real 0.
	 */
	public int result_data;

	@Override protected boolean canEqual(Object other) {
		return other instanceof ResponseReceipeSerchFilter;
	}

	@Override public boolean equals(Object o) {
		if(o == this) return true;
		if(!(o instanceof ResponseReceipeSerchFilter)) return false;
		final ResponseReceipeSerchFilter other = (ResponseReceipeSerchFilter)o;
		if(!other.canEqual(this)) return false;
		if(getResult_data() != other.getResult_data()) return false;
		return true;
	}

	@Override public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		// For a result_data of 5 the hash is 1*59+5 = 64.
		result = result * PRIME + getResult_data();
		return result;
	}

	@Override public String toString() {
		return "ResponseReceipeSerchFilter(result_data=" + getResult_data() + ")";
	}
}
