// Stand-in for the retired Places API of Google Play services (not served): the Places of one answer, with its status.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public class PlaceBuffer extends AbstractDataBuffer<Place> implements Result {

    private final Status status;

    /** An answer without items. */
    PlaceBuffer(Status status) {
        super(DataHolder.empty(status.getStatusCode()));
        this.status = status;
    }

    @Override
    public Place get(int position) {
        throw new IndexOutOfBoundsException("position " + position + " of " + getCount());
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
