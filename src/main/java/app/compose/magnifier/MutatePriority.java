/*
 * Three ordered priority levels, with ordinals 0 for Default up to 2 for PreventUserInput.
 */
package app.compose.magnifier;

public enum MutatePriority {

  Default,
  UserInput,
  PreventUserInput;

  MutatePriority() {}
}
