/*
 * Wraps one delegate object behind many unrelated interfaces, so one class can act as a barcode
 * result, a Flutter binary messenger, a WebView message listener, a method-channel handler, a
 * future callback, an image-capture config builder and several small callbacks. Each constructor
 * stores a delegate and an int kind. Each interface method casts the delegate to the type it
 * needs, so only the methods that match the constructor used will work, and the rest throw
 * ClassCastException. Only get() and onMethodCall() branch on kind; elsewhere the cast alone
 * selects the behaviour. The image-capture path is the one that depends on order: the builder must
 * be in delegate before applyImageCaptureDefaults runs, and getRegistry and getMessenger then read
 * that same builder.
 */
package app.bridge;

import component.ComponentConfig;

import camera.image.InitArgs;

import adsclientinternal.ClientSingleton;

import app.task.EventReporter;
import app.task.LoadCallback;
import app.task.SetIterator;
import support.BarcodeParcel;

import options.CaptureOptions;
import options.CaptureType;
import options.ConfigBuilder;
import config.ImmutableOptions;
import options.MutableOptions;
import options.OptionKey;
import config.OptionsBuilder;
import options.UseCaseOptions;


import collect.ForwardingCollector;

import app.measure.MeasurementClient;
import app.measure.MeasurementLogger;
import app.measure.MeasurementService;
import app.measure.PackageManagerWrapper;

import routes.RouteEntry;
import routes.RouteKey;
import routes.RouteOverride;
import routes.RouteSource;
import routes.RouteTable;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import app.core.PlatformAdapter;
import v8.BoundaryInterfaceReflectionUtil;
import app.flags2.MeasurementFlag;
import flutter.webview.PigeonErrors;
import concurrent.Completer;
import results.PendingResult;
import messaging.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import channels.BasicMessageChannel;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.ads.internal.client.hsdp.HsdpDeepLinkServiceWrapper;
import com.google.android.gms.internal.ads.Er;
import com.google.android.gms.internal.ads.Jw;
import com.google.android.gms.internal.ads.Z4_2;
import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.hE;
import com.google.android.gms.internal.ads.oa;
import com.google.android.gms.internal.ads.pg;
import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.ads.vL;
import com.google.android.gms.internal.play_billing.t1_2;

import java.lang.reflect.InvocationHandler;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Some methods pair up on the same delegate type. j and zzb both read a signals.SignalGenerator,
 * onSuccess and onFailure both complete a Completer, and onShown, onDismissed and onError all
 * forward to a deeplink.DeepLinkListener.
 */
public class WebBridgeAdapter implements WebMessageListenerBoundaryInterface, inject.ValueFactory, ConfigBuilder, BinaryMessenger, com.google.common.util.concurrent.FutureCallback, scanning.BarcodeSource, Z4_2, MethodChannel.MethodCallHandler,
				emoji.MetadataLoader, hE, callback.DeepLinkCallback, activityresult.ActivityResultHandler, flow.ValueFlow {
	// Role of this instance; decides how delegate is read in get() and onMethodCall().
	public int kind;
	/**
	 * Final, so it is set once by each constructor and never replaced. Its runtime type decides
	 * which interface methods can run without a ClassCastException.
	 */
	public final Object delegate;

	/**
	 * Stores the client's service, which isPlayStoreVersionSupported later casts to
	 * MeasurementService.
	 */
	public WebBridgeAdapter(MeasurementClient measurementClient) {
		kind = 14;
		delegate = measurementClient.service;
	}

	@Override
	public contacts.ContactInfo getContactInfo() {
		// Returns null when the parcel has no contact. Otherwise it copies each sub-part into
		// scan-info objects: null arrays become empty lists, and null elements inside the phone,
		// email and address arrays are skipped while the order is kept. For example, phones [p0,
		// null, p2] yield a two-element list.
		BarcodeParcel.Contact contact = ((BarcodeParcel) delegate).contactInfo;
		if(contact == null) {
			return null;
		} else {
			BarcodeParcel.Name nameParcel = contact.name;
			names.PersonName personName;
			// A missing name parcel gives a null PersonName rather than one with all fields null.
			if(nameParcel == null) {
				personName = null;
			} else {
				String formattedName = nameParcel.formattedName;
				String pronunciation = nameParcel.pronunciation;
				String prefix = nameParcel.prefix;
				String first = nameParcel.first;
				String middle = nameParcel.middle;
				String last = nameParcel.last;
				String suffix = nameParcel.suffix;
				personName = new names.PersonName(formattedName, pronunciation, prefix, first, middle, last, suffix);
			}

			String organization = contact.organization;
			String title = contact.title;
			BarcodeParcel.Phone[] phoneParcels = contact.phones;
			ArrayList phones = new ArrayList<>();
			if(phoneParcels != null) {
				for(int i = 0; i < phoneParcels.length; i++) {
					BarcodeParcel.Phone phone = phoneParcels[i];
					if(phone != null) {
						String number = phone.number;
						int type = phone.type;
						phones.add(new scaninfo.PhoneInfo(number, type));
					}
				}
			}

			BarcodeParcel.Email[] emailParcels = contact.emails;
			int addressIndex = 0;
			ArrayList emails = new ArrayList<>();
			if(emailParcels != null) {
				for(int i = 0; i < emailParcels.length; i++) {
					BarcodeParcel.Email email = emailParcels[i];
					if(email != null) {
						int type = email.type;
						String address = email.address;
						String subject = email.subject;
						String body = email.body;
						emails.add(new scaninfo.EmailInfo(type, address, subject, body));
					}
				}
			}

			String[] urlValues = contact.urls;
			List urls;
			if(urlValues != null) {
				// Arrays.asList gives a fixed-size list backed by contact.urls. add() throws, and
				// set() writes through to the parcel's array.
				urls = Arrays.asList(urlValues);
			} else {
				// When the parcel has no urls, the list is an empty ArrayList, which can be added
				// to, unlike the fixed-size list above.
				urls = new ArrayList<>();
			}

			BarcodeParcel.Address[] addressParcels = contact.addresses;
			ArrayList addresses = new ArrayList<>();
			if(addressParcels != null) {
				for(; addressIndex < addressParcels.length; addressIndex++) {
					BarcodeParcel.Address address = addressParcels[addressIndex];
					if(address != null) {
						int type = address.type;
						String[] lines = address.lines;
						addresses.add(new scaninfo.AddressInfo(type, lines));
					}
				}
			}

			return new contacts.ContactInfo(personName, organization, title, phones, emails, urls, addresses);
		}
	}

	public void setPaymentEnabled(boolean enabled) {
		((WebSettingsBoundaryInterface) delegate).setPaymentRequestEnabled(enabled);
	}

	/**
	 * Reads the installed version of the com.android.vending package and compares it with a fixed
	 * minimum. The check returns false, after logging, when no package manager wrapper is
	 * available or when the lookup throws.
	 */
	public boolean isPlayStoreVersionSupported() {
		MeasurementService service = (MeasurementService) delegate;

		int versionCode;
		try {
			PackageManagerWrapper packageManager = wrappers.PackageWrappers.packageManager(service.context);
			if(packageManager == null) {
				MeasurementLogger logger = service.logger;
				MeasurementService.checkInitialized(logger);
				logger.errorLog.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
				return false;
			}

			versionCode = packageManager.getPackageInfo(128, "com.android.vending").versionCode;
		} catch (Exception e) {
			MeasurementLogger logger = service.logger;
			MeasurementService.checkInitialized(logger);
			logger.errorLog.logWithCause(e, "Failed to retrieve Play Store version for Install Referrer");
			return false;
		}

		// A version code of 80837299 gives false, and 80837300 or above gives true.
		return versionCode >= 80837300;
	}

	@Override
	public void onDismissed(Bundle bundle) {
		deeplink.DeepLinkListener listener = (deeplink.DeepLinkListener) delegate;
		if(listener != null) {
			try {
				listener.onDismissed(bundle);
			} catch (RemoteException e) {
				app.ads.log.AdLog.error("RemoteException in onDismissed", e);
			}
		}

	}

	@Override
	public String getRawValue() {
		// Returns the parcel's fields as they are. The byte and Point arrays from the next two
		// getters are the parcel's own array references, so writes to them change the parcel.
		return ((BarcodeParcel) delegate).rawValue;
	}

	@Override
	public byte[] getRawBytes() {
		return ((BarcodeParcel) delegate).rawBytes;
	}

	@Override
	public Point[] getCornerPoints() {
		return ((BarcodeParcel) delegate).cornerPoints;
	}

	@Override
	public scaninfo.GeoPointInfo getGeoPoint() {
		// Returns null when the barcode carries no geo point; otherwise the two coordinates are
		// copied into a new value object.
		BarcodeParcel.Geo geoPoint = ((BarcodeParcel) delegate).geoPoint;
		if(geoPoint != null) {
			return new scaninfo.GeoPointInfo(geoPoint.latitude, geoPoint.longitude);
		} else {
			return null;
		}
	}

	@Override
	public scaninfo.WifiInfo getWifi() {
		BarcodeParcel.Wifi wifi = ((BarcodeParcel) delegate).wifi;
		if(wifi != null) {
			String ssid = wifi.ssid;
			String password = wifi.password;
			int encryptionType = wifi.encryptionType;
			// The constructor takes encryptionType before password, which is the reverse of the
			// order the fields are read above.
			return new scaninfo.WifiInfo(ssid, encryptionType, password);
		} else {
			return null;
		}
	}

	@Override
	public void setMessageHandler(String channelName, messaging.MessageHandler handler, queue.TaskQueue taskQueue) {
		((io.flutter.embedding.engine.dart.DartMessenger) delegate).setMessageHandler(channelName, handler, taskQueue);
	}

	@Override
	public void onFailure(Throwable e) {
		Completer completer = (Completer) delegate;
		if(e instanceof TimeoutException) {
			completer.setException(e);
		} else {
			completer.set(Collections.EMPTY_LIST);
		}

	}

	@Override
	public void setMessageHandler(String channelName, messaging.MessageHandler handler) {
		((io.flutter.embedding.engine.dart.DartMessenger) delegate).setMessageHandler(channelName, handler, null);
	}

	@Override
	public void initializeAsync(LoadCallback loadCallback) {
		emoji.NamedThreadFactory threadFactory = new emoji.NamedThreadFactory("EmojiCompatInitializer");
		ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
		executor.allowCoreThreadTimeOut( true);
		executor.execute(new tasks.DispatchRunnable(8, this, loadCallback, executor));
	}

	@Override
	public void send(String channelName, ByteBuffer buffer) {
		((io.flutter.embedding.engine.dart.DartMessenger) delegate).send(channelName, buffer, null);
	}

	@Override
	public MutableOptions getRegistry() {
		return (OptionsBuilder) delegate;
	}

	@Override
	public UseCaseOptions getMessenger() {
		return new CaptureOptions(ImmutableOptions.from((OptionsBuilder) delegate));
	}

	@Override
	public Object get() {
		switch (kind) {
			case 3:
				ComponentConfig config = (ComponentConfig) ((inject.Provider) delegate).get();
				return new component.ComponentHolder(config);
			// The empty default leaves the switch and falls through to the context path below.
			default:
		}

		Context context = (Context) ((inject.InstanceFactory) delegate).instance;
		return new appcontext.ContextHolder(context);
	}

	@Override
	public int getFormat() {
		return ((BarcodeParcel) delegate).format;
	}

	@Override
	public String[] getSupportedFeatures() {
		return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
	}

	@Override
	public bookmarks.UrlBookmark getUrl() {
		BarcodeParcel.Url url = ((BarcodeParcel) delegate).url;
		if(url != null) {
			// The third argument is fixed to false for every converted URL.
			return new bookmarks.UrlBookmark(url.title, url.url, false);
		} else {
			return null;
		}
	}

	@Override
	public scaninfo.EmailInfo getEmail() {
		BarcodeParcel.Email email = ((BarcodeParcel) delegate).email;
		if(email != null) {
			return new scaninfo.EmailInfo(email.type, email.address, email.subject, email.body);
		} else {
			return null;
		}
	}

	@Override
	public void send(String channelName, ByteBuffer buffer, messaging.BinaryReply reply) {
		((io.flutter.embedding.engine.dart.DartMessenger) delegate).send(channelName, buffer, reply);
	}

	@Override
	public void j(Throwable e) {
		runtime.AdsRuntime.INSTANCE.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", e);
		signals.SignalGenerator generator;
		// generator is assigned inside the array initializer, so this statement has to stay before
		// the report call and the flag check that use it.
		Pair[] pairs = new Pair[]{new Pair<>("sgf_reason", e.getMessage()), new Pair<>("se", "query_g"), new Pair<>("ad_format", adformat.AdFormat.BANNER.name()), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString((generator = (signals.SignalGenerator) delegate).requestCount.get()))};
		EventReporter.report(generator.eventSink, "sgf", pairs);
		app.ads.log.AdLog.error("Failed to initialize webview for loading SDKCore. ", e);
		oa signalFlag = sa.ub;
		ClientSingleton registry = ClientSingleton.instance;
		if(((Boolean) registry.flags.read(signalFlag)).booleanValue() && !generator.initialized.get()) {
			// getAndIncrement returns the count before increasing it. With a limit of 3, the calls
			// that see 0, 1 and 2 retry, and the one that sees 3 stops.
			int andIncrement = generator.requestCount.getAndIncrement();
			oa retryLimitFlag = sa.vb;
			if(andIncrement < ((Integer) registry.flags.read(retryLimitFlag)).intValue()) {
				generator.retryInitialization();
			}
		}

	}

	@Override
	public scaninfo.PhoneInfo getPhone() {
		BarcodeParcel.Phone phone = ((BarcodeParcel) delegate).phone;
		if(phone != null) {
			return new scaninfo.PhoneInfo(phone.number, phone.type);
		} else {
			return null;
		}
	}

	@Override
	public Object collectSuspended(flow.ValueCollector collector, Continuation continuation) {
		Object outcome = ((flow.ValueFlow) delegate).collectSuspended(new ForwardingCollector(collector, 1), continuation);
		if(outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return outcome;
		} else {
			return Unit.INSTANCE;
		}
	}

	@Override
	public void onActivityResult(Object output) {
		// Handles the result of the billing external-offer activity, then passes a response code
		// and a bundle of extras to the activity's ResultReceiver.
		ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) delegate;
		activityresult.ActivityResultData resultData = (activityresult.ActivityResultData) output;
		// Dereferences activity so that a null delegate fails here with NullPointerException,
		// before any work starts.
		activity.getClass();
		Intent data = resultData.data;
		int resultCode = resultData.resultCode;
		Bundle bundle;
		if(data == null) {
			bundle = null;
		} else {
			bundle = data.getExtras();
		}

		// Any code other than -1 (Activity.RESULT_OK), for example 0 for a cancel, adds an error
		// reason and details to the bundle. A new bundle is created first when the intent had no
		// extras.
		if(resultCode != -1) {
			if(bundle == null) {
				bundle = new Bundle();
			}
			com.google.android.gms.internal.play_billing.p_2.h("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + resultCode);
			bundle.putInt("INTERNAL_LOG_ERROR_REASON", t1_2.ERROR_IN_ACTIVITY_RESULT.zza());
			bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + resultCode);
		}

		// The code sent to the receiver is taken from the intent by p_2.e, not from resultCode. So
		// a failed activity result can still be delivered with whatever code the intent holds.
		int responseCode = com.google.android.gms.internal.play_billing.p_2.e(data, "ProxyBillingActivityV2").a;
		ResultReceiver receiver = activity.Z;
		if(receiver != null) {
			receiver.send(responseCode, bundle);
		} else {
			com.google.android.gms.internal.play_billing.p_2.h("ProxyBillingActivityV2", "External offer flow result receiver is null");
		}

		if(responseCode != 0) {
			com.google.android.gms.internal.play_billing.p_2.h("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + responseCode);
		}

		// Reached on every path, including when the receiver is null, so the proxy activity is
		// closed whatever the outcome.
		activity.finish();
	}

	@Override
	public scaninfo.LicenseInfo getDriverLicense() {
		// Returns null without a license. Otherwise it copies all fourteen fields positionally,
		// and their order must match the LicenseInfo constructor exactly.
		BarcodeParcel.License license = ((BarcodeParcel) delegate).driverLicense;
		if(license == null) {
			return null;
		} else {
			return new scaninfo.LicenseInfo(license.documentType, license.firstName, license.middleName, license.lastName, license.gender, license.addressStreet, license.addressCity, license.addressState, license.addressZip, license.licenseNumber, license.issueDate, license.expiryDate, license.birthDate,
					license.issuingCountry);
		}
	}

	@Override
	public void o(a5_2 event) {
		((pg) delegate).c(event);
	}

	@Override
	public void onMethodCall(MethodCall call, MethodChannel.Result result) {
		int kind = this.kind;
		// Starting at 2 means that "Scribe.isStylusHandwritingAvailable" and "vibrate", which have
		// no assignment in their case, select case 2 in the second switch. Unknown names become
		// -1.
		int index = 2;
		Object owner = delegate;
		boolean available;

		switch (kind) {
			case 11:
				((MeasurementFlag) owner).getClass();
				break;
			case 12:
				scribe.ScribeChannel scribeChannel = (scribe.ScribeChannel) owner;
				// When the Scribe plugin is null, the call falls through to the break and no reply
				// is sent at all.
				if((io.flutter.plugin.editing.ScribePlugin) scribeChannel.plugin != null) {
					String scribeMethod = call.method;
					scribeMethod.getClass();

					// available starts true and is cleared only when the input method manager
					// reports no stylus handwriting. So on API 34 and above the reply equals that
					// check, and below 34 it is false.
					available = true;
					switch (scribeMethod) {
						case "Scribe.isFeatureAvailable":
							index = 0;
							break;
						case "Scribe.startStylusHandwriting":
							index = 1;
							break;
						case "Scribe.isStylusHandwritingAvailable":
							break;
						default:
							index = -1;
					}

					switch (index) {
						case 0:
							try {
								io.flutter.plugin.editing.ScribePlugin plugin = (io.flutter.plugin.editing.ScribePlugin) scribeChannel.plugin;
								boolean supported;
								if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
									if(!((InputMethodManager) plugin.inputMethodManager).isStylusHandwritingAvailable()) {
										available = false;
									}

									supported = available;
								} else {
									plugin.getClass();
									supported = false;
								}

								Boolean value = Boolean.valueOf(supported);
								((PendingResult) result).success(value);
							} catch (IllegalStateException e) {
								String message = e.getMessage();
								((PendingResult) result).error("error", message, (Object) null);
							}
							break;
						case 1:
							// startStylusHandwriting needs API 33 (TIRAMISU), so older devices get
							// an error reply without touching the manager.
							if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
								((PendingResult) result).error("error", "Requires API level 33 or higher.", (Object) null);
								break;
							}

							try {
								io.flutter.plugin.editing.ScribePlugin plugin = (io.flutter.plugin.editing.ScribePlugin) scribeChannel.plugin;
								((InputMethodManager) plugin.inputMethodManager).startStylusHandwriting((View) plugin.view);
								((PendingResult) result).success((Object) null);
							} catch (IllegalStateException e) {
								String message = e.getMessage();
								((PendingResult) result).error("error", message, (Object) null);
							}
							break;
						case 2:
							// The availability query needs API 34 (UPSIDE_DOWN_CAKE).
							if(Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
								((PendingResult) result).error("error", "Requires API level 34 or higher.", (Object) null);
								break;
							}

							try {
								Boolean value = ((InputMethodManager) ((io.flutter.plugin.editing.ScribePlugin) scribeChannel.plugin).inputMethodManager).isStylusHandwritingAvailable();
								((PendingResult) result).success(value);
							} catch (IllegalStateException e) {
								String message = e.getMessage();
								((PendingResult) result).error("error", message, (Object) null);
							}
							break;
						default:
							((PendingResult) result).notImplemented();
					}
				}
				break;
			default:
				Vibrator vibrator = (Vibrator) ((PlatformAdapter) owner).delegate;
				String methodName = call.method;
				methodName.getClass();

				switch (methodName) {
					case "hasAmplitudeControl":
						index = 1;
						break;
					case "hasCustomVibrationsSupport":
						index = 3;
						break;
					case "cancel":
						index = 0;
						break;
					case "vibrate":
						break;
					default:
						index = -1;
				}

				switch (index) {
					case 0:
						vibrator.cancel();
						((PendingResult) result).success((Object) null);
						break;
					case 1: {
						Boolean hasControl;
						// Amplitude control can only be queried from API 26 (O); older devices are
						// reported as lacking it.
						if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
							hasControl = vibrator.hasAmplitudeControl();
							((PendingResult) result).success(hasControl);
							break;
						}

						hasControl = Boolean.valueOf(false);
						((PendingResult) result).success(hasControl);
						break;
					}
					case 2: {
						// Three modes are tried in order: a pattern with intensities, then a
						// pattern alone, then a one-shot of duration. The pattern and intensities
						// arguments must be present, possibly empty, because isEmpty is called on
						// them directly.
						Integer duration = (Integer) call.argument("duration");
						List pattern = (List) call.argument("pattern");
						Integer repeat = (Integer) call.argument("repeat");
						List intensities = (List) call.argument("intensities");
						Integer amplitude = (Integer) call.argument("amplitude");
						if(!pattern.isEmpty() && !intensities.isEmpty()) {
							// repeat is the index in the timings at which the pattern loops, with
							// -1 for no loop per the Vibrator API. A missing repeat throws when it
							// is unboxed.
							int repeatIndex = repeat;
							int size = pattern.size();
							long[] timings = new long[size];
							int intensityCount = intensities.size();
							// createWaveform with amplitudes expects one amplitude per timing.
							// Pattern [0,100,50,200] with intensities [0,255,0,128] lines up,
							// while lists of different lengths are rejected by the platform.
							int[] amplitudes = new int[intensityCount];
							int i;

							for(i = 0; i < size; ++i) {
								timings[i] = (long) ((Integer) pattern.get(i)).intValue();
							}

							for(i = 0; i < intensityCount; ++i) {
								amplitudes[i] = ((Integer) intensities.get(i)).intValue();
							}

							// Without a vibrator, nothing plays, but the call still replies
							// success below.
							if(vibrator.hasVibrator()) {
								if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
									if(vibrator.hasAmplitudeControl()) {
										// Alarm usage with sonification content is applied to
										// every vibration path that passes attributes.
										vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, repeatIndex), (new AudioAttributes.Builder()).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build());
									} else {
										// Without amplitude control, the intensities are dropped
										// and only the timings play.
										vibrator.vibrate(VibrationEffect.createWaveform(timings, repeatIndex), (new AudioAttributes.Builder()).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build());
									}
								} else {
									// Below API 26 the legacy long[] overload is used, which takes
									// no amplitudes.
									vibrator.vibrate(timings, repeatIndex);
								}
							}
						} else if(pattern.size() > 0) {
							int repeatIndex = repeat;
							int size = pattern.size();
							long[] timings = new long[size];

							for(int i = 0; i < size; ++i) {
								timings[i] = (long) ((Integer) pattern.get(i)).intValue();
							}

							if(vibrator.hasVibrator()) {
								if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
									vibrator.vibrate(VibrationEffect.createWaveform(timings, repeatIndex), (new AudioAttributes.Builder()).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build());
								} else {
									vibrator.vibrate(timings, repeatIndex);
								}
							}
						} else {
							// duration and amplitude are both unboxed before the vibrator check,
							// so the one-shot mode needs both arguments even on devices that
							// ignore the amplitude.
							long millis = (long) duration.intValue();
							int amplitudeValue = amplitude;
							if(vibrator.hasVibrator()) {
								if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
									if(vibrator.hasAmplitudeControl()) {
										vibrator.vibrate(VibrationEffect.createOneShot(millis, amplitudeValue), (new AudioAttributes.Builder()).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build());
									} else {
										// Without amplitude control, the requested amplitude is
										// replaced by the platform default.
										vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE), (new AudioAttributes.Builder()).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build());
									}
								} else {
									vibrator.vibrate(millis);
								}
							}
						}

						((PendingResult) result).success((Object) null);
						break;
					}
					case 3: {
						// Replies true without querying the device.
						Boolean supported = Boolean.TRUE;
						((PendingResult) result).success(supported);
						break;
					}
					default:
						((PendingResult) result).notImplemented();
				}
		}

	}

	@Override
	public void onPostMessage(WebView webview, InvocationHandler invocationHandler, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxyHandler) {
		webmessage.WebMessageData messageData;
		WebMessageBoundaryInterface messageBoundary = (WebMessageBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, invocationHandler);
		InvocationHandler[] ports = messageBoundary.getPorts();
		PlatformAdapter[] portAdapters = new PlatformAdapter[ports.length];

		// Each port handler is cast to the port boundary type and wrapped in its own
		// PlatformAdapter, in the same order as the ports array.
		for(int i = 0; i < ports.length; ++i) {
			InvocationHandler handler = ports[i];
			PlatformAdapter portAdapter = new PlatformAdapter();
			portAdapter.delegate = (WebMessagePortBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, handler);
			portAdapters[i] = portAdapter;
		}

		// When the WebView supports typed payloads, type 0 is read as a string and type 1 as an
		// array buffer. Any other type leaves messageData null, and the message is then ignored.
		// Older WebViews only offer getData, which is always read as a string.
		if(WebFeatures.messagePayload.isSupportedByWebView()) {
			WebMessagePayloadBoundaryInterface payloadBoundary = (WebMessagePayloadBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, messageBoundary.getMessagePayload());
			int type = payloadBoundary.getType();
			if(type != 0) {
				if(type != 1) {
					messageData = null;
				} else {
					byte[] asArrayBuffer = payloadBoundary.getAsArrayBuffer();
					messageData = new webmessage.WebMessageData(asArrayBuffer);
				}
			} else {
				String asString = payloadBoundary.getAsString();
				messageData = new webmessage.WebMessageData(asString, 0, (byte) 0);
			}
		} else {
			String data = messageBoundary.getData();
			messageData = new webmessage.WebMessageData(data, 0, (byte) 0);
		}

		if(messageData != null) {
			IsomorphicObjectBoundaryInterface replyProxyBoundary = (JsReplyProxyBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, replyProxyHandler);
			ReplyProxy replyProxy = (ReplyProxy) replyProxyBoundary.getOrCreatePeer(new PeerFactory(replyProxyBoundary, 0));

			e3_2 messageHandler = (e3_2) ((Er) delegate).b;
			int type = messageData.type;
			String typeName;
			// Any non-string message, for example an array buffer of type 1, throws
			// IllegalStateException with a message naming the type it received.
			if(type != 0) {
				if(type != 0) {
					if(type != 1) {
						typeName = "Unknown";
					} else {
						typeName = "ArrayBuffer";
					}
				} else {
					typeName = "String";
				}

				typeName = PigeonErrors.concat(new StringBuilder("Wrong data accessor type detected. "), typeName, " expected, but got ", "String");
				throw new IllegalStateException(typeName);
			}

			String text = messageData.text;
			messageHandler.getClass();

			try {
				// org.json throws JSONException for malformed text, a missing key or a key of the
				// wrong type. Such messages are logged and dropped. An accepted message looks like
				// {"method":"x","data":{}}.
				JSONObject json = new JSONObject(text);
				String method = json.getString("method");
				JSONObject data = json.getJSONObject("data");
				((Jw) messageHandler.c).b(data, method);
			} catch (JSONException e) {
				vL.u("Error parsing JS message", e);
			}

		}

	}

	@Override
	public void onSuccess(Object output) {
		List list = (List) output;
		list.getClass();
		ArrayList copy = new ArrayList<>(list);
		((Completer) delegate).set(copy);
	}

	@Override
	public queue.TaskQueue makeBackgroundTaskQueue(messaging.TaskQueueOptions queueOptions) {
		return ((io.flutter.embedding.engine.dart.DartMessenger) delegate).makeBackgroundTaskQueue(queueOptions);
	}

	/**
	 * Returns a singleton of the override value when an enabled override exists for id. Otherwise
	 * it returns the union of the route sets of every key listed for id that has an entry. Keys
	 * without an entry are skipped, and an id with no keys gives the empty set.
	 */
	public collections.PersistentSet resolveRoute(int id) {
		RouteTable table = ((RouteSource) delegate).table();
		HashMap entries = table.entries;
		HashMap keysById = table.keysById;
		RouteOverride override = (RouteOverride) table.overrides.get(id);
		collections.PersistentSet result;
		if(override != null && override.enabled) {
			result = sets.EmptySets.EMPTY.plus(override.value);
		} else {
			result = sets.EmptySets.EMPTY;
			if(keysById.containsKey(id)) {
				Iterator iterator = ((List) keysById.get(id)).iterator();
				while (iterator.hasNext()) {
					RouteKey key = (RouteKey) iterator.next();
					if(entries.containsKey(key)) {
						collections.PersistentSet other = (collections.PersistentSet) ((RouteEntry) entries.get(key)).state.routes;
						// Add the smaller set's items into the larger one.
						if(result.items.size() >= other.items.size()) {
							collections.PersistentSet smaller = other;
							other = result;
							result = smaller;
						}

						Iterator itemIterator = result.iterator();
						while (true) {
							SetIterator setIterator = (SetIterator) itemIterator;
							// The loop tests the SetIterator's source directly, so the set's
							// iterator has to be a SetIterator.
							if(!((Iterator) setIterator.source).hasNext()) {
								break;
							}
							// plus returns the updated set, which has to be reassigned; the loop
							// depends on that returned value.
							other = other.plus(setIterator.next());
						}

						result = other;
					}
				}
			}
		}

		return result;
	}

	/**
	 * Looks up a string resource by name in the app's package and returns null when none exists. A
	 * non-null localeTag resolves it through a context built from a copy of the current
	 * configuration, with only the locale changed.
	 */
	public String getStringResource(String name, String localeTag) {
		localization.LocalizedStrings strings = (localization.LocalizedStrings) delegate;
		Context context = strings.context;
		if(localeTag != null) {
			Locale locale = localization.LocalizedStrings.localeFor(localeTag);
			Configuration configuration = new Configuration(strings.context.getResources().getConfiguration());
			configuration.setLocale(locale);
			context = strings.context.createConfigurationContext(configuration);
		}

		// The package name always comes from the base context, so the locale switch changes only
		// which value is read, not where it is looked up.
		String packageName = strings.context.getPackageName();
		int identifier = context.getResources().getIdentifier(name, "string", packageName);
		// getIdentifier returns 0 for an unknown name, and that case maps to null instead of
		// throwing.
		if(identifier != 0) {
			return context.getResources().getString(identifier);
		} else {
			return null;
		}
	}

	@Override
	public Rect getBoundingBox() {
		BarcodeParcel parcel = (BarcodeParcel) delegate;
		int minX;
		int minY;
		int maxX;
		int maxY;
		int i;

		if(parcel.cornerPoints != null) {
			minX = Integer.MAX_VALUE;
			minY = Integer.MAX_VALUE;
			maxX = Integer.MIN_VALUE;
			maxY = Integer.MIN_VALUE;

			for(i = 0; i < parcel.cornerPoints.length; ++i) {
				Point point = parcel.cornerPoints[i];
				minX = Math.min(minX, point.x);
				maxX = Math.max(maxX, point.x);
				minY = Math.min(minY, point.y);
				maxY = Math.max(maxY, point.y);
			}

			return new Rect(minX, minY, maxX, maxY);
		} else {
			return null;
		}
	}

	@Override
	public void onError(Bundle bundle) {
		deeplink.DeepLinkListener listener = (deeplink.DeepLinkListener) delegate;
		if(listener != null) {
			try {
				listener.onError(bundle);
			} catch (RemoteException e) {
				app.ads.log.AdLog.error("RemoteException in onError", e);
			}
		}

	}

	@Override
	public String getDisplayValue() {
		return ((BarcodeParcel) delegate).displayValue;
	}

	@Override
	public calendar.CalendarEventInfo getCalendarEvent() {
		// A missing start or end time becomes null rather than an empty CalendarDateTime.
		BarcodeParcel.CalendarEvent event = ((BarcodeParcel) delegate).calendarEvent;
		shared.CalendarDateTime absent = null;
		if(event == null) {
			return null;
		} else {
			BarcodeParcel.DateTime start;
			BarcodeParcel.DateTime end;
			// Each present start or end is rebuilt from its raw value alone. The five text fields
			// are passed through as they are.
			return new calendar.CalendarEventInfo(event.summary, event.description, event.location, event.organizer, event.status, (start = event.start) == null ? null : new shared.CalendarDateTime(start.rawValue),
					(end = event.end) != null ? new shared.CalendarDateTime(end.rawValue) : absent);
		}
	}

	@Override
	public void onShown(Bundle bundle) {
		deeplink.DeepLinkListener listener = (deeplink.DeepLinkListener) delegate;
		if(listener != null) {
			try {
				listener.onShown(bundle);
			} catch (RemoteException e) {
				app.ads.log.AdLog.error("RemoteException in onShown", e);
			}
		}

	}

	@Override
	public int getValueType() {
		return ((BarcodeParcel) delegate).valueType;
	}

	@Override
	public messaging.SmsInfo getSms() {
		BarcodeParcel.Sms sms = ((BarcodeParcel) delegate).sms;
		if(sms != null) {
			// The SmsInfo constructor takes the message first and the phone number second.
			return new messaging.SmsInfo(sms.message, sms.phoneNumber);
		} else {
			return null;
		}
	}

	@Override
	public void zzb(Object output) {
		signals.InitResult initResult = (signals.InitResult) output;
		app.ads.log.AdLog.info("Initialized webview successfully for SDKCore.");
		oa signalFlag = sa.ub;
		if(((Boolean) ClientSingleton.instance.flags.read(signalFlag)).booleanValue()) {
			Pair[] pairs = new Pair[5];
			signals.SignalGenerator generator = (signals.SignalGenerator) delegate;
			pairs[0] = new Pair<>("se", "query_g");
			pairs[1] = new Pair<>("ad_format", adformat.AdFormat.BANNER.name());
			pairs[2] = new Pair<>("rtype", Integer.toString(6));
			pairs[3] = new Pair<>("scar", "true");
			pairs[4] = new Pair<>("sgi_rn", Integer.toString(generator.requestCount.get()));
			EventReporter.report(generator.eventSink, "sgs", pairs);
			generator.initialized.set(true);
		}

	}


	/**
	 * Keeps only the handle, as delegate, with kind 23.
	 */
	public WebBridgeAdapter(apiclient.ClientHandle handle, com.google.android.gms.common.api.internal.j_2 connection) {
		kind = 23;
		delegate = handle;
	}
	/**
	 * Lets the caller pick both values. The kind and the delegate's type must agree with whichever
	 * interface methods are later called.
	 */
	public WebBridgeAdapter(Object value, int kind) {

		this.kind = kind;
		delegate = value;
	}

	/**
	 * The listener may be null, because the deep link callbacks check for it. The wrapper argument
	 * is not stored.
	 */
	public WebBridgeAdapter(HsdpDeepLinkServiceWrapper wrapper, deeplink.DeepLinkListener listener) {
		kind = 9;
		delegate = listener;
	}

	/**
	 * Converts each element that is a JSON object into a JsonRecord, skipping everything else.
	 * [{"a":1}, 5, null, {"b":2}] gives two records, and a null array gives an empty list.
	 */
	public WebBridgeAdapter(JSONArray array) {
		kind = 24;
		ArrayList list = new ArrayList<>();
		if(array != null) {
			for(int i = 0; i < array.length(); ++i) {
				JSONObject object = array.optJSONObject(i);
				if(object != null) {
					list.add(new records.JsonRecord(object));
				}
			}
		}

		delegate = list;
	}

	/**
	 * Creates a JSON message channel named "flutter/system" on the given executor and keeps it as
	 * the delegate.
	 */
	public WebBridgeAdapter(io.flutter.embedding.engine.dart.DartExecutor runner) {
		kind = 13;
		delegate = new BasicMessageChannel(runner, "flutter/system", messaging.JsonCodec.INSTANCE, null, 11);
	}

	/**
	 * Kind 2 looks up the ExtraCroppingQuirk, kind 4 starts a fresh options builder, and every
	 * other kind looks up the SmallDisplaySizeQuirk.
	 */
	public WebBridgeAdapter(int kind) {
		this.kind = kind;
		switch (kind) {
			case 2:
				ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) devicequirks.QuirkRegistry.all.get(ExtraCroppingQuirk.class);
				delegate = quirk;
				break;
			case 4:
				delegate = OptionsBuilder.create();
				// Must run after the builder is stored, because applyImageCaptureDefaults reads
				// and writes delegate.
				applyImageCaptureDefaults();
				break;
			default:
				delegate = (SmallDisplaySizeQuirk) devicequirks.QuirkRegistry.all.get(SmallDisplaySizeQuirk.class);
		}

	}

	public WebBridgeAdapter(Context context) {
		kind = 17;
		// Keeps the application context instead of the context passed in.
		delegate = context.getApplicationContext();
	}

	public WebBridgeAdapter(OptionsBuilder builder) {
		kind = 4;
		delegate = builder;
		// Fills in defaults directly on the caller's builder, so the caller sees the inserted
		// options.
		applyImageCaptureDefaults();
	}

	// Checks the configured target class and fills in the image-capture type, target class and target name.
	private void applyImageCaptureDefaults() {
		OptionsBuilder builder = (OptionsBuilder) delegate;
		OptionKey targetClassKey = target.TargetOptions.TARGET_CLASS;

		Object targetName = null;
		Object configuredClass = null;

		// An IllegalArgumentException from retrieve is treated as the option being unset, which
		// leaves the value null.
		try {
			configuredClass = builder.retrieve(targetClassKey);
		} catch (IllegalArgumentException illegalArgumentException) {
			;
		}

		Class targetClass = (Class) configuredClass;

		// A target class set to anything other than InitArgs is rejected. A builder that already
		// names InitArgs passes, so applying the defaults twice is accepted.
		if(targetClass != null && !targetClass.equals(InitArgs.class)) {
			throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
		} else {

			// The capture type and target class are overwritten on every call; the target name is
			// set only when missing.
			CaptureType captureType = CaptureType.IMAGE_CAPTURE;
			((OptionsBuilder) delegate).insert(UseCaseOptions.CAPTURE_TYPE, captureType);
			OptionsBuilder current = (OptionsBuilder) delegate;
			current.insert(target.TargetOptions.TARGET_CLASS, InitArgs.class);
			OptionKey targetNameKey = target.TargetOptions.TARGET_NAME;

			try {
				targetName = current.retrieve(targetNameKey);
			} catch (IllegalArgumentException illegalArgumentException) {
				;
			}

			// A name the caller already set is kept. Otherwise the canonical class name plus a
			// random UUID is used, such as camera.image.InitArgs- followed by the UUID text.
			if(targetName == null) {
				String name = InitArgs.class.getCanonicalName() + "-" + UUID.randomUUID();
				((OptionsBuilder) delegate).insert(target.TargetOptions.TARGET_NAME, name);
			}

		}
	}
}
