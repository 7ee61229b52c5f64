package unnamed;

import asia.bluepay.client.business.module.skootar.SkootarPayActivityPresenter;
import asia.bluepay.client.business.module.skootar.entity.SkootarPlaceEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The generic type List&lt;SkootarPlaceEntity&gt;, for reading the pay screen's place list with
 * Gson.
 */
public class PlaceListTypeToken extends TypeToken<List<SkootarPlaceEntity>> {
    public final SkootarPayActivityPresenter presenter;

    public PlaceListTypeToken(SkootarPayActivityPresenter presenter) {
        this.presenter = presenter;
    }
}
