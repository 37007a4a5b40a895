/*
 * Supplies a theme's fixed configuration through SlotTheme overrides, as feature switches and
 * Android R resource ids. No method holds or changes state. It turns on more features than any
 * other theme: every switch is true except wide reels and jackpot. That makes it the one theme
 * with multiplier, expanding wild and mystery enabled.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

public class SunTheme extends SlotTheme

{
	/**
	 * Two-element array for getSymbolIds, while sunIcons has eleven entries, so the two getters
	 * can't be paired by index for this theme.
	 */
	private static final int[] placeholderIds = { 0, 0};
	
	/**
	 * Eleven icon drawables for getIconIds, with the wild drawable first and the bonus drawable
	 * second, returned directly as the shared static array.
	 */
	private static int[] sunIcons = 
		{               R.drawable.sun_wild,   
		 				R.drawable.sun_bonus, 
		 				R.drawable.sun_king, 
		 				R.drawable.sun_queen, 
		 				R.drawable.sun_snake, 
		 				R.drawable.sun_cat, 
		 				R.drawable.sun_eagle, 
		 				R.drawable.sun_a, 
		 				R.drawable.sun_k, 
		 				R.drawable.sun_q, 
		 				R.drawable.sun_j};

	@Override
	public boolean isBonusEnabled()
	{
		return true;
	}
	
	@Override
	public boolean isScatterEnabled()
	{
		return true;
	}
	
	@Override
	public boolean isFreeSpinsEnabled()
	{
		return true;
	}
	@Override
	public boolean isGambleEnabled()
	{
		return true;
	}

	
	@Override
	public boolean isAutoSpinEnabled()
	{
		return true;
	}

	@Override
	public boolean isTurboEnabled()
	{
		return true;
	}

	@Override
	public boolean isSoundEnabled()
	{
		return true;
	}
	
	@Override
	public boolean isLinesSelectable()
	{
		return true;
	}

	@Override
	public boolean isWideReels()
	{
		return false;
	}
	
	@Override
	public boolean isPaylineVisible()
	{
		return true;
	}
	
	@Override
	public boolean isWinAnimated()
	{
		return true;
	}
	
	@Override
	public boolean isDoubleUpEnabled()
	{
		return true;
	}
	
	@Override
	public boolean isMultiplierEnabled()
	{
		return true;
	}
	
	@Override
	public boolean isExpandingWild()
	{
		return true;
	}
	@Override
	public boolean isStickyWild()
	{
		return true;
	}
	
	@Override
	public boolean 	isCascadeEnabled()
	{
		return true;
	}

	@Override
	public boolean isBetLevelsVisible()
	{
		return true;
	}

	@Override
	public boolean isBetAdjustable()
	{
		return true;
	}

	@Override
	public boolean isMaxBetEnabled()
	{
		return true;
	}
	
	@Override
	public boolean isCoinsVisible()
	{
		return true;
	}

	@Override
	public boolean isJackpotEnabled()
	{
		return false;
	}
	
	@Override
	public boolean isHoldEnabled()
	{
		return true;
	}
	
	@Override
	public boolean isRespinEnabled()
	{
		return true;
	}
	@Override
	public boolean isMysteryEnabled()
	{
		return true;
	}

	@Override
	public boolean isBackgroundMusicEnabled() {
		
		return true;
	}
	
	@Override
	public byte getAnimationMode()
	{
		return 1;
	}

	@Override
	public int getCell11Image() {
		return R.drawable.sun_11;
	}

	@Override
	public int getCell12Image() {
		return R.drawable.sun_12;
	}

	@Override
	public int getCell13Image() {
		return R.drawable.sun_13;
	}

	@Override
	public int getCell21Image() {
		return R.drawable.sun_21;
	}

	@Override
	public int getCell23Image() {
		return R.drawable.sun_23;
	}

	@Override
	public int getCell31Image() {
		return R.drawable.sun_31;
	}
	
	@Override
	public int getCell32Image() {
		return R.drawable.sun_32;
	}
	
	@Override
	public int getCell33Image() {
		return R.drawable.sun_33;
	}
	
	@Override
	public int[] getSymbolIds()
	{
		return placeholderIds;
	}
	/**
	 * The background is e_bkg rather than the pn_bkg EgyptTheme2 uses, but the bar, minus, plus,
	 * info and lines drawables below are the same ones EgyptTheme2 returns.
	 */
	@Override
	public int getBackgroundImage()
	{
		return R.drawable.e_bkg;
	}
	/**
	 * Background music, intro music and spin sound all return the same egypt_main_bkg raw id.
	 */
	@Override
	public int getBackgroundMusic()
	{
		return R.raw.egypt_main_bkg;
	}
	
	@Override
	public int getBottomBarImage()		//For panel
	{
		return R.drawable.e_bottom;
	}
	
	@Override
	public int getMinusButtonImage()
	{
		return R.drawable.egypt_minus;
	}
	
	@Override
	public int getPlusButtonImage()
	{
		return R.drawable.egypt_plus;
	}
	
	@Override
	public int getBlankButtonImage()
	{
		return R.drawable.e_button_blank;
	}
	
	@Override
	public int getIntroMusic()
	{
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getFrameImage()
	{
		return R.drawable.sun_frame;
	}

	@Override
	public int getInfoButtonImage()
	{
		return R.drawable.e_button_info;
	}
		
	@Override
	public int[] getIconIds()
	{
		return sunIcons;
	}

	@Override
	public int getLinesButtonImage()
	{
		return R.drawable.egypt_lines;
	}
	
	@Override
	public int getMaxBetButtonImage()
	{
		return R.drawable.e_button_mx;
	}

	/**
	 * Returns null, so callers must check for null before use.
	 */
	@Override
	public int[] getExtraIds()
	{
		return null;
	}


	@Override
	public int getSpinButtonImage()
	{
		return R.drawable.e_button_spin;
	}
	
	@Override
	public int getSpinSound() {
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getTopBarImage()
	{
			return R.drawable.e_top;
	}
	
	/**
	 * Returns a new array on each call with the same four values as EgyptTheme2, so the two themes
	 * share reel lengths but callers get separate copies.
	 */
	@Override
	public int[] getReelLengths()
	{
		return new int[] { 36, 36, 17, 11  };
	}
	
	
}
