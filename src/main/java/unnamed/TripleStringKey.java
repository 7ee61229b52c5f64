/*
 * Holds three final strings. The RestrictTo annotation limits its use to code within the same
 * library.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TripleStringKey {
    public final String first;
    public final String second;
    public final String third;
    public TripleStringKey(String first, String second, String third, float forTheCaseIfOneOfYourArgumentsIsF) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
