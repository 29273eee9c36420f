/*
 * Gives each named color entry a public static final int set from a literal. Any class that reads
 * one has the number compiled in and keeps the old number until it is rebuilt. There are no
 * methods or instance fields; the class is only a fixed name-to-int table. Its sixty-four names
 * and values match the log package's R$color one for one, so an edit to either table must be made
 * in both to keep them in step.
 */
package com.selbedex.sdk.security;

/**
 * Java supplies a public no-argument constructor because none is declared, but all members are
 * static, so callers never need an instance.
 */
public final class R$color {
    /**
     * This is the smallest value here. Each following field adds exactly one, in the listed order,
     * which is also the alphabetical order of the names.
     */
    public static final int AlertBar = 2131099648;
    public static final int AlertBg = 2131099649;
    public static final int AlertText = 2131099650;
    public static final int BgColor = 2131099651;
    public static final int BigButton = 2131099652;
    public static final int BigButtonText = 2131099653;
    public static final int Border = 2131099654;
    public static final int BottomBar = 2131099655;
    public static final int BubbleTextMe = 2131099656;
    public static final int BubbleTextOther = 2131099657;
    public static final int ButtonBlack = 2131099658;
    public static final int ButtonWhite = 2131099659;
    public static final int ButtonYellow = 2131099660;
    public static final int CheckBorder = 2131099661;
    public static final int CheckText = 2131099662;
    public static final int CircleNoCheck = 2131099663;
    /**
     * The field name CompetionSquare stands exactly as spelled, and callers must use that
     * spelling.
     */
    public static final int CompetionSquare = 2131099664;
    public static final int Content = 2131099665;
    public static final int DefaultText = 2131099666;
    public static final int Des = 2131099667;
    public static final int EmojiPanel = 2131099668;
    public static final int FontNum = 2131099669;
    public static final int FullSquareBg = 2131099670;
    public static final int GreyBg = 2131099671;
    public static final int HomeAddCharBg = 2131099672;
    public static final int HomeDramaBg = 2131099673;
    public static final int HomeTag = 2131099674;
    public static final int HomeTagBg = 2131099675;
    public static final int IntroBorder = 2131099676;
    public static final int MeTopButton = 2131099677;
    public static final int MeTopButtonBorder = 2131099678;
    public static final int MeTopText = 2131099679;
    public static final int MeVipBanner = 2131099680;
    public static final int MeVipBannerText = 2131099681;
    public static final int MomentClick = 2131099682;
    public static final int MsgBg = 2131099683;
    public static final int MsgBgColor = 2131099684;
    public static final int MsgCover = 2131099685;
    public static final int MsgGiftNum = 2131099686;
    public static final int MsgInput = 2131099687;
    public static final int MsgInputBorder = 2131099688;
    public static final int MsgListTime = 2131099689;
    public static final int MsgMediaBubble = 2131099690;
    public static final int MsgMorePanel = 2131099691;
    public static final int MsgMorePanelText = 2131099692;
    public static final int MsgNickname = 2131099693;
    public static final int MsgSwitchUseNormal = 2131099694;
    public static final int MsgSwitchUseNormalText = 2131099695;
    public static final int MsgSwitchUserActive = 2131099696;
    public static final int MsgSwitchUserActiveText = 2131099697;
    public static final int MsgTime = 2131099698;
    public static final int MsgWeidu = 2131099699;
    public static final int NoCheckBorder = 2131099700;
    public static final int NoCheckText = 2131099701;
    public static final int NoticeMsgBg = 2131099702;
    public static final int NoticeMsgText = 2131099703;
    public static final int SpaceSquare = 2131099704;
    public static final int SquareBg = 2131099705;
    public static final int Title = 2131099706;
    public static final int TitleLine = 2131099707;
    public static final int ViColor = 2131099708;
    public static final int VipCheckBorder = 2131099709;
    public static final int VipLink = 2131099710;
    /**
     * This is the largest value, sixty-three past AlertBar, so the range holds all sixty-four
     * fields with no gap and no value used twice.
     */
    public static final int VipTips = 2131099711;
}
