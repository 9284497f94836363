/*
 * Two fixed int ids, 0 and 1, exposed as public constants.
 */
package ohc.app.bello;

public class BR {
    public static final int ALT_ID = 1;
    public static final int DEFAULT_ID = 0;
}
