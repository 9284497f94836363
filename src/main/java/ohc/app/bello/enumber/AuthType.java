/*
 * Fixed set of four authorization kinds, with NOT_EXISTS as the fourth value.
 */
package ohc.app.bello.enumber;

/**
 * Authorization Type
 **/
public enum AuthType {
  EMAIL,
  GOOGLE,
  APPLE,
  NOT_EXISTS
}
