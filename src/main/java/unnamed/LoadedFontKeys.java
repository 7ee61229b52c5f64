/*
 * Keeps one static set of font key strings shared by the whole process.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class LoadedFontKeys implements FontKeyRegistry {
	
	public static final Set<String> keys = new HashSet<String>();

}
