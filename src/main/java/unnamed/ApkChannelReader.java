/*
 * Reads a channel string stored in an APK's signing block. The file is opened read-only, the
 * signing block is found and split into a map from id to buffer, and the entry under the channel
 * id is copied out and decoded as UTF-8. If the file can't be read or has no signing block, the
 * method returns null instead of throwing.
 */
package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class ApkChannelReader {

  public static final String CHANNEL_KEY = "channel";

  public static String readChannel(File apkFile) {
    // Stays null when either exception below is caught, so the method then returns null.
    Map<Integer, ByteBuffer> resultMap = null;
    try(RandomAccessFile csv = new RandomAccessFile(apkFile, "r");
        FileChannel channel = csv.getChannel()) {
      ByteBuffer apkSigningBlock = (ByteBuffer) ApkSigningBlockUtils.findSigningBlock(channel).first;
      resultMap = ApkSigningBlockUtils.readIdValues(apkSigningBlock);
    } catch (IOException e) {
      // unreadable file: no channel
    } catch (SignatureNotFoundException e) {
      // no signing block: no channel
    }
    byte[] byteData = null;
    ByteBuffer channelBuffer;
    // 0x71777777 is the id of the channel entry in the APK signing block
    if (resultMap != null && (channelBuffer = resultMap.get(0x71777777)) != null) {
      byte[] array = channelBuffer.array();
      int arrayOffset = channelBuffer.arrayOffset();
      // Copies only the bytes between position and limit, shifted by arrayOffset because the
      // buffer can start partway into its backing array: offset 16, position 0 and limit 8 copy
      // array[16..24).
      byteData = Arrays.copyOfRange(array, channelBuffer.position() + arrayOffset, channelBuffer.limit() + arrayOffset);
    }
    if (byteData != null) {
      try {
        return new String(byteData, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
        return null;
      }
    } else {
      return null;
    }
  }
}
