/*
 * Holds the five text fields of a push message as a serializable value object, and builds
 * equality, hashing and text output from the same five getters in the same order. Every field
 * starts as an empty string rather than null, but the setters store whatever they are given, so
 * null can appear later; each comparison and hash step handles it. The fields are package-private,
 * so code in the same package can also write them directly.
 */
package ohc.app.bello.vo;

import java.io.Serializable;

public class BelloPushData implements Serializable
{
    /**
     * Fixed so that serialized instances stay readable while the field layout stays compatible.
     */
    private static final long serialVersionUID = -1014301065500304171L;
    String badge_count ="";
    String body ="";
    String title ="";
    String work_no ="";
    String action_type ="";

    /**
     * equals calls this on the other object with this object as the argument, so a subclass that
     * overrides it to reject plain instances keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BelloPushData;
    }

    /**
     * Compares the fields one by one and stops at the first mismatch; two nulls count as equal,
     * while null and the empty string do not.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BelloPushData)) return false;
        BelloPushData other = (BelloPushData)o;
        if (!other.canEqual(this)) return false;
        String this$badge_count = getBadge_count(); String other$badge_count = other.getBadge_count();
        if (this$badge_count == null ? other$badge_count != null : !this$badge_count.equals(other$badge_count)) return false;

        String this$body = getBody(); String other$body = other.getBody();
        if (this$body == null ? other$body != null : !this$body.equals(other$body)) return false;
        String this$title = getTitle(); String other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        String this$work_no = getWork_no(); String other$work_no = other.getWork_no();
        if (this$work_no == null ? other$work_no != null : !this$work_no.equals(other$work_no)) return false;
        String this$action_type = getAction_type(); String other$action_type = other.getAction_type();return this$action_type == null ? other$action_type == null : this$action_type.equals(other$action_type);
    }

    public String getAction_type()
    {
        return this.action_type;
    }

    public String getBadge_count()
    {
        return this.badge_count;
    }

    public String getBody() {
        return this.body;
    }
    public String getTitle() {
        return this.title;
    }
    public String getWork_no() {
        return this.work_no;
    }

    /**
     * Folds each field into the total as result*59 plus its hash, and a null field adds 43. In a
     * fresh instance every field is empty, and an empty string hashes to 0, so the result is 59 to
     * the fifth, 714924299.
     */
    public int hashCode() {
        int result = 1;
        String $badge_count = getBadge_count();result = result * 59 + ($badge_count == null ? 43 : $badge_count.hashCode());
        String $body = getBody();result = result * 59 + ($body == null ? 43 : $body.hashCode());
        String $title = getTitle();result = result * 59 + ($title == null ? 43 : $title.hashCode());
        String $work_no = getWork_no();result = result * 59 + ($work_no == null ? 43 : $work_no.hashCode());
        String $action_type = getAction_type();result = result * 59 + ($action_type == null ? 43 : $action_type.hashCode());return result;
    }
    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public void setBadge_count(String badge_count) {
        this.badge_count = badge_count;
    }
    public void setBody(String body) {
        this.body = body;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setWork_no(String work_no) {
        this.work_no = work_no;
    }
    public String toString() {
        return "BelloPushData(badge_count=" + getBadge_count() + ", body=" + getBody() + ", title=" + getTitle() + ", work_no=" + getWork_no() + ", action_type=" + getAction_type() + ")";
    }
}
