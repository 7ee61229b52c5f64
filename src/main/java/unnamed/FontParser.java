/*
 * Reads one font entry from a Lottie JSON reader into a TripleStringKey of family, name, style and
 * ascent, matching each key against FONT_KEYS.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class FontParser {
    public static final JsonReader.a FONT_KEYS = JsonReader.a.a("fFamily", "fName", "fStyle", "ascent");

    public static TripleStringKey parseFont(JsonReader reader) throws IOException {
        String family = null;
        String name = null;
        String style = null;
        // Keys missing from the input keep these defaults: null strings and an ascent of 0.
        float ascent = 0;

        reader.d();
        while (reader.g()) {
            // The returned index is the key's position in FONT_KEYS, so that order must match the
            // cases: fFamily 0, fName 1, fStyle 2, ascent 3; any other index falls to default.
            switch (reader.a(FONT_KEYS)) {
                case 0:
                    family = reader.l();
                    break;
                case 1:
                    name = reader.l();
                    break;
                case 2:
                    style = reader.l();
                    break;
                case 3:
                    ascent = (float) reader.i();
                    break;
                default:
                    reader.m();
                    reader.n();
            }
        }
        reader.f();

        return new TripleStringKey(family, name, style, ascent);
    }
}
