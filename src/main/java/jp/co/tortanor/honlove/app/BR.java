/*
 * Gives each bindable property name a fixed int id, from 0 for _all up to 10 for
 * userInformationSaved; the values are only declared here, so other code passes them as keys.
 */
package jp.co.tortanor.honlove.app;

public class BR {
  public static final int _all = 0;

  public static final int article = 1;

  public static final int articleCategory = 2;

  public static final int articleRankingCategory = 3;

  public static final int isTelContactRequired = 4;

  public static final int orderId = 5;

  public static final int orderUser = 6;

  public static final int pointcard = 7;

  public static final int product = 8;

  public static final int shop = 9;

  public static final int userInformationSaved = 10;
}
