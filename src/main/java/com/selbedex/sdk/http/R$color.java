/*
 * Maps each of 64 color names to a fixed int constant, grouped in one final class so callers read
 * them as R$color.Name. The values form one unbroken run from 0x7f060000 to 0x7f06003f, ascending
 * by one per field. The names are in case-sensitive alphabetical order, so each value is the run
 * start plus that name's position. There are no methods or mutable state.
 */
package com.selbedex.sdk.http;

/**
 * Every field here is a static final int with a literal initializer, which makes it a compile-time
 * constant. Code that reads one gets the value copied in when that code is compiled, so changing a
 * value here has no effect on callers until they are recompiled too.
 */
public final class R$color {
  /**
   * Offset zero of the run; for example MsgBg is the 36th name, so it holds 0x7f060000 + 35 =
   * 0x7f060023.
   */
  public static final int AlertBar = 0x7f060000;
  public static final int AlertBg = 0x7f060001;
  public static final int AlertText = 0x7f060002;
  public static final int BgColor = 0x7f060003;
  public static final int BigButton = 0x7f060004;
  public static final int BigButtonText = 0x7f060005;
  public static final int Border = 0x7f060006;
  public static final int BottomBar = 0x7f060007;
  public static final int BubbleTextMe = 0x7f060008;
  public static final int BubbleTextOther = 0x7f060009;
  public static final int ButtonBlack = 0x7f06000a;
  public static final int ButtonWhite = 0x7f06000b;
  public static final int ButtonYellow = 0x7f06000c;
  public static final int CheckBorder = 0x7f06000d;
  public static final int CheckText = 0x7f06000e;
  public static final int CircleNoCheck = 0x7f06000f;
  public static final int CompetionSquare = 0x7f060010;
  public static final int Content = 0x7f060011;
  public static final int DefaultText = 0x7f060012;
  public static final int Des = 0x7f060013;
  public static final int EmojiPanel = 0x7f060014;
  public static final int FontNum = 0x7f060015;
  public static final int FullSquareBg = 0x7f060016;
  public static final int GreyBg = 0x7f060017;
  public static final int HomeAddCharBg = 0x7f060018;
  public static final int HomeDramaBg = 0x7f060019;
  public static final int HomeTag = 0x7f06001a;
  public static final int HomeTagBg = 0x7f06001b;
  public static final int IntroBorder = 0x7f06001c;
  public static final int MeTopButton = 0x7f06001d;
  public static final int MeTopButtonBorder = 0x7f06001e;
  public static final int MeTopText = 0x7f06001f;
  public static final int MeVipBanner = 0x7f060020;
  public static final int MeVipBannerText = 0x7f060021;
  public static final int MomentClick = 0x7f060022;
  public static final int MsgBg = 0x7f060023;
  public static final int MsgBgColor = 0x7f060024;
  public static final int MsgCover = 0x7f060025;
  public static final int MsgGiftNum = 0x7f060026;
  public static final int MsgInput = 0x7f060027;
  public static final int MsgInputBorder = 0x7f060028;
  public static final int MsgListTime = 0x7f060029;
  public static final int MsgMediaBubble = 0x7f06002a;
  public static final int MsgMorePanel = 0x7f06002b;
  public static final int MsgMorePanelText = 0x7f06002c;
  public static final int MsgNickname = 0x7f06002d;
  public static final int MsgSwitchUseNormal = 0x7f06002e;
  public static final int MsgSwitchUseNormalText = 0x7f06002f;
  public static final int MsgSwitchUserActive = 0x7f060030;
  public static final int MsgSwitchUserActiveText = 0x7f060031;
  public static final int MsgTime = 0x7f060032;
  public static final int MsgWeidu = 0x7f060033;
  public static final int NoCheckBorder = 0x7f060034;
  public static final int NoCheckText = 0x7f060035;
  public static final int NoticeMsgBg = 0x7f060036;
  public static final int NoticeMsgText = 0x7f060037;
  public static final int SpaceSquare = 0x7f060038;
  public static final int SquareBg = 0x7f060039;
  public static final int Title = 0x7f06003a;
  public static final int TitleLine = 0x7f06003b;
  public static final int ViColor = 0x7f06003c;
  public static final int VipCheckBorder = 0x7f06003d;
  public static final int VipLink = 0x7f06003e;
  /**
   * Last value, at offset 0x3f = 63, so the run holds 64 constants with no gaps or repeats; an
   * added name must not reuse a value already in this range.
   */
  public static final int VipTips = 0x7f06003f;
}
