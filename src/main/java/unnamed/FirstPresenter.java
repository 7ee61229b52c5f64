/*
 * Splash-screen presenter. init sends the view to the main, login or privacy screen.
 * attachActivity starts lifecycle setup and an ad-list request, and handleIntent passes the
 * intent's data URI to the deep-link parser. refresh gathers device identifiers into CacheUtils:
 * it caches the advertising ID, and, unless a valid IMEI is already cached, tries to restore
 * identifiers from a dvi.info file in external storage below API 29, waits up to three seconds for
 * an OAID from API 29, reads card info, and rewrites dvi.info when nothing with an IMEI was
 * restored.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import asia.bluepay.wallet.base.utils.DeviceInfoUtil;
import asia.bluepay.wallet.base.utils.ImsCardInfo;

import com.bun.miitmdid.core.MdidSdkHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class FirstPresenter extends WeakViewPresenter<SplashView> implements SplashPresenter {

	@Override
	public void init() {
		// Routing needs the view callback; without one, init does nothing.
		if (!hasCallback()) {
			return;
		}
		// Logged-in users go straight to main; otherwise the cached is_privacy_policy flag,
		// default false, chooses between the login and privacy screens.
		if (Analytics.getAccount().isLoggedIn()) {
			callback.jumpToMain();
			Analytics.getTracker().onMainEntered();
		} else {
			if (CacheUtils.getBoolean("is_privacy_policy", false)) {
				callback.jumpToLogin();
			} else {
				callback.jumpToPrivacy();
			}
		}
	}

	@Override
	public void refresh() {
		BlueLog.debug("FirstPresenter", "initDeviceInfo");
		final Context context = AppContextHolder.getAppContext();
		// The advertising ID is looked up only when none is cached; a failed lookup is logged and
		// leaves the value blank, so the next refresh tries again.
		String originAdId = CacheUtils.getString2("advertisingId", "");
		if (AppHelper.isBlankString(originAdId)) {
			try {
				AdvertisingIdInfo advertisingIdInfo = AppHelper.getAdvertisingInfo(context);
				originAdId = advertisingIdInfo.advertisingId;
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (!AppHelper.isBlankString(originAdId)) {
				CacheUtils.putString2("advertisingId", originAdId);
			}
		}
		boolean hasDeviceFile = false;
		// 读取IMEI/IMSI
		if (DeviceInfoUtil.isValidId(CacheUtils.getString2("userImei", ""))) {
			DeviceInfoUtil.cachedCardInfo = DeviceInfoUtil.getImsCardInfo(context);
		} else {
			// SDK < 29 时先从外部存储读取已保存的设备信息
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
					&& Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				// Each storage path is tried in turn. Blank fields in a file never overwrite
				// cached values, and the loop stops at the first file with a non-blank IMEI,
				// setting hasDeviceFile.
				String[] storagePaths = DeviceInfoUtil.getStoragePaths();
				for (String path : storagePaths) {
					BufferedReader bufferedReader = null;
					try {
						File f = new File(path, "dvi.info");
						if (f.exists()) {
							bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(f)));
							String line;
							StringBuilder sb = new StringBuilder();
							while ((line = bufferedReader.readLine()) != null) {
								sb.append(line);
							}
							// The file's lines are joined without separators and parsed as JSON; a
							// read or parse error is only logged, and the next path is tried.
							DeviceInfoUtil.DeviceInfo deviceInfo = GsonHelper.getGson().fromJson(sb.toString(), DeviceInfoUtil.DeviceInfo.class);
							if (deviceInfo != null) {
								if (!AppHelper.isBlankString(deviceInfo.e)) {
									CacheUtils.putString2("userImei", deviceInfo.e);
								}
								if (!AppHelper.isBlankString(deviceInfo.s)) {
									CacheUtils.putString2("userImsi", deviceInfo.s);
								}
								if (!AppHelper.isBlankString(deviceInfo.tId)) {
									CacheUtils.putString2("userTerminalId", deviceInfo.tId);
								}
								if (!AppHelper.isBlankString(deviceInfo.u)) {
									CacheUtils.putString2("userUUID", deviceInfo.u);
								}
								if (!AppHelper.isBlankString(deviceInfo.e)) {
									hasDeviceFile = true;
									break;
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						StreamUtils.closeQuietly(bufferedReader);
					}
				}
			}
			// 读取到的IMEI无效时清空缓存
			if (hasDeviceFile && !DeviceInfoUtil.isValidId(CacheUtils.getString2("userImei", ""))) {
				// A restored IMEI that fails isValidId is dropped together with its IMSI, and
				// hasDeviceFile is reset so that the file is written again below.
				CacheUtils.putString2("userImei", "");
				CacheUtils.putString2("userImsi", "");
				hasDeviceFile = false;
			}
			// SDK >= 29 时获取OAID
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				// An OAID is fetched only when the cached value is null, blank or starts with
				// "support:".
				String cachedOaid = CacheUtils.getString2("userOAID", "");
				if (!(cachedOaid != null && !AppHelper.isBlankString(cachedOaid.trim()) && !cachedOaid.startsWith("support:"))) {
					// The listener passes each result, the array and the latch to
					// DeviceInfoUtil.setResultAndCountDown; the one-element array gives the lambda
					// a place to store the result.
					CountDownLatch countDownLatch = new CountDownLatch(1);
					String[] oaid = new String[1];
					OaidSupplierListener oaidSupplierListener = new OaidSupplierListener(
							result -> DeviceInfoUtil.setResultAndCountDown(oaid, countDownLatch, result));
					boolean needWaitResult = true;
					try {
						int ret = MdidSdkHelper.InitSdk(context, true, oaidSupplierListener);
						BlueLog.info("Miit", "getOAID ret = " + ret);
						// Only return codes 0 and 1008614 keep the wait; any other code clears
						// needWaitResult, and so does a throwable from the SDK.
						if (ret != 0 && ret != 1008614) {
							// means not support, do not need to get it
							needWaitResult = false;
						}
					} catch (Throwable throwable) {
						throwable.printStackTrace();
						needWaitResult = false;
					}
					// Releasing the latch here makes the await below return at once when no result
					// is expected.
					if (!needWaitResult) {
						countDownLatch.countDown();
					}
					try {
						if (AppHelper.isBlankString(oaid[0])) {
							// Waits at most three seconds, and does not wait if the result is
							// already there; on timeout oaid[0] stays blank and nothing is cached.
							countDownLatch.await(3, TimeUnit.SECONDS);
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					if (!AppHelper.isBlankString(oaid[0])) {
						CacheUtils.putString2("userOAID", oaid[0]);
					}
				}
			}
			// Card info is read and its IMEI and IMSI are cached without any check, overwriting
			// values restored from the file.
			DeviceInfoUtil.cachedCardInfo = DeviceInfoUtil.getImsCardInfo(context);
			CacheUtils.putString2("userImei", DeviceInfoUtil.cachedCardInfo.imei);
			CacheUtils.putString2("userImsi", DeviceInfoUtil.cachedCardInfo.imsi);
			// 缓存存储信息
			if (!hasDeviceFile && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
					&& Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				// The file holds freshly read card info plus the UUID and terminal ID. It is
				// written to every storage path, creating missing directories; a failure on one
				// path is logged and the next path is still tried.
				DeviceInfoUtil.DeviceInfo deviceInfo = new DeviceInfoUtil.DeviceInfo();
				ImsCardInfo imsCardInfo = DeviceInfoUtil.getImsCardInfo(context);
				deviceInfo.e = imsCardInfo.imei;
				deviceInfo.s = imsCardInfo.imsi;
				deviceInfo.u = DeviceInfoUtil.getUuid(context);
				deviceInfo.tId = DeviceInfoUtil.getTerminalId(context);
				String deviceInfoJson = GsonHelper.getGson().toJson(deviceInfo);
				String[] storagePaths = DeviceInfoUtil.getStoragePaths();
				for (String path : storagePaths) {
					BufferedWriter bufferedWriter = null;
					try {
						File dir = new File(path);
						if (!dir.exists()) {
							//noinspection ResultOfMethodCallIgnored
							dir.mkdirs();
						}
						File f = new File(dir, "dvi.info");
						bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f)));
						bufferedWriter.write(deviceInfoJson);
						bufferedWriter.flush();
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						StreamUtils.closeQuietly(bufferedWriter);
					}
				}
			}
		}
	}

	@Override
	public void dismissLoading() {

	}

	@Override
	public boolean isActive() {
		return Analytics.getAccount().isLoggedIn();
	}

	@Override
	public void attachActivity(Activity activity) {
		BlueLog.info("FirstPresenter", "init");
		LifecycleTransformers.createInitializer(1).initialize(activity);
		if (hasCallback()) {
			// The request, with argument "6", is composed with the view's bindToDestroyEvent
			// transformer before FirstAdCallback subscribes; it runs only when a callback is
			// attached.
			StringUtils.wrap(AdRepository.requestAdList("6")).compose(callback.bindToDestroyEvent()).subscribe(new FirstAdCallback(this, null));
		}
	}

	@Override
	public void handleIntent(@Nullable Intent intent) {
		// A null intent is ignored; otherwise its data URI, which may itself be null, goes to
		// WalletUtils.parseDeepLink.
		if (intent == null) {
			return;
		}
		Uri uri = intent.getData();
		WalletUtils.parseDeepLink(uri);
	}
}
