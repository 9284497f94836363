/*
 * Records one file by its number, its URL and the number of the work it belongs to. It is
 * Serializable, and equals and hashCode compare all three fields.
 */
package ohc.app.bello.net.model.work;

import java.io.Serializable;

public class FileList implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable; changing it makes Java deserialization of
     * earlier data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 6600806899551368339L;

    int file_no, work_no;
    String file_url;

    public int getFile_no() {
        return file_no;
    }

    public void setFile_no(int file_no) {
        this.file_no = file_no;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public int getWork_no() {
        return work_no;
    }

    public void setWork_no(int work_no) {
        this.work_no = work_no;
    }

    @Override
    public String toString() {
        return "FileList(file_no=" + this.getFile_no() + ", file_url=" + this.getFile_url() + ", work_no=" + this.getWork_no() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FileList)) return false;
        FileList other = (FileList) o;
        if (!other.canEqual((Object) this)) return false;
        // The two ints are compared by value and the URL null-safely; all three must match for
        // equality.
        if (this.getFile_no() != other.getFile_no()) return false;
        java.lang.String this$file_url = this.getFile_url();
        java.lang.String other$file_url = other.getFile_url();
        if (this$file_url == null ? other$file_url != null : !this$file_url.equals(other$file_url)) return false;
        if (this.getWork_no() != other.getWork_no()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FileList;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getFile_no();
        java.lang.String $file_url = this.getFile_url();
        result = result * PRIME + ($file_url == null ? 43 : $file_url.hashCode());
        // File_no 1, a null file_url and work_no 2 give 1*59+1 = 60, then 60*59+43 = 3583, then
        // 3583*59+2 = 211399.
        result = result * PRIME + this.getWork_no();
        return result;
    }
}
