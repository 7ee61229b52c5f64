package unnamed;

import asia.bluepay.client.business.module.skootar.entity.SkootarPlaceEntity;

/**
 * A place of the Skootar booking was edited: it replaces the one at position; shouldSave also
 * stores it as a history address.
 */
public class SkootarPlaceChangeEvent {
    public final SkootarPlaceEntity place;
    public final int position;
    public final boolean shouldSave;

    public SkootarPlaceChangeEvent(SkootarPlaceEntity place, int position, boolean shouldSave) {
        this.place = place;
        this.position = position;
        this.shouldSave = shouldSave;
    }
}
