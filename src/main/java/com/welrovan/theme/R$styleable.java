/*
 * Holds fixed arrays of attribute resource ids, each named by its length.
 */
package com.welrovan.theme;

// Attribute id sets of the styleables used by this module.
public final class R$styleable {
  /**
   * The arrays are public and static, so changing any element, or its position, changes it for
   * every reader.
   */
  public static final int[] FiveAttrs = {2130968665, 2130968666, 2130969215, 2130969290, 2130969343};
  public static final int[] FourAttrs = {2130969083, 2130969084, 2130969674, 2130970187};
  public static final int[] SixAttrs = {2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540};
  public static final int[] FourteenAttrs = {2130969836, 2130969847, 2130969898, 2130969899, 2130969900, 2130969901,
          2130969902, 2130969904, 2130969905, 2130969906, 2130969908, 2130969910, 2130969911, 2130969912};
  public static final int[] SingleAttr = {2130969890};
  // First entry is android:background.
  public static final int[] BackgroundAttrs = {16842964, 2130969679, 2130969680};
  public static final int[] TwoAttrs = {2130968576, 2130969678};
  public static final int[] SixMoreAttrs = {2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686};
}
