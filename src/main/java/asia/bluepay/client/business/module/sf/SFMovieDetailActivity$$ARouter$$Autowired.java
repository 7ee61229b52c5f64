/*
 * Copies the launching intent's extras into the matching fields of an SFMovieDetailActivity when
 * ARouter injects it, after first fetching the SerializationService through ARouter. Absent string
 * extras leave the fields null.
 */
package asia.bluepay.client.business.module.sf;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SFMovieDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SFMovieDetailActivity substitute = (SFMovieDetailActivity)target;
    substitute.movieId = substitute.getIntent().getStringExtra("movieId");
    substitute.mainCode = substitute.getIntent().getStringExtra("mainCode");
    // The field's own value is the default, so with no such extra detailType keeps its initializer
    // true; isEnabled below works the same way.
    substitute.detailType = substitute.getIntent().getBooleanExtra("intent_boolean_movie_detail_type", substitute.detailType);
    substitute.isEnabled = substitute.getIntent().getBooleanExtra("intent_boolean_movie_detail_isenable", substitute.isEnabled);
    substitute.mid = substitute.getIntent().getStringExtra("mid");
    substitute.buyText = substitute.getIntent().getStringExtra("intent_string_buy_text");
  }
}
