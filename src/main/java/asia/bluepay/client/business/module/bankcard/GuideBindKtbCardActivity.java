/*
 * Guides the user through linking a card with one bank and helps them find a nearby ATM. The
 * screen shows two numbered step labels, a call-center link that opens the dialer, a form-download
 * area and an ATM button. The ATM button logs an event, asks for location permissions and then
 * runs locateNearbyAtm. That method checks location access, shows a spinner and requests a fix,
 * and handleLocation receives the result. handleLocation hides the spinner, then opens a map app
 * through a geo URI or, if no app handles it, a signed web map on the gateway. A missing fix or
 * missing access shows the location-failed dialog.
 */
package asia.bluepay.client.business.module.bankcard;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;

import com.zhy.autolayout.AutoRelativeLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import unnamed.AppConfig2;
import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.ConfirmDialog;
import unnamed.DownloadFormClickListener;
import unnamed.LocationHelper;
import unnamed.Observer2;
import unnamed.CommonUtils;
import unnamed.StringUtils;
import io.reactivex.disposables.Disposable;
import unnamed.UserConfig;

public class GuideBindKtbCardActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Returned by getAFPageName and also passed as the event name when the ATM button is tapped.
	 */
	public static final String AF_PAGE_NAME = "page_bank_guide_ktb";

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_guide_bind_ktb_card );

		// Both labels share one localized prefix, giving the prefix followed by " 1: " and " 2: ".
		String stepName = getString( R.string.guide_bind_card_step );
		( (TextView) findViewById( R.id.tv_step_name_1 ) ).setText( stepName + " 1: " );
		( (TextView) findViewById( R.id.tv_step_name_2 ) ).setText( stepName + " 2: " );

		( (TextView) findViewById( R.id.tv_bank_desc) ).setVisibility( View.VISIBLE );


		// The activity handles clicks for these two views itself, while the form-download area
		// gets its own listener.
		findViewById( R.id.tv_call_center ).setOnClickListener( this );
		findViewById( R.id.btn_near_atm ).setOnClickListener( this );
		( (AutoRelativeLayout) findViewById( R.id.download_form ) ).setOnClickListener( new DownloadFormClickListener( this ) );


		setActionBarTitleRes( R.string.BankNameKTB );
	}

	@Override
	public void onClick( View v ) {
		switch ( v.getId() ) {
			case R.id.tv_call_center:
				// ACTION_DIAL only opens the dialer with the number filled in and places no call,
				// so no call permission is involved.
				Intent dialIntent = new Intent( Intent.ACTION_DIAL );
				dialIntent.setData( Uri.parse( StringUtils.createBuilder( "tel:" )
						.append( getString( R.string.about_call_center_num ) )
						.toString() ) );
				AppHelper.startActivitySafely( this, dialIntent );
				break;
			case R.id.btn_near_atm:
				// Logged before the permission prompt, so the tap is recorded whether or not
				// access is later granted.
				Analytics.getInstance().logEventWithParams( AF_PAGE_NAME, "view_locate", new String[]{ "ktb" } );

				// Each emitted value is cast to Boolean: true goes on to locateNearbyAtm, and
				// false shows the refused toast.
				reqPermissions( Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION )
						.subscribe( new Observer2() {
					@Override
					public void onSubscribe( Disposable d ) {

					}

					@Override
					public void onNext( Object value ) {
						if ( (Boolean) value ) {
							locateNearbyAtm( GuideBindKtbCardActivity.this );
						} else {
							Toast.makeText( getApplicationContext(), R.string.permission_map_refused, Toast.LENGTH_SHORT ).show();
						}
					}

					@Override
					public void onError( Throwable e ) {
						// A failing permission request shows the same toast as a refusal.
						Toast.makeText( getApplicationContext(), R.string.permission_map_refused, Toast.LENGTH_SHORT ).show();
					}

					@Override
					public void onComplete() {

					}
				} );

				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Calls requestLocation again with a null callback on destroy; locateNearbyAtm is the only
		// place here that passes a real callback, and that callback refers to this activity.
		LocationHelper.requestLocation( getApplicationContext(), null );
	}

	@Override
	public String getAFPageName() {
		return AF_PAGE_NAME;
	}

	/**
	 * Static and takes the activity explicitly. Without location access it shows the failed dialog
	 * on the UI thread and returns before any spinner appears. Otherwise the spinner is shown and
	 * the fix is forwarded to handleLocation.
	 */
	public static void locateNearbyAtm( final GuideBindKtbCardActivity activity ) {
		if ( !AppHelper.hasLocationAccess( activity ) ) {
			activity.runOnUiThread( new Runnable() {
				@Override
				public void run() {
					activity.showLocationFailedDialog();
				}
			} );
			return;
		}
		activity.showLoading();

		LocationHelper.requestLocation( activity, new LocationHelper.LocationCallback() {

			@Override
			public void onLocation( Location location ) {
				activity.handleLocation( location );
			}
		} );
	}


	/**
	 * The spinner is hidden on the UI thread first, whether or not a location arrived, since this
	 * is what ends the showLoading call in locateNearbyAtm.
	 */
	public void handleLocation( Location location ) {
		runOnUiThread( new Runnable() {
			@Override
			public void run() {
				hideLoading();
			}
		} );

		if ( location != null ) {
			//如果默认有地图(如google map) 则使用默认地图应用,否则打开网页提供的地图
			String whereabout = getResources().getString( R.string.BankNameKTB );
			Intent intent;
			// With latitude 13.75 and longitude 100.5 this builds "geo:13.75,100.5?z=20&q="
			// followed by the bank name, which is appended as is: a zoom-20 search for that name
			// around the user.
			StringBuilder mapIntentPointBuilder = StringUtils.createBuilder( "geo:" );
			mapIntentPointBuilder
					.append( location.getLatitude() )
					.append( "," )
					.append( location.getLongitude() )
					.append( "?z=20" )
					.append( "&q=" )
					.append( whereabout );

			intent = new Intent( Intent.ACTION_VIEW );
			intent.setData( Uri.parse( mapIntentPointBuilder.toString() ) );
			Intent chooserIntent = Intent.createChooser( intent, getString( R.string.sf_my_tickets_choose_map ) );
			// resolveActivity checks the inner geo intent, not the chooser, so the chooser is
			// opened only when at least one app can handle geo URIs.
			if ( intent.resolveActivity( getPackageManager() ) != null ) {
				startActivity( chooserIntent );
				return;
			}

			// Fallback for devices without a map app: the path is appended to the gateway base
			// URL.
			String gatewayUrl = StringUtils.appendAll( new StringBuilder(), AppConfig2.BASE_URL_GATEWAY, "/api/wallet/api/map" );

			UserConfig userConfig = UserConfig.getInstance();
			// 签名信息
			HashMap<String, Object> stringObjectHashMap = StringUtils.singletonMap( "uid", userConfig.getUid() );
			stringObjectHashMap.put( "lat", location.getLatitude() );
			stringObjectHashMap.put( "lng", location.getLongitude() );

			String location1 = whereabout;
			// If encoding throws, the raw bank name is kept; UTF-8 is a charset every Java
			// platform must support.
			try {
				location1 = URLEncoder.encode( whereabout, "UTF-8" );
			} catch ( UnsupportedEncodingException e ) {
				e.printStackTrace();
			}

			stringObjectHashMap.put( "geography", location1 );
			// "&api=1" is appended to the returned string, outside the map passed to
			// buildSignedQuery, which receives the user's secret.
			String query = StringUtils.concat( CommonUtils.buildSignedQuery( stringObjectHashMap, false, UserConfig.Holder.INSTANCE.getSecret() ), "&api=1" );

			Uri uri = Uri.parse( gatewayUrl + query );
			Intent visitIntent = new Intent( Intent.ACTION_VIEW, uri );
			startActivity( visitIntent );

		} else {
			// A null fix shows the dialog that offers the app settings screen.
			runOnUiThread( new Runnable() {
				@Override
				public void run() {
					showLocationFailedDialog();
				}
			} );
		}
	}

	/**
	 * The positive button opens this app's settings, and the negative button has no listener of
	 * its own.
	 */
	public void showLocationFailedDialog() {
		ConfirmDialog.Builder builder = new ConfirmDialog.Builder( this );
		builder.setTitle( R.string.permission_location_failed_title );
		builder.setMessage( R.string.permission_location_failed_content );
		builder.setPositiveButton( R.string.permission_location_failed_btn_settings, new DialogInterface.OnClickListener() {
			@Override
			public void onClick( DialogInterface dialog, int which ) {
				AppHelper.openAppSettings( GuideBindKtbCardActivity.this );
			}
		} );
		builder.setNegativeButton( R.string.permission_location_failed_btn_closed, null );
		builder.create();
	}
}
