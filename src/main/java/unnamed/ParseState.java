/*
 * Carries an eq2, either taken from eq2.a() or given by the caller, plus three public fields that
 * start at 0, 0 and null.
 */
package unnamed;

public final class ParseState {
   public int int1;
   public long long1;
   public Object object1;
   public final eq2 extensionRegistry;

   public ParseState() {
      this.extensionRegistry = eq2.a();
   }

   public ParseState(eq2 extensionRegistry) {
      if (extensionRegistry != null) {
         this.extensionRegistry = extensionRegistry;
      } else {
         throw null;
      }
   }
}
