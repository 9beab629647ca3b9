package app.preference.resources;

/**
 * Arrays of attribute resource ids, each kept in ascending order, so inserting a value shifts the
 * position of every later entry.
 */
abstract public class PreferenceAttrs {
  public static final int[] preferenceAttrs = {
    16843247,
    16843248,
    16843249,
    2130968767,
    2130969146,
    2130969147,
  };
  public static final int[] preferenceFragmentAttrs = {
    16843250,
    16843251,
    16843252,
    16843253,
    16843254,
    16843255,
    2130968760,
    2130968761,
    2130968762,
    2130968766,
    2130969014,
    2130969051
  };
  public static final int[] preferenceIconAttrs = {
    2130969245
  };
  /**
   * Same as dialogPreferenceBaseAttrs, with the single entry of preferenceIconAttrs appended last.
   */
  public static final int[] dialogPreferenceAttrs = {
    16842930,
    16843256,
    2130968799,
    2130968800,
    2130969245
  };
  public static final int[] dialogPreferenceBaseAttrs = {
    16842930,
    16843256,
    2130968799,
    2130968800
  };
  public static final int[] preferenceThemeAttrs = {
    16842754,
    16842765,
    16842766,
    16842994,
    16843233,
    16843238,
    16843240,
    16843241,
    16843242,
    16843243,
    16843244,
    16843245,
    16843246,
    16843491,
    16844124,
    16844129,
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
  public static final int[] seekBarPreferenceAttrs = {
    16843239,
    2130968880,
    2130969026,
  };
  public static final int[] listPreferenceAttrs = {
    16843039,
    16843040,
    2130968978,
    2130968980,
  };
  public static final int[] editTextPreferenceAttrs = {
    16842994,
    16843062,
    2130968619,
    2130968984,
    2130969096,
    2130969108,
    2130969244
  };
  /**
   * Same values as switchPreferenceCompatAttrs and a superset of preferenceAttrs; change all three
   * together to keep them aligned.
   */
  public static final int[] switchPreferenceAttrs = {
    16843247,
    16843248,
    16843249,
    16843627,
    16843628,
    2130968767,
    2130969146,
    2130969147,
    2130969154,
    2130969155
  };
  public static final int[] switchPreferenceCompatAttrs = {
    16843247,
    16843248,
    16843249,
    16843627,
    16843628,
    2130968767,
    2130969146,
    2130969147,
    2130969154,
    2130969155
  };
}
