package ohc.app.bello.enumber;

/**
 * Recommended carbs / protein / fat percentages (summing to 100) for a goal cell of the 3x3 grid:
 * DOWN_0_1 moves from the top row to the middle row, DOWN_1_2 from the middle row to the bottom
 * row, DOWN_KEEP any other choice. All lie inside the bars' ranges (carbs 45-65, protein 10-35,
 * fat 20-35).
 */
public enum MacronutrientType {
    DOWN_0_1(45, 30, 25),
    DOWN_1_2(50, 25, 25),
    DOWN_KEEP(55, 20, 25);

    private final int carbs;
    private final int protein;
    private final int fat;

    MacronutrientType(int carbs, int protein, int fat) {
        this.carbs = carbs;
        this.protein = protein;
        this.fat = fat;
    }

    public int getCarbs() {
        return carbs;
    }

    public int getProtein() {
        return protein;
    }

    public int getFat() {
        return fat;
    }
}
