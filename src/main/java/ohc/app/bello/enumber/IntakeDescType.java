/*
 * Four intake listing kinds: intake food, recent, favorite and search.
 */
package ohc.app.bello.enumber;

public enum IntakeDescType {
    INTAKE_FOOD, RECENT, FAVORITE, SEARCH
}
