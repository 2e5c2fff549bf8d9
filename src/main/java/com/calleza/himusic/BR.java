/*
 * Gives each listed name its own int id, numbered from 0 to 70 without gaps and ordered by
 * character code, so uppercase sorts before lowercase (cView before cacheSize) and the underscore
 * name comes first. Because the numbers follow that order, adding a name in the middle renumbers
 * every later one, so code should refer to the constants by name rather than by stored numbers.
 */
package com.calleza.himusic;

public class BR {
  /**
   * _all holds 0, the lowest id, and sorts ahead of every letter because the underscore has a
   * lower character code than any lowercase letter.
   */
  public static final int _all = 0;

  public static final int aaMv = 1;

  public static final int aboutUsVm = 2;

  public static final int actualPrice = 3;

  public static final int adapder = 4;

  public static final int analysisVm = 5;

  public static final int bgColor = 6;

  public static final int bgUrl = 7;

  public static final int bottomTvColor = 8;

  public static final int cView = 9;

  public static final int cacheSize = 10;

  public static final int childVm = 11;

  /**
   * clickHandel and clickHandler are separate entries with the ids 12 and 13, so they are not
   * interchangeable.
   */
  public static final int clickHandel = 12;

  public static final int clickHandler = 13;

  public static final int colorContent = 14;

  public static final int data = 15;

  public static final int dataBean = 16;

  public static final int dataList = 17;

  /**
   * databean differs from dataBean only in the case of one letter, yet it has its own id, 18
   * rather than 16, so each spelling names a different entry.
   */
  public static final int databean = 18;

  public static final int detelePageVm = 19;

  public static final int dialog = 20;

  public static final int fileName = 21;

  public static final int homeVm = 22;

  public static final int imageUrl = 23;

  public static final int isVideo = 24;

  public static final int islinkVideo = 25;

  public static final int list = 26;

  public static final int listAdapder = 27;

  public static final int listVm = 28;

  public static final int loginBg = 29;

  public static final int loginVm = 30;

  public static final int mainVM = 31;

  public static final int mbVm = 32;

  public static final int memeberAdapder = 33;

  public static final int mineVm = 34;

  public static final int msgBean = 35;

  public static final int musicAdapder = 36;

  public static final int musicDruation = 37;

  public static final int musicMsg = 38;

  public static final int musicName = 39;

  public static final int musicNum = 40;

  /**
   * musiccMsg sorts after musicNum because lowercase c has a higher character code than uppercase
   * N.
   */
  public static final int musiccMsg = 41;

  public static final int payVm = 42;

  public static final int perDay = 43;

  public static final int phoneVm = 44;

  public static final int playName = 45;

  public static final int playStyle = 46;

  public static final int playUrl = 47;

  public static final int position = 48;

  public static final int price = 49;

  public static final int rideoVm = 50;

  public static final int showContent = 51;

  public static final int solidColor = 52;

  public static final int splVm = 53;

  public static final int stVm = 54;

  public static final int strokeColor = 55;

  public static final int textColor = 56;

  public static final int textContent = 57;

  public static final int timeLong = 58;

  public static final int titleAdapder = 59;

  public static final int titleColor = 60;

  public static final int titleContent = 61;

  public static final int titleName = 62;

  public static final int titleTextColor = 63;

  public static final int ttileName = 64;

  public static final int type = 65;

  public static final int userNameContent = 66;

  public static final int versionCode = 67;

  public static final int videoName = 68;

  public static final int videoVm = 69;

  /**
   * vipLongTime is the last and highest id, so the ids cover 71 values.
   */
  public static final int vipLongTime = 70;
}
