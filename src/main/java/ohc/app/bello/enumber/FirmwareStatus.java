/*
 * Result of a firmware check: up to date, needs an update, or the version check failed.
 */
package ohc.app.bello.enumber;

public enum FirmwareStatus {
    UPDATED,
    NEED_UPDATE,
    FAIL_CHECK_VERSION
}
