package app.preference.resources;

import androidx.preference.Preference;

/**
 * An interface that allows to provide a summary for the given preference.
 */
public interface SummaryProvider {
  /**
   * Returns the text shown as the summary of the given preference.
   */
  CharSequence provideSummary(Preference preference);
}
