/*
 * Wraps one IntakeDetail as result_data on top of ResBaseItem, with equality, hashing and text
 * built from that single field only. Lombok's @Data supplies the accessors, while the hand-written
 * methods below take the place of the ones it would generate.
 */
package ohc.app.bello.net.model.intake;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

@Data()
public class ResponseIntakeDetail extends ResBaseItem {

	IntakeDetail result_data;

	/**
	 * A subclass can override this to refuse equality with plain ResponseIntakeDetail objects,
	 * which keeps equals symmetric.
	 */
	@Override protected boolean canEqual(Object other) {
		return other instanceof ResponseIntakeDetail;
	}

	@Override public boolean equals(Object o) {
		if(o == this) return true;
		if(!(o instanceof ResponseIntakeDetail)) return false;
		final ResponseIntakeDetail other = (ResponseIntakeDetail)o;
		if(!other.canEqual(this)) return false;
		final Object this$result_data = getResult_data();
		final Object other$result_data = other.getResult_data();
		if(this$result_data == null ? other$result_data != null : !this$result_data.equals(other$result_data)) return false;
		return true;
	}

	@Override public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $result_data = getResult_data();
		result = result * PRIME + ($result_data == null ? 43 : $result_data.hashCode());
		return result;
	}

	@Override public String toString() {
		return "ResponseIntakeDetail(result_data=" + getResult_data() + ")";
	}
}
