/*
 * Declares an empty final class in the alarm package with no declared members.
 */
package ohc.app.bello.alarm;

public final class AlarmPlaceholder {
}
