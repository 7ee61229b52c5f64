/*
 * Callback that receives an EncoderContext through onResult.
 */
package unnamed;

public interface ZtCallback
{
    void onResult( EncoderContext ctx );
}
