/*
 * Mapping function, shared through INSTANCE, that passes a mart event list response to
 * CommonUtils.setEventEndTimes and returns the same object.
 */
package unnamed;

import asia.bluepay.wallet.mart.model.net.MartEventListResp;

public final class MartEventListValidator implements ThrowingFunction
{
    public static final MartEventListValidator INSTANCE = new MartEventListValidator();

    private MartEventListValidator()
    {
    }

    @Override
    public final Object apply(final Object o) throws Exception
    {
        MartEventListResp resp = (MartEventListResp) o;
        CommonUtils.setEventEndTimes(resp);
        return resp;
    }
}
