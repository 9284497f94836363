package ohc.app.bello.net.model.report;

import lombok.Data;

/**
 * Piglet goal: daily calories and the carb, protein and fat amounts with their ratios.
 */
@Data
public class PigletStatus {
    float goal_calories;
    float carb;
    float protein;
    float fat;
    int carb_ratio;
    int protein_ratio;
    int fat_ratio;
}
