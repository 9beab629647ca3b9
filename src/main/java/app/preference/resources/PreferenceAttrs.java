/*
 * Holds the attribute resource ids for each preference kind as public static int arrays that
 * callers read by name, and the abstract class has no other members. In every array the
 * android.R.attr entries come first, followed by literal app ids in ascending numeric order.
 */
package app.preference.resources;

abstract public class PreferenceAttrs {
  /**
   * Three framework ids plus three literal ids; the switch arrays keep these six at the front and
   * add switchTextOn, switchTextOff and two higher literal ids.
   */
  public static final int[] checkBoxPreferenceAttrs = {
    android.R.attr.summaryOn,
    android.R.attr.summaryOff,
    android.R.attr.disableDependentsState,
    2130968767,
    2130969146,
    2130969147,
  };
  /**
   * Six framework dialog attributes followed by six literal ids, twelve entries in all.
   */
  public static final int[] dialogPreferenceAttrs = {
    android.R.attr.dialogTitle,
    android.R.attr.dialogMessage,
    android.R.attr.dialogIcon,
    android.R.attr.positiveButtonText,
    android.R.attr.negativeButtonText,
    android.R.attr.dialogLayout,
    2130968760,
    2130968761,
    2130968762,
    2130968766,
    2130969014,
    2130969051
  };
  /**
   * Its one id is also the last entry of listPreferenceAttrs.
   */
  public static final int[] editTextPreferenceAttrs = {
    2130969245
  };
  /**
   * Same as multiSelectListPreferenceAttrs, with the single entry of editTextPreferenceAttrs appended last.
   */
  public static final int[] listPreferenceAttrs = {
    android.R.attr.entries,
    android.R.attr.entryValues,
    2130968799,
    2130968800,
    2130969245
  };
  /**
   * These four entries match the first four of listPreferenceAttrs, in the same order.
   */
  public static final int[] multiSelectListPreferenceAttrs = {
    android.R.attr.entries,
    android.R.attr.entryValues,
    2130968799,
    2130968800
  };
  /**
   * The largest array, with sixteen framework attributes followed by twenty literal ids.
   */
  public static final int[] preferenceAttrs = {
    android.R.attr.icon,
    android.R.attr.persistent,
    android.R.attr.enabled,
    android.R.attr.layout,
    android.R.attr.title,
    android.R.attr.selectable,
    android.R.attr.key,
    android.R.attr.summary,
    android.R.attr.order,
    android.R.attr.widgetLayout,
    android.R.attr.dependency,
    android.R.attr.defaultValue,
    android.R.attr.shouldDisableView,
    android.R.attr.fragment,
    android.R.attr.singleLineTitle,
    android.R.attr.iconSpaceReserved,
    2130968624,
    2130968626,
    2130968754,
    2130968757,
    2130968797,
    2130968798,
    2130968843,
    2130968864,
    2130968865,
    2130968882,
    2130968884,
    2130968889,
    2130969025,
    2130969043,
    2130969099,
    2130969104,
    2130969112,
    2130969145,
    2130969197,
    2130969260
  };
  /**
   * One framework id, orderingFromXml, followed by two literal ids.
   */
  public static final int[] preferenceGroupAttrs = {
    android.R.attr.orderingFromXml,
    2130968880,
    2130969026,
  };
  /**
   * The maxWidth and maxHeight framework ids come first, then two literal ids.
   */
  public static final int[] preferenceImageViewAttrs = {
    android.R.attr.maxWidth,
    android.R.attr.maxHeight,
    2130968978,
    2130968980,
  };
  /**
   * Starts with android.R.attr.layout, an id preferenceAttrs also lists, then android.R.attr.max
   * and five literal ids.
   */
  public static final int[] seekBarPreferenceAttrs = {
    android.R.attr.layout,
    android.R.attr.max,
    2130968619,
    2130968984,
    2130969096,
    2130969108,
    2130969244
  };
  /**
   * Same values as switchPreferenceCompatAttrs and a superset of checkBoxPreferenceAttrs; change all three
   * together to keep them aligned.
   */
  public static final int[] switchPreferenceAttrs = {
    android.R.attr.summaryOn,
    android.R.attr.summaryOff,
    android.R.attr.disableDependentsState,
    android.R.attr.switchTextOn,
    android.R.attr.switchTextOff,
    2130968767,
    2130969146,
    2130969147,
    2130969154,
    2130969155
  };
  public static final int[] switchPreferenceCompatAttrs = {
    android.R.attr.summaryOn,
    android.R.attr.summaryOff,
    android.R.attr.disableDependentsState,
    android.R.attr.switchTextOn,
    android.R.attr.switchTextOff,
    2130968767,
    2130969146,
    2130969147,
    2130969154,
    2130969155
  };
}
