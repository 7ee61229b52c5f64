/*
 * One-method contract for checking and running jump logic, reporting a boolean.
 */
package unnamed;

public interface JumpChecker {
    boolean checkAndExecuteJumpLogic();

}
