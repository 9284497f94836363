/*
 * Three guide steps, each holding a drawable id plus title and content string ids. Unlike the abs
 * and arms step enums, every field here is a final, non-null int.
 */
package ohc.app.bello.enumber;

import ohc.app.bello.R;

public enum HowToScanCommon {
    SETP1(R.drawable.Y6, R.string.Ya, R.string.Va),
    SETP2(R.drawable.Z6, R.string.ab, R.string.Ta),
    SETP3(R.drawable.a7, R.string.Sa, R.string.Wa);


    private final int imgage, title, content;
    HowToScanCommon(int imgage, int title, int content) {
        this.imgage = imgage;
        this.title = title;
        this.content = content;
    }

    public int getContent() {
        return content;
    }

    public int getImgage() {
        return imgage;
    }

    public int getTitle() {
        return title;
    }
}
