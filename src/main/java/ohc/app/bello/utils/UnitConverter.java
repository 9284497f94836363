package ohc.app.bello.utils;

/**
 * Converts lengths and weights between metric and imperial units.
 */
public class UnitConverter {

    public enum Unit {
        METRE(UnitType.LENGTH, 1.0),
        CENTIMETER(UnitType.LENGTH, 0.01),
        INCH(UnitType.LENGTH, 0.0254),
        FOOT(UnitType.LENGTH, 0.3048),
        KILOGRAM(UnitType.MASS, 1.0),
        POUND(UnitType.MASS, 0.45359237),
        STONE(UnitType.MASS, 6.35029318);

        private final UnitType type;
        /** Size of one of this unit in the base unit of its type (metre, kilogram). */
        private final double factor;

        Unit(UnitType type, double factor) {
            this.type = type;
            this.factor = factor;
        }
    }

    private enum UnitType {
        LENGTH, MASS
    }

    public static class IncompatibleUnitTypesException extends Exception {
        public IncompatibleUnitTypesException(Unit from, Unit to) {
            super("Cannot convert " + from + " to " + to);
        }
    }

    public static double convert(double value, Unit from, Unit to) throws IncompatibleUnitTypesException {
        if (from.type != to.type) {
            throw new IncompatibleUnitTypesException(from, to);
        }
        return value * from.factor / to.factor;
    }
}
