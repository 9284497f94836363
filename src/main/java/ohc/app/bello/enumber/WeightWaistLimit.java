/*
 * Minimum and maximum bounds for height, weight and waist, with separate _M and _F sets. Each pair
 * is given as (min, max); for example, WAIST_F spans 66 to 137.4.
 */
package ohc.app.bello.enumber;

public enum WeightWaistLimit {
    HEIGHT_M(158, 194),
    WEIGHT_M(52.8, 150),
    WAIST_M(70, 143.4),
    HEIGHT_F(146.3, 178),
    WEIGHT_F(44.1, 134.4),
    WAIST_F(66, 137.4);

    private final double min;
    private final double max;

    WeightWaistLimit(double min, double max) {
        this.min = min;
        this.max = max;
    }

    public double getMax() {
        return max;
    }

    public double getMin() {
        return min;
    }
}
