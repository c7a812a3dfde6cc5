/*
 * Kinds of message: plain messages, errors and requests for user input.
 */
package unnamed;

public enum MessageKind {
  MESSAGE,
  ERROR,
  USER_INPUT,
  ;
}
