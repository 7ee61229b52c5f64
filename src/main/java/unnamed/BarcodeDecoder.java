/*
 * Base for decoders that turn the AsciiRenderer kept in source into a ZXing BitMatrix.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

public abstract class BarcodeDecoder {
	public final AsciiRenderer source;

	public BarcodeDecoder(final AsciiRenderer source) {
		this.source = source;
	}

	public abstract BitMatrix decode() throws NotFoundException;
}
