/*
 * Shows a note rendered from HTML and a Next button that opens the credit-card registration web
 * screen with bank type "1".
 */
package asia.bluepay.client.business.module.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;

import butterknife.ButterKnife;

public class RegisterCreditCardIntermediateActivity extends BaseActivity {

	public TextView bindNoteView;

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_register_credit_card_intermidiate );
		ButterKnife.bind( this );
		setActionBarTitleRes( R.string.register_credit_card_intermediate_page_title );
		bindNoteView = (TextView) findViewById( R.id.tv_bind_note );
		// The string resource is parsed as HTML markup, so any tags in it are rendered rather than
		// shown literally.
		bindNoteView.setText( Html.fromHtml( getString( R.string.register_credit_card_intermediate_bind_note_detail ) ) );
		findViewById( R.id.btn_next ).setOnClickListener( v -> {
			Intent intent = new Intent( RegisterCreditCardIntermediateActivity.this, RegisterCreditCardActivity.class );
			// Uses the same key as the presenter's PARAM_BANK_TYPE, which loadBindCardPage reads.
			intent.putExtra( "bankType", "1" );
			startActivity( intent );
		} );
	}


	@Override
	public String getAFPageName() {
		// No page name is supplied for this screen.
		return null;
	}
}
