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
        final Calendar instance = Calendar.getInstance();
        final TimeUnit minutes = TimeUnit.MINUTES;
        // 15 = Calendar.ZONE_OFFSET, 16 = Calendar.DST_OFFSET
        final int value = instance.get(15) + instance.get(16);
        final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        // Zone plus DST offset, in minutes. For example, 19,800,000 ms gives 330. Any fraction of
        // a minute is truncated.
        this.timezoneOffset = minutes.convert((long)value, milliseconds);
        final Locale default1 = Locale.getDefault();
        // Lower-casing with Locale.ENGLISH keeps the tag stable under default locales such as
        // Turkish that map "I" differently.
        final String lowerCase = default1.getLanguage().toLowerCase(Locale.ENGLISH);
        final String lowerCase2 = default1.getCountry().toLowerCase(Locale.ENGLISH);
        final StringBuilder sb = new StringBuilder(String.valueOf(lowerCase).length() + 1 + String.valueOf(lowerCase2).length());
        sb.append(lowerCase);
        sb.append("-");
        sb.append(lowerCase2);
        // An empty country yields a trailing dash, as in "en-".
        this.localeTag = sb.toString();
        return false;
    }
    
    public final long getTimezoneOffset() {
        // Both getters require the component to be initialized first.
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
