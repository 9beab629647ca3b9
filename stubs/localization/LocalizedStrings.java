// Stand-in for Flutter's LocalizationPlugin (the engine is served by no registry): context and the locale of a language tag.
package localization;

import android.content.Context;
import java.util.Locale;

public class LocalizedStrings {
    public final Context context;

    public LocalizedStrings(Context context) {
        this.context = context;
    }

    public static Locale localeFor(String tag) {
        return Locale.forLanguageTag(tag.replace('_', '-'));
    }
}
