/*
 * Carries one nested AuthInfo object that holds an auth_number string, and defines equality,
 * hashing and toString for both the outer response and the nested type. The outer methods delegate
 * to AuthInfo's own equals, hashCode and toString. So two responses are equal exactly when their
 * AuthInfo values hold equal auth_number strings, or when both AuthInfo values are null.
 */
package ohc.app.bello.net.model.work;

import ohc.app.bello.net.model.ResBaseItem;

public class ResponseAuthNumber extends ResBaseItem {

    //response field

    AuthInfo result_data;

    @Override
    public String toString() {
        // Builds on AuthInfo.toString, so a populated response prints as
        // ResponseAuthNumber(result_data=ResponseAuthNumber.AuthInfo(auth_number=...)).
        return "ResponseAuthNumber(result_data=" + this.getResult_data() + ")";
    }

    public AuthInfo getResult_data() {
        return result_data;
    }

    public void setResult_data(AuthInfo result_data) {
        this.result_data = result_data;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ResponseAuthNumber)) return false;
        ResponseAuthNumber other = (ResponseAuthNumber) o;
        if (!other.canEqual((Object) this)) return false;
        ohc.app.bello.net.model.work.ResponseAuthNumber.AuthInfo this$result_data = this.getResult_data();
        ohc.app.bello.net.model.work.ResponseAuthNumber.AuthInfo other$result_data = other.getResult_data();
        // A null result_data equals only another null result_data; otherwise the comparison falls
        // to AuthInfo.equals.
        if (this$result_data == null ? other$result_data != null : !this$result_data.equals(other$result_data))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ResponseAuthNumber;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        ohc.app.bello.net.model.work.ResponseAuthNumber.AuthInfo $result_data = this.getResult_data();
        // A null result_data hashes to 1*59+43 = 102; an AuthInfo whose auth_number is null hashes
        // to 102 itself, giving 1*59+102 = 161 here.
        result = result * PRIME + ($result_data == null ? 43 : $result_data.hashCode());
        return result;
    }
    /**
     * Static nested, so instances exist without an enclosing ResponseAuthNumber; it uses the same
     * canEqual pattern as the outer class.
     */
    public static class AuthInfo{
        String auth_number;

        public String getAuth_number() {
            return auth_number;
        }

        public void setAuth_number(String auth_number) {
            this.auth_number = auth_number;
        }

        @Override
        public String toString() {
            return "ResponseAuthNumber.AuthInfo(auth_number=" + this.getAuth_number() + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof AuthInfo)) return false;
            AuthInfo other = (AuthInfo) o;
            if (!other.canEqual((Object) this)) return false;
            java.lang.String this$auth_number = this.getAuth_number();
            java.lang.String other$auth_number = other.getAuth_number();
            // Strings compare by content through String.equals, and two null auth_number values
            // count as equal.
            if (this$auth_number == null ? other$auth_number != null : !this$auth_number.equals(other$auth_number))
                return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof AuthInfo;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            java.lang.String $auth_number = this.getAuth_number();
            result = result * PRIME + ($auth_number == null ? 43 : $auth_number.hashCode());
            return result;
        }
    }
}
