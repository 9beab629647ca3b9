/*
 * Records the device's current UTC offset in minutes and a lowercase language-country tag when
 * collectDeviceInfo runs, then returns them through getters that call checkInitialized first.
 */
package app.measure;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceInfo extends BaseComponent
{
    public long timezoneOffset;
    public String localeTag;
    
    @Override
    public final boolean collectDeviceInfo() {
        final Calendar calendar = Calendar.getInstance();
        // Adding ZONE_OFFSET and DST_OFFSET gives the full offset from UTC. For example, 3600000 +
        // 3600000 = 7200000 ms, which converts to 120 minutes; zones west of UTC give negative
        // values.
        final int offsetMillis = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        this.timezoneOffset = TimeUnit.MINUTES.convert(offsetMillis, TimeUnit.MILLISECONDS);
        final Locale locale = Locale.getDefault();
        final String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        final String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        final StringBuilder sb = new StringBuilder(String.valueOf(language).length() + 1 + String.valueOf(country).length());
        sb.append(language);
        sb.append("-");
        sb.append(country);
        // Both parts are lowercased with Locale.ENGLISH, so the result does not depend on the
        // default locale's casing rules. An empty country still leaves the hyphen, as in "en-".
        this.localeTag = sb.toString();
        return false;
    }
    
    public final long getTimezoneOffset() {
        this.checkInitialized();
        return this.timezoneOffset;
    }
    
    public final String getLocaleTag() {
        this.checkInitialized();
        return this.localeTag;
    }

    public DeviceInfo(final MeasurementHost host) {
        super(host);
    }
}
