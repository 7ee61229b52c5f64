package unnamed;

/**
 * Strength rule of the 6-digit payment password: one digit repeated (111111) or a run going up
 * or down by one (123456, 654321) is too easy to guess.
 */
public final class PasswordChecker {
    private PasswordChecker() {
    }

    public static boolean isSafe(String pwd) {
        if (pwd == null || pwd.length() < 2) {
            return false;
        }
        boolean same = true;
        boolean up = true;
        boolean down = true;
        for (int i = 1; i < pwd.length(); i++) {
            int diff = pwd.charAt(i) - pwd.charAt(i - 1);
            same &= diff == 0;
            up &= diff == 1;
            down &= diff == -1;
        }
        return !(same || up || down);
    }
}
