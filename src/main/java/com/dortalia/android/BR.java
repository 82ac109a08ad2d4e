/*
 * Gives every bindable name a fixed int id, ordered by name from 1 up. Bindings compare these ids
 * in setVariable and pass them to notifyPropertyChanged, as ActivityEventDetailBindingImpl does
 * with BR.event.
 */
package com.dortalia.android;

public class BR {
  /**
   * Id 0 means all properties at once, for notifications that are not about one name.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int bodyText = 2;

  public static final int dialogSubTitle = 3;

  public static final int dialogTitle = 4;

  public static final int event = 5;

  public static final int eventType = 6;

  public static final int feedbackViewModel = 7;

  public static final int firstButtonText = 8;

  public static final int frag = 9;

  public static final int fragment = 10;

  public static final int game = 11;

  public static final int introductionModel = 12;

  public static final int isLast = 13;

  public static final int question = 14;

  public static final int secondButtonText = 15;

  public static final int subTrail = 16;

  public static final int subTrails = 17;

  public static final int trailsPoint = 18;

  public static final int uploadDetails = 19;

  public static final int user = 20;

  public static final int venue = 21;

  public static final int viewModel = 22;
}
