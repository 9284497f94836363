/*
 * Three ordered guide steps for scanning the arms, numbered 1 to 3. Each step carries resource ids
 * for its media, its title and its body text, plus a stroke flag that is true for the first two
 * steps and false for the last. Exactly one of lottieFile and img is set per step, so callers must
 * null-check both getters.
 */
package ohc.app.bello.enumber;

import ohc.app.bello.R;

public enum HowToScanArms {
    STEP1(null, R.drawable.L4, 1, R.string.gb, R.string.cb, true),
    STEP2(R.raw.s, null, 2, R.string.db, R.string.hb, true),
    STEP3(R.raw.t, null, 3, R.string.z8, R.string.fb, false);

    /**
     * Boxed Integer so that a step can leave its lottie or its image null.
     */
    private Integer lottieFile, img, stepIndex, title;
    private int content;
    private final boolean strokeYN;


    HowToScanArms(Integer lottieFile, Integer img, Integer stepIndex, Integer title, int content, boolean strokeYN) {
        this.lottieFile = lottieFile;
        this.img = img;
        this.stepIndex = stepIndex;
        this.title = title;
        this.content = content;
        this.strokeYN = strokeYN;
    }

    public int getContent() {
        return content;
    }

    public Integer getImg() {
        return img;
    }

    public Integer getLottieFile() {
        return lottieFile;
    }

    public Integer getStepIndex() {
        return stepIndex;
    }

    public Integer getTitle() {
        return title;
    }

    public boolean isStrokeYN() {
        return strokeYN;
    }
}
