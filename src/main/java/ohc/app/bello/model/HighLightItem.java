/*
 * Declares the fixed set of highlight kinds and requires implementers to report which kind they
 * are.
 */
package ohc.app.bello.model;

/**
 * 하이라이트 아이템 항목
 */
public interface HighLightItem {
    enum HighLightItemType {
        ACTIVITY_DIET,
        WEIGHT,
        WAIST,
        WEIGHT_WAIST,
        EXERCISE,
        REMINDER,
        HEADER,
        INTAKE,
        FIND_RECIPES
    }
    HighLightItemType getType();
}
